/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the Jindent add-in calls.
 * It is not JDeveloper's code.
 */
package oracle.ide;

import java.awt.Component;

import javax.swing.JFrame;

/**
 * The IDE main window.
 */
public class MainWindow extends JFrame {
	public Component getGUI() {
		return this;
	}
}
