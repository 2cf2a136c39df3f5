/*
 * Runs Jindent's plugin thread inside JDeveloper, with its output dialog owned by the IDE main
 * window. Report lists go to the base class first and then to a log page that is built on the
 * first call and reused afterward. The IDE log window is opened if it is hidden.
 */
package jindent.plugin.jdeveloper;

import javax.swing.ImageIcon;

import jindent.plugin.PluginThread;
import jindent.plugin.PluginThreadException;
import jindent.plugin.PluginUtils;
import jindent.plugin.jdeveloper.report.ReportLogPage;
import jindent.plugin.output.dialog.ThreadOutputDialog;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;

import oracle.ide.Ide;
import oracle.ide.layout.ViewId;
import oracle.ide.log.LogManager;
import oracle.ide.log.LogWindow;

/**
 * Class JDevJindentThread.
 * 
 */
public class JDevJindentThread extends PluginThread {

	private ReportLogPage logPage = null;

	/**
	 * Constructs a JindentThread object.
	 * 
	 * @throws PluginThreadException
	 */
	public JDevJindentThread() throws PluginThreadException {
		super(true, false, new ThreadOutputDialog(Ide.getMainWindow()));
	}

	/* (non-Javadoc)
	 * @see jindent.plugin.PluginThread#showReportList(jindent.plugin.report.ReportList)
	 */
	public void showReportList(final ReportList theReportList) {
		super.showReportList(theReportList);

		// The page is created lazily, so every later call refreshes this same page instead of
		// adding another one.
		if (logPage == null) {
			ImageIcon theIcon = PluginUtils.getIcon16();
			ViewId aViewId = new ViewId("JindentReportPage", "Jindent");
			logPage = new ReportLogPage(aViewId, theIcon);
		}
		logPage.updateReportList(theReportList);
		logPage.show();

		// After the page is shown, the IDE log window is opened only if it is hidden; a visible
		// window is left as it is.
		LogWindow aWindow = LogManager.getIdeLogWindow();
		if (!aWindow.isVisible()) {
			aWindow.show();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see jindent.plugin.PluginThread#showReport(jindent.plugin.report.Report)
	 */
	public void showReport(final Report theReport) {
		super.showReport(theReport);
	}
}
