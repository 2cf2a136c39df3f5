/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.log;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTextArea;

import oracle.ide.layout.ViewId;

/**
 * A log page holding text messages.
 */
public class MessagePage extends AbstractLogPage {
	private final JTextArea textArea = new JTextArea();

	public MessagePage(ViewId viewId, Icon icon, boolean closeable) {
		super(viewId, icon, closeable);
		textArea.setEditable(false);
	}

	/**
	 * Appends the message to the page.
	 */
	public void log(String message) {
		textArea.append(message);
	}

	public Component getGUI() {
		return textArea;
	}
}
