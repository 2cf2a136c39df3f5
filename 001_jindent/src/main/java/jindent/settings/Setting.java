package jindent.settings;

/**
 * One named, typed entry of a settings store. The store writes it to the
 * settings file as its kind and its value as text, and reads it back the same way.
 */
public interface Setting {

    /** The name the setting is stored under. */
    String getName();

    /** The kind written to the settings file; see {@link jindent.JindentSettings}. */
    String getKind();

    /** The value as text, as written to the settings file. */
    String valueToText();

    /**
     * Reads the value back from its text form.
     *
     * @throws IllegalArgumentException if the text is no value of this kind
     */
    void valueFromText(String text);
}
