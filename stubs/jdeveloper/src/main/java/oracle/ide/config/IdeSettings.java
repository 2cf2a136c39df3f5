/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.config;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.panels.Navigable;

/**
 * The IDE preferences, with the pages registered by add-ins.
 */
public class IdeSettings {
	private static final List ui = new ArrayList();

	public static void registerUI(Navigable navigable) {
		ui.add(navigable);
	}

	/**
	 * Returns the registered page trees.
	 */
	public static List getRegisteredUI() {
		return ui;
	}
}
