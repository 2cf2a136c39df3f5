/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.editor;

import oracle.ide.addin.View;

/**
 * The frame showing an editor.
 */
public class EditorFrame implements View {
	private final Editor editor;

	public EditorFrame(Editor editor) {
		this.editor = editor;
	}

	public Editor getCurrentEditor() {
		return editor;
	}
}
