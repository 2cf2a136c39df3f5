/*
 * Iterates over the whitespace-separated words of a string through a StringTokenizer with its
 * default delimiters; removal is not supported.
 */
package jindent.util;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Iterates over the words of a list held in one string.
 */
public class TokenIterator implements Iterator {

  private StringTokenizer tokens;

  public TokenIterator(String list) {
    tokens = new StringTokenizer(list);
  }

  public boolean hasNext() {
    return tokens.hasMoreTokens();
  }

  public Object next() {
    // Past the last word, next throws NoSuchElementException.
    if (!tokens.hasMoreTokens())
      throw new NoSuchElementException();
    return tokens.nextToken();
  }

  public void remove() {
    throw new UnsupportedOperationException();
  }
}
