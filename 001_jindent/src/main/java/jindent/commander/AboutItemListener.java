/*
 * Routes each action event to CommanderFrame.onAboutItem, passing along the frame given at
 * construction together with the event.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutItemListener
    implements ActionListener
{
  AboutItemListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onAboutItem(frame, event);
  }

  private final CommanderFrame frame;
}
