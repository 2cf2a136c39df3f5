/*
 * Shrinks the preview font by lowering the font size slider one step; the slider's change
 * listeners apply the new size.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSlider;

/**
 * Makes the font of a preview pane one step smaller.
 */
class ZoomOutListener implements ActionListener {
    private final InstrumentedSourceTextPane pane;

    ZoomOutListener( InstrumentedSourceTextPane pane ) {
        this.pane = pane;
    }

    public void actionPerformed( ActionEvent event ) {
        JSlider slider = InstrumentedSourceTextPane.fontSizeSliderOf( pane );
        // JSlider clamps the value to its minimum, so at the bottom a click changes nothing.
        slider.setValue( slider.getValue() - 1 );
    }
}
