/*
 * Forwards every action event to the about dialog it was built with, so that dialog's onClose
 * method handles it.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutDialogActionListener
    implements ActionListener
{
  AboutDialogActionListener(AboutDialog aboutDialog) {
    dialog = aboutDialog;
  }

  public void actionPerformed(ActionEvent event) {
    dialog.onClose(event);
  }

  private final AboutDialog dialog;
}
