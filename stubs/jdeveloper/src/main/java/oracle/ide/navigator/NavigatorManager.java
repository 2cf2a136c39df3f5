/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the Jindent add-in calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.navigator;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.addin.ContextMenuListener;

/**
 * The workspace navigator, with the listeners of its context menu.
 */
public class NavigatorManager {
	private static final NavigatorManager workspaceNavigatorManager = new NavigatorManager();

	private final List contextMenuListeners = new ArrayList();

	public static NavigatorManager getWorkspaceNavigatorManager() {
		return workspaceNavigatorManager;
	}

	public void addContextMenuListener(ContextMenuListener listener, Class parent) {
		contextMenuListeners.add(listener);
	}

	public void removeContextMenuListener(ContextMenuListener listener) {
		contextMenuListeners.remove(listener);
	}
}
