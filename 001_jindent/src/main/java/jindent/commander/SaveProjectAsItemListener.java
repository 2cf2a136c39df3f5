/*
 * Forwards every action event to CommanderFrame.onSaveProjectAsItem along with the stored frame,
 * so the frame handles the request.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveProjectAsItemListener
    implements ActionListener
{
  SaveProjectAsItemListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onSaveProjectAsItem(frame, event);
  }

  private final CommanderFrame frame;
}
