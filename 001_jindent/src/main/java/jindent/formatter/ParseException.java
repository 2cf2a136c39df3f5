package jindent.formatter;

/**
 * Thrown by the parser when the source does not match the grammar. Made the
 * JavaCC way: from the last token consumed, the token sequences that were
 * expected next and the images of the token kinds; or from a message.
 */
public class ParseException extends Exception {

  /** Whether the exception was made from tokens (and builds its message from them). */
  protected boolean specialConstructor;

  /** The last token consumed; its {@code next} is the token that did not fit. */
  public Token currentToken;

  /** The kinds of the token sequences that would have fitted. */
  public int[][] expectedTokenSequences;

  /** The images of the token kinds, by kind. */
  public String[] tokenImage;

  protected String eol = System.getProperty("line.separator", "\n");

  public ParseException(Token currentToken, int[][] expectedTokenSequences, String[] tokenImage) {
    super("");
    specialConstructor = true;
    this.currentToken = currentToken;
    this.expectedTokenSequences = expectedTokenSequences;
    this.tokenImage = tokenImage;
  }

  public ParseException() {
    super();
    specialConstructor = false;
  }

  public ParseException(String message) {
    super(message);
    specialConstructor = false;
  }

  /** The message; made from the tokens, it names the token found, its line and column, and what was expected. */
  public String getMessage() {
    if (!specialConstructor) {
      return super.getMessage();
    }
    StringBuffer expected = new StringBuffer();
    int maxSize = 0;
    for (int i = 0; i < expectedTokenSequences.length; i++) {
      if (maxSize < expectedTokenSequences[i].length) {
        maxSize = expectedTokenSequences[i].length;
      }
      for (int j = 0; j < expectedTokenSequences[i].length; j++) {
        expected.append(tokenImage[expectedTokenSequences[i][j]]).append(' ');
      }
      expected.append("...").append(eol).append("    ");
    }
    StringBuffer retval = new StringBuffer("Encountered \"");
    Token tok = currentToken.next;
    for (int i = 0; i < maxSize && tok != null; i++) {
      if (i != 0) {
        retval.append(' ');
      }
      if (tok.type == 0) {
        retval.append(tokenImage[0]);
        break;
      }
      retval.append(addEscapes(tok.text));
      tok = tok.next;
    }
    retval.append("\" at line ").append(currentToken.next.line)
          .append(", column ").append(currentToken.next.column).append('.').append(eol);
    if (expectedTokenSequences.length == 1) {
      retval.append("Was expecting:").append(eol).append("    ");
    } else {
      retval.append("Was expecting one of:").append(eol).append("    ");
    }
    retval.append(expected);
    return retval.toString();
  }

  /** Escapes the characters a message cannot show as they are. */
  protected String addEscapes(String str) {
    StringBuffer retval = new StringBuffer();
    for (int i = 0; i < str.length(); i++) {
      char ch = str.charAt(i);
      switch (ch) {
        case 0:
          continue;
        case '\b':
          retval.append("\\b");
          continue;
        case '\t':
          retval.append("\\t");
          continue;
        case '\n':
          retval.append("\\n");
          continue;
        case '\f':
          retval.append("\\f");
          continue;
        case '\r':
          retval.append("\\r");
          continue;
        case '\"':
          retval.append("\\\"");
          continue;
        case '\'':
          retval.append("\\\'");
          continue;
        case '\\':
          retval.append("\\\\");
          continue;
        default:
          if (ch < 0x20 || ch > 0x7e) {
            String s = "0000" + Integer.toString(ch, 16);
            retval.append("\\u").append(s.substring(s.length() - 4, s.length()));
          } else {
            retval.append(ch);
          }
      }
    }
    return retval.toString();
  }
}
