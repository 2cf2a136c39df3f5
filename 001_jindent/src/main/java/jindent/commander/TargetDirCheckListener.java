/*
 * Routes every item-state change to CommanderFrame.onTargetDirCheckChanged, passing the stored
 * frame along with the ItemEvent it received.
 */
package jindent.commander;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class TargetDirCheckListener
    implements ItemListener
{
  TargetDirCheckListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void itemStateChanged(ItemEvent event) {
    CommanderFrame.onTargetDirCheckChanged(frame, event);
  }

  private final CommanderFrame frame;
}
