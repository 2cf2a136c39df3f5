package jindent.settings;

import jindent.JindentSettings;

/**
 * The brace style of one kind of block: a small store of its own named
 * settings (positions, spaces, flags), kept as one entry of the settings.
 */
public class BracesSetting extends JindentSettings implements Setting {
    /**
     * Its own name, apart from the names of the entries it holds.
     */
    private final String name;

    public BracesSetting(String name) {
        this.name = name;
    }

    public String getName() { return name; }
    public String getKind() { return "braces"; }

    /** Its entries, as a list. */
    public String valueToText() {
        // The whole style is stored as one list, which valueFromText reads back through splitList.
        return StringArraySetting.joinList(getEntries());
    }

    public void valueFromText(String text) {
        setEntries(StringArraySetting.splitList(text));
    }
}
