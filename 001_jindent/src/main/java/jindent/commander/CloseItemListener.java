/*
 * Routes each action event to CommanderFrame.handleClose with the stored frame, the same handler
 * the window-closing listener calls.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseItemListener
    implements ActionListener
{
  CloseItemListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.handleClose(frame, event);
  }

  private final CommanderFrame frame;
}
