/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide;

/**
 * Listener for IDE events.
 */
public interface IdeListener {
	void addinsLoaded(IdeEvent e);

	void mainWindowOpened(IdeEvent e);

	void mainWindowClosing(IdeEvent e);
}
