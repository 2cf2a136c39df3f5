package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder15
    implements ActionListener
{
  FrameActionForwarder15(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction15(frame, event);
  }

  private final CommanderFrame frame;
}
