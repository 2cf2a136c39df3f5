package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionForwarder13
    implements ActionListener
{
  FrameActionForwarder13(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFrameAction13(frame, event);
  }

  private final CommanderFrame frame;
}
