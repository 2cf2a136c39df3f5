package jindent.formatter.layout;

import jindent.util.MyVector;

/**
 * The alignment nodes of one list (the elements of one extends or throws
 * clause, say), which are wrapped together.
 */
public class NodeList {

  private MyVector nodes = new MyVector();

  public void add(AlignNode node) {
    nodes.addElement(node);
  }

  public int size() {
    return nodes.size();
  }

  public AlignNode get(int index) {
    // Only AlignNodes are ever added, so the cast holds. An index out of range throws.
    return (AlignNode) nodes.elementAt(index);
  }
}
