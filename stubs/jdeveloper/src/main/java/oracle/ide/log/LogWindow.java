/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.log;

import java.util.ArrayList;
import java.util.List;

/**
 * The log window, holding the log pages.
 */
public class LogWindow {
	private final List pages = new ArrayList();
	private AbstractLogPage selectedPage;
	private boolean visible;

	public boolean isVisible() {
		return visible;
	}

	public void show() {
		visible = true;
	}

	/**
	 * Returns the pages in the order they were added.
	 */
	public List getPages() {
		return pages;
	}

	/**
	 * Returns the page in front, or null.
	 */
	public AbstractLogPage getSelectedPage() {
		return selectedPage;
	}

	void addPage(AbstractLogPage page) {
		pages.add(page);
	}

	void setSelectedPage(AbstractLogPage page) {
		selectedPage = page;
	}
}
