package jindent.plugin.command;

import jindent.JindentSettings;
import jindent.formatter.Formatter;
import jindent.plugin.PluginThread;
import jindent.plugin.editor.PluginEditor;
import jindent.plugin.file.PluginDestinationFile;
import jindent.plugin.file.PluginSourceFile;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;

/**
 * One job of a PluginThread: a source file, the file that receives the result, and what to do with them.
 */
public abstract class Command {

  private PluginSourceFile sourceFile;
  private PluginDestinationFile destinationFile;

  public Command(PluginSourceFile sourceFile, PluginDestinationFile destinationFile) {
    this.sourceFile = sourceFile;
    this.destinationFile = destinationFile;
  }

  public PluginSourceFile getSourceFile() {
    return sourceFile;
  }

  public PluginDestinationFile getDestinationFile() {
    return destinationFile;
  }

  /**
   * Runs this command: formats with the given formatter, or, when there is none for the file, hands the
   * file to doNotFormat.
   */
  public void execute(Formatter formatter, JindentSettings settings, ReportList reports, PluginThread thread) {
    // A null formatter means none takes the file's extension; see PluginThread.runCommand.
    if (formatter != null) {
      format(formatter, settings, reports, thread);
    } else {
      doNotFormat(settings, reports, thread);
    }
  }

  /**
   * Called only with a non-null formatter, and on the Swing event thread when the PluginThread was
   * made for that.
   */
  protected abstract void format(Formatter formatter, JindentSettings settings, ReportList reports, PluginThread thread);

  /**
   * Called for a file no formatter takes. Does nothing here.
   */
  protected void doNotFormat(JindentSettings settings, ReportList reports, PluginThread thread) {
  }

  /**
   * Shows the report of this command in the editor of its source file, if it has one.
   */
  public void showReport(Report report) {
    // With a null editor the report is not shown here.
    PluginEditor editor = sourceFile.getEditor();
    if (editor != null) {
      editor.show(report);
    }
  }

}
