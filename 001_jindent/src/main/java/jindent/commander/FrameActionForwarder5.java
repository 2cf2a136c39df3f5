package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder5
    implements ActionListener
{
  FrameActionForwarder5(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction5(frame, event);
  }

  private final CommanderFrame frame;
}
