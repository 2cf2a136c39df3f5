/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.log;

/**
 * Keeps the IDE log window.
 */
public class LogManager {
	private static final LogManager logManager = new LogManager();
	private static final LogWindow logWindow = new LogWindow();

	public static LogWindow getIdeLogWindow() {
		return logWindow;
	}

	public static LogManager getLogManager() {
		return logManager;
	}

	public void addPage(AbstractLogPage page) {
		logWindow.addPage(page);
	}
}
