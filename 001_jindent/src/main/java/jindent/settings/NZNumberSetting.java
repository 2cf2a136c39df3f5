package jindent.settings;

/**
 * A number setting that is never below 1 (the formatter divides by such numbers).
 */
public class NZNumberSetting extends NumberSetting {

    public NZNumberSetting(String name) {
        super(name);
    }

    public String getKind() { return "nznumber"; }

    public void setValue(int value) {
        // 0 and negatives become 1. The constructor and valueFromText go through here too, so the
        // stored value is never below 1.
        super.setValue(value < 1 ? 1 : value);
    }
}
