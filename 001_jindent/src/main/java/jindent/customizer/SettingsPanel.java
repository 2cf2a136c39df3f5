package jindent.customizer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jindent.customizer.gui.elements.GUITab;

/**
 * The content of one tab: the components of its GUI objects, one below the other.
 */
public class SettingsPanel extends JPanel
{
    public SettingsPanel(CustomizerData customizerData, GUITab tab)
    {
        super(new GridBagLayout());
        int count = tab.countGUIObjects();
        // Each GUI object gets its own row, stretched across the full width. A tab without objects
        // leaves the panel empty.
        for (int i = 0; i < count; i++) {
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.gridx = 0;
            constraints.gridy = i;
            constraints.weightx = 1.0;
            // the last element takes the remaining height
            constraints.weighty = i == count - 1 ? 1.0 : 0.0;
            constraints.fill = GridBagConstraints.BOTH;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            constraints.insets = new Insets(5, 5, 5, 5);
            add(tab.getGUIObject(i).getComponent(), constraints);
        }
    }
}
