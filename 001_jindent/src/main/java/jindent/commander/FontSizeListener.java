package jindent.commander;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Gives the text of a preview pane the font size of its slider.
 */
class FontSizeListener implements ChangeListener {
    private final InstrumentedSourceTextPane pane;

    FontSizeListener( InstrumentedSourceTextPane pane ) {
        this.pane = pane;
    }

    /**
     * Runs on every slider change, including the setValue calls of the zoom and fit listeners.
     * Those listeners only move the slider; the font size is applied here.
     */
    public void stateChanged( ChangeEvent event ) {
        InstrumentedSourceTextPane.sourcePaneOf( pane ).setFontSize(
                InstrumentedSourceTextPane.fontSizeSliderOf( pane ).getValue() );
    }
}
