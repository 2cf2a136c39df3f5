package jindent.plugin.jdeveloper.editor;

import java.util.List;

import jindent.plugin.editor.PluginEditor;
import jindent.plugin.report.Report;

import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.TextNode;
import oracle.jdeveloper.ceditor.CodeEditor;

/**
 * An implementation of PluginEditor for the JDeveloper plugin.
 *
 * @see jindent.plugin.editor.PluginEditor
 */
public class JDevPluginEditor implements PluginEditor
{
	/**
	 * The node this editor works on; findEditor matches open editors against it by equals.
	 */
	private TextNode sourceNode;
	/**
	 * Cached once found; stays null until an open CodeEditor for sourceNode exists.
	 */
	private CodeEditor editor;

	public JDevPluginEditor(TextNode node)
	{
		sourceNode = node;
		editor = null;
	}

	/**
	 * Opens the file in its default editor. The report is not used.
	 *
	 * @param report the report - can be null
	 */
	public void show(Report report)
	{
		EditorManager.getEditorManager().openDefaultEditorInFrame(sourceNode.getURL());
	}


	/**
	 * Returns the caret's line position
	 *
	 * @return the line position or -1 if there is an error
	 */
	public int getCaretLine()
	{
		// Every caret and selection method returns -1, false or does nothing when no code editor
		// is open for the file.
		CodeEditor currentEditor = findEditor();
		if (currentEditor != null)
			return currentEditor.getCaretLine();
		else
			return -1;
	}


	/**
	 * Returns the caret's column position
	 *
	 * @return the column position or -1 if there is an error
	 */
	public int getCaretColumn()
	{
		CodeEditor currentEditor = findEditor();
		if (currentEditor != null)
		{
			// The column is 1-based: a caret at offset 42 on a line starting at offset 40 gives
			// column 3.
			int offset = getCaretOffset();
			int line = currentEditor.getLineFromOffset(offset);
			int lineStartOffset = currentEditor.getLineStartOffset(line);

			return offset - lineStartOffset + 1;
		}
		else
			return -1;
	}


	/**
	 * Returns the caret's offset position
	 *
	 * @return the offset position or -1 if there is an error
	 */
	public int getCaretOffset()
	{
		CodeEditor currentEditor = findEditor();
		if (currentEditor != null)
			return currentEditor.getCaretPosition();
		else
			return -1;
	}


	/**
	 * Sets the caret to the given line and column
	 *
	 * @param line the line position of the caret
	 * @param column the column position of the caret
	 */
	public void setCaret(int line, int column)
	{
		CodeEditor currentEditor = findEditor();
		if (currentEditor != null)
			currentEditor.gotoLine(line, column, true);
	}


	/**
	 * Sets the caret to the given offset
	 *
	 * @param offset the offset to move the caret too
	 */
	public void setCaret(int offset)
	{
		CodeEditor currentEditor = findEditor();
		if (currentEditor != null)
			currentEditor.setCaretPosition(offset);
	}


	/**
	 * Returns the selection's start offset
	 *
	 * @return the start offset or -1 if there is an error
	 */
	public int getSelectionStart()
	{
		CodeEditor currentEditor = findEditor();
		// With no selected text the start is reported as -1 even when an editor is open.
		if (currentEditor != null && currentEditor.hasSelectedText())
			return currentEditor.getSelectionStart();
		else
			return -1;
	}


	/**
	 * Sets the selection's start offset
	 *
	 * @param offset the offset to be used as the start offset
	 */
	public void setSelectionStart(int offset)
	{
		CodeEditor currentEditor = findEditor();
		if (currentEditor != null)
			currentEditor.setSelectionStart(offset);
	}


	/**
	 * Returns the selection's end offset
	 *
	 * @return the end offset or -1 if there is an error
	 */
	public int getSelectionEnd()
	{
		CodeEditor currentEditor = findEditor();
		if (currentEditor != null && currentEditor.hasSelectedText())
			return currentEditor.getSelectionEnd();
		else
			return -1;
	}


	/**
	 * Sets the selection's end offset
	 *
	 * @param offset the offset to be used as the end offset
	 */
	public void setSelectionEnd(int offset)
	{
		CodeEditor currentEditor = findEditor();
		if (currentEditor != null)
			currentEditor.setSelectionEnd(offset);
	}


	/**
	 * Checks whether the file has a text selection
	 *
	 * @return true if the file given has selected text else false
	 */
	public boolean hasSelection()
	{
		CodeEditor currentEditor = findEditor();
		if (currentEditor != null)
			return currentEditor.hasSelectedText();
		else
			return false;
	}


	/**
	 * Scans all open editors for the first CodeEditor showing sourceNode. A miss is not cached, so
	 * later calls search again. A hit is kept even if that editor is later closed.
	 */
	private CodeEditor findEditor()
	{
		if (editor == null)
		{
			List editors = EditorManager.getEditorManager().getAllEditors();

			for (int i = 0, len = editors.size(); i < len; i++)
			{
				Editor pEditor = (Editor) editors.get(i);
				if (pEditor instanceof CodeEditor
						&& sourceNode.equals(pEditor.getContext().getDocument()))
				{
					editor = (CodeEditor) pEditor;
					break;
				}
			}
		}

		return editor;
	}

} // JDevPluginEditor
