/*
 * Routes every action event to CommanderFrame.onSaveProjectItem, handing over the frame held by
 * this listener along with the event.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveProjectItemListener
    implements ActionListener
{
  SaveProjectItemListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onSaveProjectItem(frame, event);
  }

  private final CommanderFrame frame;
}
