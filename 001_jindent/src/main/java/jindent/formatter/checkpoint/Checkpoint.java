package jindent.formatter.checkpoint;

import java.util.Vector;

import jindent.formatter.Token;
import jindent.formatter.TokenUtils;

/**
 * The tokens after which the lines of one aligned item begin (a trailing
 * comment over several lines, say), so that those lines move together with
 * the item when it is aligned.
 */
public class Checkpoint {

  private Vector tokens = new Vector();
  private boolean follow;

  /**
   * @param follow whether the recorded lines move with the item
   */
  public Checkpoint(boolean follow) {
    this.follow = follow;
  }

  public Checkpoint(Token token, boolean follow) {
    this(follow);
    record(token);
  }

  /** Records a token; the line part after it moves with the item. */
  public void record(Token token) {
    tokens.addElement(token);
  }

  /** Moves the line parts after the recorded tokens other than the item's own token. */
  public void shift(Token itemToken, int delta) {
    // With follow false nothing moves, even when IndentBlock.apply asks for it.
    if (!follow)
      return;
    for (int i = 0; i < tokens.size(); i++) {
      Token token = (Token) tokens.elementAt(i);
      // The item's own token is skipped because IndentBlock has already moved the text after it;
      // moving it here would shift it twice. A token with no next has nothing after it to move.
      if (token != itemToken && token.next != null)
        TokenUtils.shiftColumns(token.next, delta);
    }
  }
}
