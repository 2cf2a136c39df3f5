package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder1
    implements ActionListener
{
  FrameActionForwarder1(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction1(frame, event);
  }

  private final CommanderFrame frame;
}
