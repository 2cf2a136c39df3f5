package jindent.settings;

/**
 * The line-end format of the output: 0 takes the format found most in the input,
 * 1 is CR LF, 2 is LF and 3 is CR.
 */
public class EndOfLineFormatSetting extends ChoiceSetting {
    public static final int DETECT = 0;
    public static final int CRLF = 1;
    public static final int LF = 2;
    public static final int CR = 3;

    /**
     * Indexed by format - 1 (CRLF 0, LF 1, CR 2), so both arrays must stay in the order of the
     * constants.
     */
    private static final String[] LINE_ENDS = { "\r\n", "\n", "\r" };
    private static final String[] NAMES = { "CRLF", "LF", "CR" };

    public EndOfLineFormatSetting(String name) {
        super(name);
    }

    public String getKind() { return "eol"; }

    public void valueFromText(String text) {
        super.valueFromText(text);
        // Accepts 0 (detect) to 3.
        if (getIndex() < DETECT || getIndex() > CR)
            throw new IllegalArgumentException("not a line-end format: " + text);
    }

    /**
     * The format found most often in the input.
     *
     * @param stats how often the input ends a line with CR LF, LF and CR, in that order
     * @return the format of the most frequent line end; that of the platform if there is none
     */
    public static int statsToEndOfLineFormat(int[] stats) {
        int format = DETECT;
        int most = 0;
        // Strict > means the earlier format wins a tie, e.g. {2, 2, 0} gives CRLF. A shorter stats
        // array leaves the later formats unseen.
        for (int i = 0; i < LINE_ENDS.length && i < stats.length; i++) {
            if (stats[i] > most) {
                most = stats[i];
                format = i + 1;
            }
        }
        // No counts above 0: fall back to the platform separator, or to LF when it is none of the
        // three.
        if (format == DETECT) {
            String platform = System.getProperty("line.separator");
            format = LF;
            for (int i = 0; i < LINE_ENDS.length; i++) {
                if (LINE_ENDS[i].equals(platform))
                    format = i + 1;
            }
        }
        return format;
    }

    /** The characters that end a line in the given format (LF for an unknown one). */
    public static String formatToEndOfLine(int format) {
        // E.g. 2 gives LF. DETECT (0) also gives LF, so resolve it with statsToEndOfLineFormat
        // first.
        return format >= CRLF && format <= CR ? LINE_ENDS[format - 1] : LINE_ENDS[LF - 1];
    }

    /** The name of the given format, as shown in templates ("" for an unknown one). */
    public static String formatToString(int format) {
        return format >= CRLF && format <= CR ? NAMES[format - 1] : "";
    }
}
