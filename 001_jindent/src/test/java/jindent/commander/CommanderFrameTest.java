/*
 * Drives CommanderFrame through its static action handlers and tasks on the event thread, then
 * polls from the test thread until background work has finished. Before each test, the trial state
 * is cleared, the splash counter is reset, and a frame with default settings is built and shown;
 * after each test, handleClose closes it. The tests cover the file tree's roots, formatting a
 * selected folder in place, restoring a saved project, and where the customizer dialog places its
 * page.
 */
package jindent.commander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.prefs.Preferences;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jindent.JindentSettings;
import jindent.JindentSystem;
import jindent.customizer.CustomizerTabbedPane;
import jindent.customizer.gui.elements.RegistrationGUIObject;
import jindent.formatter.AbstractFormatter;

/**
 * The commander frame built and shown, driven through its own actions and tasks. Opens windows: run under Xvfb.
 * Formatting starts behind the trial check: a fresh trial state (java.util.prefs.userRoot under target/, set
 * by surefire) and the splash counter set here.
 */
public class CommanderFrameTest {

    private static final String JAVA_SOURCE = "public class A{int x;void f(){if(x>0){x=0;}}}\n";
    private static final String TEXT = "not { java ;\n";
    /**
     * Upper bound for waitFor, in milliseconds (60 seconds).
     */
    private static final long TIMEOUT = 60000;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private CommanderFrame frame;

    @BeforeClass
    public static void settingsHome() {
        System.setProperty( "jindent.home", new File( "target/jindent-home" ).getAbsolutePath() );
    }

    @Before
    public void showFrame() throws Exception {
        Preferences.userNodeForPackage(RegistrationGUIObject.class).clear();
        AbstractFormatter.splashScreenCounter = 1;
        // invokeAndWait builds the frame on the event thread, and the frame exists before the test
        // method starts.
        SwingUtilities.invokeAndWait( new Runnable() {
            public void run() {
                frame = new CommanderFrame( JindentSystem.getDefaultJindentSettings() );
                frame.setVisible( true );
            }
        } );
    }

    @After
    public void closeFrame() throws Exception {
        SwingUtilities.invokeAndWait( new Runnable() {
            public void run() {
                // Closes through the frame's own close handler, passing no event.
                CommanderFrame.handleClose( frame, null );
            }
        } );
    }

    @Test
    public void frameShowsTheFileSystemRoots() {
        assertTrue( frame.isShowing() );
        FileTree tree = frame.getSelector().getFileTree();
        assertTrue( tree.isShowing() );
        // The tree's root has one child per file system root.
        assertEquals( File.listRoots().length, tree.getModel().getChildCount( tree.getModel().getRoot() ) );
    }

    @Test
    public void selectedFolderIsFormattedInPlaceByTheFormatAction() throws Exception {
        File dir = tmp.newFolder( "src" );
        File javaFile = write( new File( dir, "A.java" ), JAVA_SOURCE );
        File textFile = write( new File( dir, "B.txt" ), TEXT );
        // A plain selection of the folder covers both files in it: the Java file must be formatted
        // and the text file left alone.
        model().setSelectionState( dir, FileTreeModel.SELECTED );

        SwingUtilities.invokeAndWait( new Runnable() {
            public void run() {
                CommanderFrame.onFormatItem( frame, null );
            }
        } );
        // Formatting finishes after onFormatItem returns, so the test polls until the output
        // reports that it has stopped.
        waitFor( new Condition() {
            public boolean holds() {
                return frame.getThreadOutput().isFormattingStopped();
            }
        } );

        String formatted = read( javaFile );
        assertFalse( JAVA_SOURCE.equals( formatted ) );
        assertEquals( JAVA_SOURCE.replaceAll( "\\s", "" ), formatted.replaceAll( "\\s", "" ) );
        assertEquals( TEXT, read( textFile ) );
    }

    @Test
    public void savedProjectIsRestoredByTheOpenTask() throws Exception {
        final File dir = tmp.newFolder( "src" );
        // The file lies outside the selected folder, so its own selection state is saved
        // separately.
        final File file = write( new File( tmp.getRoot(), "C.java" ), JAVA_SOURCE );
        final File target = tmp.newFolder( "out" );
        final File projectFile = new File( tmp.getRoot(), "project.xml" );
        frame.getSettings().setBoolean( "test.flag", true );
        SwingUtilities.invokeAndWait( new Runnable() {
            public void run() {
                model().setSelectionState( dir, FileTreeModel.RECURSIVELY_SELECTED );
                model().setSelectionState( file, FileTreeModel.SELECTED );
                frame.targetDirCheck.setSelected( true );
                frame.targetDirField.setText( target.getPath() );
                frame.copyResourcesCheck.setSelected( true );
                // Saves while the state is set. The following lines then clear the selection and
                // target folder and apply default settings, so every assertion afterwards depends
                // on the open task bringing the saved values back.
                frame.saveProject( projectFile.getPath() );
                model().clearSelection();
                frame.targetDirCheck.setSelected( false );
                frame.targetDirField.setText( "" );
                CommanderFrame.applySettings( frame, null, JindentSystem.getDefaultJindentSettings() );
            }
        } );

        new ProjectOpenTask( frame, projectFile.getPath() ).start();
        waitFor( new Condition() {
            public boolean holds() {
                // Two entries, the folder and the file, mark the restore as done.
                return model().getSize() == 2;
            }
        } );

        assertTrue( model().isRecursivelySelected( dir ) );
        assertEquals( FileTreeModel.SELECTED, model().getSelectionState( file ) );
        assertTrue( frame.targetDirCheck.isSelected() );
        assertEquals( target.getPath(), frame.targetDirField.getText() );
        assertTrue( frame.copyResourcesCheck.isSelected() );
        // Default settings were applied before the open, so this flag can only come from the saved
        // project.
        assertTrue( frame.getSettings().getBoolean( "test.flag" ) );
    }

    @Test
    public void customizerShowsTheChosenPageInsideItsDialog() throws Exception {
        // An array lets the runnable hand its results to the test thread, where the assertion
        // runs.
        final Rectangle[] bounds = new Rectangle[ 2 ];
        SwingUtilities.invokeAndWait( new Runnable() {
            public void run() {
                CommanderFrame.onCustomizerItem( frame, null );
                // The first owned window is the customizer dialog the handler just opened.
                Window dialog = frame.getOwnedWindows()[ 0 ];
                JTree tree = ( JTree ) find( dialog, JTree.class, false );
                // Chooses the last row so that a page other than the first is shown.
                tree.setSelectionRow( tree.getRowCount() - 1 );
                // Only the visible pane counts, because panes for pages not chosen are hidden.
                Component page = find( dialog, CustomizerTabbedPane.class, true );
                bounds[ 0 ] = new Rectangle( dialog.getLocationOnScreen(), dialog.getSize() );
                bounds[ 1 ] = new Rectangle( page.getLocationOnScreen(), page.getSize() );
            }
        } );
        // The page's screen rectangle must lie wholly inside the dialog's.
        assertTrue( bounds[ 1 ] + " in " + bounds[ 0 ], bounds[ 0 ].contains( bounds[ 1 ] ) );
    }

    /**
     * Depth-first and in component order, returning the first match. The visibility filter applies
     * only to the match, so the search still descends into hidden containers.
     */
    private static Component find( Container parent, Class type, boolean visible ) {
        for( int i = 0; i < parent.getComponentCount(); ++i ) {
            Component child = parent.getComponent( i );
            if( type.isInstance( child ) && ( !visible || child.isVisible() ) ) {
                return child;
            }
            if( child instanceof Container && ( child = find( ( Container ) child, type, visible ) ) != null ) {
                return child;
            }
        }
        return null;
    }

    private FileTreeModel model() {
        return ( FileTreeModel ) frame.getSelector().getFileTree().getModel();
    }

    private interface Condition {
        boolean holds();
    }

    private static void waitFor( Condition condition ) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT;
        // Polls every 50 ms and fails with "timed out" once TIMEOUT has passed.
        while( !condition.holds() ) {
            assertTrue( "timed out", System.currentTimeMillis() < end );
            Thread.sleep( 50 );
        }
    }

    private static File write( File file, String text ) throws IOException {
        Files.write( file.toPath(), text.getBytes( "UTF-8" ) );
        return file;
    }

    private static String read( File file ) throws IOException {
        return new String( Files.readAllBytes( file.toPath() ), "UTF-8" );
    }
}
