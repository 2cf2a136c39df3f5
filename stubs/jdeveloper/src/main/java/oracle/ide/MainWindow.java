/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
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
