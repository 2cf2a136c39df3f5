/*
 * PluginThread bound to a CommanderFrame. It reports progress through the frame's thread output
 * and also pushes each report list into the frame's report view. On stop it re-enables the frame's
 * controls and refreshes its file views.
 */
package jindent.plugin.commander;

import jindent.commander.CommanderFrame;
import jindent.plugin.PluginThread;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;

public class CommanderPluginThread extends PluginThread {

  private CommanderFrame frame;

  public CommanderPluginThread(CommanderFrame frame) {
    super(true, false, frame.getThreadOutput());
    this.frame = frame;
    setShowEmptyReportList(true);
    setActivationWindow(frame);
  }

  public void showReportList(ReportList reportList) {
    super.showReportList(reportList);
    frame.getReportView().update(reportList);
  }

  public void showReport(Report report) {
    super.showReport(report);
  }

  public void stop() {
    super.stop();
    frame.enableControls();
    frame.refreshFileViews();
  }

}
