/*
 * Passes every action event it receives to CommanderFrame.onCustomizerButton together with the
 * frame supplied when the listener was created.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CustomizerButtonListener
    implements ActionListener
{
  CustomizerButtonListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onCustomizerButton(frame, event);
  }

  private final CommanderFrame frame;
}
