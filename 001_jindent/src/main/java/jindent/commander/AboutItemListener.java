package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutItemListener
    implements ActionListener
{
  AboutItemListener(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onAboutItem(frame, event);
  }

  private final CommanderFrame frame;
}
