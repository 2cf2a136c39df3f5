package jindent.commander;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class FrameItemForwarder
    implements ItemListener
{
  FrameItemForwarder(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void itemStateChanged(ItemEvent event) {
    CommanderFrame.onItemStateChanged(frame, event);
  }

  private final CommanderFrame frame;
}
