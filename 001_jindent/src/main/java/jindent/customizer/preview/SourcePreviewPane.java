/*
 * Formats the customizer's preview sample with the connected settings, using the formatter
 * registered for the "java" extension, and shows the result in a SourceTextPane. The constructor
 * formats once, and updatePreview is called again whenever the settings change. On success the
 * pane takes the tab and indent sizes that the formatter's context reads from those settings, so
 * its tab stops match the formatted text.
 */
package jindent.customizer.preview;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import jindent.JindentException;
import jindent.JindentSettings;
import jindent.JindentSystem;
import jindent.customizer.CustomizerData;
import jindent.debugger.DebugLog;
import jindent.formatter.Formatter;
import jindent.util.swing.SwingUtils;

/**
 * Shows the preview sample of the customizer formatted with the connected settings.
 */
public class SourcePreviewPane extends JPanel
{
    private CustomizerData customizerData;
    private SourceTextPane textPane = new SourceTextPane();

    public SourcePreviewPane(CustomizerData customizerData)
    {
        super(new BorderLayout());
        this.customizerData = customizerData;
        add(textPane, BorderLayout.CENTER);
        updatePreview();
    }

    /**
     * Formats the sample again. Without a formatter for the sample the pane is emptied and
     * disabled; without connected settings there is nothing to format with.
     */
    public void updatePreview()
    {
        JindentSettings settings = customizerData.getConnectedSettings();
        // Returns before touching the pane, so the pane keeps whatever it showed last.
        if (settings == null) {
            return;
        }
        Formatter formatter = (Formatter) JindentSystem.getDefaultExtensionManager()
                .getFormatterByExtension("java");
        if (formatter == null) {
            textPane.setText("");
            textPane.setEnabled(false);
            return;
        }
        // The settings are used for this run, and notices of the run appear over the window found
        // for this pane.
        formatter.setSettings(settings);
        formatter.setActivationWindow(SwingUtils.findWindow(this));
        try {
            String formatted = formatter.format(customizerData.getPreview());
            // Read after format, when the context holds the settings of the run that just
            // finished; before any run, fromContext would give the defaults of 8 and 4.
            textPane.applySettings(PreviewSettings.fromContext(formatter.getContext()));
            textPane.setText(formatted);
            textPane.setEnabled(true);
            // Scrolls back to the top and marks the pane clean, because the text was just loaded.
            textPane.scrollToOffset(0);
            textPane.setDirty(false);
        } catch (JindentException e) {
            // A sample that fails to format leaves the pane empty and disabled; the exception goes
            // only to the debug log.
            DebugLog.logException(e);
            textPane.setText("");
            textPane.setEnabled(false);
        }
    }
}
