package jindent.plugin.idea;

import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.DataConstants;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.codeStyle.CodeStyleManager;

/**
 * Reads the IDE objects an action works on from the data context of its event.
 */
public class IdeaUtils {
	/**
	 * Returns the project of the event.
	 */
	public static Project getProject(AnActionEvent e) {
		// The data context answers null for a key it lacks, and the cast passes null through.
		return (Project) e.getDataContext().getData(DataConstants.PROJECT);
	}

	/**
	 * Returns the selected files and directories, or null when there is no selection.
	 */
	public static VirtualFile[] getVirtualFiles(AnActionEvent e) {
		return (VirtualFile[]) e.getDataContext().getData(DataConstants.VIRTUAL_FILE_ARRAY);
	}

	/**
	 * Returns the editor of the event, or null when the action was not invoked in an editor.
	 */
	public static Editor getEditor(AnActionEvent e) {
		return (Editor) e.getDataContext().getData(DataConstants.EDITOR);
	}

	/**
	 * Returns the code-style manager of the event's project.
	 */
	public static CodeStyleManager getCodeStyleManager(AnActionEvent e) {
		// Looked up on every call from the event's project; nothing is cached.
		return CodeStyleManager.getInstance(getProject(e));
	}
}
