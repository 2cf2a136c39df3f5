/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.cmd.buffer;

import oracle.ide.model.TextNode;

/**
 * Edits the text buffers of nodes.
 */
public class EditProcessor {
	/**
	 * Replaces the whole text of the node.
	 */
	public static void doReplaceAll(char[] text, TextNode node, boolean undoable, String name,
			Object source) {
		node.setText(new String(text));
	}
}
