/*
 * Reloads the preview from the path held in its path field's tooltip, so that tooltip must hold
 * the full file path.
 */
package jindent.commander;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/**
 * Loads the file shown in a preview pane again.
 */
class RefreshListener implements ActionListener {
    private final InstrumentedSourceTextPane pane;

    RefreshListener( InstrumentedSourceTextPane pane ) {
        this.pane = pane;
    }

    public void actionPerformed( ActionEvent event ) {
        pane.loadFile( new File( pane.getPathField().getToolTipText() ) );
    }
}
