package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder7
    implements ActionListener
{
  FrameActionForwarder7(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction7(frame, event);
  }

  private final CommanderFrame frame;
}
