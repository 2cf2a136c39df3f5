package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder10
    implements ActionListener
{
  FrameActionForwarder10(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction10(frame, event);
  }

  private final CommanderFrame frame;
}
