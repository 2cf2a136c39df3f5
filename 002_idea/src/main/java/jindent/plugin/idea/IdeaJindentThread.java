/*
 * IDE plugin thread that starts with two true flags and a thread output dialog with no parent
 * frame; report lists go to the base class and then to a ReportListDialog, and single reports go
 * only to the base class.
 */
package jindent.plugin.idea;

import javax.swing.JFrame;

import jindent.plugin.PluginThread;
import jindent.plugin.idea.dialogs.ReportListDialog;
import jindent.plugin.output.dialog.ThreadOutputDialog;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;

public class IdeaJindentThread extends PluginThread {
	public IdeaJindentThread() {
		super(true, true, new ThreadOutputDialog((JFrame)null));
	}

	public void showReportList(ReportList reportList) {
		super.showReportList(reportList);
		reportList.getReportAt(0);
		ReportListDialog dialog = new ReportListDialog(reportList);
		dialog.show();
		dialog.getExitCode();
	}

	public void showReport(Report report) {
		super.showReport(report);
	}
}
