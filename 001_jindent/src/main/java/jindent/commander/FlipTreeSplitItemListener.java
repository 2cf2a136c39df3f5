/*
 * Hands every action event to CommanderFrame.onFlipTreeSplitItem along with the stored frame, so
 * the frame decides what happens.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FlipTreeSplitItemListener
    implements ActionListener
{
  FlipTreeSplitItemListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFlipTreeSplitItem(frame, event);
  }

  private final CommanderFrame frame;
}
