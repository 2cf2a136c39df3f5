package jindent.plugin.jdeveloper;

import javax.swing.JMenuItem;

import jindent.plugin.PluginUtils;

import oracle.ide.Ide;
import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;
import oracle.ide.addin.View;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorFrame;
import oracle.ide.model.DeployableTextNode;
import oracle.ide.model.DirectoryFolder;
import oracle.ide.model.Element;
import oracle.ide.model.PackageFolder;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.javatools.editor.BasicEditorPane;
import oracle.jdeveloper.ceditor.find.FindableEditor;
import oracle.jdeveloper.model.ApplicationCode;
import oracle.jdeveloper.model.BusinessComponents;
import oracle.jdeveloper.model.EnterpriseJavaBeans;
import oracle.jdeveloper.model.JProject;
import oracle.jdeveloper.model.JavaSources;

/**
 * Class JDevUtils.
 *
 */
public class JDevUtils {

	/**
	 * Gets the current editor pane.
	 * 
	 * @param theContext the Jdeveloper context
	 * @return the current editor pane or null if the editor is not registered by a frame
	 */
	public static BasicEditorPane getCurrentEditorPane(final Context theContext) {
		FindableEditor aFindableEditor = null;
		BasicEditorPane aTextComponent = null;
		// A null context gives a null view, which matches no instanceof test, so the method
		// returns null.
		View aView = theContext == null ? null : theContext.getView();
		// An editor frame wraps the editor, so the current editor is taken from it; a view that is
		// itself findable is used directly.
		if (aView instanceof EditorFrame){
			EditorFrame aFrame = (EditorFrame) aView;
			Editor anEditor = aFrame.getCurrentEditor();
			if (anEditor instanceof FindableEditor){
				aFindableEditor = (FindableEditor) anEditor;
			}
		} else if (aView instanceof FindableEditor){
			aFindableEditor = (FindableEditor) aView;
		}
		if (aFindableEditor != null) {
			// Can still be null when no pane has focus; callers treat null as no open editor.
			aTextComponent = aFindableEditor.getFocusedEditorPane();
		}
		return aTextComponent;
	}

	/**
	 * Creates the menu item and registers the controller for the ide action.
	 * 
	 * @param theController the controller to handle the ide action call back
	 * @param theLabel the menu name
	 * @param theMnemonic the short cut mnemonic
	 * @param theId the action id
	 *
	 * @return the menu item
	 */
	public static JMenuItem doCreateMenuItem(final Controller theController, final String theLabel,
			final Integer theMnemonic, final int theId) {
		// The icon and label apply to every menu item built on this action.
		IdeAction aNewIdeAction = IdeAction.get(theId, null, theLabel, null,
				theMnemonic, PluginUtils.getIcon16(), null, true);

		// The controller receives handleEvent when the action fires; without it the menu item does
		// nothing.
		aNewIdeAction.addController(theController);

		JMenuItem  aNewMenuItem = Ide.getMenubar().createMenuItem(aNewIdeAction);

		return aNewMenuItem;
	}

	/**
	 * Checks if the add-in is available in the context menue for the selection.
	 * 
	 * @param theContext the context
	 * @return true if the menue item of the add-in has to be added to the context menue
	 */
	public static boolean isMenuAvailable(final Context theContext) {
		boolean result = false;
		// An open editor pane is enough; otherwise the selection decides. Unlike
		// getCurrentEditorPane, the else branch dereferences theContext, so a null context is not
		// accepted here.
		if (getCurrentEditorPane(theContext) != null) {
			result = true;
		} else {
			Element [] selectedElements =  theContext.getSelection();
			// The first matching element decides; an empty selection leaves the result false.
			for (Element e : selectedElements) {
				if (e instanceof DeployableTextNode) {
					// .java .jsp .html .xml
					result = true;
					break;
				} else
				if (e instanceof JavaSources) {
					// src folder below project
					result = true;
					break;
				} else
				if (e instanceof JProject) {
					result = true;
					break;
				} else
				if (e instanceof PackageFolder) {
					// package in src folder
					result = true;
					break;
				} else
				if (e instanceof DirectoryFolder) {
					// any folder below project
					result = true;
					break;
				} else
				if (e instanceof BusinessComponents) {
					result = true;
					break;
				} else
				if (e instanceof EnterpriseJavaBeans) {
					result = true;
					break;
				} else
				if (e instanceof Workspace) {
					result = true;
					break;
				} else
				if (e instanceof Workspaces) {
					// Application Navigator
					result = true;
					break;
				} else
				if (e instanceof ApplicationCode) {
					result = true;
					break;
				}}}
		return result;
	}

	/**
	 * Creates the menu name depend on the selection.
	 * 
	 * @param theSelectedElements the selected elements 
	 * @return the name for the menu item
	 */
	public static String createMenuName(final Element [] theSelectedElements) {
		String result = null;
		// Exactly one element gives a directory or file label; zero or several elements give the
		// selected files label.
		if (theSelectedElements.length == 1) {
			// Format <directory/file>
			Element aElement = theSelectedElements[0];
			// PackageFolder and DirectoryFolder give the same directory label; the separate
			// branches only differ by type.
			if (aElement instanceof PackageFolder) {
				result = PluginUtils.createFormatDirectoryString(theSelectedElements[0].getShortLabel());
			} else
			if (aElement instanceof DirectoryFolder) {
				result = PluginUtils.createFormatDirectoryString(theSelectedElements[0].getShortLabel());
			} else {
				// If not a directory format as a file
				result = PluginUtils. createFormatFileString(theSelectedElements[0].getShortLabel());
			}
		} else {
			// Format Selected Files
			result = PluginUtils. createFormatSelectedFilesString();
		}
		return result;
	}
}
