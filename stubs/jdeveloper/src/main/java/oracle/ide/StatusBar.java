/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the Jindent add-in calls.
 * It is not JDeveloper's code.
 */
package oracle.ide;

/**
 * The IDE status bar; this stand-in shows nothing.
 */
public class StatusBar {
	public void setText(String text) {
	}
}
