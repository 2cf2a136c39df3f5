/*
 * Builds the commander window and runs its jobs. The constructor wires the menus, the tool bar and
 * the target directory controls to listener classes, which call back into the static on...
 * methods; these forward to private actions. Formatting collects the selected files into a map,
 * queues one command per file on the CommanderPluginThread and switches the controls into run
 * mode, and enableControls switches them back. Projects are read with XMLDecoder and written with
 * XMLEncoder, and applying one goes through ProjectApplyTask and the event thread. One settings
 * object at a time is shared by formatting, the preview and the customizer, and applySettings
 * replaces it.
 */
package jindent.commander;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import jindent.JindentException;
import jindent.JindentSettings;
import jindent.JindentSystem;
import jindent.SettingsUtils;
import jindent.customizer.CompactCustomizerPanel;
import jindent.customizer.CustomizerData;
import jindent.customizer.preview.PreviewSettings;
import jindent.formatter.Formatter;
import jindent.plugin.a.a.CommanderThreadOutput;
import jindent.plugin.commander.CommanderPluginThread;
import jindent.plugin.commander.command.CopyFileCommand;
import jindent.plugin.commander.command.FormatFileCommand;
import jindent.plugin.commander.file.CommanderDestinationFile;
import jindent.plugin.commander.file.CommanderFile;
import jindent.plugin.commander.file.CommanderSourceFile;
import jindent.plugin.output.PluginThreadOutput;
import jindent.plugin.report.ReportListPanel;
import jindent.util.Utils;
import jindent.util.swing.DialogUtils;
import jindent.util.swing.SwingUtils;
import jindent.util.swing.tree.ExpansionTracker;

/**
 * The commander: a file tree to select files and directories, a preview of the file chosen in the tree (as it
 * is and formatted), the report view and the progress line. It formats the selection in place, or into a
 * target directory with the files no formatter takes copied along, and keeps all that in project files.
 * Menu and tool bar entries show icons of the look and feel; their labels are hidden.
 */
public class CommanderFrame extends JFrame implements TreeSelectionListener {

    /**
     * The settings every run, the preview and the customizer use; applySettings replaces the
     * object as a whole.
     */
    private JindentSettings settings;
    /**
     * Path of the last project opened or saved, or null; Save asks for a path while it is null.
     */
    private String projectPath;
    /**
     * Created on first use by getCustomizerData and then kept, so later settings are reconnected
     * to it instead of building a new one.
     */
    private CustomizerData customizerData;
    private JDialog customizerDialog;

    private final FileTreeSelector selector;
    private final InstrumentedSourceTargetTextPane preview;
    /**
     * Progress line at the bottom; it starts hidden, and its stopFormatting is what the stop
     * entries and closing call.
     */
    private final CommanderThreadOutput threadOutput;
    private final ReportListPanel reportView;
    private final ExpansionTracker expansionTracker;
    /**
     * Runs the queued format and copy commands; formatSelection fills its queue and starts it.
     */
    private final CommanderPluginThread pluginThread;
    /**
     * Package-visible so that applyProject, a static method here, can read and set these controls.
     */
    final JCheckBox targetDirCheck = new JCheckBox();
    final JTextField targetDirField = new JTextField();
    final JCheckBox copyResourcesCheck = new JCheckBox();
    private final JButton targetDirButton = new JButton();
    /**
     * One chooser serves projects, settings and the target directory, so it keeps the folder last
     * visited between dialogs.
     */
    private final JFileChooser fileChooser = new JFileChooser();
    // entries usable while no run is going on, and the ones usable only during a run
    private final List idleControls = new ArrayList();
    /**
     * Entries in this list are enabled only while a run is going on, the reverse of idleControls.
     */
    private final List runControls = new ArrayList();

    public CommanderFrame( JindentSettings settings ) {
        this.settings = settings;
        selector = new FileTreeSelector( File.listRoots() );
        preview = new InstrumentedSourceTargetTextPane();
        threadOutput = new CommanderThreadOutput();
        reportView = new ReportListPanel();
        expansionTracker = new ExpansionTracker( selector.getFileTree() );
        pluginThread = new CommanderPluginThread( this );
        selector.getFileTree().addTreeSelectionListener( this );
        // Both panes start disabled until a file with a formatter is picked in the tree.
        preview.getSourcePane().disableControls();
        preview.getTargetPane().disableControls();
        threadOutput.setOutputVisible( false );

        // The window does not close by itself; closing is left to the window listeners added next.
        setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
        addWindowListener( new FrameCloseListener( this ) );
        addWindowListener( new FrameClosedListener( this ) );

        JMenu projectMenu = createMenu( "FileView.directoryIcon" );
        addEntry( projectMenu, null, new OpenProjectItemListener( this ), "Tree.openIcon", true );
        addEntry( projectMenu, null, new SaveProjectItemListener( this ), "FileView.floppyDriveIcon", true );
        addEntry( projectMenu, null, new SaveProjectAsItemListener( this ), "FileView.hardDriveIcon", true );
        projectMenu.addSeparator();
        // Close is not an idle entry, so it stays usable during a run; close() stops the run
        // first.
        addEntry( projectMenu, null, new CloseItemListener( this ), "InternalFrame.closeIcon", false );
        JMenu settingsMenu = createMenu( "FileView.computerIcon" );
        addEntry( settingsMenu, null, new LoadSettingsItemListener( this ), "FileView.fileIcon", true );
        addEntry( settingsMenu, null, new CustomizerItemListener( this ), "FileChooser.listViewIcon", false );
        JMenu runMenu = createMenu( "Tree.leafIcon" );
        addEntry( runMenu, null, new FormatItemListener( this ), "Tree.collapsedIcon", true );
        // Stop is added with idle false and kept in runControls, so it is on only during a run.
        runControls.add( addEntry( runMenu, null, new StopItemListener( this ), "InternalFrame.iconifyIcon",
                                   false ) );
        JMenu viewMenu = createMenu( "FileChooser.upFolderIcon" );
        addEntry( viewMenu, null, new RefreshViewsItemListener( this ), "FileChooser.detailsViewIcon", false );
        addEntry( viewMenu, null, new FlipTreeSplitItemListener( this ), "InternalFrame.maximizeIcon", false );
        addEntry( viewMenu, null, new FlipPreviewSplitItemListener( this ), "InternalFrame.minimizeIcon", false );
        JMenu helpMenu = createMenu( "InternalFrame.icon" );
        addEntry( helpMenu, null, new AboutItemListener( this ), "OptionPane.informationIcon", false );
        JMenuBar menuBar = new JMenuBar();
        menuBar.add( projectMenu );
        menuBar.add( settingsMenu );
        menuBar.add( runMenu );
        menuBar.add( viewMenu );
        menuBar.add( helpMenu );
        setJMenuBar( menuBar );

        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable( false );
        addEntry( null, toolBar, new OpenProjectButtonListener( this ), "Tree.openIcon", true );
        addEntry( null, toolBar, new SaveProjectButtonListener( this ), "FileView.floppyDriveIcon", true );
        toolBar.addSeparator();
        addEntry( null, toolBar, new CustomizerButtonListener( this ), "FileChooser.listViewIcon", false );
        toolBar.addSeparator();
        addEntry( null, toolBar, new FormatButtonListener( this ), "Tree.collapsedIcon", true );
        runControls.add( addEntry( null, toolBar, new StopButtonListener( this ), "InternalFrame.iconifyIcon",
                                   false ) );

        // the target directory: on/off, chosen with a file chooser, with or without the other files
        targetDirField.setEditable( false );
        targetDirField.setColumns( 30 );
        targetDirCheck.addItemListener( new TargetDirCheckListener( this ) );
        targetDirButton.setIcon( UIManager.getIcon( "FileView.directoryIcon" ) );
        targetDirButton.addActionListener( new TargetDirButtonListener( this ) );
        // Only the check box joins idleControls; the field, the button and the copy check follow
        // it through updateTargetControls, so they are off during a run and whenever the box is
        // cleared.
        idleControls.add( targetDirCheck );
        JPanel targetPanel = new JPanel();
        targetPanel.add( targetDirCheck );
        targetPanel.add( targetDirField );
        targetPanel.add( targetDirButton );
        targetPanel.add( copyResourcesCheck );
        // Called before enableControls, so the target controls start off until the box is ticked.
        updateTargetControls();

        JPanel southPanel = new JPanel( new BorderLayout() );
        southPanel.add( targetPanel, BorderLayout.NORTH );
        southPanel.add( threadOutput, BorderLayout.SOUTH );

        // Resize weights split extra space: the tree and the preview halves share theirs evenly,
        // the preview gets 80 percent over the report, and the file selector 30 percent of the
        // width.
        selector.getSplitPane().setResizeWeight( 0.5 );
        preview.getSplitPane().setResizeWeight( 0.5 );
        JSplitPane rightSplit = new JSplitPane( JSplitPane.VERTICAL_SPLIT, preview, new JScrollPane( reportView ) );
        rightSplit.setResizeWeight( 0.8 );
        JSplitPane mainSplit = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT, selector, rightSplit );
        mainSplit.setResizeWeight( 0.3 );

        getContentPane().setLayout( new BorderLayout() );
        getContentPane().add( toolBar, BorderLayout.NORTH );
        getContentPane().add( mainSplit, BorderLayout.CENTER );
        getContentPane().add( southPanel, BorderLayout.SOUTH );
        // Puts the controls into the idle state: idle entries on, stop entries off.
        enableControls();
        setSize( 1000, 700 );
    }

    /**
     * Starts the commander with the default settings.
     */
    public static void main( String[] args ) {
        // The frame is built and shown on the Swing event thread.
        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                CommanderFrame frame = new CommanderFrame( JindentSystem.getDefaultJindentSettings() );
                SwingUtils.centerWindow( frame );
                frame.setVisible( true );
            }
        } );
    }

    private static JMenu createMenu( String iconKey ) {
        JMenu menu = new JMenu();
        menu.setIcon( UIManager.getIcon( iconKey ) );
        return menu;
    }

    /**
     * Puts an entry with the look and feel's icon into the menu or the tool bar.
     * @param idle true: the entry is off during a run
     */
    private AbstractButton addEntry( JMenu menu, JToolBar toolBar, ActionListener listener, String iconKey,
                                     boolean idle ) {
        AbstractButton entry;
        if( menu != null ) {
            // JMenu.add returns the item it is given, so menu items and tool bar buttons get the
            // same listener and idle handling below.
            entry = menu.add( new JMenuItem( UIManager.getIcon( iconKey ) ) );
        } else {
            entry = new JButton( UIManager.getIcon( iconKey ) );
            // A tool bar button does not take the keyboard focus when clicked.
            entry.setFocusable( false );
            toolBar.add( entry );
        }
        entry.addActionListener( listener );
        if( idle ) {
            idleControls.add( entry );
        }
        // Returned so the caller can put the entry into runControls.
        return entry;
    }

    // what the other parts of the commander call

    public PluginThreadOutput getThreadOutput() {
        return threadOutput;
    }

    public ReportListPanel getReportView() {
        return reportView;
    }

    /**
     * Makes the frame ready for the next run. May be called from any thread.
     */
    public void enableControls() {
        setRunning( false );
    }

    /**
     * Reads the directories of the file views again, keeping what was expanded. May be called from any thread.
     */
    public void refreshFileViews() {
        expansionTracker.refresh();
    }

    JindentSettings getSettings() {
        return settings;
    }

    FileTreeSelector getSelector() {
        return selector;
    }

    /**
     * Switches both lists in one step; when called off the event thread, the update is posted to
     * it so the Swing components are changed only there.
     */
    private void setRunning( final boolean running ) {
        Runnable update = new Runnable() {
            public void run() {
                for( Iterator i = idleControls.iterator(); i.hasNext(); ) {
                    ( ( Component ) i.next() ).setEnabled( !running );
                }
                for( Iterator i = runControls.iterator(); i.hasNext(); ) {
                    ( ( Component ) i.next() ).setEnabled( running );
                }
                // Rerun because disabling the target check must also disable the field, the button
                // and the copy check.
                updateTargetControls();
            }
        };
        if( SwingUtilities.isEventDispatchThread() ) {
            update.run();
        } else {
            SwingUtilities.invokeLater( update );
        }
    }

    private void updateTargetControls() {
        // The field and its companions need the box to be both enabled (no run) and ticked.
        boolean enabled = targetDirCheck.isEnabled() && targetDirCheck.isSelected();
        targetDirField.setEnabled( enabled );
        targetDirButton.setEnabled( enabled );
        copyResourcesCheck.setEnabled( enabled );
    }

    /**
     * Runs a task on the Swing event thread and waits for it.
     */
    private static void onEventThread( Runnable task ) {
        // invokeAndWait cannot be called from the event thread itself, so the task runs directly
        // there.
        if( SwingUtilities.isEventDispatchThread() ) {
            task.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait( task );
        } catch( InterruptedException e ) {
            // The interrupt status is restored; the task may not have run.
            Thread.currentThread().interrupt();
        } catch( InvocationTargetException e ) {
            // A failure inside the task is printed, not passed on to the caller.
            e.getCause().printStackTrace();
        }
    }

    private String chooseFile( boolean save, boolean directory ) {
        // The mode is set on each call because the shared chooser serves both files and
        // directories.
        fileChooser.setFileSelectionMode( directory ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY );
        int answer = save ? fileChooser.showSaveDialog( this ) : fileChooser.showOpenDialog( this );
        // Null on cancel or with nothing selected; every caller then does nothing.
        if( answer != JFileChooser.APPROVE_OPTION || fileChooser.getSelectedFile() == null ) {
            return null;
        }
        return fileChooser.getSelectedFile().getAbsolutePath();
    }

    // projects

    private void chooseProjectToOpen() {
        String path = chooseFile( false, false );
        if( path != null ) {
            // Reading the file is left to ProjectOpenTask, on the task's thread as openProject
            // states.
            new ProjectOpenTask( this, path ).start();
        }
    }

    /**
     * Reads a project file (on the task's thread) and applies it.
     */
    static void openProject( CommanderFrame frame, String path ) {
        try {
            XMLDecoder decoder = new XMLDecoder( new BufferedInputStream( new FileInputStream( path ) ) );
            JindentProject project;
            try {
                // The file must hold a JindentProject; any other object fails the cast and ends in
                // the error dialog below.
                project = ( JindentProject ) decoder.readObject();
            } finally {
                // The decoder is closed even when decoding fails.
                decoder.close();
            }
            // Applying is a further task, so nothing in the frame changes when reading fails.
            new ProjectApplyTask( frame, path, project ).start();
        } catch( Exception e ) {
            // Any failure, from a missing file to a wrong object, is shown by its toString.
            DialogUtils.showErrorDialog( frame, e.toString() );
        }
    }

    /**
     * Shows a project: its files selected in the tree, its target directory and its settings.
     */
    static void applyProject( final CommanderFrame frame, final String path, final JindentProject project ) {
        // A project without settings keeps the current ones; applySettings finishes its
        // event-thread step before the selection is set.
        if( project.getJindentSettings() != null ) {
            applySettings( frame, null, project.getJindentSettings() );
        }
        onEventThread( new Runnable() {
            public void run() {
                FileTreeModel model = ( FileTreeModel ) frame.selector.getFileTree().getModel();
                // The old selection is cleared, so the project's entries replace it instead of
                // adding to it.
                model.clearSelection();
                FileEntry[] entries = project.getFileEntries();
                // A project without file entries leaves the tree with nothing selected.
                for( int i = 0; entries != null && i < entries.length; ++i ) {
                    // Recursive entries select a whole subtree, the others a file or a directory's
                    // own files.
                    model.setSelectionState( entries[ i ].getFile(), entries[ i ].isRecursive()
                                             ? FileTreeModel.RECURSIVELY_SELECTED : FileTreeModel.SELECTED );
                }
                frame.targetDirCheck.setSelected( project.isTargetDirEnabled() );
                frame.targetDirField.setText( project.getTargetDirPath() );
                frame.copyResourcesCheck.setSelected( project.isCopyResources() );
                frame.updateTargetControls();
                // The project path is set after everything is shown, so a later Save writes back
                // to this file.
                frame.projectPath = path;
                frame.refreshFileViews();
            }
        } );
    }

    private void saveProject( boolean choosePath ) {
        String path = projectPath;
        // Save As always asks; Save asks only when no project file is known yet.
        if( choosePath || path == null ) {
            path = chooseFile( true, false );
        }
        if( path != null ) {
            saveProject( path );
        }
    }

    /**
     * Writes the selection, the target directory and the settings into a project file.
     */
    void saveProject( String path ) {
        JindentProject project = new JindentProject();
        project.setFileEntries( ( ( FileTreeModel ) selector.getFileTree().getModel() ).getFileEntries() );
        project.setTargetDirEnabled( targetDirCheck.isSelected() );
        project.setTargetDirPath( targetDirField.getText() );
        project.setCopyResources( copyResourcesCheck.isSelected() );
        // The settings object itself is stored; XMLEncoder writes it through its entries property
        // of name and kind:text pairs.
        project.setJindentSettings( settings );
        try {
            XMLEncoder encoder = new XMLEncoder( new BufferedOutputStream( new FileOutputStream( path ) ) );
            encoder.writeObject( project );
            encoder.close();
            // projectPath changes only when the write succeeded.
            projectPath = path;
        } catch( IOException e ) {
            DialogUtils.showErrorDialog( this, e.toString() );
        }
    }

    // settings

    private void chooseSettingsToLoad() {
        String path = chooseFile( false, false );
        if( path == null ) {
            return;
        }
        try {
            // The settings are read and version-checked here, and only a file that passes is
            // handed to SettingsApplyTask.
            new SettingsApplyTask( this, path, JindentSettings.createFromFileAndCheckVersion( path ) ).start();
        } catch( Exception e ) {
            // A missing file, another settings version or a garbled file each show just the
            // exception's message.
            DialogUtils.showErrorDialog( this, e.getMessage() );
        }
    }

    /**
     * Makes the settings the ones every format and the customizer use.
     */
    static void applySettings( final CommanderFrame frame, final String path, final JindentSettings settings ) {
        onEventThread( new Runnable() {
            public void run() {
                frame.settings = settings;
                // A customizer already built is pointed at the new object and redrawn; one not
                // built yet picks it up in getCustomizerData.
                if( frame.customizerData != null ) {
                    frame.customizerData.connectSettings( settings );
                    frame.customizerData.updateGUI();
                }
            }
        } );
    }

    private CustomizerData getCustomizerData() {
        if( customizerData == null ) {
            // Kind 0, not the IDE kind 1, connected to the settings current at first use.
            customizerData = JindentSystem.newCustomizerDataInstance( 0 );
            customizerData.connectSettings( settings );
            customizerData.updateGUI();
        }
        return customizerData;
    }

    private void showCustomizer() {
        // Built once and reused; it is only hidden between uses, and disposeDialogs disposes it
        // when the frame closes.
        if( customizerDialog == null ) {
            customizerDialog = new JDialog( this );
            customizerDialog.getContentPane().add( new CompactCustomizerPanel( getCustomizerData() ) );
            customizerDialog.pack();
            SwingUtils.centerWindow( customizerDialog );
        }
        customizerDialog.setVisible( true );
    }

    // formatting

    /**
     * Formats the selected files on the worker: in place, or into the target directory (where the files no
     * formatter takes are copied if wanted). Each selected directory gives its files, or its whole subtree.
     */
    void formatSelection() {
        FileTreeModel model = ( FileTreeModel ) selector.getFileTree().getModel();
        FileEntry[] entries = model.getFileEntries();
        // file -> the directory its target path is taken relative to
        Map files = new LinkedHashMap();
        // Each entry's base is the parent of the selected file or directory, so target paths keep
        // the selected directory's own name.
        for( int i = 0; i < entries.length; ++i ) {
            File file = entries[ i ].getFile();
            // Example: directory /src/app selected recursively gives base /src, so
            // /src/app/util/A.java is later written to target/app/util/A.java.
            addFiles( files, file, file.getParentFile(), file.isDirectory(), entries[ i ].isRecursive() );
        }
        // Nothing selected, or only empty directories: no run starts and the controls stay idle.
        if( files.isEmpty() ) {
            return;
        }
        File targetDir = null;
        if( targetDirCheck.isSelected() ) {
            // An empty target field asks for a directory once; if that chooser is cancelled, the
            // run is dropped.
            if( targetDirField.getText().length() == 0 ) {
                chooseTargetDir();
                if( targetDirField.getText().length() == 0 ) {
                    return;
                }
            }
            targetDir = new File( targetDirField.getText() );
        }
        for( Iterator i = files.entrySet().iterator(); i.hasNext(); ) {
            Map.Entry entry = ( Map.Entry ) i.next();
            File file = ( File ) entry.getKey();
            // Without a target directory, each file is formatted in place.
            if( targetDir == null ) {
                pluginThread.addCommand( new FormatFileCommand( new CommanderFile( file, null ) ) );
            } else {
                File base = ( File ) entry.getValue();
                // The relative path is the absolute path after the base's prefix and starts with a
                // separator, e.g. "/app/A.java"; a null base (a file system root has no parent)
                // falls back to the bare file name.
                String relative = base == null ? file.getName()
                                  : file.getAbsolutePath().substring( base.getAbsolutePath().length() );
                // Whether files no formatter takes are copied along is read from the check box as
                // each command is made.
                pluginThread.addCommand( new CopyFileCommand( new CommanderSourceFile( file, null ),
                        new CommanderDestinationFile( new File( targetDir, relative ), null ),
                        copyResourcesCheck.isSelected() ) );
            }
        }
        // The controls switch to run mode before the worker starts, so Format and the other idle
        // entries are off while the queue runs.
        setRunning( true );
        // The worker is given the settings object current at this moment.
        pluginThread.setJindentSettings( settings );
        pluginThread.start();
    }

    /**
     * Adds a file, or a directory's files, under the given base; subdirectories are entered only
     * when recursive, and they keep the same base.
     */
    private static void addFiles( Map files, File file, File base, boolean directory, boolean recursive ) {
        if( !directory ) {
            // A file already in the map keeps its first base, so overlapping entries queue it
            // once.
            if( !files.containsKey( file ) ) {
                files.put( file, base );
            }
            return;
        }
        File[] children = file.listFiles();
        // listFiles gives null for a directory it cannot list, which then adds nothing.
        for( int i = 0; children != null && i < children.length; ++i ) {
            if( !children[ i ].isDirectory() ) {
                addFiles( files, children[ i ], base, false, false );
            } else if( recursive ) {
                addFiles( files, children[ i ], base, true, true );
            }
        }
    }

    private void chooseTargetDir() {
        String path = chooseFile( true, true );
        // A cancelled chooser leaves the field as it was.
        if( path != null ) {
            targetDirField.setText( path );
        }
    }

    /**
     * Shows the file chosen in the tree, and next to it the same file formatted.
     */
    public void valueChanged( TreeSelectionEvent event ) {
        TreePath path = event.getNewLeadSelectionPath();
        // Only tree nodes that are path strings are previewed; a cleared selection gives a null
        // path and changes nothing.
        if( path == null || !( path.getLastPathComponent() instanceof String ) ) {
            return;
        }
        File file = new File( ( String ) path.getLastPathComponent() );
        InstrumentedSourceTextPane source = preview.getSourcePane();
        InstrumentedSourceTextPane target = preview.getTargetPane();
        // Only regular files get a formatter; the extension manager gives a new JavaFormatter for
        // its default extension and null for any other.
        Formatter formatter = file.isFile() ? ( Formatter ) JindentSystem.getDefaultExtensionManager()
                .getFormatterByExtension( SettingsUtils.extractExtensionFromFilename( file.getName() ) ) : null;
        // Directories and files without a formatter disable both panes.
        if( formatter == null ) {
            source.disableControls();
            target.disableControls();
            return;
        }
        source.loadFile( file );
        // The target pane is loaded with the file too, then its text is replaced with the
        // formatted result.
        target.loadFile( file );
        try {
            formatter.setSettings( settings );
            formatter.setActivationWindow( this );
            // The new formatter is given the current settings and this frame as its activation
            // window before it formats.
            String formatted = formatter.format( Utils.getString( new FileReader( file ) ) );
            // The pane takes its display settings from the formatter's context after the run.
            target.getSourcePane().applySettings( PreviewSettings.fromContext( formatter.getContext() ) );
            target.getSourcePane().setText( formatted );
            target.getSourcePane().scrollToOffset( 0 );
            // Marked not dirty, so the formatted text counts as unchanged in the pane.
            target.getSourcePane().setDirty( false );
        } catch( JindentException e ) {
            // A format error disables only the formatted side and is shown; the source side keeps
            // the file.
            target.disableControls();
            DialogUtils.showErrorDialog( this, e.getMessage() );
        } catch( IOException e ) {
            // A read error disables the formatted side without a dialog.
            target.disableControls();
        }
    }

    // closing

    private void close() {
        // Any run is stopped before the window goes away.
        threadOutput.stopFormatting();
        dispose();
    }

    private void disposeDialogs() {
        // The customizer dialog has this frame as its owner and is disposed along with it.
        if( customizerDialog != null ) {
            customizerDialog.dispose();
        }
    }

    // the entries of the menus (the ...ItemListener classes), the tool bar (...ButtonListener), the target
    // directory (TargetDirButtonListener, TargetDirCheckListener) and the window listeners call these

    static void onOpenProjectItem( CommanderFrame frame, ActionEvent event ) {
        frame.chooseProjectToOpen();
    }

    static void onSaveProjectItem( CommanderFrame frame, ActionEvent event ) {
        frame.saveProject( false );
    }

    static void onSaveProjectAsItem( CommanderFrame frame, ActionEvent event ) {
        frame.saveProject( true );
    }

    static void handleClose( CommanderFrame frame, ActionEvent event ) {
        frame.close();
    }

    static void onLoadSettingsItem( CommanderFrame frame, ActionEvent event ) {
        frame.chooseSettingsToLoad();
    }

    static void onCustomizerItem( CommanderFrame frame, ActionEvent event ) {
        frame.showCustomizer();
    }

    static void onFormatItem( CommanderFrame frame, ActionEvent event ) {
        frame.formatSelection();
    }

    static void onStopItem( CommanderFrame frame, ActionEvent event ) {
        frame.threadOutput.stopFormatting();
    }

    static void onRefreshViewsItem( CommanderFrame frame, ActionEvent event ) {
        frame.refreshFileViews();
    }

    static void onFlipTreeSplitItem( CommanderFrame frame, ActionEvent event ) {
        frame.selector.getSplitPane().flip();
    }

    static void onFlipPreviewSplitItem( CommanderFrame frame, ActionEvent event ) {
        frame.preview.getSplitPane().flip();
    }

    static void onAboutItem( CommanderFrame frame, ActionEvent event ) {
        // Built on each click from the shared customizer data, which this creates if needed; the
        // dialog is modal, so this call returns after it closes.
        new AboutDialog( frame, frame.getCustomizerData() ).setVisible( true );
    }

    // the tool bar

    static void onOpenProjectButton( CommanderFrame frame, ActionEvent event ) {
        frame.chooseProjectToOpen();
    }

    static void onSaveProjectButton( CommanderFrame frame, ActionEvent event ) {
        frame.saveProject( false );
    }

    static void onCustomizerButton( CommanderFrame frame, ActionEvent event ) {
        frame.showCustomizer();
    }

    static void onFormatButton( CommanderFrame frame, ActionEvent event ) {
        frame.formatSelection();
    }

    static void onStopButton( CommanderFrame frame, ActionEvent event ) {
        frame.threadOutput.stopFormatting();
    }

    // the target directory

    static void onTargetDirButton( CommanderFrame frame, ActionEvent event ) {
        frame.chooseTargetDir();
    }

    static void onTargetDirCheckChanged( CommanderFrame frame, ItemEvent event ) {
        // Keeps the field, the button and the copy check in step with the box.
        frame.updateTargetControls();
    }

    static void onWindowClosed( CommanderFrame frame ) {
        frame.disposeDialogs();
    }
}
