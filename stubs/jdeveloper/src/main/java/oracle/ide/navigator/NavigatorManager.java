/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.navigator;

import oracle.ide.addin.ContextMenuListener;

/**
 * The workspace navigator. Its context menu never pops up in this stand-in, so it keeps no listeners.
 */
public class NavigatorManager {
	private static final NavigatorManager workspaceNavigatorManager = new NavigatorManager();

	public static NavigatorManager getWorkspaceNavigatorManager() {
		return workspaceNavigatorManager;
	}

	public void addContextMenuListener(ContextMenuListener listener, Class parent) {
	}

	public void removeContextMenuListener(ContextMenuListener listener) {
	}
}
