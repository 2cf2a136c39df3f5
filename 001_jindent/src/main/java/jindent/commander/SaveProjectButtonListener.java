/*
 * Passes each action event it receives to CommanderFrame.onSaveProjectButton together with the
 * frame supplied when the listener was created.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveProjectButtonListener
    implements ActionListener
{
  SaveProjectButtonListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onSaveProjectButton(frame, event);
  }

  private final CommanderFrame frame;
}
