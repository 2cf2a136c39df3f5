/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide;

/**
 * IDE listener with empty methods.
 */
public class IdeAdapter implements IdeListener {
	public void addinsLoaded(IdeEvent e) {
	}

	public void mainWindowOpened(IdeEvent e) {
	}

	public void mainWindowClosing(IdeEvent e) {
	}
}
