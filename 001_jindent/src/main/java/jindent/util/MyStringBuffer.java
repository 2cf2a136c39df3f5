/*
 * Wraps a StringBuffer that only grows by appending characters or strings; each append returns
 * this buffer so calls chain.
 */
package jindent.util;

/**
 * A growing buffer of characters.
 */
public class MyStringBuffer {

  private StringBuffer buffer;

  public MyStringBuffer() {
    buffer = new StringBuffer();
  }

  public MyStringBuffer(String text) {
    buffer = new StringBuffer(text);
  }

  public MyStringBuffer append(char c) {
    buffer.append(c);
    return this;
  }

  public MyStringBuffer append(String text) {
    buffer.append(text);
    return this;
  }

  public String toString() {
    return buffer.toString();
  }
}
