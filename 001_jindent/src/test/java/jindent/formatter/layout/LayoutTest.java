/*
 * Builds lines of hand-made tokens (code, comment, line feed) and checks two things. An
 * IndentBlock moves the comments of its lines to one column, and a RecordedAction shifts a token
 * by as much as its anchor moved.
 */
package jindent.formatter.layout;

import static org.junit.Assert.assertEquals;

import jindent.formatter.Token;
import jindent.formatter.TokenTypes;
import jindent.formatter.action.RecordedAction;
import jindent.formatter.checkpoint.Checkpoint;

import org.junit.Test;

/** Alignment of trailing items, and ranges kept at their distance from an anchor. */
public class LayoutTest {

  /** A line: code from column 0 to the given end, then a comment. */
  private static Token[] line(int codeEnd) {
    Token code = Token.create();
    code.column = 0;
    code.endColumn = codeEnd;
    Token comment = Token.create();
    comment.column = codeEnd + 1;
    comment.endColumn = codeEnd + 6;
    Token lineFeed = Token.create();
    lineFeed.type = TokenTypes._LINE_FEED;
    code.next = comment;
    comment.next = lineFeed;
    // The line feed is reachable only through comment.next.
    return new Token[] {code, comment};
  }

  @Test
  public void itemsOfAGroupMoveToTheRightmostColumn() {
    Token[] shortLine = line(4);
    Token[] longLine = line(10);
    IndentBlock block = new IndentBlock(0, 1);
    block.add(shortLine[0], new Checkpoint(shortLine[0], false));
    block.add(longLine[0], new Checkpoint(longLine[0], false));

    block.apply(null, false, false);

    // The long line's code ends at 10, so both comments start at 11; the short line's comment
    // moves 6 from column 5 and keeps its width, ending at 16.
    assertEquals(11, shortLine[1].column);
    assertEquals(16, shortLine[1].endColumn);
    assertEquals(11, longLine[1].column);
  }

  @Test
  public void disabledGroupStaysWhereItIs() {
    Token[] shortLine = line(4);
    Token[] longLine = line(10);
    IndentBlock block = new IndentBlock(0, 1);
    block.add(shortLine[0], new Checkpoint(false));
    block.add(longLine[0], new Checkpoint(false));

    block.apply(null, true, false);

    assertEquals(5, shortLine[1].column);
  }

  @Test
  public void recordedRangeFollowsItsAnchor() {
    Token[] first = line(4);
    Token[] second = line(4);
    RecordedAction action = new RecordedAction(2, second[1], second[1], first[1], 0, 2);
    // The anchor moves 3, from 5 to 8, so the recorded token follows it from 5..10 to 8..13.
    first[1].column += 3;

    action.apply(null);

    assertEquals(8, second[1].column);
    assertEquals(13, second[1].endColumn);
  }
}
