package jindent;

/**
 * Finds the formatter for a file by its extension.
 */
public class ExtensionManager {

    /** The formatter for files with this extension, or null if there is none. */
    public Object getFormatterByExtension(String extension) {
        return null; // the Java formatter is joined to the extension manager in its own issue
    }
}
