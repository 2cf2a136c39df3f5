/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.panels;

import javax.swing.JPanel;

/**
 * A preferences page, told when the user enters and leaves it.
 */
public class DefaultTraversablePanel extends JPanel {
	public void onEntry(TraversableContext context) {
	}

	public void onExit(TraversableContext context) {
	}
}
