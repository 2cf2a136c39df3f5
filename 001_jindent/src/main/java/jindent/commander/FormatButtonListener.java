package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FormatButtonListener
    implements ActionListener
{
  FormatButtonListener(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFormatButton(frame, event);
  }

  private final CommanderFrame frame;
}
