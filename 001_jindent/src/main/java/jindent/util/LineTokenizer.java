package jindent.util;

import java.util.Vector;

/**
 * Splits a text into its lines. "\r\n", "\r" and "\n" end a line; empty lines
 * are kept; a line end at the very end of the text opens no further line.
 */
public class LineTokenizer {

  private Vector lines = new Vector();
  private int position = 0;

  public LineTokenizer(String text) {
    int start = 0;
    int length = text.length();
    int i = 0;
    while (i < length) {
      char c = text.charAt(i);
      if (c == '\r' || c == '\n') {
        lines.addElement(text.substring(start, i));
        // The \n of a \r\n pair is skipped so it does not end a second, empty line.
        if (c == '\r' && i + 1 < length && text.charAt(i + 1) == '\n')
          i++;
        start = i + 1;
      }
      i++;
    }
    // Only text after the last line end makes one more line: "a\n\n" gives "a" and "", and an
    // empty text gives no lines.
    if (start < length)
      lines.addElement(text.substring(start));
  }

  /** The number of lines not read yet. */
  public int countLines() {
    return lines.size() - position;
  }

  public int countTokens() {
    return countLines();
  }

  /** The next line, without its line end. */
  public String nextLine() {
    // Reading past the last line throws ArrayIndexOutOfBoundsException; check countLines first.
    return (String) lines.elementAt(position++);
  }

  public String nextToken() {
    return nextLine();
  }
}
