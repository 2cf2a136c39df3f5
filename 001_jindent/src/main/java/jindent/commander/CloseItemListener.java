package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseItemListener
    implements ActionListener
{
  CloseItemListener(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.handleClose(frame, event);
  }

  private final CommanderFrame frame;
}
