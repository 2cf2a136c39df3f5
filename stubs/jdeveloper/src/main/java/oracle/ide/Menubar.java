/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide;

import javax.swing.JMenuItem;

/**
 * The IDE menu bar, which makes menu items for actions.
 */
public class Menubar {
	/**
	 * Returns a menu item showing the label and icon of the action.
	 */
	public JMenuItem createMenuItem(IdeAction action) {
		return new JMenuItem(action.getLabel(), action.getIcon());
	}
}
