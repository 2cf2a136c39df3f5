package jindent.formatter.layout;

import java.util.Vector;

import jindent.formatter.Context;
import jindent.formatter.Token;
import jindent.formatter.TokenUtils;
import jindent.formatter.checkpoint.Checkpoint;

/**
 * A group of items to be set at one column, such as the trailing comments of
 * neighbouring lines. An item is the part of a line after a recorded token.
 */
public class IndentBlock {

  private int level;
  private Vector tokens = new Vector();
  private Vector checkpoints = new Vector();

  /** The key of the group of the given level and number. */
  public static String key(int level, int group) {
    // For example, key(2, 3) gives "2.3"; the dot keeps key(1, 23) = "1.23" apart from key(12, 3)
    // = "12.3".
    return level + "." + group;
  }

  public IndentBlock(int level, int group) {
    // The group number is used only in the key; the block does not keep it.
    this.level = level;
  }

  /** The level (kind of alignment) of the group. */
  public int getLevel() {
    return level;
  }

  /** Adds the item after the token; the checkpoint holds the lines that move with it. */
  public void add(Token token, Checkpoint checkpoint) {
    tokens.addElement(token);
    // Tokens and checkpoints are parallel: index i pairs them. A checkpoint must not be null when
    // apply runs with follow set.
    checkpoints.addElement(checkpoint);
  }

  /**
   * Moves every item right to the column of the rightmost one.
   *
   * @param disable leave the items where they are
   * @param follow let the recorded lines of the items move with them
   */
  public void apply(Context context, boolean disable, boolean follow) {
    if (disable)
      return;
    // If no token has a following item, column stays -1 and the next loop moves nothing.
    int column = -1;
    for (int i = 0; i < tokens.size(); i++) {
      Token item = ((Token) tokens.elementAt(i)).next;
      if (item != null && item.column > column)
        column = item.column;
    }
    for (int i = 0; i < tokens.size(); i++) {
      Token token = (Token) tokens.elementAt(i);
      if (token.next == null)
        continue;
      // Column is the maximum, so items only move right: items at 30, 34 and 28 all go to 34, with
      // deltas 4, 0 and 6.
      int delta = column - token.next.column;
      if (delta == 0)
        continue;
      TokenUtils.shiftColumns(token.next, delta);
      if (follow)
        ((Checkpoint) checkpoints.elementAt(i)).shift(token, delta);
    }
  }
}
