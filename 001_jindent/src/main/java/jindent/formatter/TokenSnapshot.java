package jindent.formatter;

/**
 * Helper. Holds a token together with a copy of its fields, so that the
 * token can be restored later.
 *
 */

class TokenSnapshot {
  Token source;
  Token snapshot;
  /**
   * Capture a snapshot of a token.
   * @param token source token.
   */
  public void capture(Token token) {
    this.source = token;
    this.snapshot = (Token) token.clone();
  }

  /**
   * Restore a token to the snapshot.
   */
  public void restore() {
    source.copyFrom(snapshot);
  }
}
