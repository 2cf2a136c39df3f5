package jindent;

import java.util.Vector;

import jindent.message.Message;

/**
 * The messages of a formatting run, in the order they came.
 */
public class MessageList {

  private Vector messages = new Vector();

  public void addMessage(Message message) {
    messages.addElement(message);
  }

  public int countMessages() {
    return messages.size();
  }

  public void clear() {
    messages.removeAllElements();
  }

  /** The messages, one per line. */
  public String toString() {
    // No line end after the last message, and an empty list gives "". Each message is written by
    // its toString.
    StringBuffer result = new StringBuffer();
    for (int i = 0; i < messages.size(); i++) {
      if (i > 0)
        result.append('\n');
      result.append(messages.elementAt(i));
    }
    return result.toString();
  }
}
