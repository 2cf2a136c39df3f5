/*
 * A named single-line string setting whose text form is the value itself, written and read back
 * unchanged.
 */
package jindent.settings;

/**
 * A one-line string setting.
 */
public class StringSetting implements Setting {
    private final String name;
    private String value = "";

    public StringSetting(String name) {
        this.name = name;
    }

    public StringSetting(String name, String value) {
        this.name = name;
        setValue(value);
    }

    public String getName() { return name; }
    public String getKind() { return "string"; }

    public String getValue() { return value; }
    /**
     * Null is stored as the empty string here, while valueFromText stores its text as given.
     */
    public void setValue(String value) { this.value = value == null ? "" : value; }

    public String valueToText() {
        return value;
    }

    public void valueFromText(String text) {
        value = text;
    }
}
