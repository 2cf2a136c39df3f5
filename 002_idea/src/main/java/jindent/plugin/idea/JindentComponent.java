/*
 * Registers about information when the class loads, then builds the plugin's shared state in the
 * constructor: a debugger, customizer data and settings read from the settings file, all stored in
 * the PluginDataHolder singleton. As an IDE settings page it lazily builds one CustomizerPanel
 * bound to those settings plus a preview listener, writes the settings to the file on apply, and
 * tears the panel and listener down on dispose. Settings that cannot be read are replaced by
 * defaults, which are written to the file at once.
 */
package jindent.plugin.idea;

import com.intellij.openapi.components.ApplicationComponent;
import com.intellij.openapi.options.Configurable;
import com.intellij.openapi.options.ConfigurationException;

import java.io.FileNotFoundException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JFrame;

import jindent.JindentException;
import jindent.JindentSettings;
import jindent.JindentSystem;
import jindent.SettingsVersionException;
import jindent.customizer.CustomizerData;
import jindent.customizer.CustomizerPanel;
import jindent.customizer.gui.elements.AboutGUIObject;
import jindent.customizer.gui.elements.about.About;
import jindent.customizer.preview.listener.SourcePreviewDialogListener;
import jindent.debugger.JindentLogging;
import jindent.plugin.PluginDataHolder;
import jindent.plugin.PluginUtils;
import jindent.plugin.idea.debugger.IdeaDebugger;
import jindent.util.swing.DialogUtils;

public class JindentComponent implements ApplicationComponent, Configurable {
    public static final String SHORT_PLUGIN_NAME = "Jindent Plugin";
    public static final String PLUGIN_NAME = "IntelliJ IDEA 4.5 Plugin";
    public static final String PLUGIN_VERSION = "2.0";
    public static final String PLUGIN_RELEASE_DATE = "2005-05-11";
    public static final String EXTERNAL_FILENAME = "jindent";
    private PluginDataHolder pluginDataHolder;
    private SourcePreviewDialogListener sourcePreviewListener;
    private CustomizerPanel settingsPanel;
    /**
     * Loads the named class and turns ClassNotFoundException into NoClassDefFoundError, so callers
     * need not handle a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Cached class object, filled by the first call to getComponentName.
     */
    static Class jindentComponentClass;
    /**
     * Parent for error dialogs; nothing here assigns it, so DialogUtils receives a null owner.
     */
    private JFrame mainFrame = null;

    static {
        // Runs once when the class loads, before any instance exists, so the about panel has the
        // plugin's name, version and release date from the start.
        final About info = new About(PLUGIN_NAME, PLUGIN_VERSION, PLUGIN_RELEASE_DATE);
        AboutGUIObject.register(info);
    }

    /**
     * Fills the shared holder in the order debugger, customizer data, settings; reading settings
     * may itself write a default file and show an error dialog if that write fails.
     */
    public JindentComponent() {
        pluginDataHolder = PluginDataHolder.getInstance();
        final IdeaDebugger debugger = new IdeaDebugger();
        debugger.init();
        pluginDataHolder.setPluginDebugger(debugger);
        final CustomizerData customizerData = JindentSystem.newCustomizerDataInstance(1);
        pluginDataHolder.setCustomizerData(customizerData);
        final JindentSettings jindentSettings = this.readJindentSettings();
        pluginDataHolder.setJindentSettings(jindentSettings);
    }

    //
    // ApplicationComponent
    //
    public void initComponent() {}

    public String getComponentName() {
        // Resolves and caches the class on first call, then returns its fully qualified name,
        // which equals the string passed in.
        return (jindentComponentClass == null
                ? (jindentComponentClass = classForName("jindent.plugin.idea.JindentComponent"))
                : jindentComponentClass).getName();
    }

    //
    // Configurable
    //
    public String getDisplayName() {
        return SHORT_PLUGIN_NAME;
    }

    public Icon getIcon() {
        return PluginUtils.getIcon32();
    }

    public String getHelpTopic() {
        return null;
    }

    /**
     * Builds the panel once and returns that same instance until disposeComponent clears it.
     * Events are blocked around panel creation, connecting the settings and refreshing the GUI,
     * and the preview listener is attached only after those steps, just before events are
     * unblocked.
     */
    public JComponent createComponent() {
        if (this.settingsPanel == null) {
            final CustomizerData customizerData = pluginDataHolder.getCustomizerData();
            final JindentSettings jindentSettings = pluginDataHolder.getJindentSettings();
            customizerData.getEventHandler().setBlockEvents(true);
            this.settingsPanel = new CustomizerPanel(customizerData);
            customizerData.connectSettings(jindentSettings);
            customizerData.updateGUI();
            this.sourcePreviewListener = new SourcePreviewDialogListener(customizerData);
            customizerData.getEventHandler().addEventListener(this.sourcePreviewListener);
            customizerData.getEventHandler().setBlockEvents(false);
        }
        return this.settingsPanel;
    }

    /**
     * Both fields are reset to null so a later createComponent builds a fresh panel and listener;
     * the listener's dialog is closed before the listener is removed from the event handler.
     */
    public void disposeComponent() {
        if (this.settingsPanel != null) {
            this.settingsPanel.dispose();
            this.settingsPanel = null;
        }
        if (this.sourcePreviewListener != null) {
            this.sourcePreviewListener.disposeDialog();
            pluginDataHolder.getCustomizerData().getEventHandler().removeEventListener(this.sourcePreviewListener);
            this.sourcePreviewListener = null;
        }
    }

    /**
     * Always returns true, so the IDE treats the page as changed every time it asks.
     */
    public boolean isModified() {
        return true;
    }

    /**
     * Writes the shared settings object to the settings file; a write failure shows an error
     * dialog instead of raising ConfigurationException.
     */
    public void apply() throws ConfigurationException {
        final JindentSettings jindentSettings = pluginDataHolder.getJindentSettings();
        this.writeJindentSettings(jindentSettings);
    }

    /**
     * Does nothing, so the panel keeps whatever values it currently holds.
     */
    public void reset() {}

    /**
     * Closes only the preview dialog; the panel and listener stay in place until disposeComponent.
     */
    public void disposeUIResources() {
        if (this.sourcePreviewListener != null) {
            this.sourcePreviewListener.disposeDialog();
        }
    }

    /**
     * Tries the settings file first; a version mismatch, a missing file or any other
     * JindentException each logs a message and falls back to defaults. Example: on a first run no
     * file exists, so FileNotFoundException leads to defaults being created and written.
     * Exceptions outside these three escape to the constructor.
     */
    private JindentSettings readJindentSettings() {
        JindentSettings jindentSettings = null;
        final Logger logger = JindentLogging.getLogger();
        try {
            jindentSettings = JindentSettings.createFromFileAndCheckVersion(JindentSystem.getJindentSettingsLocation());
        } catch (SettingsVersionException e) {
            logger.warning("Jindent Plugin found settings file with a previous version number. Import of settings not supported yet.");
            jindentSettings = this.createDefaultSettings();
        } catch (FileNotFoundException e) {
            logger.warning("Jindent Plugin was not able to find settings file. Maybe first call of plugin?");
            jindentSettings = this.createDefaultSettings();
        } catch (JindentException e) {
            logger.log(Level.SEVERE, "JindentException", e);
            jindentSettings = this.createDefaultSettings();
        }
        return jindentSettings;
    }

    /**
     * Writes the defaults immediately so the next start finds a settings file.
     */
    private JindentSettings createDefaultSettings() {
        final Logger logger = JindentLogging.getLogger();
        JindentSettings jindentSettings;
        logger.info("All settings will be initialized with default values.");
        jindentSettings = JindentSystem.getDefaultJindentSettings();
        this.writeJindentSettings(jindentSettings);
        return jindentSettings;
    }

    /**
     * Failures are shown to the user and swallowed, so callers carry on with the in-memory
     * settings.
     */
    private void writeJindentSettings(final JindentSettings jindentSettings) {
        try {
            jindentSettings.writeToFile(JindentSystem.getJindentSettingsLocation());
        } catch (JindentException e) {
            DialogUtils.showErrorDialog(this.mainFrame, e.getMessage());
        }
    }

    public String getExternalFileName() {
        return EXTERNAL_FILENAME;
    }
}
