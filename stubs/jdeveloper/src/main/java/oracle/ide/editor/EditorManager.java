/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.editor;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.ContextMenu;
import oracle.ide.model.TextNode;

/**
 * Keeps the open editors and the editor context menu.
 */
public class EditorManager {
	private static final EditorManager editorManager = new EditorManager();

	private final ContextMenu contextMenu = new ContextMenu();
	private final List editors = new ArrayList();

	public static EditorManager getEditorManager() {
		return editorManager;
	}

	public ContextMenu getContextMenu() {
		return contextMenu;
	}

	/**
	 * Returns the list of open editors; an editor is opened by adding it.
	 */
	public List getAllEditors() {
		return editors;
	}

	/**
	 * Returns the open editor whose document is at the URL, or null.
	 */
	public Editor openDefaultEditorInFrame(URL url) {
		for (int i = 0; i < editors.size(); i++) {
			Editor editor = (Editor) editors.get(i);
			Object document = editor.getContext().getDocument();
			if (document instanceof TextNode && url.equals(((TextNode) document).getURL())) {
				return editor;
			}
		}
		return null;
	}
}
