/*
 * Inserts the chosen variable text into the field the popup was opened on, then writes the new
 * text into the field's setting and announces the change. It relies on the caret and selection
 * that EnvironmentPopupMenu captured when the menu was built.
 */
package jindent.customizer.gui.settings.environmentmenu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.JTextComponent;

import jindent.customizer.event.CustomizerEvent;
import jindent.customizer.gui.settings.SettingGUIObject;
import jindent.settings.TextSetting;

/**
 * ActionListener which inserts a variable into a JTextComponent.
 */
class InsertVariableListener implements ActionListener {
    private final String variableText;
    private final EnvironmentPopupMenu menu;

    InsertVariableListener(EnvironmentPopupMenu menu, String variableText) {
        this.menu = menu;
        this.variableText = variableText;
    }

    public void actionPerformed(ActionEvent e) {
        // The text is locked before the edit and unlocked only at the end, so every programmatic
        // change below happens while it is locked.
        EnvironmentPopupMenu.getTextObject(menu).setTextLocked(true);
        
        JTextComponent textComponent = EnvironmentPopupMenu.getTextObject(menu).getJTextComponent();
        textComponent.requestFocus();
        // The caret is set first because setCaretPosition collapses any selection; the captured
        // start and end then rebuild it. With a selection of 3 to 7, replaceSelection replaces
        // characters 3 to 6; when start equals end it inserts at the caret.
        textComponent.setCaretPosition(EnvironmentPopupMenu.getCaretPosition(menu));
        textComponent.setSelectionStart(EnvironmentPopupMenu.getSelectionStart(menu));
        textComponent.setSelectionEnd(EnvironmentPopupMenu.getSelectionEnd(menu));
        textComponent.replaceSelection(variableText);
        
        SettingGUIObject guiObject = EnvironmentPopupMenu.getTextObject(menu);
        if (guiObject.containsSetting()) {
            ((TextSetting)guiObject.getSetting()).setValue(textComponent.getText());
            EnvironmentPopupMenu.getCustomizerData(menu).getEventHandler().fireEvent(
                new CustomizerEvent(e.getSource(), CustomizerEvent.SETTING_CHANGED, EnvironmentPopupMenu.getTextObject(menu)));
            // After the event, the caret returns to its captured position, which is the original
            // caret and not the end of the inserted text.
            textComponent.setCaretPosition(EnvironmentPopupMenu.getCaretPosition(menu));
        }
        
        EnvironmentPopupMenu.getTextObject(menu).setTextLocked(false);
    }
}
