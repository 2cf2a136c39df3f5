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
        int i = FileTreeSelector.fileListOf(selector).locationToIndex(event.getPoint());
        if(i < 0)
            return;
        String s = (String)FileTreeSelector.fileListOf(selector).getModel().getElementAt(i);
        TreePath treepath = ((FileTreeModel)FileTreeSelector.fileTreeOf(selector).getModel()).findPath(s);
        if(treepath != null) {
            FileTreeSelector.fileTreeOf(selector).setSelectionPath(treepath);
            FileTreeSelector.fileTreeOf(selector).scrollPathToVisible(treepath);
        }
    }

    private final FileTreeSelector selector;
}
