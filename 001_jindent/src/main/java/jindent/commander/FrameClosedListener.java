/*
 * Notifies CommanderFrame.onWindowClosed with the stored frame once the window has actually
 * closed; the window event itself is not passed on.
 */
package jindent.commander;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class FrameClosedListener extends WindowAdapter
{

    FrameClosedListener(CommanderFrame frame) {
        super();
        this.frame = frame;
    }

    public void windowClosed(WindowEvent event) {
      CommanderFrame.onWindowClosed(frame);
    }

    private final CommanderFrame frame;
}
