/*
 * Hands every action event to CommanderFrame.onStopItem along with the stored frame, leaving all
 * handling to the frame.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StopItemListener
    implements ActionListener
{
  StopItemListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onStopItem(frame, event);
  }

  private final CommanderFrame frame;
}
