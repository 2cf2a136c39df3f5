package jindent.commander;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class TargetDirCheckListener
    implements ItemListener
{
  TargetDirCheckListener(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void itemStateChanged(ItemEvent event) {
    CommanderFrame.onTargetDirCheckChanged(frame, event);
  }

  private final CommanderFrame frame;
}
