/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.log;

import java.awt.Component;

import javax.swing.Icon;

import oracle.ide.layout.ViewId;

/**
 * A page of the log window.
 */
public abstract class AbstractLogPage {
	protected AbstractLogPage(ViewId viewId, Icon icon, boolean closeable) {
	}

	/**
	 * Returns the component the page shows.
	 */
	public abstract Component getGUI();

	/**
	 * Brings the page to the front of the log window.
	 */
	public void show() {
		LogManager.getIdeLogWindow().setSelectedPage(this);
	}
}
