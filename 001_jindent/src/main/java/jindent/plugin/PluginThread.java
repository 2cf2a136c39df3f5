package jindent.plugin;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import javax.swing.SwingUtilities;

import jindent.JindentSettings;
import jindent.JindentSystem;
import jindent.SettingsUtils;
import jindent.formatter.Formatter;
import jindent.plugin.command.Command;
import jindent.plugin.output.PluginThreadOutput;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;

/**
 * Runs a queue of commands. Each start() takes the commands queued so far, runs them on a new worker thread
 * and leaves an empty queue for the next start(), so one instance serves any number of runs.
 * For every command the formatter is chosen by the extension of its source file; a file no formatter takes
 * goes to the command's doNotFormat.
 */
public class PluginThread {

  private final boolean background;
  private final boolean onEventThread;
  private final PluginThreadOutput output;
  private final Object runLock = new Object();
  private Vector commands = new Vector();
  private JindentSettings settings;
  private Window activationWindow;
  private boolean showEmptyReportList = false;
  private Command currentCommand;

  /**
   * @param background    true: start() returns at once; false: start() returns when the run is over
   * @param onEventThread true: the commands and the report list run on the Swing event thread
   * @param output        where progress is shown
   */
  public PluginThread(boolean background, boolean onEventThread, PluginThreadOutput output) {
    this.background = background;
    this.onEventThread = onEventThread;
    this.output = output;
  }

  public void setJindentSettings(JindentSettings settings) {
    this.settings = settings;
  }

  public synchronized void addCommand(Command command) {
    commands.addElement(command);
  }

  public void setActivationWindow(Window window) {
    activationWindow = window;
  }

  public Window getActivationWindow() {
    return activationWindow;
  }

  public void setShowEmptyReportList(boolean show) {
    showEmptyReportList = show;
  }

  /**
   * Runs the queued commands on a new worker thread and empties the queue.
   */
  public void start() {
    final Vector queue;
    synchronized (this) {
      // Swap in a fresh queue under the same lock as addCommand. A command added while a run goes
      // on then waits for the next start() and does not change the list the worker reads.
      queue = commands;
      commands = new Vector();
    }
    Thread worker = new Thread(new Runnable() {
      public void run() {
        runCommands(queue);
      }
    });
    worker.start();
    if (!background) {
      try {
        worker.join();
      } catch (InterruptedException e) {
        // Keep the interrupt flag set. The worker keeps running and start() returns without
        // waiting for it.
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Called when a run is over: ends the output.
   */
  public void stop() {
    output.stopFormatting();
  }

  /**
   * Called once per run with the reports of all files. Does nothing here.
   */
  public void showReportList(ReportList reportList) {
  }

  /**
   * Called with the report of one file while it runs: hands it to the running command.
   */
  public void showReport(Report report) {
    if (currentCommand != null) {
      currentCommand.showReport(report);
    }
  }

  public void setMessage(int line, String message) {
    output.setMessage(line, message);
  }

  private void runCommands(Vector queue) {
    // Runs of one instance never overlap: a second start() made during a run waits here until that
    // run is over.
    synchronized (runLock) {
      final ReportList reportList = new ReportList();
      try {
        output.init();
        output.setMaximum(queue.size());
        output.setOutputVisible(true);
        // Cancel is checked only between commands, so a command that has begun always finishes.
        for (int i = 0; i < queue.size() && !output.isFormattingStopped(); i++) {
          // Counts from 1, e.g. the first of 5 commands shows as 1 of 5.
          output.setCurrent(i + 1);
          runCommand((Command) queue.elementAt(i), reportList);
        }
      } finally {
        currentCommand = null;
        stop();
      }
      // An empty list is shown only after setShowEmptyReportList(true).
      if (reportList.getReportCount() > 0 || showEmptyReportList) {
        runOnEventThread(new Runnable() {
          public void run() {
            showReportList(reportList);
          }
        });
      }
    }
  }

  private void runCommand(final Command command, final ReportList reportList) {
    // Set before execute, so showReport() calls made during this command reach it.
    currentCommand = command;
    // The formatter is looked up on the worker thread. A null result sends the file to doNotFormat
    // in Command.execute.
    String extension = SettingsUtils.extractExtensionFromFilename(command.getSourceFile().getShortFilename());
    final Formatter formatter =
      (Formatter) JindentSystem.getDefaultExtensionManager().getFormatterByExtension(extension);
    runOnEventThread(new Runnable() {
      public void run() {
        command.execute(formatter, settings, reportList, PluginThread.this);
      }
    });
  }

  private void runOnEventThread(Runnable task) {
    // Runs inline when no event thread is wanted or when already on it, since invokeAndWait called
    // from the event thread itself throws an Error.
    if (!onEventThread || SwingUtilities.isEventDispatchThread()) {
      task.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(task);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    } catch (InvocationTargetException e) {
      // Pass on what the task threw on the event thread, so it ends the run on the worker as a
      // direct call would.
      Throwable cause = e.getCause();
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw (RuntimeException) cause;
    }
  }

}
