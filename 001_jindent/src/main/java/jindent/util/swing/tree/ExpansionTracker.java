package jindent.util.swing.tree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Tracks the status (expanded/collapsed) of JTree nodes across model changes,
 * by way of TreePaths.
 */
public class ExpansionTracker implements TreeExpansionListener, TreeSelectionListener, Runnable {
    /**
     * The {@link JTree} instance for which the selection/expansion status has to be tracked.
     */
    private JTree tree = null;

    /**
     * Holds the expansion state per {@link TreePath} of the {@link JTree}.
     */
    private Map expandedPaths = new HashMap();

    /**
     * Last non-empty selection of the {@link JTree}.
     */
    private TreePath[] selectedPaths = new TreePath[0];

    public ExpansionTracker(JTree tree) {
        this.tree = tree;
        this.tree.addTreeExpansionListener(this);
        this.tree.addTreeSelectionListener(this);
    }

    public synchronized void refresh() {
        /* Schedule a runnable in the AWT EventQueue */
        SwingUtilities.invokeLater(this);
    }


    public synchronized void run() {
        /* Update the tree's UI, to reflect removed/added nodes! */
        ((DefaultTreeModel)this.tree.getModel()).reload();

        /* Iterate over the map with {@link TreePath} instances to restore
           the previous expansion state */
        Iterator pathIterator = this.expandedPaths.keySet().iterator();
        List pathsToExpand = new ArrayList();
        while (pathIterator.hasNext()) {
            TreePath path = (TreePath)pathIterator.next();
            if (((Boolean)this.expandedPaths.get(path)).booleanValue()) {
                pathsToExpand.add(path);
            }
        }
        for (int i = 0; i < pathsToExpand.size(); i++) {
            this.tree.expandPath((TreePath)pathsToExpand.get(i));
        }

        /* Set the selected paths, that can't be null. If the first call of
           valueChanged() doesn't set the selected path, the trackers set it
           to an empty array in that case. */
        this.tree.getSelectionModel().setSelectionPaths(this.selectedPaths);
    }


    /**
     * Invoked whenever an item in the tree has been expanded.
     */
    public void treeExpanded(TreeExpansionEvent event) {
        /* Retrieve the node that has been expanded */
        TreePath path = event.getPath();

        /* Mark all tracked paths under the expanded node as expanded
           and expand them in the tree. */
        Iterator pathIterator = this.expandedPaths.keySet().iterator();
        List pathsToExpand = new ArrayList();
        while (pathIterator.hasNext()) {
            TreePath trackedPath = (TreePath)pathIterator.next();
            if (path.isDescendant(trackedPath)) {
                pathsToExpand.add(trackedPath);
            }
        }
        for (int i = 0; i < pathsToExpand.size(); i++) {
            this.expandedPaths.put(pathsToExpand.get(i), new Boolean(true));
            this.tree.expandPath((TreePath)pathsToExpand.get(i));
        }
        /* Set the node to expanded */
        this.expandedPaths.put(path, new Boolean(true));
    }


    /**
     * Invoked whenever an item in the tree has been collapsed.
     */
    public void treeCollapsed(TreeExpansionEvent event) {
        /* Retrieve the node that has been collapsed */
        TreePath path = event.getPath();

        /* Expansion status of child nodes gets set to "false" */
        List trackedPaths = new ArrayList(this.expandedPaths.keySet());
        for (Iterator pathIterator = trackedPaths.iterator(); pathIterator.hasNext();) {
            TreePath trackedPath = (TreePath)pathIterator.next();
            if (path.isDescendant(trackedPath)) {
                this.expandedPaths.put(trackedPath, new Boolean(false));
            }
        }

        /* Set the node to collapsed */
        this.expandedPaths.remove(path);
    }


    /**
     * Invoked whenever the selected item of the tree has been changed.
     */
    public void valueChanged(TreeSelectionEvent e) {
        /* Only a non-empty selection is remembered, so the stored
           selection never becomes null. */
        if (this.tree.getSelectionPaths() != null && this.tree.getSelectionPaths().length > 0) {
            this.selectedPaths = this.tree.getSelectionModel().getSelectionPaths();
        }
    }

}
