package jindent.formatter;

/**
 * Thrown by the parser when the source does not match the grammar.
 */
public class ParseException extends Exception {

  /** The last token consumed; its {@code next} is the token that did not fit. */
  public Token currentToken;

  /**
   * currentToken stays null unless the parser sets it.
   */
  public ParseException() {
    super();
  }

  public ParseException(String message) {
    super(message);
  }
}
