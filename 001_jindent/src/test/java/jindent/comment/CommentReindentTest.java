/*
 * Checks that CommentBlock.reindent moves comment text to a given column in either direction while
 * keeping each line's offset. It also checks that reformatting a two-line block comment yields
 * three lines, and that CommentLine.alignToColumn shifts text left but leaves a line without text
 * as it is.
 */
package jindent.comment;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommentReindentTest {

  @Test
  public void blockMovesItsTextRightToTheIndent() {
    // The text starts at column 5; indenting to 7 adds two spaces to both lines, so the second
    // line keeps its two extra spaces.
    CommentBlock block = new CommentBlock("//   first\n//     second").reindent(7);

    assertEquals("//     first", block.getLine(0));
    assertEquals("//       second", block.getLine(1));
  }

  @Test
  public void blockMovesItsTextLeftToTheIndent() {
    CommentBlock block = new CommentBlock("//   first\n//     second").reindent(3);

    assertEquals("// first", block.getLine(0));
    assertEquals("//   second", block.getLine(1));
  }

  @Test
  public void reformattedTwoLineCommentHoldsItsSecondLineOnce() {
    CommentBlock block = new CommentBlock("/* first\n   second */").reformat();

    assertEquals(3, block.lineCount());
  }

  @Test
  public void lineTextIsMovedLeftToTheColumn() {
    assertEquals("//  x", CommentLine.alignToColumn("//      x", 4).getText());
  }

  @Test
  public void lineWithoutTextStaysAsItIs() {
    assertEquals("// ", CommentLine.alignToColumn("// ", 8).getText());
  }
}
