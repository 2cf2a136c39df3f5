/*
 * Stacks two InstrumentedSourceTextPane instances in a vertical split pane and hands them out as
 * the source pane and the target pane. The SOURCE and TARGET constants index a two-element array,
 * so each getter always returns the same pane object. Each pane's status label gets its own text
 * during setup.
 */
package jindent.commander;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import jindent.util.swing.FlippableSplitPane;

public class InstrumentedSourceTargetTextPane extends JPanel {
    private static final int SOURCE = 0;
    private static final int TARGET = 1;
    private InstrumentedSourceTextPane[] panes;
    private FlippableSplitPane splitPane;

    /**
     * Both panes and the split pane are created before initComponents, which dereferences all
     * three.
     */
    public InstrumentedSourceTargetTextPane() {
        panes = new InstrumentedSourceTextPane[] {
            new InstrumentedSourceTextPane(), new InstrumentedSourceTextPane()
        };
        splitPane = new FlippableSplitPane();
        try {
            initComponents();
        } catch( Exception e ) {
            e.printStackTrace();
        }
    }

    private void initComponents() throws Exception {
        panes[ SOURCE ].getStatusLabel().setText(
                decrypt( "" ) );
        panes[ TARGET ].getStatusLabel().setText(
                decrypt( "" ) );

        splitPane.setOrientation( JSplitPane.VERTICAL_SPLIT );
        splitPane.add( panes[ SOURCE ], decrypt( "" ) );
        splitPane.add( panes[ TARGET ], decrypt( "" ) );

        // BorderLayout refuses the hidden constraint
        this.setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
        this.add( splitPane, decrypt( "" ) );
    }

    public InstrumentedSourceTextPane getSourcePane() {
        return panes[ SOURCE ];
    }

    public InstrumentedSourceTextPane getTargetPane() {
        return panes[ TARGET ];
    }

    public FlippableSplitPane getSplitPane() {
        return splitPane;
    }

    // XOR-decodes an obfuscated string literal
    private static String decrypt( String encoded ) {
        char[] chars = encoded.toCharArray();
        for( int i = 0, j = chars.length; i < j; ++i ) {
            chars[ i ] ^= ( char ) ( new int[] {
                                     110, 109, 75, 121, 71
                                 } [ i % 5 ] );
        }

        return new String( chars );
    }
}
