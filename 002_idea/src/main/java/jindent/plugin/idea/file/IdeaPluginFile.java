package jindent.plugin.idea.file;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.command.CommandProcessor;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VfsUtil;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.codeStyle.CodeStyleManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import jindent.plugin.editor.PluginEditor;
import jindent.plugin.file.PluginFile;
import jindent.plugin.file.PluginFileException;
import jindent.plugin.idea.editor.IdeaPluginEditor;

/**
 * Information about a file on the disk.
 */
public class IdeaPluginFile implements PluginFile {
	private String content;
	private Project project;
	private Document document;
	private VirtualFile vFile;
	private String fullFilename;
	private String shortFilename;
	private boolean isWritable;
	private CodeStyleManager codeStyleManager;
	private IdeaPluginEditor pluginEditor;
	private Editor editor;
	private IOException readError;

	/**
	 * Information about a file on the disk.
	 */
	public IdeaPluginFile(Project project, Document document, VirtualFile vFile,
			CodeStyleManager codeStyleManager, Editor editor) {
		this.project = project;
		this.document = document;
		this.vFile = vFile;
		this.codeStyleManager = codeStyleManager;
		try {
			// Content is read once here, so getContent() returns this snapshot even after
			// setContent(); a read failure is reported by getContent().
			content = VfsUtil.loadText(vFile);
		} catch (IOException e) {
			readError = e;
		}
		fullFilename = vFile.getPath();
		shortFilename = vFile.getName();
		// Writability is captured at construction and not re-checked later.
		isWritable = vFile.isWritable();
		this.editor = editor;
		// The wrapper is built with the editor given now and may be null until its show() opens
		// one.
		pluginEditor = new IdeaPluginEditor(editor, project, vFile);
	}

	/**
	 * Return the file name including full-path of the current file.
	 */
	public String getFullFilename() {
		return fullFilename;
	}

	/**
	 * Return the short file name of the current file
	 */
	public String getShortFilename() {
		return shortFilename;
	}

	/**
	 * Returns the current content of the file.
	 */
	public String getContent() throws PluginFileException {
		if (readError != null)
			throw new PluginFileException(readError.getMessage());
		return content;
	}

	/**
	 * Set the new formatted content of the file.
	 */
	public void setContent(final String content) throws PluginFileException {
		// With an open document the text is replaced inside a named command, so the whole format
		// shows as one undoable step.
		if (document != null) {
			CommandProcessor.getInstance().executeCommand(project,
				new Runnable() {
					public void run() {
						ApplicationManager.getApplication().runWriteAction(new Runnable() {
							public void run() {
								// Replacing from 0 to the full length swaps the entire text, so
								// content must be the whole formatted file.
								document.replaceString(0,
										document.getTextLength(), content);
							}
						});
					}
				}, "JindentFormat", "Format Source Code");
		} else {
			// no open document: write straight to disk and refresh the virtual file
			final Exception[] writeError = new Exception[1];
			ApplicationManager.getApplication().runWriteAction(new Runnable() {
				public void run() {
					try {
						BufferedWriter writer = new BufferedWriter(
								new FileWriter(vFile.getPath()));
						// A write failure is kept and reported by setContent() after the refresh.
						try {
							writer.write(content);
						} finally {
							writer.close();
						}
					} catch (Exception e) {
						writeError[0] = e;
					}
					// The refresh makes the virtual file pick up the bytes just written behind its
					// back.
					vFile.refresh(false, false);
				}
			});
			if (writeError[0] != null)
				throw new PluginFileException(writeError[0].getMessage());
		}
	}

	/**
	 * Returns if this file is writable.
	 */
	public boolean isWritable() {
		return isWritable;
	}

	/**
	 * Returns the project where this file-editor exists.
	 */
	public Project getProject() {
		return project;
	}

	/**
	 * Returns platform specific virtual file object.
	 */
	public VirtualFile getVirtualFile() {
		return vFile;
	}

	/**
	 * Returns a platform specific code-style manager.
	 */
	public CodeStyleManager getCodeStyleManager() {
		return codeStyleManager;
	}

	/**
	 * Returns a plugin editor.
	 */
	public PluginEditor getEditor() {
		return pluginEditor;
	}
}
