package jindent.config.store;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import jindent.JindentException;
import jindent.settings.VersionInfo;

/**
 * Jindent settings with helpers for checking values and writing them as key/value lines.
 */
public class Settings implements VersionInfo, Cloneable {
  Properties systemProperties = System.getProperties();

  String lineSeparator = systemProperties.getProperty(decodeText(""));

  String defaultEncoding = systemProperties.getProperty(decodeText(""));

  static final String emptyText = "";

  static final String blankText = "";

  private String footerText = null;

  private String[] headerLines = null;

  void checkDateFormat(String formatName, String format) throws JindentException {
    try {
      new SimpleDateFormat(format).format(new Date());
    } catch (IllegalArgumentException ex) {
      throw new JindentException(decodeText("") + formatName + decodeText(""));
    }
  }

  void validateFlag(String name, boolean value) throws JindentException {
  }

  void checkNonNegative(String name, int value) throws JindentException {
    if (value < 0) {
      throw new JindentException(decodeText("") + name + decodeText(""));
    }
  }

  void noteOption(String formatName, String format) {
  }

  void noteList(String name, String[] items) {
  }

  void writeHeading(String url, String alias, PrintWriter out) {
    writeText(url, out);
    // pad the key out to column 42
    int i = url.length();
    for (; i < 42; i++) {
      writeText("", out);
    }
    writeLine((new StringBuffer()).append(decodeText("")).append(alias)
              .toString(), out);
  }

  void writeText(String s, PrintWriter out) {
    out.write(s);
  }

  void writeLine(String s, PrintWriter out) {
    writeText(s, out);
    writeText(lineSeparator, out);
  }

  void writeBlankLines(int lineCount, PrintWriter out) {
    for (int i = 1; i <= lineCount; i++) {
      writeLine("", out);
    }
  }

  void writeKeyValue(String key, String value, PrintWriter out) {
    writeHeading(key, (new StringBuffer()).append("").append(value).append("")
                 .toString(), out);
  }

  void writeList(String key, String[] values, PrintWriter out) {
    int count = values.length;
    String entryKey;
    if (count == 0) {
      writeKeyValue((new StringBuffer()).append(key).append(decodeText(""))
                    .toString(), "", out);
    }
    for (int i = 0; i < count;) {
      if (i < 10) {
        entryKey = (new StringBuffer()).append(key).append(decodeText("")).append(i).append("")
            .toString();
      }
      else {
        entryKey = (new StringBuffer()).append(key).append("").append(i).append("").toString();
      }
      writeKeyValue(entryKey, values[i], out);
      i++;
    }
  }

  void writeFlag(String url, boolean value, PrintWriter out) {
    if (value) {
      writeHeading(url, decodeText(""), out);
    } else {
      writeHeading(url, decodeText(""), out);
    }
  }

  void writeNumber(String url, int value, PrintWriter out) {
    if (value == Integer.MAX_VALUE) {
      writeHeading(url, decodeText(""), out);
    }
    else {
      writeHeading(url, (new StringBuffer()).append("").append(value).toString(), out);
    }
  }

  /**
   * Writes the settings to the given file.
   */
  public void writeEntry(String f) throws JindentException {
    writeWithEncoding(f, "");
  }

  /**
   * Writes the settings to the given file; encoding errors are ignored.
   */
  public void writeWithEncoding(String f, String enc)
  throws JindentException {
    try {
      writeSettings(f, enc, defaultEncoding);
    } catch (UnsupportedEncodingException ex) {
      // ignored
    }
  }

}
