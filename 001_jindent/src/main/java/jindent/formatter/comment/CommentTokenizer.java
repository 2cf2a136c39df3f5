package jindent.formatter.comment;

import java.util.StringTokenizer;

/**
 * Splits a line of a documentation comment into its words.
 */
public class CommentTokenizer {

  private StringTokenizer words;

  public CommentTokenizer(String text) {
    // The default delimiters are whitespace only, so stars stay inside words, unlike the split in
    // CommentGroup.
    words = new StringTokenizer(text);
  }

  public boolean hasMoreTokens() {
    return words.hasMoreTokens();
  }

  public String nextToken() {
    return words.nextToken();
  }
}
