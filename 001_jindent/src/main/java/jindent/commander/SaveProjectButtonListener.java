package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveProjectButtonListener
    implements ActionListener
{
  SaveProjectButtonListener(CommanderFrame p_frame) {
    frame = p_frame;
  }

  public void actionPerformed(ActionEvent event) {
    CommanderFrame.onSaveProjectButton(frame, event);
  }

  private final CommanderFrame frame;
}
