/*
 * Serves one set of path strings both as a tree and as a list. As a tree, it puts the roots under
 * a hidden empty-string root and lists each directory's children from disk on first request,
 * caching them until reload. As a list, it holds the selected paths in sorted order, taken from a
 * map of absolute path to state. Every change to that map goes through fireSelectionChanged, which
 * rebuilds the list snapshot and tells list listeners. A model built from placeholders shows only
 * its names, as leaves, and never reads the disk.
 */
package jindent.commander;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The file system as a tree of path strings under a hidden root, and the selected files and directories as a
 * list of path strings. A directory is selected alone (its files) or recursively (its whole subtree).
 */
class FileTreeModel extends DefaultTreeModel implements ListModel {
    static final int NOT_SELECTED = 0;
    static final int SELECTED = 1;
    static final int RECURSIVELY_SELECTED = 2;

    /**
     * Built with new so that checks with == tell the root apart from any node string, even an
     * empty placeholder or another "" string.
     */
    private final String root = new String( "" );
    private final String[] rootChildren;
    private final boolean filesShown;
    // path -> its children, filled when first asked and dropped on reload
    private final Map children = new HashMap();
    // absolute path -> selection state, sorted by path
    private final TreeMap selection = new TreeMap();
    /**
     * Snapshot of the keys of selection, in path order, that the list methods read;
     * fireSelectionChanged rebuilds it after every change to selection.
     */
    private String[] selectedPaths = new String[ 0 ];

    FileTreeModel( File[] roots ) {
        // The root passed to DefaultTreeModel goes unused, because getRoot is overridden.
        super( null );
        rootChildren = new String[ roots.length ];
        for( int i = 0; i < roots.length; ++i ) {
            rootChildren[ i ] = roots[ i ].getAbsolutePath();
        }
        filesShown = true;
    }

    FileTreeModel( String[] placeholders ) {
        super( null );
        rootChildren = placeholders.clone();
        filesShown = false;
    }

    // the tree

    public Object getRoot() {
        return root;
    }

    public Object getChild( Object parent, int index ) {
        return childrenOf( parent )[ index ];
    }

    public int getChildCount( Object parent ) {
        return childrenOf( parent ).length;
    }

    public boolean isLeaf( Object node ) {
        if( node == root ) {
            return false;
        }
        // A node's leaf status is checked on disk at each call, so a directory created or removed
        // later changes the answer before any reload.
        return !filesShown || !new File( ( String ) node ).isDirectory();
    }

    public int getIndexOfChild( Object parent, Object child ) {
        if( parent == null || child == null ) {
            return -1;
        }
        // indexOf compares with equals, so a child string with the same text but a different
        // object is still found.
        return Arrays.asList( childrenOf( parent ) ).indexOf( child );
    }

    /**
     * Reads the directories again and tells the tree and the list.
     */
    public void reload() {
        // Emptying the cache makes childrenOf list each directory again the next time it is asked.
        children.clear();
        // Null children with the root as path tell the tree that its whole structure, from the
        // root down, has changed.
        fireTreeStructureChanged( this, new Object[] { root }, null, null );
        fireSelectionChanged();
    }

    private String[] childrenOf( Object parent ) {
        if( parent == root ) {
            return rootChildren;
        }
        if( !filesShown ) {
            return new String[ 0 ];
        }
        String[] list = ( String[] ) children.get( parent );
        if( list == null ) {
            File[] files = new File( ( String ) parent ).listFiles();
            // listFiles gives null for a non-directory or a read error, and that parent then shows
            // no children.
            if( files == null ) {
                files = new File[ 0 ];
            }
            // directories first, then by name
            Arrays.sort( files, new Comparator() {
                public int compare( Object o1, Object o2 ) {
                    File f1 = ( File ) o1;
                    File f2 = ( File ) o2;
                    if( f1.isDirectory() != f2.isDirectory() ) {
                        return f1.isDirectory() ? -1 : 1;
                    }
                    return f1.getName().compareToIgnoreCase( f2.getName() );
                }
            } );
            list = new String[ files.length ];
            for( int i = 0; i < files.length; ++i ) {
                list[ i ] = files[ i ].getPath();
            }
            children.put( parent, list );
        }
        return list;
    }

    /**
     * @return the tree path of a file or directory below one of the roots, or null
     */
    TreePath findPath( String path ) {
        if( path == null ) {
            return null;
        }
        List rootList = Arrays.asList( rootChildren );
        LinkedList nodes = new LinkedList();
        // Builds the path from the file upward and stops at the first ancestor whose string equals
        // a root. For example, with root "/", "/home/a" gives "", "/", "/home", "/home/a". A path
        // under no root, such as a relative one, gives null.
        for( File file = new File( path ); file != null; file = file.getParentFile() ) {
            nodes.addFirst( file.getPath() );
            if( rootList.contains( file.getPath() ) ) {
                nodes.addFirst( root );
                return new TreePath( nodes.toArray() );
            }
        }
        return null;
    }

    // the selection

    int getSelectionState( File file ) {
        if( file == null ) {
            return NOT_SELECTED;
        }
        // Keys are absolute paths, so relative and absolute forms of the same file share one
        // state.
        Integer state = ( Integer ) selection.get( file.getAbsolutePath() );
        return state == null ? NOT_SELECTED : state.intValue();
    }

    boolean isSelected( File file ) {
        return getSelectionState( file ) != NOT_SELECTED;
    }

    boolean isRecursivelySelected( File file ) {
        return getSelectionState( file ) == RECURSIVELY_SELECTED;
    }

    void setSelectionState( File file, int state ) {
        // NOT_SELECTED is never stored; removing the key keeps the map, and with it the list, to
        // selected files only.
        if( state == NOT_SELECTED ) {
            selection.remove( file.getAbsolutePath() );
        } else {
            selection.put( file.getAbsolutePath(), new Integer( state ) );
        }
        fireSelectionChanged();
    }

    /**
     * Gives the listed file the state (0 takes it off the list).
     */
    void removeFile( String label, int state ) {
        setSelectionState( new File( label ), state );
    }

    void clearSelection() {
        selection.clear();
        fireSelectionChanged();
    }

    /**
     * @return the selected files and directories as project entries
     */
    FileEntry[] getFileEntries() {
        List entries = new ArrayList();
        for( Iterator i = selection.entrySet().iterator(); i.hasNext(); ) {
            Map.Entry entry = ( Map.Entry ) i.next();
            // TreeMap iteration yields entries in path order, and only RECURSIVELY_SELECTED makes
            // an entry recursive.
            entries.add( new FileEntry( new File( ( String ) entry.getKey() ),
                                        ( ( Integer ) entry.getValue() ).intValue() == RECURSIVELY_SELECTED ) );
        }
        return ( FileEntry[] ) entries.toArray( new FileEntry[ entries.size() ] );
    }

    // the list of selected paths

    public int getSize() {
        return selectedPaths.length;
    }

    public Object getElementAt( int index ) {
        return selectedPaths[ index ];
    }

    public void addListDataListener( ListDataListener l ) {
        // The listenerList inherited from DefaultTreeModel keeps tree and list listeners apart by
        // their class.
        listenerList.add( ListDataListener.class, l );
    }

    public void removeListDataListener( ListDataListener l ) {
        listenerList.remove( ListDataListener.class, l );
    }

    private void fireSelectionChanged() {
        selectedPaths = ( String[] ) selection.keySet().toArray( new String[ selection.size() ] );
        ListDataEvent event = new ListDataEvent( this, ListDataEvent.CONTENTS_CHANGED, 0,
                                                 Math.max( 0, selectedPaths.length - 1 ) );
        ListDataListener[] listeners = listenerList.getListeners( ListDataListener.class );
        for( int i = listeners.length - 1; i >= 0; --i ) {
            listeners[ i ].contentsChanged( event );
        }
    }
}
