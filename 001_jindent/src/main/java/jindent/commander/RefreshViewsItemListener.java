/*
 * Hands each action event to CommanderFrame.onRefreshViewsItem together with the frame captured at
 * construction, adding no behavior itself.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshViewsItemListener
    implements ActionListener
{
  RefreshViewsItemListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onRefreshViewsItem(frame, event);
  }

  private final CommanderFrame frame;
}
