package jindent.config;
import java.util.Properties;
import jindent.Settings;
import jindent.settings.BracesSetting;
import jindent.settings.NZNumberSetting;
import jindent.settings.VersionInfo;

public class Settings2 implements VersionInfo, Cloneable {
    Properties systemProperties = System.getProperties();
    String lineSeparator = systemProperties.getProperty(decodeText(""));
    String defaultEncoding = systemProperties.getProperty(
      decodeText(""));
    private int intOptionS = -1;
    private int bracesWrapIndex = -1;
    private int blankLineCount = -1;
    private int braceIndentIndex = -1;
    private int commentSpacingIndex = -1;

    private void applyPosition(Settings settings, String settingName, String value) {
        int position = 2;
        if (value.equals(
                decodeText("")
                ))
            position = 1;
        else if (value.equals(decodeText("")))

            position = 0;
        settings.setPositionIndex(settingName, position);
    }

    private void applyString(Settings settings, String settingName, String value) {
        settings.setString(settingName, value);
    }

    private void applyStringArray(Settings settings, String settingName,
                                  String[] values) {
        settings.setStringArray(settingName, values);
    }

    private void applyBoolean(Settings settings, String settingName,
                              boolean value) {
        settings.setBoolean(settingName, value);
    }

    private void applyNumber(Settings settings, String settingName, int value) {
        int number = value;
        if (value == Integer.MAX_VALUE) {
            number = 0;

            try {
                settings.setInfiniteINumber(settingName, true);
            } catch (Exception e) {
                // Ignore exceptions
            }
        }

        if (settings.getSetting(settingName) instanceof NZNumberSetting &&
                (number <= 0))
            number = 1;

        settings.setNumber(settingName, number);
    }

    private void applyBraces(Settings settings, String settingName, Options options) {
        BracesSetting set = new BracesSetting(settingName);

        applyPosition(set, decodeText(""), options.getOpenBraceOption());
        applyPosition(set, decodeText(""), options.getCloseBraceOption());
        applyPosition(set, decodeText(""), options.getElseBraceOption());
        applyPosition(set, decodeText(""), options.getBlockBraceOption());
        applyPosition(set, decodeText(""), options.getSwitchBraceOption());
        applyPosition(set, decodeText(""), options.getArrayBraceOption());
        applyPosition(set, decodeText(""), options.getLambdaBraceOption());
        applyPosition(set, decodeText(""), options.getInitBraceOption());

        if (settingName.equals(decodeText(""))) {
            applyNumber(set, decodeText(""), braceIndentIndex);
            applyNumber(set, decodeText(""), braceIndentIndex);
            applyBoolean(set, decodeText(""), false);
        } else if (settingName.equals(decodeText(""))) {
            applyNumber(set, decodeText(""), blankLineCount);
            applyNumber(set, decodeText(""), blankLineCount);
            applyBoolean(set, decodeText(""), false);
        } else {
            set.setNumber(decodeText(""), 2);
            set.setInfiniteINumber(decodeText(""),
                    true);
            set.setNumber(decodeText(""), 2);
            set.setInfiniteINumber(decodeText(""), true);
            applyBoolean(set, decodeText(""), false);
        }

        settings.putSetting(settingName, set);
    }

    private void applyRelativeNumber(Settings settings, String settingName, int value) {
        int number = value;
        if (value == Integer.MAX_VALUE) {
            number = 0;

            try {
                settings.setInfiniteINumber(settingName, true);
            } catch (Exception e) {
                // Ignore exceptions
            }
        }

        if (settings.getSetting(settingName) instanceof NZNumberSetting &&
                (number <= 0))
            number = 1;

        settings.setNumber(settingName, number);
        settings.setAbsoluteRelativeIndex(settingName, 1);
    }

    private void applyBAWrapping(Settings settings, String settingName, boolean value) {
        settings.setBAWrappingIndex(settingName, value ? 1 : 0);
    }

    private void applyWrapping(Settings settings, String settingName, boolean value) {
        settings.setWrappingIndex(settingName,
                value ? 0 : 3);
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    // Decoder method used for decoding the literal strings
    private static String decodeText(String text) {
        if (text.length() == 0) return text;
        char[] chars = text.toCharArray();
        int n = chars.length;
        for (int i = 0; i < (n > 0 ? n : 1); i++) {
            chars[i] =
                    (char) (chars[i] ^
                            (char) (i % 5 == 0 ? 49 : (i % 5 == 1 ? 36 : (i % 5 == 2 ? 8 :
                                    (i % 5 == 3 ? 106 : 15)))));
        }
        return new String(chars);
    }
}
