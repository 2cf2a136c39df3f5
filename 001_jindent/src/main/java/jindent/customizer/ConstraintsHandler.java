package jindent.customizer;

import java.util.Iterator;

import jindent.customizer.gui.elements.GUIObject;
import jindent.customizer.gui.settings.SettingGUIObject;

/**
 * Enables and disables the controls of the customizer: a GUI object bound to a setting can
 * be used only while the connected settings hold that setting.
 */
public class ConstraintsHandler
{
    private CustomizerData customizerData;

    /**
     * CustomizerData creates this handler in a field initializer, before its tree exists. The
     * constructor must therefore only store the reference.
     */
    public ConstraintsHandler(CustomizerData customizerData)
    {
        this.customizerData = customizerData;
    }

    public void update()
    {
        for (Iterator i = customizerData.getGUIObjects().iterator(); i.hasNext();) {
            GUIObject guiObject = (GUIObject) i.next();
            // GUI objects not bound to a setting keep whatever enabled state they have.
            if (guiObject instanceof SettingGUIObject) {
                guiObject.setEnabled(((SettingGUIObject) guiObject).containsSetting());
            }
        }
    }
}
