package jindent.formatter;

import jindent.util.MyVector;

/**
 * A token in a chain of formatter tokens.
 *
 */

public class Token
    implements TokenTypes, Cloneable {
  public Token() {
    register(this);
  }

  public final String toString() {
    return text;
  }

  /** The type of this token. */
  public int type;

  /** The starting line of this token. */
  public int line;

  /** The starting column of this token. */
  public int column;

  /** The ending column of this token. */
  public int endColumn;

  /** The ending line of the current token. */
  public int endLine;

  /** The textual value of this token. */
  public String text;

  public Token next;
  public int groupId;

  public int depth;

  public Token parent;
  public Token prev;

  public int alignment;

  public Object payload;

  public static final String emptyString = new String("");

  public int grammarType = -1;

  public int indentGroup = -1;

  public int chunkType = -1;

  public int sequence = -1;

  public int wrapLevel = -1;

  /** Every token created, kept so that {@link #releaseAll()} can unlink them. */
  private static MyVector instances = new MyVector(65000);

  /**
   * Factory method.
   * @return the new token.
   */
  public final static Token create(int identifier) {
    return new Token();
  }

  /**
   * Factory method.
   * @return the newly created {@link Token}.
   */
  public final static Token create() {
    return new Token();
  }

  /**
   * Register a newly created token so that it can be released later.
   * @param token to register.
   */
  private static void register(Token token) {
    instances.add(token);
  }

  /**
   * Unlinks every registered token and forgets all of them.
   */
  public static void releaseAll() {
    for (int i = 0, n = instances.size(); i < n; i++) {
      Token token = (Token) instances.get(i);
      token.next = null;
      token.parent = null;
      token = null;
    }
    instances.clear();

  }

  /**
   * Copy the content of one token to another.
   * @param that the token from which to copy the content.
   */
  public void copyFrom(Token that) {
    this.type = that.type;
    this.line = that.line;
    this.column = that.column;
    this.endColumn = that.endColumn;
    this.endLine = that.endLine;
    this.text = that.text;
    this.next = that.next;
    this.groupId = that.groupId;
    this.depth = that.depth;
    this.parent = that.parent;
    this.prev = that.prev;
    this.alignment = that.alignment;
    this.payload = that.payload;
    this.grammarType = that.grammarType;
    this.indentGroup = that.indentGroup;
    this.chunkType = that.chunkType;
    this.sequence = that.sequence;
    this.wrapLevel = that.wrapLevel;
  }

  /**
   * Clone the token.
   * @return a new token with the same field values.
   */
  public Object clone() {
    Token result = create();
    result.copyFrom(this);
    return result;

  }

  /**
   * Describe a token type by number.
   * @param token the type to describe.
   * @return a string description if it can describe, or a number string
   *     otherwise.
   */
  public static String describeCode(int token) {
    switch (token) {
      case _REFERENCE_POINT:
        /* _REFERENCE_POINT */
        return (xorTransform(""));
      case _BREAK_POINT:
        /* _BREAK_POINT */
        return (xorTransform(""));
      case _WRAP_POINT:
        /*_WRAP_POINT */
        return (xorTransform(""));
      case _LINE_FEED:
        /* _LINE_FEED */
        return (xorTransform(""));
      case _WRAP_REF:
        /* _WRAP_REF */
        return (xorTransform(""));
      default:
        return ("" + token);
    }
  }

  /**
   * Describe this token. Useful for debugging.
   * @return the description for this token is a multi-line string.
   */
  public String describe() {
    StringBuffer result = new StringBuffer();
    result.append(xorTransform("") + text + xorTransform(""));
    result.append(xorTransform("") + describeCode(type) + "\n");
    result.append(xorTransform("") + column + "\n");
    result.append(xorTransform("") + line + "\n");
    result.append(xorTransform("") + endLine + "\n");
    result.append(xorTransform("") + endColumn + "\n");
    result.append(xorTransform("") + alignment + "\n");
    result.append(xorTransform("") + payload + "\n");
    result.append(xorTransform("") + grammarType + "\n");
    result.append(xorTransform("") + indentGroup + "\n");
    result.append(xorTransform("") + wrapLevel + "\n");
    return result.toString();
  }

  /**
   * Decodes a string XOR-ed with a repeating five-character key.
   */
  static private String xorTransform(String clear) {
    char[] cryptedChars = null;
    cryptedChars = clear.toCharArray();
    int xorLength = cryptedChars.length;
    for (int pointY = (xorLength > 1) ? 0 : 0; pointY < xorLength; ++pointY) {
      switch (pointY % 5) {
        case 0:
          cryptedChars[pointY] ^= '\020';
          break;
        case 1:
          cryptedChars[pointY] ^= '<';
          break;
        case 2:
          cryptedChars[pointY] ^= 'B';
          break;
        case 3:
          cryptedChars[pointY] ^= '\t';
          break;
        default:
          cryptedChars[pointY] ^= 'i';
      }

    }
    return new String(cryptedChars);
  }

}
