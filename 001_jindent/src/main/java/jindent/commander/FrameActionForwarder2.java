package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder2
    implements ActionListener
{
  FrameActionForwarder2(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction2(frame, event);
  }

  private final CommanderFrame frame;
}
