package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder11
    implements ActionListener
{
  FrameActionForwarder11(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction11(frame, event);
  }

  private final CommanderFrame frame;
}
