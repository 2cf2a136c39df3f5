/*
 * Routes every action event to CommanderFrame.onFormatItem, passing the frame captured at
 * construction alongside the event itself.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FormatItemListener
    implements ActionListener
{
  FormatItemListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFormatItem(frame, event);
  }

  private final CommanderFrame frame;
}
