/*
 * IDE action that formats the selected files or directories with Jindent. update shows the action
 * with a label for one file, one directory or several items, and hides it when no file array is
 * available. actionPerformed lazily looks up the parent frame and creates one IdeaJindentThread,
 * both kept in static fields. It then hands the thread the current settings, saves all open
 * documents, walks directories recursively to queue one IdeaFormat command per file, and finally
 * starts the thread.
 */
package jindent.plugin.idea;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.Presentation;
import com.intellij.openapi.command.CommandProcessor;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.fileEditor.FileDocumentManager;
import com.intellij.openapi.fileTypes.FileTypeManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.wm.WindowManager;
import com.intellij.psi.codeStyle.CodeStyleManager;

import javax.swing.JFrame;

import jindent.JindentSettings;
import jindent.plugin.PluginDataHolder;
import jindent.plugin.PluginUtils;
import jindent.plugin.idea.command.IdeaFormat;
import jindent.plugin.idea.file.IdeaPluginFile;
import jindent.plugin.output.dialog.ThreadOutputDialog;

public class JindentFormatAction extends AnAction {
	private static ThreadOutputDialog dialog = null;
	/**
	 * Shared by every action instance and invocation, and created on first use.
	 */
	private static IdeaJindentThread jindentThread = null;
	/**
	 * Parent window found once from the first event's project and reused afterwards.
	 */
	private static JFrame mainFrame = null;

	public void actionPerformed(AnActionEvent e) {
		if (mainFrame == null) {
			Project project = IdeaUtils.getProject(e);
			WindowManager windowManager = WindowManager.getInstance();
			mainFrame = (JFrame) windowManager.suggestParentWindow(project);
		}
		if (jindentThread == null) {
			jindentThread = new IdeaJindentThread();
		}
		final PluginDataHolder dataHolder = PluginDataHolder.getInstance();
		final JindentSettings jindentSettings = dataHolder.getJindentSettings();
		jindentThread.setJindentSettings(jindentSettings);
		// May be null when nothing is selected; then no commands are queued but the thread is
		// still started.
		final VirtualFile[] virtualFiles = IdeaUtils.getVirtualFiles(e);
		this.addVirtualFiles(e, virtualFiles);
		jindentThread.start();
	}

	/**
	 * Saves every open document before any file is queued so the queued files match the editor
	 * contents; a directory re-enters this method for its children, which saves again.
	 */
	private void addVirtualFiles(final AnActionEvent e, final VirtualFile[] virtualFiles) {
		if (virtualFiles == null) {
			return;
		}
		final FileDocumentManager documentManager = FileDocumentManager.getInstance();
		documentManager.saveAllDocuments();
		for (int i = 0; i < virtualFiles.length; ++i) {
			this.addVirtualFile(e, virtualFiles[i]);
		}
	}

	/**
	 * Directories recurse through addVirtualFiles. Each plain file becomes an IdeaPluginFile built
	 * from the event's project, editor, code style manager and that editor's document, or a null
	 * document when there is no editor; every file in the selection gets the same editor and
	 * document from the event.
	 */
	private void addVirtualFile(final AnActionEvent e, VirtualFile virtualFile) {
		FileTypeManager.getInstance();
		if (virtualFile.isDirectory()) {
			this.addVirtualFiles(e, virtualFile.getChildren());
		}
		else {
			Project project = IdeaUtils.getProject(e);
			Editor editor = IdeaUtils.getEditor(e);
			Document document;
			if (editor == null) {
				document = null;
			}
			else {
				document = editor.getDocument();
			}
			CodeStyleManager codeStyleManager = IdeaUtils.getCodeStyleManager(e);
			final IdeaPluginFile pluginFile = new IdeaPluginFile(project, document, virtualFile, codeStyleManager, editor);
			CommandProcessor commandProcessor = CommandProcessor.getInstance();
			// Queues the format command inside an IDE command with no name or group id; the
			// runnable only adds the command to the thread and does no formatting itself.
			commandProcessor.executeCommand(project, new Runnable() {
				public void run() {
					jindentThread.addCommand(new IdeaFormat(pluginFile));
				}
			}, null, null);
		}
	}

	/**
	 * Example: a single selected directory named src gets the directory label, two selected files
	 * get the selected-files label, and an empty array leaves the presentation unchanged.
	 */
	public void update(final AnActionEvent e) {
		final FileTypeManager fileTypeManager = FileTypeManager.getInstance();
		final VirtualFile[] virtualFiles = IdeaUtils.getVirtualFiles(e);
		final Presentation presentation = e.getPresentation();
		if (virtualFiles != null) {
			if (virtualFiles.length == 1) {
				final VirtualFile virtualFile = virtualFiles[0];
				fileTypeManager.getFileTypeByFile(virtualFile);
				if (virtualFiles[0].isDirectory()) {
					updateVisiblePresentation(presentation, PluginUtils.createFormatDirectoryString(virtualFile.getName()));
				}
				else {
					updateVisiblePresentation(presentation, PluginUtils.createFormatFileString(virtualFile.getName()));
				}
			}
			else if (virtualFiles.length > 1) {
				updateVisiblePresentation(presentation, PluginUtils.createFormatSelectedFilesString());
			}
		}
		else {
			updateInvisiblePresentation(presentation);
		}
	}

	/**
	 * Enables and shows the action with the given label and the small plugin icon.
	 */
	private static Presentation updateVisiblePresentation(final Presentation presentation, final String text) {
		presentation.setEnabled(true);
		presentation.setVisible(true);
		presentation.setText(text);
		presentation.setIcon(PluginUtils.getIcon16());
		return presentation;
	}

	private static Presentation updateInvisiblePresentation(final Presentation presentation) {
		presentation.setEnabled(false);
		presentation.setVisible(false);
		return presentation;
	}
}
