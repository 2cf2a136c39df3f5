package jindent.plugin.jdeveloper;

import java.awt.event.KeyEvent;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JMenuItem;

import jindent.JindentException;
import jindent.JindentSettings;
import jindent.JindentSystem;
import jindent.SettingsVersionException;
import jindent.customizer.CustomizerData;
import jindent.customizer.CustomizerTabbedPane;
import jindent.customizer.CustomizerTreeNode;
import jindent.customizer.gui.elements.AboutGUIObject;
import jindent.customizer.gui.elements.about.About;
import jindent.customizer.preview.listener.SourcePreviewDialogListener;
import jindent.debugger.JindentLogging;
import jindent.plugin.PluginDataHolder;
import jindent.plugin.PluginThreadException;
import jindent.plugin.jdeveloper.command.JDevFormat;
import jindent.plugin.jdeveloper.file.JDevFile;
import jindent.plugin.jdeveloper.logging.JDevLogger;
import jindent.util.swing.DialogUtils;

import oracle.ide.ContextMenu;
import oracle.ide.Ide;
import oracle.ide.IdeAction;
import oracle.ide.addin.Addin;
import oracle.ide.addin.Context;
import oracle.ide.addin.ContextMenuListener;
import oracle.ide.addin.Controller;
import oracle.ide.config.IdeSettings;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.CategoryFolder;
import oracle.ide.model.DataContainer;
import oracle.ide.model.DeployableTextNode;
import oracle.ide.model.Element;
import oracle.ide.model.HierarchicalFolder;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.panels.Navigable;

/**
 * Connects Jindent to JDeveloper.
 *
 */
public class JindentAddin implements
		Addin, Controller {

	/**
	 * Set once in the static initializer and shared by the keystroke context and event dispatch.
	 */
	public static final int FORMAT_FILES_ID;
	public static final int FORMAT_EDITOR_ID;
	public static final String PLUGIN_NAME = "JDeveloper 10g (10.1.2) Plugin";
	public static final String PLUGIN_VERSION = "1.1";
	public static final String PLUGIN_RELEASE_DATE = "2005-05-11";
	/**
	 * Name of this plugin as reported to the IDE.
	 */
	public static final String JDEV_PLUGIN_INFO = "Jindent Plugin";
	
	private PluginContextMenuListener navigatorContextMenuLstnr;
	private PluginContextMenuListener editorContextMenuLstnr;
	
	private PluginDataHolder pluginDataHolder;
	private SourcePreviewDialogListener sourcePreviewListener;

	static {
		/* register information about plug-in */
		AboutGUIObject.register(new About(PLUGIN_NAME,
				PLUGIN_VERSION, PLUGIN_RELEASE_DATE));
	
		// static initializer just called once 
		FORMAT_FILES_ID = Ide.findOrCreateCmdID("JindentPlugin.FORMAT_FILES_ID");
		FORMAT_EDITOR_ID = Ide.findOrCreateCmdID("JindentPlugin.FORMAT_EDITOR_ID");
	}

    /**
     * This one is registered in the jdeveloper.addins file to be called when
     * your extension is loaded.
     */
	public void initialize() {
		// intialize data holder the first time
		this.pluginDataHolder = PluginDataHolder.getInstance();

		// debugger -------------------------------------------------------
		JDevLogger aJDevDebugger = new JDevLogger();
		// Registered before settings load, so logging during settings load can use it.
		aJDevDebugger.init();
		pluginDataHolder.setPluginDebugger(aJDevDebugger);

		// Customizer ---------------------------------------------------------------
		CustomizerData aCustomizerData = JindentSystem.newCustomizerDataInstance(1);
		pluginDataHolder.setCustomizerData(aCustomizerData);
		// The panels are built before settings are connected; events stay blocked until
		// connectSettings and updateGUI finish, so listeners such as the preview dialog see no
		// half-loaded state.
		createIDECustomizerPanels(aCustomizerData);
		// block Events before your load the settings and restore them after connection the customizerData to JindentSettings
		aCustomizerData.getEventHandler().setBlockEvents(true);

		// Settings -----------------------------------------------------------------
		JindentSettings aJindentSettings = null;
		Logger aLogger = JindentLogging.getLogger();
		// Every failure path falls back to default settings, so aJindentSettings is never null
		// after this block.
		try {
			aJindentSettings = JindentSettings.createFromFileAndCheckVersion(JindentSystem.getJindentSettingsLocation());
		} catch (SettingsVersionException e) {
			// found settings but wrong version
			aLogger.warning("Jindent Plugin found settings file with a previous version number."
					+ " Import of settings not supported yet.");
			aJindentSettings = this.createDefaultSettings();
		} catch (FileNotFoundException e) {
			aLogger.warning("Jindent Plugin was not able to find settings file."
							+ " Maybe first call of plugin?");
			aJindentSettings = this.createDefaultSettings();
		} catch (JindentException e) {
			aLogger.log(Level.SEVERE, "JindentException", e);
			aJindentSettings = this.createDefaultSettings();
		}

		pluginDataHolder.setJindentSettings(aJindentSettings);
		aCustomizerData.connectSettings(aJindentSettings);
		aCustomizerData.updateGUI();

		// restore Events
		aCustomizerData.getEventHandler().setBlockEvents(false);
		
		try {
			// If construction fails, jindentThread stays null and handleEvent leaves the format
			// commands unhandled.
			jindentThread = new JDevJindentThread();
			jindentThread.setActivationWindow(Ide.getMainWindow());
		} catch (PluginThreadException e) {
			DialogUtils.showErrorDialog(Ide.getMainWindow(), e.getMessage());
			aLogger.log(Level.SEVERE, "PluginThreadException", e);
		}
		
		// Null parent class passed to both context-menu registrations below.
		final Class theDefaultParent = null;

		// create selectable element in the navigator
		JMenuItem theJindentNavMenuItem = JDevUtils.doCreateMenuItem(this, "Jindent",
				new Integer(KeyEvent.VK_F), FORMAT_FILES_ID);

		// Separate listeners and menu items for navigator and editor so each can be removed on
		// shutdown.
		navigatorContextMenuLstnr = new PluginContextMenuListener(theJindentNavMenuItem);
		NavigatorManager.getWorkspaceNavigatorManager().addContextMenuListener(navigatorContextMenuLstnr, theDefaultParent);

		// create selectable element in the editor area
		JMenuItem theJindentEditMenuItem = JDevUtils.doCreateMenuItem(this, "Jindent",
				new Integer(KeyEvent.VK_F), FORMAT_EDITOR_ID);

		this.editorContextMenuLstnr = new PluginContextMenuListener(theJindentEditMenuItem);
		// Both items carry the same label and mnemonic but different action ids, which handleEvent
		// uses to tell them apart.
		EditorManager.getEditorManager().getContextMenu().addContextMenuListener(editorContextMenuLstnr, theDefaultParent);

		// must register the keyboard short cut context
		Ide.getKeyStrokeContextRegistry().addContext(new JDevKeyStrokes());
	}
	
	/**
	 * Creates settings with default values and writes these settings to file.
	 * @return the settings
	 */
	private JindentSettings createDefaultSettings() {
		// error connecting settings from file so get as default values
		JindentSettings result = JindentSystem.getDefaultJindentSettings();
		try {
			// Writing the defaults means the next start finds a file; a write failure is only
			// logged and the defaults are still returned.
			result.writeToFile(JindentSystem.getJindentSettingsLocation());
		} catch (JindentException e2) {
			// could not write new settings file
			JindentLogging.getLogger().log(Level.SEVERE, "JindentException", e2);
		}
		return result;
	}

	/**
	 * create the preference panel customizer in a tree structure
	 */
	private void createIDECustomizerPanels(CustomizerData theCustomizerData) {
		// block Events
		theCustomizerData.getEventHandler().setBlockEvents(true);

		sourcePreviewListener = new SourcePreviewDialogListener(theCustomizerData);
		theCustomizerData.getEventHandler().addEventListener(sourcePreviewListener);

		Navigable aNavigable = customizerNodeToNavigable(theCustomizerData.getRoot());
		
		IdeSettings.registerUI(aNavigable);
		
		theCustomizerData.getEventHandler().setBlockEvents(false);
	}
	
	// cached class objects, loaded lazily by name
	static Class tabbedPaneClass;
	/**
	 * Shared across all nodes; filled on first use by customizerNodeToNavigable.
	 */
	static Class preferencesPanelClass;
    
	/**
	 * Converts A CustomizerTreeNode to an added Navigable for the Perferences Dialog
	 * @param theCustomizerNode the name of the original node that has to be added
	 * @return the Navigable for the Preference Dialog
	 */
	private Navigable customizerNodeToNavigable(CustomizerTreeNode theCustomizerNode) {
		// somehow a Class is needed as parameter
		Class [] aClasses = {tabbedPaneClass == null ? (tabbedPaneClass = loadClass("jindent.customizer.CustomizerTabbedPane")) : tabbedPaneClass};

		// create an array with only one CustomizerTabbedPane for this node
		Object [] anObjects =  { new CustomizerTabbedPane(pluginDataHolder.getCustomizerData(), theCustomizerNode) };

		// Recursion depth follows the customizer tree depth; a leaf gives an empty child array.
		int aNrOfChildren = theCustomizerNode.getChildCount();

		Navigable[] aChildNavigables = new Navigable [aNrOfChildren];

		for (int i = 0; i < aNrOfChildren; i++) {
			// recursive call to add all the children to the parents
			aChildNavigables[i] = customizerNodeToNavigable((CustomizerTreeNode) theCustomizerNode.getChildAt(i)); 
		}

		// create the new navigable with the name of the node, the panel, an array with one CustomizerTabbedPane and the array of childnodes
		Navigable aNavigable = new Navigable(theCustomizerNode.getName(),
				preferencesPanelClass == null ? (preferencesPanelClass = loadClass("jindent.plugin.jdeveloper.panels.PreferencesPanel")) : preferencesPanelClass, 
						aClasses, anObjects, aChildNavigables);

		return aNavigable;
	}
	
	private JDevJindentThread jindentThread;

	public boolean handleEvent(IdeAction theIdeAction, Context theContext) {
		boolean result = false;
		int aCommandID = theIdeAction.getCommandId();
		// Only this add-in's two commands with a context and a thread are handled; anything else returns false
		// so other controllers may handle it.
		if ((aCommandID == JindentAddin.FORMAT_EDITOR_ID
				|| aCommandID == JindentAddin.FORMAT_FILES_ID)
				&& theContext != null && jindentThread != null){
			JindentSettings aJindentSettings = pluginDataHolder.getJindentSettings();
			// Settings are read on every call so changes made in the preferences since the last
			// run take effect.
			jindentThread.setJindentSettings(aJindentSettings);
			this.addSelectedElements(aCommandID, theContext);
			// Commands are queued by addSelectedElements before start, so the run sees the whole
			// selection.
			jindentThread.start();
			result = true;
		}
		return result;
	}
	
	/**
	 * Add the elements in the selection to the thread
	 * @param theCommandId
	 * @param theContext
	 */
	private void addSelectedElements(final int theCommandId, final Context theContext) {
		Element [] selectedElements =  theContext.getSelection();
		for (int i = 0; i < selectedElements.length; i++) {
			this.addSelectedElement(theCommandId, selectedElements[i], theContext);
		}
	}
	
	/**
	 * Adds a format command for a text node, or descends into the children of a folder or container.
	 * @param theCommandId
	 * @param theActiveElement
	 * @param theContext
	 */
	private void addSelectedElement(final int theCommandId, Element theActiveElement, final Context theContext) {

		if (theActiveElement instanceof DeployableTextNode) {
			DeployableTextNode aDeployableElement = (DeployableTextNode) theActiveElement;

			// create file and format
			JDevFile aUnformatedJFile = new JDevFile(aDeployableElement);
			// Both command ids currently queue the same format command.
			if (theCommandId == JindentAddin.FORMAT_EDITOR_ID) {
				jindentThread.addCommand(new JDevFormat(aUnformatedJFile));
			} else {
				// FORMAT_FILES_ID
				jindentThread.addCommand(new JDevFormat(aUnformatedJFile));
			}
		} else
		if (theActiveElement instanceof CategoryFolder) {
			CategoryFolder anActiveElement = (CategoryFolder) theActiveElement;
			Iterator anIterator = anActiveElement.getChildren();
			this.addIterator(theCommandId, anIterator, theContext);
		} else if (theActiveElement instanceof DataContainer) {
			DataContainer anActiveElement = (DataContainer) theActiveElement;
			Iterator anIterator = anActiveElement.getChildren();
			this.addIterator(theCommandId, anIterator, theContext);
		} else if (theActiveElement instanceof HierarchicalFolder) {
			HierarchicalFolder anActiveElement = (HierarchicalFolder) theActiveElement;
			Iterator anIterator = anActiveElement.getChildren();
			this.addIterator(theCommandId, anIterator, theContext);
		}
	}
	
	private void addIterator(final int theCommandId, final Iterator theIterator, final Context theContext){
		while (theIterator.hasNext()) {
			Element anElement = (Element) theIterator.next();
			// Null children are skipped rather than passed on.
			if (anElement != null) {
				this.addSelectedElement(theCommandId, anElement, theContext);
			}			
		}
		
	}
	
    public String getName() {
        return JDEV_PLUGIN_INFO;
    }

    /**
     * Returns the version of the extension.
     */
    public float version() {
    	// Parsed from PLUGIN_VERSION, so that string must stay a plain decimal such as "1.1".
    	return Float.parseFloat(PLUGIN_VERSION);
    }

    /**
     * Called in order to obtain the lowest version of the IDE it is compatible
     * with. Used to ensure users don't install this extension on an IDE that
     * is an earlier version than what the extension requires.
     */
    public float ideVersion() {
        // Reports the running IDE version, so the compatibility check always passes.
        return Ide.getVersion();
    }

    /**
     * Returns a flag indicating if this add-in can be shutdown and restarted
     * without requiring the application to be restarted.
     */
    public boolean canShutdown() {
        return true;
    }

    /**
     * This is called in order to remove any references that might prevent
     * the garbage collector from freeing memory (such as listeners
     * registered globally).
     */
    public void shutdown() {
     	// Removes the globally registered listeners so this add-in can be released; the keystroke
     	// context and preferences panels remain registered.
     	this.sourcePreviewListener.disposeDialog();
    	NavigatorManager.getWorkspaceNavigatorManager().removeContextMenuListener(navigatorContextMenuLstnr);
     	EditorManager.getEditorManager().getContextMenu().removeContextMenuListener(this.editorContextMenuLstnr);
    }

    /**
     * Class PluginContextMenuListener dynamically add Jindent to the Context Menu of appropriate select elements.
     *
     */
    private final class PluginContextMenuListener implements ContextMenuListener {
    	private JMenuItem menuItem;

    	PluginContextMenuListener(final JMenuItem theMenuItem){
    		this.menuItem = theMenuItem;
    	}

		public void poppingUp(ContextMenu theContextMenu) {
   			// A null context here still reaches isMenuAvailable, which then only works when
   			// getCurrentEditorPane finds a pane.
   			Context aContext = theContextMenu == null ? null : theContextMenu.getContext();
    		if (JDevUtils.isMenuAvailable(aContext)){
    			Element [] selectedElements =  aContext.getSelection();
    			// The shared menu item is relabelled from the current selection each time the menu
    			// opens.
    			this.menuItem.setText(JDevUtils.createMenuName(selectedElements));
    			theContextMenu.add(this.menuItem);
    		}
    	}

    	public void poppingDown(ContextMenu theContextMenu) {
    	}

		public boolean handleDefaultAction(Context c) {
			return false;
		}
    };

    public boolean update(IdeAction theIdeAction, Context theContext) {
        // Always enabled; availability is decided when the context menu opens, not here.
        return true;
    }
    
    /**
     * Loads and returns the Class object associated with the 
     * class name given.
     *
     * @param name the name of the class at is fully-qualified name form
     *
     * @return the class object associated with the name given
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turned into an Error so callers need no checked exception; a missing panel class
            // stops panel creation.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }   
}
