package jindent.message;

import jindent.formatter.Token;

/**
 * A note of a formatting run: where it comes from, its text, its level and,
 * where there is one, the token it is about.
 */
public class Message {

  private String source;
  private String text;
  private int level;
  private Token token;
  /**
   * This is 0 when one of the shorter constructors is used.
   */
  private int kind;

  public Message(String source, String text, int level) {
    // Creates a message with no token and kind 0.
    this(source, text, level, null, 0);
  }

  public Message(String source, String text, int level, Token token) {
    this(source, text, level, token, 0);
  }

  /**
   * @param kind 1 where the note is made because an option turns the finding into an error
   */
  public Message(String source, String text, int level, Token token, int kind) {
    this.source = source;
    this.text = text;
    this.level = level;
    this.token = token;
    this.kind = kind;
  }

  /** The source, the line of the token where there is one, and the text. */
  public String toString() {
    StringBuffer result = new StringBuffer();
    result.append(source);
    // A line of 0 or less is left out, which gives "A.java: text" instead of "A.java:12: text".
    if (token != null && token.line > 0)
      result.append(':').append(token.line);
    result.append(": ").append(text);
    return result.toString();
  }
}
