package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder17
    implements ActionListener
{
  FrameActionForwarder17(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction17(frame, event);
  }

  private final CommanderFrame frame;
}
