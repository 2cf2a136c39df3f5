package jindent.customizer.gui.elements;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * One tab of a customizer page: a description, the GUI objects on it and the sample
 * source its preview shows (null: the tab has no preview).
 */
public class GUITab
{
    private String desc;
    private String preview;
    /**
     * Returned live by getPreviewFilterList, so callers add filters to it directly.
     */
    private List previewFilterList = new ArrayList();
    /**
     * Insertion order: getGUIObject(index) follows the order of addGUIObject.
     */
    private Vector guiObjects = new Vector();

    public GUITab(String desc, String preview)
    {
        this.desc = desc;
        this.preview = preview;
    }

    public String getDesc()
    {
        return desc;
    }

    public String getPreview()
    {
        return preview;
    }

    public List getPreviewFilterList()
    {
        return previewFilterList;
    }

    /**
     * @return false: every tab of this customizer is shown
     */
    public boolean isHidden()
    {
        return false;
    }

    public void addGUIObject(GUIObject guiObject)
    {
        guiObjects.addElement(guiObject);
    }

    public int countGUIObjects()
    {
        return guiObjects.size();
    }

    public GUIObject getGUIObject(int index)
    {
        // An index outside 0 to countGUIObjects() - 1 throws ArrayIndexOutOfBoundsException.
        return (GUIObject) guiObjects.elementAt(index);
    }
}
