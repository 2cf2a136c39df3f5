/*
 * Handles single clicks on a file tree node's icon by stepping that file through the tree model's
 * selection states, then repainting both the tree and the file list. Clicks outside the icon,
 * double clicks, and nodes whose parent's state blocks them are ignored.
 */
package jindent.commander;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Cycles the selection state of a file tree node when its icon is clicked.
 * */
class FileTreeClickHandler extends MouseAdapter
{
    JTree tree;
    JList list;
    Cursor waitCursor;
    Cursor previousCursor;

    FileTreeClickHandler(FileTreeSelector selector) {
        tree = selector.getFileTree();
        list = selector.getFileList();
        waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    }

    public void mouseClicked(MouseEvent event) {
        // The first click of a double click is still handled; only clicks with a count of two or
        // more return here.
        if(event.getClickCount() >= 2)
            return;
        int x = event.getX();
        int y = event.getY();
        int row = tree.getRowForLocation(x, y);
        Rectangle iconBounds = FileNodeCellRenderer.getIconBounds();
        TreePath treePath = tree.getPathForRow(row);
        FileTreeModel model = (FileTreeModel) tree.getModel();
        // getRowForLocation gives -1 off any row, and getPathForRow then yields null, so clicks in
        // empty space do nothing.
        if(treePath != null) {
            Point clickedPosition = event.getPoint();
            Rectangle pathBounds = tree.getPathBounds(treePath);
            // Shifts the click into the node's own coordinates, because the icon bounds are tested
            // relative to the cell's top-left corner.
            clickedPosition.x -= pathBounds.x;
            clickedPosition.y -= pathBounds.y;
            if(!iconBounds.contains(clickedPosition))
                return;
            File file = new File((String)treePath.getLastPathComponent());
            // A plain file whose parent is selected, or a directory whose parent is recursively
            // selected, cannot be changed from here.
            if(model.isSelected(file.getParentFile()) && !file.isDirectory())
                return;
            if(model.isRecursivelySelected(file.getParentFile()) && file.isDirectory())
                return;
            tree.setCursor(waitCursor);
            // Cycle: unselected becomes SELECTED, a selected file returns to NOT_SELECTED, and a
            // selected directory moves to RECURSIVELY_SELECTED and from there back to
            // NOT_SELECTED.
            if(model.isSelected(file)) {
                if(file.isDirectory()) {
                    if(model.isRecursivelySelected(file))
                        model.setSelectionState(file, FileTreeModel.NOT_SELECTED);
                    if(model.isSelected(file))
                        model.setSelectionState(file, FileTreeModel.RECURSIVELY_SELECTED);
                } else {
                    model.setSelectionState(file, FileTreeModel.NOT_SELECTED);
                }
            } else {
                model.setSelectionState(file, FileTreeModel.SELECTED);
            }
            tree.setCursor(Cursor.getDefaultCursor());
            tree.repaint();
            list.repaint();
        }
    }
}
