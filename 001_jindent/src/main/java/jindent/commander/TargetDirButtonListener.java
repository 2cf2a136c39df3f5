/*
 * Passes each action event it receives to CommanderFrame.onTargetDirButton together with the frame
 * supplied when the listener was created.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TargetDirButtonListener
    implements ActionListener
{
  TargetDirButtonListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onTargetDirButton(frame, event);
  }

  private final CommanderFrame frame;
}
