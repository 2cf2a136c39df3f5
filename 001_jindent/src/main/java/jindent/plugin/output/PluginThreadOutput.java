package jindent.plugin.output;

/**
 * Where a PluginThread shows its progress: a status line (0), a detail line (1) and a count.
 */
public interface PluginThreadOutput {

  public void setMaximum(int max);

  public void setCurrent(int current);

  /**
   * line is 0 for the status line and 1 for the detail line. Each output decides what to do with
   * other numbers.
   */
  public void setMessage(int line, String message);

  /**
   * Resets the output before a run.
   */
  public void init();

  /**
   * Ends the output after a run.
   */
  public void stopFormatting();

  /**
   * True once the user asked to cancel the run.
   */
  public boolean isFormattingStopped();

  public void setOutputVisible(boolean visible);

}
