/*
 * Passes every action event it receives to CommanderFrame.onOpenProjectButton along with the frame
 * given when the listener was built.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenProjectButtonListener
    implements ActionListener
{
  OpenProjectButtonListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onOpenProjectButton(frame, event);
  }

  private final CommanderFrame frame;
}
