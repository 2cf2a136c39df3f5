package jindent.formatter;

/**
 * Utilities for manipulating structures and sets of {@link Token}s.
 *
 */

public class TokenUtils
    implements TokenTypes {
  /** Text of the line feed tokens inserted here. */
  static final String emptyText = new String("");

  /**
   * Counts the tokens from the given one to the end of its chain.
   * @param chain
   * @return the size of the chain in nodes.
   */
  public static int countFrom(Token chain) {
    int size = 0;

    for (Token p = chain; p != null; p = p.next) {
      size++;
    }
    return size;
  }

  /**
   * Count tokens between two specified tokens in a chain. Return count
   * with start and end included.
   * @param start
   *          starting node
   * @param end
   *          far end
   */
  public static int countBetween(final Token start, final Token end) {
    int result = 0;

    for (Token p = start; p != null; p = p.next) {
      if (p == end.next) {
        break;
      }
      result++;
    }
    return result;
  }

  /**
   * Count tokens of the specified type between two specified tokens in a
   * chain, start and end included.
   *
   * @param start
   *          starting node
   * @param end
   *          far end
   */
  public static int countTypeBetween(
      final Token start, final Token end, int type) {
    int result = 0;

    for (Token p = start; p != null; p = p.next) {
      if (p == end.next) {
        break;
      }
      if (p.type == type) {
        result++;
      }
    }
    return result;
  }

  /**
   * Difference of the sequence numbers of two tokens.
   * @param start
   *          starting node
   * @param end
   *          far end
   */
  public static int sequenceDistance(final Token start, final Token end) {
    return end.sequence - start.sequence;
  }

  /**
   * Insert a line feed token after the target.
   * @param target token to be followed by the line feed.
   */
  public static void insertLineFeedAfter(Token target) {
    Token lineFeed = Token.create();
    lineFeed.type = _LINE_FEED;
    lineFeed.text = emptyText;
    lineFeed.column = target.parent.column;
    lineFeed.endLine = target.parent.endLine;
    lineFeed.line = target.parent.line;
    lineFeed.endColumn = target.parent.endColumn;
    lineFeed.prev = null;
    lineFeed.sequence = target.sequence;

    Token p = target.next;
    target.next = lineFeed;
    lineFeed.parent = target;
    lineFeed.next = p;
    p.parent = lineFeed;
  }

  /**
   * Insert a line feed token before the target.
   * @param target
   *          token to be preceded by the line feed.
   * @return the freshly created token.
   */
  public static Token insertLineFeedBefore(Token target) {
    Token lineFeed = Token.create();
    lineFeed.type = _LINE_FEED;
    lineFeed.text = emptyText;
    lineFeed.line = target.line;
    lineFeed.column = target.column;
    lineFeed.endColumn = target.column;
    lineFeed.endLine = target.line;
    lineFeed.prev = null;
    lineFeed.sequence = target.sequence;

    Token p = target.parent;
    p.next = lineFeed;
    lineFeed.parent = p;
    lineFeed.next = target;
    target.parent = lineFeed;
    return lineFeed;
  }

  /**
   * Captures snapshots of the tokens from start to end, reusing the given
   * array when it is large enough. Restore with
   * {@link #restoreRange(TokenSnapshot[], int)}.
   * @param start first token
   * @param end last token
   * @param source snapshots to reuse, may be null
   * @param totalTokens number of snapshots needed
   */
  public static TokenSnapshot[] captureRange(
      final Token start, final Token end, TokenSnapshot[] source, int totalTokens) {
    if (source == null || source.length < totalTokens) {
      source = new TokenSnapshot[totalTokens];
      for (int i = 0; i < totalTokens; i++) {
        source[i] = new TokenSnapshot();
      }
    }
    int pos = 0;
    for (Token p = start; p != end.next; p = p.next) {
      source[pos].capture(p);
      pos++;
    }

    return source;
  }

  /**
   * Restores the tokens from their snapshots.
   * @param source
   *          the captured snapshots
   * @param totalTokens
   *          number of snapshots to restore
   */
  public static void restoreRange(TokenSnapshot[] source, int totalTokens) {
    for (int i = 0; i < totalTokens; i++) {
      source[i].restore();
    }
  }

  /**
   * Shallow cloning a range of a token chain.
   * @param start first token to copy.
   * @param end last token to copy.
   * @return the first token of the copied chain.
   */
  public static Token cloneRange(Token start, Token end) {
    Token result = Token.create();
    Token p = start;
    result.copyFrom(start);
    result.parent = null;
    result.next = null;
    Token copy = result;
    while (p != end) {
      p = p.next;
      Token token = new Token();
      token.copyFrom(p);
      token.parent = copy;
      copy.next = token;
      token.next = null;
      copy = token;
    }
    return result;
  }

  /**
   * Returns the last token of the chain.
   */
  public static Token findLast(Token chain) {
    Token p;
    for (p = chain; p.next != null; p = p.next) {
    }
    return p;
  }

  /**
   * Walks the chain from the target to its end.
   * @param target first token of the chain.
   */
  public static void releaseChain(Token target) {
    while (target != null) {
      Token p = target;
      target = target.next;
      p = null;
    }
  }

  /**
   * Copies the fields of the tokens of source, one by one, onto the tokens
   * from start to end, as long as source has tokens.
   * @param start
   *          first token in chain.
   * @param end far end
   * @param source to read fields from.
   */
  public static void copyFields(Token start, final Token end, Token source) {
    Token p = source;
    for (Token q = start; q != null; q = q.next) {
      if (q == end.next) {
        break;
      }
      if (p != null) {
        q.copyFrom(p);
        p = p.next;
      }
    }
  }

  /**
   * Prints the text of each token of the chain on its own line.
   * @param chain
   *          tokens to print
   */
  public static void printTexts(Token chain) {
    for (Token p = chain; p != null; p = p.next) {
      System.out.println(p.text);
    }
  }

  /**
   * Method used for locating the previous token that has a Java textual meaning
   * (comment also counts).
   * @param target target to be looked for it.
   *
   */
  static public Token previousSignificant(Token target) {
    Token p = target;
    do {
      p = p.parent;
    }
    while (p != null && p.type < 0 && p.type != _COMMENT);
    return p;
  }

  /**
   * Returns the next token that is not marked deleted.
   * @param target
   *          token to start from.
   */
  public static Token nextNotDeleted(Token target) {
    if (target == null) {
      return null;
    }
    Token p = target.next;
    while (p != null && p.type == _DELETED_COMMENT) {
      p = p.next;
    }
    return p;
  }

  /**
   * The same as above, moving towards the list head.
   * @param target
   *          token to start from.
   */
  public static Token previousNotDeleted(Token target) {
    if (target == null) {
      return null;
    }
    Token p = target.prev;
    while (p != null && p.type == _DELETED_COMMENT) {
      p = p.prev;
    }
    return p;
  }

  /**
   * Method used for locating the next token that has a Java textual meaning
   * (comment also counts).
   * @param target
   *          token to be looked for it.
   */
  static public Token nextSignificant(Token target) {
    Token p = target;
    do {
      p = p.next;
    }
    while (p != null && p.type < 0 && p.type != _COMMENT);
    return p;
  }

  /**
   * Test if the token is significant.
   * @param target
   *          token to be looked for it.
   */
  public static boolean isSignificant(Token target) {
    return (target.type >= 0 ||
            target.type == _COMMENT
        );
  }

  /**
   * Method used for locating the first token in a chain that has a Java textual
   * meaning (comment also counts).
   */
  static public Token firstSignificant(Token target) {
    Token p = target;
    while (p != null && p.type < 0 && p.type != _COMMENT) {
      p = p.next;
    }
    return p;
  }

  /**
   * Locate the following token of the specified type.
   * @param firstOnly
   *          first token in chain to look thru.
   * @param type
   *          token type looked for.
   */
  static public Token findNextOfType(Token firstOnly, int type) {
    Token p = firstOnly;
    do {
      p = p.next;
    }
    while (p != null && p.type != type);

    return p;
  }

  /**
   * Locate following token, of given type, but looking only to the earliest
   * border.
   * @param firstOnly
   *          first token in chain to look thru.
   * @param type
   *          token type looked for.
   */
  static public Token findNextOfTypeBefore(Token firstOnly, Token border, int type) {
    Token p = firstOnly;
    do {
      p = p.next;
    }
    while (p != null && p != border && p.type != type);
    if (p == border) {
      p = null;
    }
    return p;
  }

  /**
   * Locate following token, of given type and fixed alignment level.
   * @param firstOnly
   *          first token in chain to look thru.
   * @param type
   *          token type looked for.
   * @param level
   *          alignment level of the token.
   */
  static public Token findNextOfTypeAndLevel(Token firstOnly, int type, int level) {
    Token p = firstOnly;
    do {
      p = p.next;
    }
    while (p != null && (p.type != type || p.alignment != level));
    return p;
  }

  /**
   * Locate following token, of either of the specified types.
   * @param firstOnly
   *          first token in chain to look thru.
   * @param type1
   *          token type looked for.
   * @param type2
   *          second token type looked for.
   */
  static public Token findNextOfEitherType(Token firstOnly, int type1, int type2) {
    Token p = firstOnly;
    do {
      p = p.next;
    }
    while (p != null && p.type != type1 && p.type != type2);

    return p;
  }

  /**
   * Tests whether a token of the given type lies between start and end.
   * @param start
   *          first token in chain to look thru.
   * @param end far end
   * @param type
   *          token type looked for.
   */
  static public boolean containsType(Token start, final Token end, int type) {
    Token p = start;
    boolean result = false;
    while (p != end && !result) {
      result = (p.type == type);
      p = p.next;
    }
    return result;
  }

  /**
   * Shift the columns up to the next line feed.
   */
  static public void shiftColumns(Token start, int delta) {
    if (delta == 0) {
      return;
    }
    for (Token p = start; p != null; p = p.next) {
      p.column += delta;
      if (p.type == _LINE_FEED) {
        break;
      }
      p.endColumn += delta;
    }
  }

  /**
   * Shift the columns of the range by given delta.
   * @param front first token
   * @param end of updated chain
   * @param delta shift amount
   */
  static public void shiftRangeColumns(Token front, Token end, int delta) {
    if (delta == 0) {
      return;
    }
    for (Token p = front; p != null; p = p.next) {
      if (p == end.next) {
        break;
      }
      p.column += delta;
      if (p.column < 0) {
        p.column = 0;
      }
      p.endColumn += delta;
      if (p.endColumn < 0) {
        p.endColumn = 0;
      }
    }
  }

  /**
   * Shift the lines of the chain by given delta.
   * @param start first token
   * @param delta shift amount
   */
  static public void shiftLines(Token start, int delta) {
    if (delta == 0) {
      return;
    }
    for (Token p = start; p != null; p = p.next) {
      p.line += delta;
      p.endLine += delta;
    }
  }

  /**
   * Whether the token text starts with the first encoded prefix.
   * @param p to inspect.
   */
  public static boolean hasFirstPrefix(Token p) {
    return p.text != null && p.text.startsWith(xorUnscramble(""));
  }

  /**
   * Removes the encoded prefix and suffix from the token text, where present.
   * @param input
   *          token
   */
  public static String stripPrefixAndSuffix(Token input) {
    String text = input.text;
    if (text != null) {
      if (text.startsWith(xorUnscramble(""))) {
        text = text.substring(xorUnscramble("").length(), text.length());
      }
      if (text.endsWith(xorUnscramble(""))) {
        text = text.substring(0, text.length() - xorUnscramble("").length());
      }
      return text;
    }
    else {
      return null;
    }
  }

  /**
   * Whether the token text starts with the second encoded prefix.
   * @param p token to read marker from.
   */
  public static boolean hasSecondPrefix(Token p) {
    return (p.text != null && p.text.startsWith(xorUnscramble("")));
  }

  /**
   * Whether the token text starts with the third encoded prefix.
   * @param p token to read marker from.
   */
  public static boolean hasThirdPrefix(Token p) {
    return (p.text != null && p.text.startsWith(xorUnscramble("")));
  }

  /**
   * Whether the token text starts with the fourth encoded prefix.
   * @param p token to read marker from.
   */
  public static boolean hasFourthPrefix(Token p) {
    return (p.text != null && p.text.startsWith(xorUnscramble("")));
  }

  /**
   * Whether the token text starts and ends with the encoded markers and has
   * no line break.
   * @param p to inspect
   */
  private static boolean isEnclosedSingleLine(final Token p) {
    return (p.text.startsWith(xorUnscramble("")) &&
            p.text.endsWith(xorUnscramble("")) &&
            p.text.indexOf("\n") == -1
        );
  }

  /**
   * Whether the token is a marked comment or an enclosed single line.
   * @param p inspected token
   */
  public static boolean isIgnorable(Token p, Context context) {
    return
        ( (context.parser.isComment(p) &&
           p.text.startsWith(xorUnscramble("")))
            ||
            isEnclosedSingleLine(p)
        );
  }

  /**
   * Returns the text with the encoded prefix in front of it.
   * @param text text to prefix.
   */
  public static String addPrefix(String text) {
    return xorUnscramble("") + text;
  }

  /**
   * Prefixes the text and pads it with the pad string up to the width
   * between offset and equalsColumn.
   * @param offset
   *          starting column
   * @param equalsColumn
   *          column to pad up to
   * @param pad
   *          string appended repeatedly
   * @param text
   *          text to pad
   */
  public static String padString(
      int offset, int equalsColumn, String pad, String text) {
    String result = addPrefix(text);
    StringBuffer buffer = new StringBuffer(result);

    int extra = equalsColumn - offset;
    if (pad.equals(emptyString)) {
      return result;
    }
    int padded = 0;
    while (buffer.length() < extra) {
      buffer.append(pad);
      padded++;
    }

    if (
        extra > result.length() &&
        buffer.length() > extra) {
      return buffer.toString().substring(0, extra);
    }
    else {
      return buffer.toString();
    }
  }

  /**
   * Test if all bits of flag are set in flags.
   */
  public static boolean hasFlag(int flags, int flag) {
    return ( (flags & flag) == flag);

  }

  /**
   * Clones a whole token chain and returns the first cloned node.
   */
  public static Token copyChain(Token target) {
    return cloneChain(target, null);
  }

  /**
   * Clones the tokens from target to end (or to the end of the chain when
   * end is null) into a new doubly linked chain.
   */
  public static Token cloneChain(Token target, Token end) {
    if (target == null) {
      return null;
    }
    Token copy = null;

    Token previous = null; // last allocated

    Token first = null;
    for (Token p = target; p != null; p = p.next) {
      if (end != null && p == end.next) {
        break;
      }
      previous = copy;
      copy = (Token) p.clone();
      copy.prev = null;
      copy.next = null;
      if (previous != null) {
        previous.next = copy;
        copy.prev = previous;
      }
      else {
        first = copy;
      }
    }
    return first;
  }

  /** Marks the tokens from start to end as deleted. */
  public static void markDeleted(Token start, Token end) {
    if (start == null) {
      return;
    }
    for (Token p = start; p != null; p = p.next) {
      if (p == end.next) {
        return;
      }
      p.type = _DELETED_COMMENT;
    }
  }

  /**
   * Going forward, marks each deletable token as deleted while the token
   * before it ends a line.
   */
  public static void markDeletedForward(Token start, Context context) {
    if (start == null) {
      return;
    }

    boolean previousDeleted =
        ( (start.prev != null) ? context.parser.endsLine(start.prev) : false);
    for (Token p = start; p != null; p = p.next) {
      final boolean wasDeleted = previousDeleted;
      previousDeleted = context.parser.endsLine(p);
      if (!wasDeleted
          || !context.parser.isNewLine(p)) {
        return;
      }
      p.type = _DELETED_COMMENT;
    }
  }

  /**
   * Going backward, marks each deletable token as deleted while the token
   * before it ends a line.
   */
  public static void markDeletedBackward(Token start, Context context) {
    for (Token p = start; p != null; p = p.prev) {
      boolean previousDeleted =
          ( (p.prev != null) ? context.parser.endsLine(p.prev) : false);
      if (!previousDeleted ||
          !context.parser.isNewLine(p)) {
        return;
      }
      p.type = _DELETED_COMMENT;
    }
  }

  /** Links p in front of the first token of the chain containing head. */
  public static void linkBefore(Token head, Token p) {
    if (head != null) {
      Token q;
      for (q = head; q.prev != null; q = q.prev) {
      }
      q.prev = p;
      p.next = q;
    }
    else {
      head = p;
      p.next = null;
    }

  }

  /** Returns the first token of the chain, following the prev links. */
  public static Token findFirst(Token chain) {
    if (chain == null) {
      return chain;
    }
    Token p;
    for (p = chain; p.prev != null; p = p.prev) {
    }
    return p;
  }

  /** Returns the token after the first one that ends a line, or null. */
  public static Token skipUntilMatch(Token tail, Context context) {
    Token p;

    for (p = tail; p != null; p = p.next) {
      if (context.parser.endsLine(p)) {
        break;
      }
    }

    return (p == null) ? null : p.next;
  }

  /**
   * Return true if the production identifier is one of the statement-like
   * ones listed here.
   */
  public static boolean isStatementType(int grammar) {
    return (grammar == _ID_CONSTRUCTOR_DECLARATION ||
            grammar == _ID_BRANCHING_STATEMENT ||
            grammar == _ID_SWITCH_STATEMENT ||
            grammar == _ID_IF_STATEMENT ||
            grammar == _ID_WHILE_STATEMENT ||
            grammar == _ID_DO_STATEMENT ||
            grammar == _ID_FOR_STATEMENT ||
            grammar == _ID_TRY_STATEMENT ||
            grammar == _ID_SYNCHRONIZED_STATEMENT ||
            grammar == _ID_STATEMENT_EXPRESSION ||
            grammar == _ID_ASSIGNMENT ||
            grammar == _ID_STATEMENT_POSTFIX_EXPRESSION ||
            grammar == _ID_CONSTRUCTOR_INVOCATION ||
            grammar == _ID_BLOCK ||
            grammar == _ID_ASSERT_STATEMENT ||
            grammar == _ID_WITH_STATEMENT
        );
  }

  /* Decodes a string XOR-ed with a repeating five-character key. */
  static private String xorUnscramble(String cryptedText) {
    char[] chars = cryptedText.toCharArray();
    int max = chars.length;
    for (int pointX = (max > 1) ? 0 : 0; pointX < max; ++pointX) {
      switch (pointX % 5) {
        case 4:
          chars[pointX] ^= '\022';
          break;
        case 2:
          chars[pointX] ^= '"';
          break;
        case 0:
          chars[pointX] ^= 'N';
          break;
        case 1:
          chars[pointX] ^= '7';
          break;
        default:
          chars[pointX] ^= 'm';
      }

    } // for pointX

    return new String(chars);
  }
}
