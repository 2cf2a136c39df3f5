package jindent.settings;

/**
 * A number setting. It can also be marked "infinite" (no limit), and it keeps
 * whether the number counts absolute or relative (choice index 0 or 1).
 */
public class NumberSetting implements Setting {
    private final String name;
    private int value;
    private boolean infinite;
    private int absoluteRelativeIndex;

    public NumberSetting(String name) {
        // Starts at 1, finite, absolute (index 0).
        this(name, 1);
    }

    public NumberSetting(String name, int value) {
        this.name = name;
        // Goes through setValue, so a subclass limit such as NZNumberSetting's applies from the
        // start.
        setValue(value);
    }

    public String getName() { return name; }
    public String getKind() { return "number"; }

    public int getValue() { return value; }
    public void setValue(int value) { this.value = value; }

    public boolean isInfinite() { return infinite; }
    public void setInfinite(boolean infinite) { this.infinite = infinite; }

    public int getAbsoluteRelativeIndex() { return absoluteRelativeIndex; }
    public void setAbsoluteRelativeIndex(int index) { absoluteRelativeIndex = index; }

    /** Number, infinite flag and absolute/relative index, e.g. {@code 4;false;0}. */
    public String valueToText() {
        return value + ";" + infinite + ";" + absoluteRelativeIndex;
    }

    public void valueFromText(String text) {
        // Limit -1 keeps empty parts, e.g. "4;false;" splits into three parts and then fails on
        // parseInt("").
        String[] parts = text.split(";", -1);
        if (parts.length != 3 || !(parts[1].equals("true") || parts[1].equals("false")))
            throw new IllegalArgumentException("not a number setting: " + text);
        // A bad number throws NumberFormatException, which is also an IllegalArgumentException.
        setValue(Integer.parseInt(parts[0]));
        infinite = parts[1].equals("true");
        absoluteRelativeIndex = Integer.parseInt(parts[2]);
    }
}
