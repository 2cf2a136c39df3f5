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
													boolean isSelectedObject,
													boolean hasFocus,
													int nRowObject,
													int nColumnObject) {
		String text = (String) value;
		
		JLabel l;
		if (nColumnObject > 0){
			l = new JLabel(text, SwingConstants.CENTER);
		} else {
			l = new JLabel(text, SwingConstants.LEFT);
		}

		if (nRowObject == 0) {
			l.setFont(l.getFont().deriveFont(Font.BOLD));
		} else {
			if (nColumnObject == 0) {
				if (nRowObject < table.getRowCount() -1){
					l.setIcon(SwingUtils.readImageIcon(decodeIconPath("")));
				} else {
					l.setIcon(SwingUtils.readImageIcon(decodeIconPath("")));
				}
			}
		}
		initComponentFromTable(l, table);
		return l;
	}
	

	private void initComponentFromTable (JComponent c, JTable table) {
		c.setOpaque(false);
		c.setForeground(table.getForeground());
		c.setBackground(table.getBackground());		
	}

	public Dimension getPreferredSize() {
		FontMetrics m = getFontMetrics(getFont());
		return new Dimension(m.stringWidth(getText()), m.getAscent()
				+ m.getDescent());
	}
	// XORs every character with a repeating five-character key.
	private static String decodeIconPath(String s) { if (s.length() == 0) return s; final char[] chars = s.toCharArray(); final int len = chars.length; int i = 0; do { chars[i] = (char)(chars[i] ^ keys[i % keys.length]); i++; } while (i < len); return new String(chars); }
	private static final char[] keys = new char[]{'\r', '\022', 'E', '>', 'x'};
}
