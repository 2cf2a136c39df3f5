package jindent.formatter;

import java.util.Vector;

/**
 * The original text of the regions where formatting is switched off, in the
 * order of the source. The char stream adds one region per switched-off part;
 * the formatter writes one region back each time it meets a switched-off part
 * (a _JINDENT_OFF node) in its output.
 */
public class TokenTracker {

  private Vector regions = new Vector();

  /** Adds the original text of the next switched-off region. */
  public void addLines(String text) {
    regions.addElement(text);
  }

  /** Whether a region is left to write back. */
  public boolean hasLines() {
    return !regions.isEmpty();
  }

  /** Takes the text of the next region. */
  public String getLines() {
    // Regions come back in the order they were added, so writes must match them one for one. Call
    // hasLines first: an empty list throws.
    String text = (String) regions.elementAt(0);
    regions.removeElementAt(0);
    return text;
  }
}
