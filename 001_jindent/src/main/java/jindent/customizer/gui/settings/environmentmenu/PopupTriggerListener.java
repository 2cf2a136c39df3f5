/*
 * Opens an EnvironmentPopupMenu at the pointer when the right mouse button is released over an
 * enabled text field. A new menu is built for each such click.
 */
package jindent.customizer.gui.settings.environmentmenu;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.event.MouseInputAdapter;
import javax.swing.text.JTextComponent;

import jindent.customizer.CustomizerData;
import jindent.customizer.gui.settings.TextGUIObject;

public class PopupTriggerListener extends MouseInputAdapter {

    private CustomizerData customizerData;
    private TextGUIObject textObject;

    public PopupTriggerListener(CustomizerData customizerData, TextGUIObject textObject) {
        this.customizerData = customizerData;
        this.textObject = textObject;
    }

    public void mouseReleased(MouseEvent event) {
        final JTextComponent textComponent = textObject.getJTextComponent();
        // Only the release event is handled, and the button is read from the event's modifier
        // bits; a disabled field never gets a menu.
        if ((event.getModifiers() & InputEvent.BUTTON3_MASK) != 0 && textComponent.isEnabled()) {
            // The selection and caret are read before the menu is created, so the menu stores the
            // values in place at the moment of the click.
            final int selectionStart = textComponent.getSelectionStart();
            final int selectionEnd = textComponent.getSelectionEnd();
            final int caretPosition = textComponent.getCaretPosition();
            final JPopupMenu menu = new EnvironmentPopupMenu(customizerData, textObject,
                                                             caretPosition, selectionStart, selectionEnd);
            // The coordinates are relative to the clicked component, so the menu opens at the
            // pointer.
            menu.show(event.getComponent(), event.getX(), event.getY());
        }
    }
}
