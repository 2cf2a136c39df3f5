/*
 * Reacts to a click in the selector's file list by looking up the clicked path in the file tree
 * model, then selecting that tree path and scrolling it into view.
 */
package jindent.commander;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.TreePath;

/**
 * Selects and reveals in the tree the file that was clicked in the list.
 * */
class FileListClickHandler extends MouseAdapter
{

    FileListClickHandler(FileTreeSelector selector) {
        super();
        this.selector = selector;
    }

    public void mouseClicked(MouseEvent event) {
        int index = FileTreeSelector.fileListOf(selector).locationToIndex(event.getPoint());
        // locationToIndex gives -1 when the list is empty, so such clicks do nothing.
        if(index < 0)
            return;
        String path = (String)FileTreeSelector.fileListOf(selector).getModel().getElementAt(index);
        TreePath treePath = ((FileTreeModel)FileTreeSelector.fileTreeOf(selector).getModel()).findPath(path);
        // A null result from findPath leaves the tree selection unchanged.
        if(treePath != null) {
            FileTreeSelector.fileTreeOf(selector).setSelectionPath(treePath);
            FileTreeSelector.fileTreeOf(selector).scrollPathToVisible(treePath);
        }
    }

    private final FileTreeSelector selector;
}
