/*
 * Wraps a Hashtable, boxing each int key into an Integer; put returns the key's previous value or
 * null.
 */
package jindent.util;

import java.util.Hashtable;

/**
 * A table of objects keyed by int.
 */
public class IntHashtable {

  private Hashtable table = new Hashtable();

  public Object put(int key, Object value) {
    return table.put(new Integer(key), value);
  }

  public Object get(int key) {
    return table.get(new Integer(key));
  }

  public int size() {
    return table.size();
  }
}
