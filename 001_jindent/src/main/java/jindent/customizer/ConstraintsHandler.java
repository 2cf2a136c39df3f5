package jindent.customizer;

import java.util.Enumeration;

import jindent.customizer.gui.elements.GUIObject;
import jindent.customizer.gui.elements.GUITab;
import jindent.customizer.gui.settings.SettingGUIObject;

/**
 * Enables and disables the controls of the customizer: a GUI object bound to a setting can
 * be used only while the connected settings hold that setting.
 */
public class ConstraintsHandler
{
    private CustomizerData customizerData;

    public ConstraintsHandler(CustomizerData customizerData)
    {
        this.customizerData = customizerData;
    }

    public void update()
    {
        for (Enumeration e = customizerData.getRoot().depthFirstEnumeration(); e.hasMoreElements();) {
            CustomizerTreeNode node = (CustomizerTreeNode) e.nextElement();
            for (int i = 0; i < node.countTabs(); i++) {
                GUITab tab = node.getTab(i);
                for (int j = 0; j < tab.countGUIObjects(); j++) {
                    GUIObject guiObject = tab.getGUIObject(j);
                    if (guiObject instanceof SettingGUIObject) {
                        guiObject.setEnabled(((SettingGUIObject) guiObject).containsSetting());
                    }
                }
            }
        }
    }
}
