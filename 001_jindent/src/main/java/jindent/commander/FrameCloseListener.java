/*
 * Turns a window-closing request into a CommanderFrame.handleClose call for the stored frame,
 * passing null in place of an action event.
 */
package jindent.commander;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class FrameCloseListener extends WindowAdapter
{
    private final CommanderFrame frame;

    FrameCloseListener(CommanderFrame frame) {
        super();
        this.frame = frame;
    }

    public void windowClosing(WindowEvent event) {
      CommanderFrame.handleClose(frame, null);
    }
}
