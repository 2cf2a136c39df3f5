/*
 * Checks that LineTokenizer splits at \r\n, \r and \n alike and that countLines counts only the
 * lines not yet read.
 */
package jindent.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LineTokenizerTest {

  @Test
  public void splitsAtEveryKindOfLineEndAndKeepsEmptyLines() {
    LineTokenizer lines = new LineTokenizer("a\r\nb\rc\n\nd\n");

    // Five lines: the \n\n before d gives one empty line, while the final \n ends d and starts no
    // sixth line.
    assertEquals(5, lines.countLines());
    assertEquals("a", lines.nextLine());
    assertEquals("b", lines.nextLine());
    assertEquals("c", lines.nextLine());
    assertEquals("", lines.nextLine());
    assertEquals("d", lines.nextLine());
    assertEquals(0, lines.countLines());
  }

  @Test
  public void textWithoutLineEndIsOneLine() {
    assertEquals(1, new LineTokenizer("// one line").countLines());
  }
}
