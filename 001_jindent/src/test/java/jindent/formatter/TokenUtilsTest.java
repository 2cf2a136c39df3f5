/*
 * Builds short token chains by hand and checks two TokenUtils operations on them. shiftColumns
 * moves tokens along their line up to a line feed, and insertLineFeedBefore splices a zero-width
 * line feed in front of a token.
 */
package jindent.formatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class TokenUtilsTest {

  private static Token token(int type, int line, int column, int endColumn) {
    Token token = Token.create();
    token.type = type;
    token.text = "";
    token.line = line;
    token.endLine = line;
    token.column = column;
    token.endColumn = endColumn;
    return token;
  }

  /**
   * next links forward and parent links back to the preceding token; the insert test checks that
   * both are rewired.
   */
  private static void link(Token a, Token b) {
    a.next = b;
    b.parent = a;
  }

  @Test
  public void shiftColumnsMovesBothColumnsUpToTheLineFeed() {
    Token a = token(4000, 1, 0, 3);
    Token b = token(4000, 1, 4, 6);
    Token lineFeed = token(TokenTypes._LINE_FEED, 1, 6, 6);
    Token c = token(4000, 2, 0, 2);
    link(a, b);
    link(b, lineFeed);
    link(lineFeed, c);

    // Shifting by 2 takes a from 0..3 to 2..5 and b from 4..6 to 6..8, while c, after the line
    // feed, keeps 0..2.
    TokenUtils.shiftColumns(a, 2);

    assertEquals(2, a.column);
    assertEquals(5, a.endColumn);
    assertEquals(6, b.column);
    assertEquals(8, b.endColumn);
    assertEquals(1, b.endLine);
    assertEquals(0, c.column);
    assertEquals(2, c.endColumn);
  }

  @Test
  public void lineFeedInsertedBeforeATokenStandsAtItsStart() {
    Token a = token(4000, 3, 0, 4);
    Token target = token(4000, 3, 5, 8);
    link(a, target);

    Token lineFeed = TokenUtils.insertLineFeedBefore(target);

    assertEquals(TokenTypes._LINE_FEED, lineFeed.type);
    assertEquals(3, lineFeed.line);
    assertEquals(3, lineFeed.endLine);
    assertEquals(5, lineFeed.column);
    assertEquals(5, lineFeed.endColumn);
    assertSame(lineFeed, a.next);
    assertSame(target, lineFeed.next);
    assertSame(lineFeed, target.parent);
  }
}
