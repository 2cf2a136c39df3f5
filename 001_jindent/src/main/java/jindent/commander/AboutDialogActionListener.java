package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutDialogActionListener
    implements ActionListener
{
  AboutDialogActionListener(AboutDialog p_dialog) {
    dialog = p_dialog;
  }

  public void actionPerformed(ActionEvent event) {
    dialog.onClose(event);
  }

  private final AboutDialog dialog;
}
