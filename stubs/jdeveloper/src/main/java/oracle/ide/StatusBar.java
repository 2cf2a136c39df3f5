/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the Jindent add-in calls.
 * It is not JDeveloper's code.
 */
package oracle.ide;

/**
 * The IDE status bar.
 */
public class StatusBar {
	private String text;

	public void setText(String text) {
		this.text = text;
	}
}
