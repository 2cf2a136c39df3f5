package jindent.settings;

/**
 * Version of the settings file format.
 */
public interface VersionInfo {

    /** Version written to every settings file; a file with another version is refused. */
    String SETTINGS_VERSION = "3";
}
