/*
 * Forwards each action event to CommanderFrame.onLoadSettingsItem together with the frame this
 * listener holds, doing no work of its own.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoadSettingsItemListener
    implements ActionListener
{
  LoadSettingsItemListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onLoadSettingsItem(frame, event);
  }

  private final CommanderFrame frame;
}
