package jindent.commander;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.File;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws a file tree node: a box showing its selection state (empty, checked, checked with its subtree, or
 * taken along by a selected parent), the file or folder icon and the name.
 */
class FileNodeCellRenderer extends DefaultTreeCellRenderer {
    private static final int BOX_SIZE = 11;
    private static final int GAP = 4;
    private static final Color MARK_COLOR = Color.black;
    private static final Color IMPLIED_COLOR = Color.gray;

    /**
     * @return where the state box lies in a node, relative to the node's bounds
     */
    static Rectangle getIconBounds() {
        // This is the area that counts as the box: its width plus half the gap, e.g. 11 + 2 = 13
        // pixels. The height is unbounded so that any row height fits.
        return new Rectangle( 0, 0, BOX_SIZE + GAP / 2, Short.MAX_VALUE );
    }

    public Component getTreeCellRendererComponent( JTree tree, Object value, boolean selected,
            boolean expanded, boolean leaf, int row, boolean hasFocus ) {
        super.getTreeCellRendererComponent( tree, value, selected, expanded, leaf, row, hasFocus );
        FileTreeModel model = ( FileTreeModel ) tree.getModel();
        // The hidden root has no file behind it, so it keeps the default rendering.
        if( value == model.getRoot() ) {
            return this;
        }
        String path = ( String ) value;
        File file = new File( path );
        // A file system root such as "/" has an empty name, so the whole path is shown instead.
        setText( file.getName().length() > 0 ? file.getName() : path );
        // getIcon() returns the folder or leaf icon picked by the superclass call above, so that
        // call must come first.
        setIcon( new StateIcon( model.getSelectionState( file ), isImpliedlySelected( model, file ), getIcon() ) );
        return this;
    }

    /**
     * @return true if a selected parent or a recursively selected ancestor takes the file along
     */
    static boolean isImpliedlySelected( FileTreeModel model, File file ) {
        // A plain selection of a directory takes only its files. A subdirectory is taken along
        // only by a recursive ancestor. A null parent reads as not selected.
        File parent = file.getParentFile();
        if( model.isSelected( parent ) && !file.isDirectory() ) {
            return true;
        }
        // Checks every ancestor up to the file system root.
        for( ; parent != null; parent = parent.getParentFile() ) {
            if( model.isRecursivelySelected( parent ) ) {
                return true;
            }
        }
        return false;
    }

    /**
     * The state box followed by a file or folder icon.
     */
    static class StateIcon implements Icon {
        private final int state;
        private final boolean implied;
        private final Icon fileIcon;

        StateIcon( int state, boolean implied, Icon fileIcon ) {
            this.state = state;
            this.implied = implied;
            this.fileIcon = fileIcon;
        }

        public int getIconWidth() {
            // The width is the box, the gap and the file icon, e.g. 11 + 4 + 16 = 31.
            return BOX_SIZE + GAP + ( fileIcon == null ? 0 : fileIcon.getIconWidth() );
        }

        public int getIconHeight() {
            return Math.max( BOX_SIZE, fileIcon == null ? 0 : fileIcon.getIconHeight() );
        }

        public void paintIcon( Component c, Graphics g, int x, int y ) {
            // Centres the box when the file icon is taller, e.g. (16 - 11) / 2 = 2.
            int top = y + ( getIconHeight() - BOX_SIZE ) / 2;
            g.setColor( Color.white );
            g.fillRect( x, top, BOX_SIZE, BOX_SIZE );
            g.setColor( Color.darkGray );
            // drawRect covers width + 1 pixels, so BOX_SIZE - 1 keeps the border on the filled
            // square.
            g.drawRect( x, top, BOX_SIZE - 1, BOX_SIZE - 1 );
            if( state != FileTreeModel.NOT_SELECTED || implied ) {
                // The file's own selection is marked in black. A mark taken along from an ancestor
                // is grey.
                g.setColor( state != FileTreeModel.NOT_SELECTED ? MARK_COLOR : IMPLIED_COLOR );
                // a check mark
                g.drawLine( x + 2, top + 5, x + 4, top + 7 );
                g.drawLine( x + 2, top + 6, x + 4, top + 8 );
                g.drawLine( x + 4, top + 7, x + 8, top + 3 );
                g.drawLine( x + 4, top + 8, x + 8, top + 4 );
            }
            if( state == FileTreeModel.RECURSIVELY_SELECTED ) {
                // a bar below the mark: the subtree is taken too
                g.fillRect( x + 2, top + BOX_SIZE - 3, BOX_SIZE - 4, 1 );
            }
            if( fileIcon != null ) {
                // The file icon starts after the box and the gap, and it is centred on its own.
                fileIcon.paintIcon( c, g, x + BOX_SIZE + GAP, y + ( getIconHeight() - fileIcon.getIconHeight() ) / 2 );
            }
        }
    }
}
