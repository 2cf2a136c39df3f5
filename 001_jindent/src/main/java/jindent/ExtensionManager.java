package jindent;

import jindent.java.JavaFormatter;

/**
 * Finds the formatter for a file by its extension.
 */
public class ExtensionManager {

    /** The formatter for files with this extension, or null if there is none. */
    public Object getFormatterByExtension(String extension) {
        // A new formatter on each call, so settings given to one never reach another; a null
        // extension gives null.
        return JavaFormatter.DEFAULT_EXTENSION.equals(extension) ? new JavaFormatter() : null;
    }
}
