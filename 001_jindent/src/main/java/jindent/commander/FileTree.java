package jindent.commander;

import java.io.File;

import javax.swing.JTree;
import javax.swing.tree.TreeSelectionModel;

/**
 * A tree of the file system whose nodes show and toggle their selection state (see {@link FileTreeModel}).
 */
class FileTree extends JTree {

    FileTree() {
        // One top-level node for each file system root.
        this( File.listRoots() );
    }

    FileTree( File[] roots ) {
        super( new FileTreeModel( roots ) );
        initTree();
    }

    /**
     * A tree of names only, shown before any files are loaded.
     */
    FileTree( String[] placeholders ) {
        super( new FileTreeModel( placeholders ) );
        initTree();
    }

    private void initTree() {
        // The model's root is an empty placeholder. The handles let the top-level nodes still be
        // expanded.
        setRootVisible( false );
        setShowsRootHandles( true );
        setCellRenderer( new FileNodeCellRenderer() );
        getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );
    }
}
