package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder12
    implements ActionListener
{
  FrameActionForwarder12(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction12(frame, event);
  }

  private final CommanderFrame frame;
}
