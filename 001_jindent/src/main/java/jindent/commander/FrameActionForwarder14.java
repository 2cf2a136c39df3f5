package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder14
    implements ActionListener
{
  FrameActionForwarder14(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction14(frame, event);
  }

  private final CommanderFrame frame;
}
