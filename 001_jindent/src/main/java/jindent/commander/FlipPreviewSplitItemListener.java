/*
 * Forwards each action event to CommanderFrame.onFlipPreviewSplitItem together with the frame this
 * listener was constructed with, adding no logic itself.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FlipPreviewSplitItemListener
    implements ActionListener
{
  FlipPreviewSplitItemListener(CommanderFrame commanderFrame) {
    frame = commanderFrame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFlipPreviewSplitItem(frame, event);
  }

  private final CommanderFrame frame;
}
