package jindent.plugin.jdeveloper.logging;

import javax.swing.Icon;

import oracle.ide.layout.ViewId;
import oracle.ide.log.MessagePage;

/**
 * This class shows a page on the compiler output window.
 * 
 * @see oracle.ide.Ide
 */
public final class LogWindowPage extends MessagePage
{
	String pageName;   // Name of page
	String pageToolTip = null;   // Message to appear on the page tab
	Icon   pageIcon = null;   // Icon to appear on the page tab
	protected static final String MESSAGE_PAGE_ID = "JindentMessagePage";

	public LogWindowPage()
	{
		// The page id is fixed, so every unnamed page shares the same ViewId.
		super(new ViewId(MESSAGE_PAGE_ID), (Icon) null, false);
		initialize(null, null, null);
	}

	public LogWindowPage(String name)
	{
		super(new ViewId(MESSAGE_PAGE_ID, name), (Icon) null, false);
		initialize(name, null, null);
	}

	public LogWindowPage(String name, String msg)
	{
		super(new ViewId(MESSAGE_PAGE_ID, name), (Icon) null, false);
		initialize(name, msg, null);
	}

	public LogWindowPage(String name, String msg, Icon icon)
	{
		super(new ViewId(MESSAGE_PAGE_ID, name), icon, false);
		initialize(name, msg, icon);
	}

	private void initialize(String name, String msg, Icon icon)
	{
		// A null name falls back to "Info", and a null tool tip falls back to the name.
		pageName = name != null ? name : "Info";
		pageToolTip = msg != null ? msg : pageName;
		pageIcon = icon;
	}

	public String getName()
	{
		return pageName;
	}

	 public Icon getIcon()
	 {
		return pageIcon;
	 }

	public String getToolTip()
	{
		return pageToolTip;
	}

} // LogWindowPage
