package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/**
 * Shows or hides the marks for blanks and tabs of a preview pane as its toggle button says.
 */
class WhitespaceListener implements ActionListener {
    private final InstrumentedSourceTextPane pane;

    WhitespaceListener( InstrumentedSourceTextPane pane ) {
        this.pane = pane;
    }

    public void actionPerformed( ActionEvent event ) {
        // The event source must be an AbstractButton, or the cast throws. Its selected state after
        // the click decides whether the marks are shown.
        InstrumentedSourceTextPane.sourcePaneOf( pane ).setShowWhitespace(
                ( ( AbstractButton ) event.getSource() ).isSelected() );
    }
}
