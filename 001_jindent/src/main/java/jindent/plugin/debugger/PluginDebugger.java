package jindent.plugin.debugger;

/**
 * Log output of a host program.
 */
public interface PluginDebugger {

  public void init();

  public void printlnMessage(String message);

  public void printlnError(String message);

}
