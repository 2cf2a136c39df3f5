package jindent.plugin.idea.editor;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.command.CommandProcessor;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.EditorModificationUtil;
import com.intellij.openapi.editor.LogicalPosition;
import com.intellij.openapi.editor.SelectionModel;
import com.intellij.openapi.fileEditor.FileEditorManager;
import com.intellij.openapi.fileEditor.OpenFileDescriptor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import jindent.plugin.editor.PluginEditor;
import jindent.plugin.report.Report;

public class IdeaPluginEditor implements PluginEditor {
	private Project project;
	private VirtualFile vFile;
	private Editor editor;
	
	/**
	 * Editor wrapper for a file in the given project.
	 */
	public IdeaPluginEditor(Editor editor, Project project, VirtualFile vFile) {
		this.project = project;
		this.vFile = vFile;
		this.editor = editor;
	}

	/**
	 * Returns current caret line.
	 */
	public int getCaretLine() {
		if (editor != null) {
			return editor.getCaretModel().getLogicalPosition().line;
		} else {
			// Every getter here returns -1, or false, when no editor is attached, which callers
			// must treat as "no position".
			return -1;
		}
	}
	
	/**
	 * Returns current caret column.
	 */
	public int getCaretColumn() {
		if (editor != null) {
			return editor.getCaretModel().getLogicalPosition().column;
		} else {
			return -1;
		}
	}
	
	/**
	 * Returns current caret offset.
	 */
	public int getCaretOffset() {
		if (editor != null) {
			return editor.getCaretModel().getOffset();
		} else {
			return -1;
		}
	}

	/**
	 * Sets the caret at the given offset
	 */
	public void setCaret(final int offset) {
		if (editor != null) {
			// Caret moves are wrapped in a command and a write action because the empty insert
			// below edits the document.
			CommandProcessor.getInstance().executeCommand(project, new Runnable() {
				public void run() {
					ApplicationManager.getApplication().runWriteAction(new Runnable() {
						public void run() {
							editor.getCaretModel().moveToOffset(offset);
							// Inserting an empty string at the caret leaves the text unchanged but
							// makes the editor act on the new caret position.
							EditorModificationUtil.insertStringAtCaret(editor, "", false, true);
						}
					});
				}
			}, null, null);
		}
	}
	
	/**
	 * Sets the caret at the given position (1-based line and column)
	 */
	public void setCaret(final int line, final int col) {
		if (editor != null) {
			CommandProcessor.getInstance().executeCommand(project, new Runnable() {
				public void run() {
					ApplicationManager.getApplication().runWriteAction(new Runnable() {
						public void run() {
							// Callers pass 1-based values while LogicalPosition is 0-based, so
							// line 1, column 1 becomes position (0, 0).
							LogicalPosition position = new LogicalPosition(line - 1, col - 1);
							editor.getCaretModel().moveToLogicalPosition(position);
							EditorModificationUtil.insertStringAtCaret(editor, "", false, true);
						}
					});
				}
			}, null, null);
		}
	}

	/**
	 * Shows the editor on the screen
	 */
	public void show(Report report) {
		CommandProcessor.getInstance().executeCommand(project, new Runnable() {
			public void run() {
				ApplicationManager.getApplication().runWriteAction(new Runnable() {
					public void run() {
						OpenFileDescriptor descriptor = new OpenFileDescriptor(project, vFile);
						// The editor field is replaced with the newly opened text editor, so caret
						// and selection calls made after show() act on it.
						editor = FileEditorManager.getInstance(project).openTextEditor(descriptor, true);
					}
				});
			}
		}, null, null);
	}
	
	/**
	 * Returns if this editor has a selected text.
	 */
	public boolean hasSelection() {
		if (editor != null) {
			return editor.getSelectionModel().hasSelection();
		} else {
			return false;
		}
	}
	
	/**
	 * Set the selection start.
	 * 
	 * @param offset
	 *            The offset of the selection start.
	 */
	public void setSelectionStart(int offset) {
		if (editor != null) {
			SelectionModel selectionModel = editor.getSelectionModel();
			// Only the start changes; the current end is kept, so setting a start past the end
			// passes an inverted range to the selection model.
			selectionModel.setSelection(offset, selectionModel.getSelectionEnd());
		}
	}
	
	/**
	 * Set the selection end.
	 * 
	 * @param offset
	 *            The offset of the selection end.
	 */
	public void setSelectionEnd(int offset) {
		if (editor != null) {
			SelectionModel selectionModel = editor.getSelectionModel();
			// Only the end changes; the current start is kept.
			selectionModel.setSelection(selectionModel.getSelectionStart(), offset);
		}
	}
	
	/**
	 * Get the selection start. <br>
	 * If no text is selected returns the current caret offset.
	 */
	public int getSelectionStart() {
		if (editor != null) {
			return editor.getSelectionModel().getSelectionStart();
		} else {
			return -1;
		}
	}
	
	/**
	 * Get the selection end. <br>
	 * If no text is selected returns the current caret offset.
	 */
	public int getSelectionEnd() {
		if (editor != null) {
			return editor.getSelectionModel().getSelectionEnd();
		} else {
			return -1;
		}
	}
}
