/*
 * Format command for the IDE that does nothing before formatting and, afterwards, may optimize
 * imports. When the shared settings enable java.optimizeImports, postprocess runs inside an IDE
 * command and a write action: it commits all documents of the file's project, then runs the import
 * optimizer on the file's PSI. Optimizer failures are added to the message list as errors tagged
 * IDEA, and showReport is overridden to show nothing.
 */
package jindent.plugin.idea.command;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.command.CommandProcessor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiDocumentManager;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.util.IncorrectOperationException;

import jindent.JindentSettings;
import jindent.MessageList;
import jindent.message.ErrorMessage;
import jindent.plugin.PluginDataHolder;
import jindent.plugin.command.FormatWithPrePostProcess;
import jindent.plugin.file.PluginFile;
import jindent.plugin.idea.file.IdeaPluginFile;
import jindent.plugin.report.Report;

public class IdeaFormat extends FormatWithPrePostProcess {
	public IdeaFormat(PluginFile pluginFile) {
		super(pluginFile);
	}

	public void preprocess(PluginFile pluginFile, final MessageList messageList) {
	}

	public void postprocess(PluginFile pluginFile, final MessageList messageList) {
		final IdeaPluginFile ideaFile = (IdeaPluginFile)pluginFile;
		final PluginDataHolder pluginDataHolder = PluginDataHolder.getInstance();
		final JindentSettings jindentSettings = pluginDataHolder.getJindentSettings();
		if (jindentSettings.getBoolean("java.optimizeImports")) {
			final Project project = ideaFile.getProject();
			CommandProcessor.getInstance().executeCommand(project, new Runnable() {
				public void run() {
					ApplicationManager.getApplication().runWriteAction(new Runnable() {
						public void run() {
							try {
								// Committing first makes the PSI reflect the formatted document
								// text before imports are optimized.
								PsiDocumentManager.getInstance(project).commitAllDocuments();
								PsiManager psiManager = PsiManager.getInstance(ideaFile.getProject());
								VirtualFile virtualFile = ideaFile.getVirtualFile();
								PsiFile psiFile = psiManager.findFile(virtualFile);
								// A file that the PSI manager cannot resolve is skipped without
								// adding any message.
								if (psiFile != null) {
									ideaFile.getCodeStyleManager().optimizeImports(psiFile);
								}
							} catch (IncorrectOperationException exception) {
								String exceptionMessage = exception.getMessage();
								ErrorMessage message = new ErrorMessage("IDEA", exceptionMessage);
								messageList.addMessage(message);
							}
						}
					});
				}
			}, null, null);
		}
	}

	public void showReport(Report report) {}
}
