/*
 * A named yes/no setting whose text form is exactly "true" or "false"; it starts false unless the
 * constructor gives a value.
 */
package jindent.settings;

/**
 * A yes/no setting.
 */
public class BooleanSetting implements Setting {
    private final String name;
    private boolean value;

    public BooleanSetting(String name) {
        this.name = name;
    }

    public BooleanSetting(String name, boolean value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public String getKind() { return "boolean"; }

    public boolean getValue() { return value; }
    public void setValue(boolean value) { this.value = value; }

    public String valueToText() {
        return String.valueOf(value);
    }

    /**
     * Only the exact lowercase words pass, so "TRUE" or " true" throws, and a failing text leaves
     * the value unchanged.
     */
    public void valueFromText(String text) {
        if (text.equals("true"))
            value = true;
        else if (text.equals("false"))
            value = false;
        else
            throw new IllegalArgumentException("not a boolean: " + text);
    }
}
