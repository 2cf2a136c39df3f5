/*
 * Wraps a SourceTextPane in a scroll pane, with a one-row toolbar below it holding a status label,
 * a read-only path field, three toggles, refresh, a font-size slider, zoom in, zoom out and fit.
 * Each control's events go to a listener object that is given this pane and reaches its private
 * parts through the static accessors. loadFile reads a file, looks up a formatter by the file's
 * extension, applies preview settings from that formatter's context and fills in the text and
 * path. Every failure path calls disableControls, which clears the text and path and disables
 * every control. Font sizes for a pixel width come from a lookup table built lazily on first use.
 */
package jindent.commander;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

import jindent.JindentSystem;
import jindent.SettingsUtils;
import jindent.formatter.Context;
import jindent.formatter.Formatter;
import jindent.customizer.preview.PreviewSettings;
import jindent.customizer.preview.SourceTextPane;
import jindent.util.IntHashtable;
import jindent.util.Utils;
import jindent.util.swing.DialogUtils;
import jindent.util.swing.SwingUtils;

public class InstrumentedSourceTextPane extends JPanel {
    /**
     * Bounds and start value of the font-size slider, and also the range of sizes measured for the
     * width table.
     */
    private static final int MIN_FONT_SIZE = 5;
    private static final int MAX_FONT_SIZE = 40;
    private static final int DEFAULT_FONT_SIZE = 12;
    private static HashMap widthCache = new HashMap();
    private SourceTextPane sourcePane;

    private JScrollPane scrollPane;
    private JToolBar toolBar;
    private JButton zoomInButton;
    private JButton refreshButton;
    private JToggleButton indentGuidesButton;
    private JToggleButton whitespaceButton;
    private JToggleButton lineNumbersButton;
    private JButton fitButton;
    private JButton zoomOutButton;
    private JSlider fontSizeSlider;
    /**
     * Null until the first fontSizeForWidth call. Maps a pixel width, truncated to int, to the
     * font size that produced it.
     */
    private IntHashtable fontSizeByWidth;
    private BorderLayout borderLayout = new BorderLayout();
    private JLabel statusLabel = new JLabel();
    private JTextField pathField = new JTextField();
    private GridBagLayout gridBagLayout = new GridBagLayout();

    public InstrumentedSourceTextPane() {
        sourcePane = new SourceTextPane();
        scrollPane = new JScrollPane();
        toolBar = new JToolBar();
        try {
            initComponents();
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }

    private void initComponents() throws Exception {
        // The pane starts with no text, until loadFile fills it.
        sourcePane.setText( "" );

        lineNumbersButton = new JToggleButton( SwingUtils.readImageIcon(
                decrypt( "" ) ) );
        // Toolbar controls are not focusable, so clicking them leaves keyboard focus where it was.
        lineNumbersButton.setFocusable( false );
        lineNumbersButton.setToolTipText(
                decrypt( "" ) );
        lineNumbersButton.addActionListener( new LineNumbersListener( this ) );
        // Line numbers is the only toggle that starts selected. The whitespace and indent-guide
        // toggles start unselected.
        lineNumbersButton.setSelected( true );

        // the text above the tool bar, in the order added: BorderLayout refuses the hidden constraints
        this.setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );

        whitespaceButton = new JToggleButton( SwingUtils.readImageIcon(
                decrypt( "" ) ) );
        whitespaceButton.setFocusable( false );
        whitespaceButton.setToolTipText(
                decrypt( "" ) );
        whitespaceButton.addActionListener( new WhitespaceListener( this ) );

        statusLabel.setText( decrypt( "" ) );

        pathField.setEditable( false );
        // Fifteen columns set the field's preferred width. The horizontal fill and weight in the
        // toolbar grid let it grow beyond that.
        pathField.setColumns( 15 );

        indentGuidesButton = new JToggleButton( SwingUtils.readImageIcon(
                decrypt( "" ) ) );
        indentGuidesButton.setFocusable( false );
        indentGuidesButton.setToolTipText(
                decrypt( "" ) );
        indentGuidesButton.addActionListener( new IndentGuidesListener( this ) );

        refreshButton = new JButton( SwingUtils.readImageIcon( decrypt( "" ) ) );
        refreshButton.setFocusable( false );
        refreshButton.setToolTipText(
                decrypt( "" ) );
        refreshButton.addActionListener( new RefreshListener( this ) );

        // Slider range 5..40, starting at 12, taken from the font-size constants. Its ticks are
        // not painted.
        fontSizeSlider = new JSlider( JSlider.HORIZONTAL,
                                      MIN_FONT_SIZE, MAX_FONT_SIZE, DEFAULT_FONT_SIZE );
        fontSizeSlider.setFocusable( false );
        fontSizeSlider.setToolTipText(
                decrypt( "" ) );
        fontSizeSlider.addChangeListener( new FontSizeListener( this ) );
        fontSizeSlider.setMajorTickSpacing( 10 );
        fontSizeSlider.setMinorTickSpacing( 1 );
        fontSizeSlider.setPaintTicks( false );

        zoomInButton = new JButton( SwingUtils.readImageIcon( decrypt( "" ) ) );
        zoomInButton.setFocusable( false );
        zoomInButton.setToolTipText( decrypt( "" ) );
        zoomInButton.addActionListener( new ZoomInListener( this ) );

        zoomOutButton = new JButton( SwingUtils.readImageIcon( decrypt( "" ) ) );
        zoomOutButton.setFocusable( false );
        zoomOutButton.setToolTipText( decrypt( "" ) );
        zoomOutButton.addActionListener( new ZoomOutListener( this ) );

        fitButton = new JButton( SwingUtils.readImageIcon(
                decrypt( "" ) ) );
        fitButton.setFocusable( false );
        fitButton.setToolTipText( decrypt( "" ) );
        fitButton.addActionListener( new FitListener( this ) );

        // A single grid row, columns 0 to 9. Extra horizontal space goes 0.7 to the path field and
        // 0.3 to the slider; every other cell has weight 0 and keeps its preferred size.
        toolBar.setLayout( gridBagLayout );
        // The status label is anchored east, with a 5-pixel left inset.
        toolBar.add( statusLabel, new java.awt.GridBagConstraints( 0, 0, 1, 1,
                     0, 0, java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.NONE,
                     new java.awt.Insets( 0, 5, 0, 0 ), 0, 0 ) );
        toolBar.add( pathField, new java.awt.GridBagConstraints( 1, 0, 1, 1,
                     0.7, 0, java.awt.GridBagConstraints.WEST,
                     java.awt.GridBagConstraints.HORIZONTAL,
                     new java.awt.Insets( 0, 5, 0, 10 ), 0, 0 ) );

        toolBar.add( lineNumbersButton, new java.awt.GridBagConstraints( 2, 0, 1, 1,
                     0, 0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE,
                     new java.awt.Insets( 0, 0, 0, 0 ), 0, 0 ) );
        toolBar.add( whitespaceButton, new java.awt.GridBagConstraints( 3, 0, 1, 1,
                     0, 0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE,
                     new java.awt.Insets( 0, 0, 0, 0 ), 0, 0 ) );
        toolBar.add( indentGuidesButton, new java.awt.GridBagConstraints( 4, 0, 1, 1,
                     0, 0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE,
                     new java.awt.Insets( 0, 0, 0, 0 ), 0, 0 ) );
        toolBar.add( refreshButton, new java.awt.GridBagConstraints( 5, 0, 1, 1,
                     0, 0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE,
                     new java.awt.Insets( 0, 0, 0, 0 ), 0, 0 ) );
        toolBar.add( fontSizeSlider, new java.awt.GridBagConstraints( 6, 0, 1, 1,
                     0.3, 0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.HORIZONTAL,
                     new java.awt.Insets( 0, 0, 0, 0 ), 0, 0 ) );
        toolBar.add( zoomInButton, new java.awt.GridBagConstraints( 7, 0, 1, 1,
                     0, 0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE,
                     new java.awt.Insets( 0, 0, 0, 0 ), 0, 0 ) );
        toolBar.add( zoomOutButton, new java.awt.GridBagConstraints( 8, 0, 1, 1,
                     0, 0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE,
                     new java.awt.Insets( 0, 0, 0, 0 ), 0, 0 ) );
        toolBar.add( fitButton, new java.awt.GridBagConstraints( 9, 0, 1, 1,
                     0, 0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE,
                     new java.awt.Insets( 0, 0, 0, 0 ), 0, 0 ) );


        // Capping the toolbar's maximum height at its preferred height stops the vertical
        // BoxLayout from stretching it, so any extra height goes to the scroll pane.
        toolBar.setMaximumSize( new Dimension( Integer.MAX_VALUE, toolBar.getPreferredSize().height ) );
        scrollPane.getViewport().add( sourcePane, null );
        this.add( scrollPane, decrypt( "" ) );
        this.add( toolBar, decrypt( "" ) );
    }

    /**
     * Measures the widest glyph width for every size from 5 to 40 in the source pane's current
     * font and stores width to size. Widths are truncated to int, so two sizes can share a key;
     * the later, larger size then overwrites the earlier one. The table is built from the font in
     * use at the first lookup and is not rebuilt afterwards.
     */
    private void initFontSizeTable() {
        fontSizeByWidth = new IntHashtable();

        for( int size = MIN_FONT_SIZE; size <= MAX_FONT_SIZE; ++size ) {
            int width =
                ( int ) SwingUtils.getMaxWidthOfFontSize( sourcePane.getFont(),
                        size );
            fontSizeByWidth.put( width, new Integer( size ) );
        }
    }

    /**
     * Looks up an exact entry for floor(width). On a miss, widths below the size-5 width give 5,
     * widths above the size-40 width give 40, and any width in between gives the default 12. For
     * example, 9.7 becomes key 9: if 9 was measured for size 11 the result is 11; if no size
     * measured exactly 9, and 9 lies inside the range, the result is 12.
     */
    private int fontSizeForWidth( float width ) {
        if( fontSizeByWidth == null ) {
            initFontSizeTable();
        }

        // Flooring, rather than rounding, matches the int truncation used when the keys were
        // stored.
        int widthKey = ( int ) Math.floor( width );
        Integer fontSize = ( Integer ) fontSizeByWidth.get( widthKey );

        if( fontSize == null ) {
            int minWidth = ( int ) SwingUtils.getMaxWidthOfFontSize(
                               sourcePane.getFont(), MIN_FONT_SIZE );
            int maxWidth = ( int ) SwingUtils.getMaxWidthOfFontSize(
                               sourcePane.getFont(), MAX_FONT_SIZE );

            if( width < minWidth ) {
                return MIN_FONT_SIZE;
            } else if( width > maxWidth ) {
                return MAX_FONT_SIZE;
            } else {
                return DEFAULT_FONT_SIZE;
            }
        }

        return fontSize.intValue();
    }

    public SourceTextPane getSourcePane() {
        return sourcePane;
    }

    public JTextField getPathField() {
        return pathField;
    }

    public JLabel getStatusLabel() {
        return statusLabel;
    }

    /**
     * Clears the text, the path and its tooltip before disabling, so a disabled pane never shows a
     * previous file.
     */
    public void disableControls() {
        getSourcePane().setText( "" );
        getPathField().setText( "" );
        getPathField().setToolTipText( "" );

        setEnabled( false );
        sourcePane.setEnabled( false );
        scrollPane.setEnabled( false );
        zoomInButton.setEnabled( false );
        refreshButton.setEnabled( false );
        indentGuidesButton.setEnabled( false );
        whitespaceButton.setEnabled( false );
        lineNumbersButton.setEnabled( false );
        fitButton.setEnabled( false );
        zoomOutButton.setEnabled( false );
        fontSizeSlider.setEnabled( false );
        statusLabel.setEnabled( false );
        pathField.setEnabled( false );
    }

    /**
     * Only re-enables the controls. Text and path are left as they are and are refilled by
     * loadFile.
     */
    public void enableControls() {
        setEnabled( true );
        sourcePane.setEnabled( true );
        scrollPane.setEnabled( true );
        zoomInButton.setEnabled( true );
        refreshButton.setEnabled( true );
        indentGuidesButton.setEnabled( true );
        whitespaceButton.setEnabled( true );
        lineNumbersButton.setEnabled( true );
        fitButton.setEnabled( true );
        zoomOutButton.setEnabled( true );
        fontSizeSlider.setEnabled( true );
        statusLabel.setEnabled( true );
        pathField.setEnabled( true );
    }

    /**
     * Checks run in order: directory, then existence, then readability. A directory disables the
     * controls without a dialog, and the other two show an error first. The file must be non-null,
     * since isDirectory is called on it right away.
     */
    public void loadFile( File file ) {
        if( file.isDirectory() ) {
            disableControls();
            return;
        }

        if( !file.exists() ) {
            DialogUtils.showErrorDialog( this,
                                         decrypt( "" ) );
            disableControls();
            return;
        }

        if( !file.canRead() ) {
            DialogUtils.showErrorDialog( this,
                                         decrypt( "" ) );
            disableControls();
            return;
        }

        try {
            // The file is read in full before the formatter lookup, so a read error goes to the
            // catch block and nothing has been changed yet. FileReader decodes with the platform
            // default charset.
            String content = Utils.getString( new FileReader( file ) );
            // Enables the panel itself before the formatter is known. If no formatter is found,
            // disableControls turns it off again.
            setEnabled( true );

            String extension =
                SettingsUtils.extractExtensionFromFilename( file.getName() );
            Formatter formatter = ( Formatter )
                                        JindentSystem.getDefaultExtensionManager().
                                        getFormatterByExtension( extension );

            if( formatter != null ) {
                Context context = formatter.getContext();
                // Re-enables everything, undoing any disableControls from an earlier failed load,
                // before the settings and text are applied.
                enableControls();
                getSourcePane().applySettings(
                        PreviewSettings.fromContext( context ) );
                getSourcePane().setText( content );
                getPathField().setText( file.getName() );
                getPathField().setToolTipText( file.getAbsolutePath() );

                // Scrolls to offset 0 and clears the dirty flag only after setText, so a freshly
                // loaded file starts with the flag false.
                getSourcePane().scrollToOffset( 0 );
                getSourcePane().setDirty( false );
            } else {
                DialogUtils.showErrorDialog( this,
                                             decrypt( "" ) );
                disableControls();
            }

        }

        catch( Exception e ) {
            // Any exception from reading, lookup or applying the settings ends here: it is
            // printed, its message is shown in a dialog, and the controls are cleared and
            // disabled.
            e.printStackTrace();
            DialogUtils.showErrorDialog( this, e.getMessage() );
            disableControls();
        }
    }

    // accessors used by the listener classes
    static SourceTextPane sourcePaneOf( InstrumentedSourceTextPane pane ) {
        return pane.sourcePane;
    }

    static JSlider fontSizeSliderOf( InstrumentedSourceTextPane pane ) {
        return pane.fontSizeSlider;
    }

    static JScrollPane scrollPaneOf( InstrumentedSourceTextPane pane ) {
        return pane.scrollPane;
    }

    /**
     * Exposes the private width-to-size lookup. The first call through here builds the table.
     */
    static int fontSizeForWidthOf( InstrumentedSourceTextPane pane, float width ) {
        return pane.fontSizeForWidth( width );
    }

    // XOR-decodes an obfuscated string literal
    private static String decrypt( String encoded ) {
        char[] chars = encoded.toCharArray();
        for( int i = 0, j = chars.length; i < j; ++i ) {
            chars[ i ] ^= ( char ) ( new int[] {
                                     19, 54, 124, 94, 60
                                 } [ i % 5 ] );
        }

        return new String( chars );
    }
}
