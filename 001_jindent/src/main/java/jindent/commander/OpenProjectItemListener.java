/*
 * Routes each action event to CommanderFrame.onOpenProjectItem, handing over the stored frame
 * together with the event that triggered it.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenProjectItemListener
    implements ActionListener
{
  OpenProjectItemListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onOpenProjectItem(frame, event);
  }

  private final CommanderFrame frame;
}
