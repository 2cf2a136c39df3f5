/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide;

import javax.swing.JMenuItem;

import oracle.ide.addin.Context;
import oracle.ide.addin.ContextMenuListener;

/**
 * A context menu. This stand-in never pops up: it keeps neither listeners nor items.
 */
public class ContextMenu {
	/**
	 * Returns the context the menu pops up on; this stand-in never pops up, so there is none.
	 */
	public Context getContext() {
		return null;
	}

	public void add(JMenuItem item) {
	}

	public void addContextMenuListener(ContextMenuListener listener, Class parent) {
	}

	public void removeContextMenuListener(ContextMenuListener listener) {
	}
}
