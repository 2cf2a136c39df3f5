package jindent;

/**
 * Builds setting names and takes file names apart.
 */
public class SettingsUtils {
    /** The "language" of the settings that hold the environment of templates. */
    public static final String ENVIRONMENT = "environment";

    private SettingsUtils() {
    }

    /** The name of a setting of a language, e.g. {@code java.optimizeImports}. */
    public static String createSettingKey(String languageKey, String name) {
        // Neither part is checked: a name holding dots gives a key with more dots.
        return languageKey + "." + name;
    }

    /** The name of a setting of the template environment. */
    public static String createEnvironmentKey(String name) {
        return createSettingKey(ENVIRONMENT, name);
    }

    /** The text after the last dot of the file name, or "" if it has none. */
    public static String extractExtensionFromFilename(String fileName) {
        // Only the last dot counts: "A.tar.gz" gives "gz", ".profile" gives "profile" and "name."
        // gives "". The result never holds a dot.
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }
}
