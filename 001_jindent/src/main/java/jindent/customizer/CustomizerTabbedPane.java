package jindent.customizer;

import java.util.List;
import java.util.Vector;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jindent.customizer.event.CustomizerEvent;
import jindent.customizer.gui.elements.GUITab;

/**
 * The tabs of one customizer page. Showing a tab that has a preview makes its sample the
 * one the preview formats and fires a tab-selected event.
 */
public class CustomizerTabbedPane extends JTabbedPane implements ChangeListener
{
    private CustomizerData customizerData;
    /**
     * Holds one entry per tab, at the tab's index. Only the four-argument addTab keeps both in
     * step; tabs added through the inherited methods have no entry here.
     */
    private Vector previews = new Vector();

    /**
     * @param compact true: the tabs scroll in one row instead of wrapping (narrow panels)
     */
    public CustomizerTabbedPane(CustomizerData customizerData, boolean compact)
    {
        super(TOP, compact ? SCROLL_TAB_LAYOUT : WRAP_TAB_LAYOUT);
        this.customizerData = customizerData;
        addChangeListener(this);
    }

    /**
     * A pane holding every tab of the given page.
     */
    public CustomizerTabbedPane(CustomizerData customizerData, CustomizerTreeNode node)
    {
        this(customizerData, false);
        for (int i = 0; i < node.countTabs(); i++) {
            GUITab tab = node.getTab(i);
            addTab(tab.getDesc(), tab.getPreview(), tab.getPreviewFilterList(),
                    new SettingsPanel(customizerData, tab));
        }
    }

    /**
     * @param preview the sample source of the tab, or null
     * @param previewFilterList the preview filters of the tab; the pages of this customizer
     *        define none, the preview shows the whole sample
     */
    public void addTab(String desc, String preview, List previewFilterList,
            SettingsPanel settingsPanel)
    {
        // The preview is stored before the tab is added. Adding the first tab selects it and calls
        // stateChanged, which then finds the preview.
        previews.addElement(preview);
        addTab(desc, settingsPanel);
    }

    public void stateChanged(ChangeEvent e)
    {
        int index = getSelectedIndex();
        // The index is -1 when no tab is selected. It can pass the vector's end for tabs that have
        // no entry.
        if (index < 0 || index >= previews.size()) {
            return;
        }
        String preview = (String) previews.elementAt(index);
        // A tab without a preview keeps the previous preview and fires nothing.
        if (preview != null) {
            customizerData.setPreview(preview);
            customizerData.getEventHandler().fireEvent(
                    new CustomizerEvent(this, CustomizerEvent.TAB_SELECTED, preview));
        }
    }
}
