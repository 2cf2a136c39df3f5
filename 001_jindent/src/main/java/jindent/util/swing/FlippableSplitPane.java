package jindent.util.swing;

import java.awt.Component;

import javax.swing.JSplitPane;

/**
 * A split pane whose two sides can be swapped. A component added with a constraint the split pane does not
 * know takes the first free side: first the left (top), then the right (bottom).
 */
public class FlippableSplitPane extends JSplitPane {

  public FlippableSplitPane() {
    super(HORIZONTAL_SPLIT);
  }

  protected void addImpl(Component component, Object constraints, int index) {
    // Unknown string constraints become null, which JSplitPane places on the first free side;
    // passed on as they are, JSplitPane would throw IllegalArgumentException.
    if (constraints instanceof String && !LEFT.equals(constraints) && !RIGHT.equals(constraints)
        && !TOP.equals(constraints) && !BOTTOM.equals(constraints) && !DIVIDER.equals(constraints)) {
      constraints = null;
    }
    super.addImpl(component, constraints, index);
  }

  /**
   * Swaps the two sides.
   */
  public void flip() {
    Component first = getLeftComponent();
    Component second = getRightComponent();
    int location = getDividerLocation();
    int size = (getOrientation() == HORIZONTAL_SPLIT ? getWidth() : getHeight()) - getDividerSize();
    // Both sides are emptied before refilling, so neither still holds the component moved to the
    // other.
    setLeftComponent(null);
    setRightComponent(null);
    setLeftComponent(second);
    setRightComponent(first);
    // The divider keeps its distance from the far edge: size 400 and location 100 give 300. An
    // unset location or an unsized pane is left alone.
    if (location > 0 && size > location) {
      setDividerLocation(size - location);
    }
  }

}
