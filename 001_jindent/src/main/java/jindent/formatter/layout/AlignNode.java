package jindent.formatter.layout;

import jindent.formatter.Context;
import jindent.formatter.Token;
import jindent.formatter.TokenTypes;

/**
 * A point where the parser allows a line break after which the following
 * text is set under an anchor token (plus an offset), a _DEPENDING_ALIGNMENT node of the
 * chain. The formatter breaks the line there when the node is active.
 */
public class AlignNode extends Token {

  /** Break when the line is too long. */
  public static final int ALIGN = 1;
  /** Break at every node of the list when the line of one of them is too long. */
  public static final int WRAP_ALL = 2;
  /** Always break. */
  public static final int FORCED = 3;

  /** Key of the line width setting (hidden). */
  private static final String LINE_WIDTH = "";

  /** The mode: {@link #ALIGN}, {@link #WRAP_ALL} or {@link #FORCED}. */
  public int state = ALIGN;

  private Token anchor;
  private int offset;
  private NodeList list;
  private Token start;
  private Token end;

  public AlignNode(Context context) {
    type = TokenTypes._DEPENDING_ALIGNMENT;
    text = TokenTypes.emptyString;
  }

  public void setMode(int mode) {
    state = mode;
  }

  /** The token the text after the break is set under. */
  public void setAnchor(Token anchor) {
    this.anchor = anchor;
  }

  public void setOffset(int offset) {
    this.offset = offset;
  }

  /** The list of nodes wrapped together with this one. */
  public void setList(NodeList list) {
    this.list = list;
  }

  /** The first token of the text that follows the break. */
  public void setStart(Token start) {
    this.start = start;
  }

  /** The last token kept under the anchor. */
  public void setEnd(Token end) {
    this.end = end;
  }

  /**
   * Returns the anchor, not the start token.
   */
  public Token getFirst() {
    return anchor;
  }

  public Token getLast() {
    return end;
  }

  public int getOffset() {
    return offset;
  }

  /** Whether the line is to be broken here. */
  public boolean isActive(Context context) {
    // A forced break does not read the width at all.
    if (state == FORCED)
      return true;
    int width = context.getInt(LINE_WIDTH);
    // WRAP_ALL with no list falls back to checking only this node's own line, like ALIGN.
    if (state == WRAP_ALL && list != null) {
      for (int i = 0; i < list.size(); i++) {
        // One overlong line among the list's nodes breaks every node of the list; each node checks
        // the line it stands in.
        if (list.get(i).lineExceeds(width))
          return true;
      }
      return false;
    }
    return lineExceeds(width);
  }

  /** Whether the output line this node stands in goes past the width. */
  private boolean lineExceeds(int width) {
    // Only tokens from this node up to the next line feed or the end of the chain are looked at. A
    // token ending at exactly the width fits: with width 80, an end column of 80 passes and 81
    // breaks.
    for (Token p = this; p != null && p.type != TokenTypes._LINE_FEED; p = p.next) {
      if (p.endColumn > width)
        return true;
    }
    return false;
  }
}
