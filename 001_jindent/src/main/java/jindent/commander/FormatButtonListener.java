/*
 * Passes each action event it receives to CommanderFrame.onFormatButton together with the frame
 * supplied when the listener was created.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FormatButtonListener
    implements ActionListener
{
  FormatButtonListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFormatButton(frame, event);
  }

  private final CommanderFrame frame;
}
