package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FormatItemListener
    implements ActionListener
{
  FormatItemListener(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onFormatItem(frame, event);
  }

  private final CommanderFrame frame;
}
