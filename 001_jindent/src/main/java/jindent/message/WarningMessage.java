package jindent.message;

import jindent.formatter.Token;

/**
 * A message about something the formatter found but did not change.
 */
public class WarningMessage extends Message {

  public WarningMessage(String source, String text, int level) {
    super(source, text, level);
  }

  /**
   * Same as above, but tied to the token the warning is about.
   */
  public WarningMessage(String source, String text, int level, Token token) {
    super(source, text, level, token);
  }
}
