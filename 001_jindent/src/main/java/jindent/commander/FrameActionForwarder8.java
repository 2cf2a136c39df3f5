package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder8
    implements ActionListener
{
  FrameActionForwarder8(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction8(frame, event);
  }

  private final CommanderFrame frame;
}
