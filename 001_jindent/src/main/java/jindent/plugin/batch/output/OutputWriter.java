package jindent.plugin.batch.output;

import java.io.PrintStream;

import jindent.plugin.output.PluginThreadOutput;

/**
 * Progress of the command line, one line per message on a console stream. Sequential: the messages of every
 * line are printed; otherwise only the status line (0).
 */
public class OutputWriter implements PluginThreadOutput {

  private PrintStream out;
  private boolean sequential = false;

  public OutputWriter(PrintStream out) {
    this.out = out;
  }

  public void setSequential(boolean sequential) {
    this.sequential = sequential;
  }

  /**
   * A console has no count or visibility, so these calls are ignored.
   */
  public void setMaximum(int max) {
  }

  public void setCurrent(int current) {
  }

  public void setMessage(int line, String message) {
    // The status line (0) is always printed. Other lines are printed only when sequential.
    if (line == 0 || sequential) {
      out.println(message);
    }
  }

  public void init() {
  }

  /**
   * Flushed when a run ends, so every line is out by then.
   */
  public void stopFormatting() {
    out.flush();
  }

  /**
   * A console run is not cancelled.
   */
  public boolean isFormattingStopped() {
    return false;
  }

  public void setOutputVisible(boolean visible) {
  }

}
