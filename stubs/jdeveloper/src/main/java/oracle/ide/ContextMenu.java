/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the Jindent add-in calls.
 * It is not JDeveloper's code.
 */
package oracle.ide;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;

import oracle.ide.addin.Context;
import oracle.ide.addin.ContextMenuListener;

/**
 * A context menu with its listeners and items.
 */
public class ContextMenu {
	private final List listeners = new ArrayList();
	private final List items = new ArrayList();

	/**
	 * Returns the context the menu pops up on; this stand-in never pops up, so there is none.
	 */
	public Context getContext() {
		return null;
	}

	public void add(JMenuItem item) {
		items.add(item);
	}

	public void addContextMenuListener(ContextMenuListener listener, Class parent) {
		listeners.add(listener);
	}

	public void removeContextMenuListener(ContextMenuListener listener) {
		listeners.remove(listener);
	}
}
