/*
 * Rebuilds the text of a read-only, monospaced text area from a report list, with one blank line
 * between a report and the next.
 */
package jindent.plugin.report;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Shows the reports of a run, one after the other.
 */
public class ReportListPanel extends JPanel {

  private JTextArea text = new JTextArea();

  public ReportListPanel() {
    super(new BorderLayout());
    text.setEditable(false);
    // Only the family changes to Monospaced; the size stays that of the area's default font.
    text.setFont(new Font("Monospaced", Font.PLAIN, text.getFont().getSize()));
    add(text, BorderLayout.CENTER);
  }

  public void update(ReportList reportList) {
    StringBuffer all = new StringBuffer();
    for (int i = 0; i < reportList.getReportCount(); i++) {
      if (i > 0) {
        all.append("\n\n");
      }
      all.append(reportList.getReportAt(i));
    }
    text.setText(all.toString());
    // Moves the caret to the start so the view opens at the first report.
    text.setCaretPosition(0);
  }

}
