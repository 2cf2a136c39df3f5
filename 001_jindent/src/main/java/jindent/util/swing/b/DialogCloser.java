/*
 * Disposes the given info dialog when its button fires, which ends the modal setVisible call that
 * blocks its creator.
 */
package jindent.util.swing.b;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogCloser implements ActionListener {
    private final InfoDialog dialog;

    DialogCloser(InfoDialog dialog) {
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        dialog.dispose();
    }
}
