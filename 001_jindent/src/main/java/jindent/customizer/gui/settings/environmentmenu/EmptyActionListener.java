/*
 * A click handler that does nothing; it is attached to placeholder menu items so that choosing one
 * leaves the text untouched.
 */
package jindent.customizer.gui.settings.environmentmenu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EmptyActionListener implements ActionListener {
    private final EnvironmentPopupMenu menu;

    EmptyActionListener(EnvironmentPopupMenu menu) {
        this.menu = menu;
    }

    public void actionPerformed(ActionEvent e) {
        // ignore
    }
}
