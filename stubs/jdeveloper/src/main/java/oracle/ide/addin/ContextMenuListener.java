/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.addin;

import oracle.ide.ContextMenu;

/**
 * Listener called when a context menu pops up or down.
 */
public interface ContextMenuListener {
	void poppingUp(ContextMenu menu);

	void poppingDown(ContextMenu menu);

	boolean handleDefaultAction(Context context);
}
