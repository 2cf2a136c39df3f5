package jindent.settings;

import java.text.SimpleDateFormat;

/**
 * A date pattern for {@link SimpleDateFormat}.
 */
public class DateFormatSetting extends StringSetting {

    public DateFormatSetting(String name) {
        super(name);
    }

    public String getKind() { return "date"; }

    public void valueFromText(String text) {
        new SimpleDateFormat(text); // throws IllegalArgumentException on a bad pattern
        // Stored only once the pattern has parsed.
        super.valueFromText(text);
    }
}
