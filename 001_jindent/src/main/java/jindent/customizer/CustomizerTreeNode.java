package jindent.customizer;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import jindent.customizer.gui.elements.GUITab;

/**
 * One page of the customizer: a named node of the selection tree holding the tabs shown
 * when it is chosen.
 */
public class CustomizerTreeNode extends DefaultMutableTreeNode
{
    private Vector tabs = new Vector();

    public CustomizerTreeNode(String name)
    {
        super(name);
    }

    public String getName()
    {
        // Throws ClassCastException if the user object is set to something other than a String.
        return (String) getUserObject();
    }

    /**
     * The card key of this page: the child indexes on the path from the root, so every
     * page of one tree has its own key.
     */
    public String getKey()
    {
        // The root's path has one node, so its key is empty. The second child of the root's first
        // child gets "0/1/". Inserting or moving nodes changes the keys of the nodes after them.
        TreeNode[] path = getPath();
        StringBuffer key = new StringBuffer();
        for (int i = 1; i < path.length; i++) {
            key.append(path[i - 1].getIndex(path[i])).append('/');
        }
        return key.toString();
    }

    public void addTab(GUITab tab)
    {
        tabs.addElement(tab);
    }

    public int countTabs()
    {
        return tabs.size();
    }

    public GUITab getTab(int index)
    {
        // Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to
        // countTabs() - 1.
        return (GUITab) tabs.elementAt(index);
    }
}
