package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/**
 * Shows or hides the line numbers of a preview pane as its toggle button says.
 */
class LineNumbersListener implements ActionListener {
    private final InstrumentedSourceTextPane pane;

    LineNumbersListener( InstrumentedSourceTextPane pane ) {
        this.pane = pane;
    }

    public void actionPerformed( ActionEvent event ) {
        // The event source must be an AbstractButton, or the cast throws. Its selected state after
        // the click decides what is shown.
        InstrumentedSourceTextPane.sourcePaneOf( pane ).setShowLineNumbers(
                ( ( AbstractButton ) event.getSource() ).isSelected() );
    }
}
