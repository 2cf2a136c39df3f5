/*
 * Keeps a single preview dialog around a SourcePreviewPane and drives it from customizer events.
 * The pane is created on the first setting change and reused afterwards. The dialog is created on
 * demand, owned by the window of the event's source, and dropped when the page is left, so a later
 * setting change builds a new dialog around the same pane. Tab selections refresh the preview only
 * while the dialog is on screen.
 */
package jindent.customizer.preview.listener;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JScrollPane;

import jindent.customizer.CustomizerData;
import jindent.customizer.event.CustomizerEvent;
import jindent.customizer.event.CustomizerEventListener;
import jindent.customizer.preview.SourcePreviewPane;
import jindent.util.swing.SwingUtils;

/**
 * The preview of the IDE settings pages: a changed setting opens (or refreshes) a dialog
 * with the formatted sample; a newly shown tab refreshes it while it is open; leaving a
 * preferences page closes it.
 */
public class SourcePreviewDialogListener implements CustomizerEventListener
{
    private CustomizerData customizerData;
    private SourcePreviewPane previewPane;
    private JDialog dialog;

    public SourcePreviewDialogListener(CustomizerData customizerData)
    {
        this.customizerData = customizerData;
    }

    public void eventOccurred(CustomizerEvent event)
    {
        switch (event.getID()) {
        case CustomizerEvent.SETTING_CHANGED:
            if (previewPane == null) {
                // formats the sample when created
                previewPane = new SourcePreviewPane(customizerData);
            } else {
                previewPane.updatePreview();
            }
            showDialog(event.getSource());
            break;
        case CustomizerEvent.TAB_SELECTED:
            // previewPane cannot be null here, because a dialog is only ever built right after a
            // setting change has created the pane.
            if (dialog != null && dialog.isVisible()) {
                previewPane.updatePreview();
            }
            break;
        case CustomizerEvent.PAGE_LEFT:
            disposeDialog();
            break;
        default:
            break;
        }
    }

    private void showDialog(Object source)
    {
        if (dialog == null) {
            // The owner is found from the source component, so the dialog belongs to that
            // component's window; a source that is not a component gives a dialog with no owner.
            Window owner = source instanceof Component
                    ? SwingUtils.findWindow((Component) source) : null;
            // JDialog has separate constructors for Frame and Dialog owners, so the owner is
            // checked against both types.
            dialog = owner instanceof Frame ? new JDialog((Frame) owner)
                    : owner instanceof Dialog ? new JDialog((Dialog) owner)
                    : new JDialog();
            dialog.getContentPane().add(new JScrollPane(previewPane));
            // The size is fixed at 400 by 600 pixels; the scroll pane handles sample text that is
            // longer or wider than that.
            dialog.setSize(new Dimension(400, 600));
        }
        // A dialog that is already visible is not shown again, so repeated changes only refresh
        // its content.
        if (!dialog.isVisible()) {
            dialog.setVisible(true);
        }
    }

    public void disposeDialog()
    {
        if (dialog != null) {
            dialog.dispose();
            // Cleared so that the next setting change builds a new dialog instead of reusing a
            // disposed one.
            dialog = null;
        }
    }
}
