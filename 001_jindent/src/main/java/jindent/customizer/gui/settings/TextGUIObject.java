package jindent.customizer.gui.settings;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import jindent.customizer.CustomizerData;
import jindent.customizer.gui.settings.environmentmenu.PopupTriggerListener;
import jindent.settings.Setting;
import jindent.settings.TextSetting;

/**
 * A text area bound to a text setting. Every edit is written to the setting at once; a
 * right click opens the menu of the environment variables to insert.
 */
public class TextGUIObject extends SettingGUIObject implements DocumentListener
{
    private JTextArea textArea = new JTextArea(5, 40);
    private JScrollPane scrollPane = new JScrollPane(textArea);
    private boolean textLocked;

    public TextGUIObject(CustomizerData customizerData, String settingName)
    {
        super(customizerData, settingName, TextSetting.class);
        textArea.getDocument().addDocumentListener(this);
        textArea.addMouseListener(new PopupTriggerListener(customizerData, this));
    }

    public JComponent getComponent()
    {
        return scrollPane;
    }

    public JTextComponent getJTextComponent()
    {
        return textArea;
    }

    /**
     * @param locked true: edits of the text are not written to the setting (the caller
     *        writes the final text itself)
     */
    public void setTextLocked(boolean locked)
    {
        textLocked = locked;
    }

    /**
     * Only the text area is disabled; disabling the scroll pane alone would not stop edits.
     */
    public void setEnabled(boolean enabled)
    {
        textArea.setEnabled(enabled);
    }

    protected Setting createSetting()
    {
        return new TextSetting(settingName);
    }

    protected void showSetting()
    {
        // setText fires remove and insert events. Without the lock, a reload would write the text
        // back and fire SETTING_CHANGED.
        setTextLocked(true);
        textArea.setText(((TextSetting) getSetting()).getValue());
        setTextLocked(false);
    }

    private void textChanged()
    {
        // Each edit writes the whole text to the setting and fires one event.
        if (!textLocked && containsSetting()) {
            ((TextSetting) getSetting()).setValue(textArea.getText());
            fireSettingChanged(textArea);
        }
    }

    public void insertUpdate(DocumentEvent e)
    {
        textChanged();
    }

    public void removeUpdate(DocumentEvent e)
    {
        textChanged();
    }

    /**
     * Attribute changes do not alter plain text, so nothing is written.
     */
    public void changedUpdate(DocumentEvent e)
    {
    }
}
