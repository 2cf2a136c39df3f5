package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder18
    implements ActionListener
{
  FrameActionForwarder18(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction18(frame, event);
  }

  private final CommanderFrame frame;
}
