/*
 * Hands each action event to CommanderFrame.onCustomizerItem along with the frame captured by the
 * constructor, doing no work of its own.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CustomizerItemListener
    implements ActionListener
{
  CustomizerItemListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onCustomizerItem(frame, event);
  }

  private final CommanderFrame frame;
}
