package jindent.settings;

import java.util.Vector;

/**
 * A list of strings. Its text form (also used by the composite settings) is the
 * number of items, a colon and the items separated by commas, with backslash
 * and comma escaped by a backslash: {@code 2:a,b\,c}.
 */
public class StringArraySetting implements Setting {
    private final String name;
    private String[] value = new String[0];

    public StringArraySetting(String name) {
        this.name = name;
    }

    public StringArraySetting(String name, String[] value) {
        this.name = name;
        setValue(value);
    }

    public String getName() { return name; }
    public String getKind() { return "list"; }

    /**
     * Copies out and in, so callers cannot change the stored array.
     */
    public String[] getValue() { return value.clone(); }
    public void setValue(String[] value) { this.value = value == null ? new String[0] : value.clone(); }

    public String valueToText() {
        return joinList(value);
    }

    public void valueFromText(String text) {
        value = splitList(text);
    }

    /** The text form of a list of strings. */
    public static String joinList(String[] items) {
        StringBuffer buf = new StringBuffer();
        // The count comes first, so an empty list ("0:") differs from a list of one empty string
        // ("1:").
        buf.append(items.length).append(':');
        for (int i = 0; i < items.length; i++) {
            if (i > 0)
                buf.append(',');
            // A null item is written as empty and reads back as "".
            String item = items[i] == null ? "" : items[i];
            for (int j = 0; j < item.length(); j++) {
                char c = item.charAt(j);
                if (c == '\\' || c == ',')
                    buf.append('\\');
                buf.append(c);
            }
        }
        return buf.toString();
    }

    /**
     * Reads a list back from its text form.
     *
     * @throws IllegalArgumentException if the text is no list
     */
    public static String[] splitList(String text) {
        int colon = text.indexOf(':');
        if (colon < 0)
            throw new IllegalArgumentException("not a list: " + text);
        // A count that is not a number throws NumberFormatException.
        int count = Integer.parseInt(text.substring(0, colon));
        Vector items = new Vector();
        // With a count of 0 or below, nothing may follow the colon. A negative count then fails
        // the size check.
        if (count > 0) {
            StringBuffer item = new StringBuffer();
            for (int i = colon + 1; i < text.length(); i++) {
                char c = text.charAt(i);
                // A backslash takes the next character as it is. A lone backslash at the end is
                // kept as itself.
                if (c == '\\' && i + 1 < text.length()) {
                    item.append(text.charAt(++i));
                } else if (c == ',') {
                    items.addElement(item.toString());
                    item.setLength(0);
                } else {
                    item.append(c);
                }
            }
            // The last item has no comma after it. With a count above 0 there is always at least
            // one item, e.g. "1:" gives one empty string.
            items.addElement(item.toString());
        } else if (colon + 1 != text.length()) {
            throw new IllegalArgumentException("not a list: " + text);
        }
        // The count must match the items found, e.g. "2:a,b\,c" holds the two items "a" and "b,c".
        if (items.size() != count)
            throw new IllegalArgumentException("not a list: " + text);
        String[] result = new String[count];
        items.copyInto(result);
        return result;
    }
}
