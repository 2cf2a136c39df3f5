/*
 * Draws each user variable cell as a new JLabel whose colors follow the table's state. In a
 * disabled table the label is opaque, greyed out and uses the table colors. A selected cell is
 * opaque with the selection colors, and any other cell is transparent so the table's own
 * background shows through.
 */
package jindent.customizer.gui.settings.uservariables;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class UserVariablesTableRenderer extends DefaultTableCellRenderer {

    private static final Color LIGHT_GRAY = new Color(230, 230, 230);

    public UserVariablesTableRenderer() {
        super();
    }

    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {

        // The value is cast to String, so the model must supply strings here; a null value gives a
        // label with no text.
        String stringValue = (String) value;
        JLabel label = new JLabel(stringValue);

        if (!table.isEnabled()) {
            label.setOpaque(true);
            label.setForeground(table.getForeground());
            label.setBackground(table.getBackground());
            label.setEnabled(false);
        } else {
            if (isSelected) {
                label.setOpaque(true);
                label.setForeground(table.getSelectionForeground());
                label.setBackground(table.getSelectionBackground());
            } else {
                label.setOpaque(false);
                label.setForeground(table.getForeground());
                label.setBackground(table.getBackground());
            }
        }


        return label;
    }

    /**
     * The size is measured from this renderer's own font and text: the width is the text's pixel
     * width and the height is ascent plus descent, with no insets added.
     */
    public Dimension getPreferredSize() {
        final FontMetrics metrics = this.getFontMetrics(this.getFont());
        final int stringWidth = metrics.stringWidth(this.getText());
        final int stringHeight = metrics.getAscent() + metrics.getDescent();
        return new Dimension(stringWidth, stringHeight);
    }

}
