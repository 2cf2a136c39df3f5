/*
 * Renders the cells of the About table as new JLabels. The first column is left-aligned and the
 * other columns are centred. The top row is bold, and first-column cells below it get an icon.
 * Each label takes the table's foreground and background colours but stays transparent.
 */
package jindent.customizer.gui.elements.about;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import jindent.util.swing.SwingUtils;

public class AboutTableRenderer extends DefaultTableCellRenderer {
	private static final Color GREY_BACKGROUND = new Color(230, 230, 230);

	public Component getTableCellRendererComponent(	JTable table,
													Object value,
													boolean isSelected,
													boolean hasFocus,
													int row,
													int column) {
		// Every cell value must be a String or null; any other type fails this cast with a
		// ClassCastException.
		String text = (String) value;
		
		JLabel label;
		if (column > 0){
			label = new JLabel(text, SwingConstants.CENTER);
		} else {
			label = new JLabel(text, SwingConstants.LEFT);
		}

		// Row 0 is treated as a header row, so it gets bold text instead of an icon.
		if (row == 0) {
			label.setFont(label.getFont().deriveFont(Font.BOLD));
		} else {
			if (column == 0) {
				if (row < table.getRowCount() -1){
					label.setIcon(SwingUtils.readImageIcon(decodeIconPath("")));
				} else {
					label.setIcon(SwingUtils.readImageIcon(decodeIconPath("")));
				}
			}
		}
		initComponentFromTable(label, table);
		return label;
	}
	

	/**
	 * The label is left non-opaque, so the background colour set here is not painted and the table
	 * shows through.
	 */
	private void initComponentFromTable (JComponent c, JTable table) {
		c.setOpaque(false);
		c.setForeground(table.getForeground());
		c.setBackground(table.getBackground());		
	}

	public Dimension getPreferredSize() {
		FontMetrics metrics = getFontMetrics(getFont());
		return new Dimension(metrics.stringWidth(getText()), metrics.getAscent()
				+ metrics.getDescent());
	}
	// XORs every character with a repeating five-character key.
	private static String decodeIconPath(String s) { if (s.length() == 0) return s; final char[] chars = s.toCharArray(); final int len = chars.length; int i = 0; do { chars[i] = (char)(chars[i] ^ keys[i % keys.length]); i++; } while (i < len); return new String(chars); }
	private static final char[] keys = new char[]{'\r', '\022', 'E', '>', 'x'};
}
