package jindent.plugin.batch;

import jindent.plugin.PluginThread;
import jindent.plugin.output.PluginThreadOutput;

/**
 * The PluginThread of the command line. Each file's report is printed by its command.
 */
public class CommandRunner extends PluginThread {

  /**
   * @param background true: start() returns at once; false: start() returns when all files are done
   */
  public CommandRunner(boolean background, PluginThreadOutput output) {
    // false: commands run on the worker thread itself, with no hand-off to the Swing event thread.
    super(background, false, output);
  }

}
