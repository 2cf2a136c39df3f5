package jindent.settings;

/**
 * A text setting that may span several lines (templates such as headers).
 */
public class TextSetting extends StringSetting {

    public TextSetting(String name) {
        super(name);
    }

    public TextSetting(String name, String value) {
        super(name, value);
    }

    /**
     * Differs from StringSetting only in this kind.
     */
    public String getKind() { return "text"; }
}
