/*
 * Shows the customizer's page tree, built from the root of the customizer data, and turns each
 * selection of a page node into a node-selected event that carries that node's key. Only one node
 * can be selected at a time, and clearing the selection or picking a node of another type fires
 * nothing.
 */
package jindent.customizer.tree;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

import jindent.customizer.CustomizerData;
import jindent.customizer.CustomizerTreeNode;
import jindent.customizer.event.CustomizerEvent;

/**
 * The tree of customizer pages. Choosing a page fires a node-selected event whose
 * parameter is the card key of that page.
 */
public class SelectionTreePanel extends JPanel implements TreeSelectionListener
{
    private CustomizerData customizerData;
    private JTree tree;

    public SelectionTreePanel(CustomizerData customizerData)
    {
        super(new BorderLayout());
        this.customizerData = customizerData;
        tree = new JTree(customizerData.getRoot());
        // With single selection, the last selected path component is the one page chosen.
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tree.addTreeSelectionListener(this);
        add(tree, BorderLayout.CENTER);
    }

    public JTree getTree()
    {
        return tree;
    }

    public void valueChanged(TreeSelectionEvent e)
    {
        // This is null when the selection is cleared, and the instanceof check then fires no
        // event.
        Object node = tree.getLastSelectedPathComponent();
        if (node instanceof CustomizerTreeNode) {
            customizerData.getEventHandler().fireEvent(new CustomizerEvent(this,
                    CustomizerEvent.NODE_SELECTED, ((CustomizerTreeNode) node).getKey()));
        }
    }
}
