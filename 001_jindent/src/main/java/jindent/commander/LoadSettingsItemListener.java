package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoadSettingsItemListener
    implements ActionListener
{
  LoadSettingsItemListener(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onLoadSettingsItem(frame, event);
  }

  private final CommanderFrame frame;
}
