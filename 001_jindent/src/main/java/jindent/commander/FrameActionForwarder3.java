package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder3
    implements ActionListener
{
  FrameActionForwarder3(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction3(frame, event);
  }

  private final CommanderFrame frame;
}
