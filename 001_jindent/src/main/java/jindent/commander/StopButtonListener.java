/*
 * Forwards each action event to CommanderFrame.onStopButton together with the frame this listener
 * was constructed with, doing nothing else.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StopButtonListener
    implements ActionListener
{
  StopButtonListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onStopButton(frame, event);
  }

  private final CommanderFrame frame;
}
