package jindent.formatter.action;

import jindent.formatter.Context;
import jindent.formatter.Token;
import jindent.formatter.TokenUtils;

/**
 * Keeps a range of output tokens at the distance from an anchor token they
 * had when the action was recorded, when later layout steps move the anchor:
 * 1 for text aligned under an anchor (the range runs to the end of its line
 * when no last token is given), 2 for the continuation lines of a comment
 * that follow its first line.
 */
public class RecordedAction {

  private Token first;
  private Token last;
  private Token anchor;
  private int distance;

  /**
   * @param type 1 or 2, as above
   * @param first first token of the range
   * @param last last token of the range, or null
   * @param anchor the token the range keeps its distance to
   * @param offset the distance the caller set the range at; the distance measured now is kept, which
   *     differs where the caller had to place the range elsewhere
   * @param kind the type once more, as the callers pass it
   */
  public RecordedAction(int type, Token first, Token last, Token anchor, int offset, int kind) {
    this.first = first;
    this.last = last;
    this.anchor = anchor;
    // Measured now, not taken from the offset: first at column 12 with the anchor at 8 gives 4.
    this.distance = first.column - anchor.column;
  }

  /** Moves the range back to its distance from the anchor. */
  public void apply(Context context) {
    // If the anchor moved to 10 and first is still at 12, delta = 10 + 4 - 12 = 2.
    int delta = anchor.column + distance - first.column;
    if (delta == 0)
      return;
    if (last == null)
      TokenUtils.shiftColumns(first, delta);
    else
      TokenUtils.shiftRangeColumns(first, last, delta);
  }
}
