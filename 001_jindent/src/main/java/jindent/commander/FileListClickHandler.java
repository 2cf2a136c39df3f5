package jindent.commander;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.TreePath;

/**
 * Selects and reveals in the tree the file that was clicked in the list.
 * */
class FileListClickHandler extends MouseAdapter
{

    private FileListClickHandler(FileTreeSelector selector) {
        super();
        this.selector = selector;
    }

    FileListClickHandler(FileTreeSelector selector, SelectorAccessTag tag) {
        this(selector);
    }

    public void mouseClicked(MouseEvent event) {
        int i = FileTreeSelector.fileListOf(selector).locationToIndex(event.getPoint());
        String s = (String)FileTreeSelector.fileListOf(selector).getModel().getElementAt(i);
        TreePath treepath = ((FileTreeModel)FileTreeSelector.fileTreeOf(selector).getModel()).findPath(s);
        if(treepath != null) {
            FileTreeSelector.fileTreeOf(selector).setSelectionPath(treepath);
            FileTreeSelector.fileTreeOf(selector).scrollPathToVisible(treepath);
        }
    }

    private final FileTreeSelector selector;
}
