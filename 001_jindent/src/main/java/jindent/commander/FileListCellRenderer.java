package jindent.commander;

import java.awt.Component;
import java.io.File;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.UIManager;

/**
 * Draws an entry of the selection list: its selection state, a file or folder icon and the full path.
 */
class FileListCellRenderer extends DefaultListCellRenderer {

    public Component getListCellRendererComponent( JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus ) {
        super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus );
        FileTreeModel model = ( FileTreeModel ) list.getModel();
        // List values are path strings, and the list's model must be a FileTreeModel or the cast
        // above fails.
        File file = new File( ( String ) value );
        // implied is passed as false because each listed path comes from the selection itself.
        setIcon( new FileNodeCellRenderer.StateIcon( model.getSelectionState( file ), false,
                UIManager.getIcon( file.isDirectory() ? "FileView.directoryIcon" : "FileView.fileIcon" ) ) );
        return this;
    }
}
