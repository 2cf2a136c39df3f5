/*
 * Draws each registration-table cell as a new JLabel whose text comes from the Registration held
 * in the cell. By column, the text is the name, owner, product or scope text. The label's colours
 * follow the table's enabled and selection state.
 */
package jindent.customizer.gui.elements.registration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table cell renderer for the registration table.
 */
public class RegistrationTableRenderer extends DefaultTableCellRenderer {
   private static final Color GREY_BACKGROUND = new Color(230, 230, 230);

   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      // Every cell is expected to hold the whole Registration object; the column alone chooses
      // which field is shown.
      Registration registration = (Registration)value;

      String theText = null;
      switch (column){
         case 0:
            theText = registration.getName();
            break;
         case 1:
            theText = registration.getOwner();
            break;
         case 2:
            theText = registration.getProduct();
            break;
         case 3:
            // Only ID_ALL_USERS selects the first text; ID_CURRENT_USER and ID_NONE both get the
            // second.
            theText = registration.getScope() == Registration.ID_ALL_USERS ? xorDecode("") : xorDecode("");
            break;
         default: theText = xorDecode("");
      }

      JLabel l = new JLabel(theText);

      // A disabled table takes precedence over selection: the label is painted opaque with normal
      // colours and disabled, whatever isSelected says. Unselected cells in an enabled table are
      // transparent.
      if (!table.isEnabled()) {
         l.setOpaque(true);
         l.setForeground(table.getForeground());
         l.setBackground(table.getBackground());
         l.setEnabled(false);
      } else {
         if (isSelected) {
            l.setOpaque(true);
            l.setForeground(table.getSelectionForeground());
            l.setBackground(table.getSelectionBackground());
         } else {
            l.setOpaque(false);
            l.setForeground(table.getForeground());
            l.setBackground(table.getBackground());
         }
      }

      return l;
   }

   /**
    * This measures the renderer's own text and font, not the label returned above. The width is
    * the text width and the height is ascent plus descent.
    */
   public Dimension getPreferredSize() {
      FontMetrics m = getFontMetrics(getFont());
      return new Dimension		(
			m.stringWidth(getText()),
			m.getAscent() + m.getDescent()
         );
   }
   // XORs every character with a repeating five-character key.
   private static String xorDecode(String s) { if (s.length() == 0) return s; final char[] chars = s.toCharArray(); final int len = chars.length; int i = 0; do { chars[i] = (char)(chars[i] ^ keys[i % keys.length]); i++; } while (i < len); return new String(chars); }
   private static final char[] keys = new char[]{'q', '5', 'o', 'X', '3'};
}
