/*
 * A Vector with extra names for its element methods; each one only calls the matching Vector
 * method, so bounds checks and exceptions are Vector's.
 */
package jindent.util;

import java.util.Vector;

/**
 * A vector with the item methods the tree and the registration table use.
 */
public class MyVector extends Vector {

  public MyVector() {
    super();
  }

  public MyVector(int initialCapacity) {
    super(initialCapacity);
  }

  public void addItem(Object item) {
    addElement(item);
  }

  /**
   * The item comes first and the index second; setItem takes them in the same order.
   */
  public void insertItem(Object item, int index) {
    insertElementAt(item, index);
  }

  public Object getItem(int index) {
    return elementAt(index);
  }

  public Object itemAt(int index) {
    return elementAt(index);
  }

  public void setItem(Object item, int index) {
    setElementAt(item, index);
  }

  public void removeItem(int index) {
    removeElementAt(index);
  }

  public int itemCount() {
    return size();
  }

  public int indexOfItem(Object item) {
    return indexOf(item);
  }
}
