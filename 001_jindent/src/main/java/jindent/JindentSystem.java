package jindent;

import java.io.File;

/**
 * Where the settings live and the default objects of all programs.
 */
public class JindentSystem {
    /** System property that points the settings home elsewhere (tests, CI). */
    public static final String HOME_PROPERTY = "jindent.home";
    /** Folder of the settings home under the user's home. */
    public static final String HOME_FOLDER = ".jindent";
    /** Name of the settings file in the settings home. */
    public static final String SETTINGS_FILE = "settings.properties";

    /**
     * Shared by all callers.
     */
    private static final ExtensionManager extensionManager = new ExtensionManager();

    private JindentSystem() {
    }

    /** The settings home folder, ending in a file separator. */
    public static String getJindentSettingsHome() {
        String home = System.getProperty(HOME_PROPERTY);
        // An empty property counts as unset. Example: user.home /home/u gives /home/u/.jindent/.
        if (home == null || home.length() == 0)
            home = System.getProperty("user.home") + File.separator + HOME_FOLDER;
        // The separator is added only when it is missing, so "x/" and "x" both give "x/".
        return home.endsWith(File.separator) ? home : home + File.separator;
    }

    /** The settings file, read and written by the IDE plug-ins. */
    public static String getJindentSettingsLocation() {
        return getJindentSettingsHome() + SETTINGS_FILE;
    }

    /** New default settings on every call: every read gives its kind's default. */
    public static JindentSettings getDefaultJindentSettings() {
        // A new store on each call, so changes made by one caller never reach the next.
        return new JindentSettings();
    }

    /** A new customizer over its tree of pages; kind 1 is a customizer inside an IDE. */
    public static jindent.customizer.CustomizerData newCustomizerDataInstance(int kind) {
        return new jindent.customizer.CustomizerData(kind);
    }

    public static ExtensionManager getDefaultExtensionManager() {
        return extensionManager;
    }
}
