/*
 * Sizes the preview font so the longest line fits: it finds the longest line, divides the
 * viewport's inner width by that length, and moves the font size slider to the matching size.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import jindent.customizer.preview.SourceTextPane;

/**
 * Chooses the font size at which the longest line of a preview pane fits its width.
 */
class FitListener implements ActionListener {
    private final InstrumentedSourceTextPane pane;

    FitListener( InstrumentedSourceTextPane pane ) {
        this.pane = pane;
    }

    public void actionPerformed( ActionEvent event ) {
        SourceTextPane sourcePane = InstrumentedSourceTextPane.sourcePaneOf( pane );
        String[] lines = sourcePane.getText().split( "\n", -1 );
        // Starting at 1 means the division below never divides by zero when every line is empty.
        int longest = 1;
        for( int i = 0; i < lines.length; ++i ) {
            longest = Math.max( longest, lines[ i ].length() );
        }
        int width = InstrumentedSourceTextPane.scrollPaneOf( pane ).getViewport().getWidth()
                    - sourcePane.getMargin().left - sourcePane.getMargin().right;
        // For example, 600 pixels over 80 characters asks for the size whose characters are 7.5
        // pixels wide.
        InstrumentedSourceTextPane.fontSizeSliderOf( pane ).setValue(
                InstrumentedSourceTextPane.fontSizeForWidthOf( pane, ( float ) width / longest ) );
    }
}
