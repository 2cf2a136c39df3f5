package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder9
    implements ActionListener
{
  FrameActionForwarder9(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction9(frame, event);
  }

  private final CommanderFrame frame;
}
