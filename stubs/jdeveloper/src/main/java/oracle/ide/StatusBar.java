/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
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
