/*
 * Shows a set of files two ways, as a tree and as a flat list, placed side by side in a horizontal
 * split pane. Both views read one model object: the list's model is the tree's model cast to
 * ListModel, so FileTreeModel serves as both a tree and a list model. Mouse clicks on either view
 * go to handler objects that are given this selector and reach its tree and list through the
 * static accessors. Pressing Delete in the list removes the selected entries from the shared model
 * and repaints both views.
 */
package jindent.commander;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;

import jindent.util.swing.FlippableSplitPane;

/**
 * Registers itself as the key listener of the file list only, so Delete is handled just while the
 * list has focus.
 */
public class FileTreeSelector extends JPanel implements KeyListener {
    private FlippableSplitPane splitPane = new FlippableSplitPane();
    private JScrollPane treeScrollPane = new JScrollPane();
    private JScrollPane listScrollPane = new JScrollPane();
    private JList fileList = new JList();
    private JPanel listPanel = new JPanel();
    String[] placeholders = {
        decrypt( "" )
    };
    JLabel listLabel = new JLabel();
    JPanel treePanel = new JPanel();
    JLabel treeLabel = new JLabel();
    BorderLayout borderLayout = new BorderLayout();
    /**
     * Each constructor sets this before calling initComponents, which reads the tree's model and
     * attaches listeners to it.
     */
    private FileTree fileTree;
    Border border;

    public FileTreeSelector() {
        fileTree = new FileTree();
        try {
            initComponents();
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }

    public FileTreeSelector( File[] roots ) {
        fileTree = new FileTree( roots );
        try {
            initComponents();
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }

    public FileTreeSelector( String[] placeholders ) {
        fileTree = new FileTree( placeholders );
        try {
            initComponents();
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }

    private void initComponents() throws Exception {
        FileTreeModel treeModel = ( FileTreeModel ) fileTree.getModel();

        fileTree.addMouseListener( new FileTreeClickHandler( this ) );


        // initialize the tree pane

        treeScrollPane.getViewport().add( fileTree, null );

        treeLabel.setBorder( BorderFactory.createEmptyBorder( 4, 4, 4, 4 ) );
        treeLabel.setText( decrypt( "" ) );

        // the parts are stacked in the order added: BorderLayout refuses the hidden constraints
        treePanel.setLayout( new BoxLayout( treePanel, BoxLayout.Y_AXIS ) );
        treePanel.add( treeLabel, decrypt( "" ) );
        treePanel.add( treeScrollPane, decrypt( "" ) );

        listLabel.setBorder(
                BorderFactory.createEmptyBorder( 4, 4, 4, 4 ) );
        listLabel.setText(
                decrypt( "" ) );

        // The list shares the tree's model object, so a removal through FileTreeModel changes what
        // both views show.
        fileList.setModel( ( ListModel ) fileTree.getModel() );
        fileList.setCellRenderer( new FileListCellRenderer() );
        // Multiple-interval selection lets one Delete remove several, possibly non-adjacent,
        // entries.
        fileList.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
        fileList.addMouseListener( new FileListClickHandler( this ) );
        fileList.addKeyListener( this );

        listScrollPane.getViewport().add( fileList, null );

        listPanel.setLayout( new BoxLayout( listPanel, BoxLayout.Y_AXIS ) );
        listPanel.add( listLabel, decrypt( "" ) );
        listPanel.add( listScrollPane, decrypt( "" ) );

        splitPane.setOrientation( JSplitPane.HORIZONTAL_SPLIT );
        splitPane.add( listPanel, decrypt( "" ) );
        splitPane.add( treePanel, decrypt( "" ) );

        this.setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
        this.add( splitPane, decrypt( "" ) );
    }

    public FileTree getFileTree() {
        return fileTree;
    }

    public JList getFileList() {
        return fileList;
    }

    public void keyTyped( KeyEvent e ) { }

    /**
     * Labels are copied out before anything is removed because removal shifts indices: with
     * indices 1 and 3 selected, removing entry 1 moves old entry 3 to index 2, so a second lookup
     * by index would hit the wrong entry. Each list element is cast to String, so the model must
     * hold strings here.
     */
    public void keyPressed( KeyEvent e ) {
        if( e.getKeyCode() == KeyEvent.VK_DELETE ) {
            FileTreeModel model = ( FileTreeModel ) fileTree.getModel();
            int[] indices = fileList.getSelectedIndices();
            String[] labels = new String[ indices.length ];

            for( int i = 0; i < indices.length; ++i ) {
                labels[ i ] = ( String ) fileList.getModel().getElementAt(
                                  indices[ i ] );
            }
            // The selection is cleared before the model shrinks, so no selected index is left
            // pointing past the new end of the list.
            fileList.clearSelection();

            for( int i = 0; i < indices.length; ++i ) {
                model.removeFile( labels[ i ], FileTreeModel.NOT_SELECTED );
            }
            // Both views are repainted explicitly once all removals are done.
            fileTree.repaint();
            fileList.repaint();
        }
    }

    public void keyReleased( KeyEvent e ) { }

    public FlippableSplitPane getSplitPane() {
        return splitPane;
    }

    // accessors used by the listener classes
    static JList fileListOf( FileTreeSelector selector ) {
        return selector.fileList;
    }

    static FileTree fileTreeOf( FileTreeSelector selector ) {
        return selector.fileTree;
    }

    // XOR-decodes an obfuscated string literal
    private static String decrypt( String encoded ) {
        char[] chars = encoded.toCharArray();
        for( int i = 0, j = chars.length; i < j; ++i ) {
            chars[ i ] ^= ( char ) ( new int[] {
                                     27, 99, 88, 36, 69
                                 } [ i % 5 ] );
        }

        return new String( chars );
    }
}
