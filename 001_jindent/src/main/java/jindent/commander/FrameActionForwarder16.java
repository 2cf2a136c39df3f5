package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder16
    implements ActionListener
{
  FrameActionForwarder16(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction16(frame, event);
  }

  private final CommanderFrame frame;
}
