package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder6
    implements ActionListener
{
  FrameActionForwarder6(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction6(frame, event);
  }

  private final CommanderFrame frame;
}
