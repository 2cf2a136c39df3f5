package jindent.settings;

/**
 * A setting that holds the index of the chosen item of a fixed list
 * (position, wrapping, header and footer choices and the like).
 */
public class ChoiceSetting implements Setting {
    private final String name;
    private int index;

    /**
     * Starts at index 0.
     */
    public ChoiceSetting(String name) {
        this.name = name;
    }

    public ChoiceSetting(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public String getName() { return name; }
    public String getKind() { return "choice"; }

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }

    public String valueToText() {
        return String.valueOf(index);
    }

    public void valueFromText(String text) {
        // No range check here; subclasses such as EndOfLineFormatSetting add their own. A
        // malformed number throws NumberFormatException, which is an IllegalArgumentException.
        index = Integer.parseInt(text);
    }
}
