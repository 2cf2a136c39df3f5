/*
 * Builds the about table from a fixed first row for the product, followed by every About passed to
 * the static register method. The same rows also feed a plain text summary.
 */
package jindent.customizer.gui.elements;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import jindent.customizer.CustomizerData;
import jindent.customizer.gui.elements.about.About;
import jindent.customizer.gui.elements.about.AboutTableModel;
import jindent.customizer.gui.elements.about.AboutTableRenderer;

/**
 * The about table: the product itself in the first row, then every part registered
 * through {@link #register(About)} (the IDE plug-ins register themselves).
 */
public class AboutGUIObject extends GUIObject
{
    private static final About JINDENT_ABOUT = new About("", "", "");
    /**
     * Shared by every instance and guarded by the class lock through the synchronized register and
     * getRows.
     */
    private static Vector registered = new Vector();

    private JScrollPane scrollPane;

    public AboutGUIObject(CustomizerData customizerData)
    {
        super(customizerData);
        // The rows are taken once here, so parts registered later appear only in tables built
        // afterwards.
        JTable table = new JTable(new AboutTableModel(new String[] { "", "", "" }, getRows()));
        table.setDefaultRenderer(String.class, new AboutTableRenderer());
        scrollPane = new JScrollPane(table);
    }

    public static synchronized void register(About about)
    {
        registered.addElement(about);
    }

    /**
     * @return one line (name, version, release date) per row of the about table
     */
    public static String getJindentInfoString()
    {
        Vector rows = getRows();
        StringBuffer info = new StringBuffer();
        for (int i = 0; i < rows.size(); i++) {
            About about = (About) rows.elementAt(i);
            // Rows are joined by newlines with none after the last, so two rows give two lines.
            if (i > 0) {
                info.append('\n');
            }
            info.append(about.getName()).append(' ').append(about.getVersion())
                    .append(' ').append(about.getReleaseDate());
        }
        return info.toString();
    }

    /**
     * Builds a new Vector on each call, so callers can iterate it while other threads register
     * more parts.
     */
    private static synchronized Vector getRows()
    {
        Vector rows = new Vector();
        rows.addElement(JINDENT_ABOUT);
        rows.addAll(registered);
        return rows;
    }

    public JComponent getComponent()
    {
        return scrollPane;
    }
}
