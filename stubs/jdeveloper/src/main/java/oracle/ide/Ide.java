/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide;

import java.awt.GraphicsEnvironment;
import java.util.HashMap;
import java.util.Map;

/**
 * The IDE itself: main window, command ids, menu bar, key strokes and status bar. IDE listeners are taken and
 * never called.
 */
public class Ide {
	private static final Map cmdIds = new HashMap();
	private static final Menubar menubar = new Menubar();
	private static final KeyStrokeContextRegistry keyStrokeContextRegistry = new KeyStrokeContextRegistry();
	private static final StatusBar statusBar = new StatusBar();
	private static MainWindow mainWindow;

	/**
	 * Returns the main window, or null without a display.
	 */
	public static synchronized MainWindow getMainWindow() {
		if (mainWindow == null && !GraphicsEnvironment.isHeadless()) {
			mainWindow = new MainWindow();
		}
		return mainWindow;
	}

	/**
	 * Returns the id of the named command; a new name gets a new id.
	 */
	public static synchronized int findOrCreateCmdID(String name) {
		Integer id = (Integer) cmdIds.get(name);
		if (id == null) {
			id = new Integer(cmdIds.size() + 1);
			cmdIds.put(name, id);
		}
		return id.intValue();
	}

	public static Menubar getMenubar() {
		return menubar;
	}

	public static KeyStrokeContextRegistry getKeyStrokeContextRegistry() {
		return keyStrokeContextRegistry;
	}

	public static float getVersion() {
		return 10.1f;
	}

	public static void addIdeListener(IdeListener listener) {
	}

	public static StatusBar getStatusBar() {
		return statusBar;
	}
}
