package jindent.message;

/**
 * A message about a file that could not be formatted or written.
 */
public class ErrorMessage extends Message {

  /**
   * Level 0 and no token, so toString prints only the source and the text.
   */
  public ErrorMessage(String source, String text) {
    super(source, text, 0);
  }
}
