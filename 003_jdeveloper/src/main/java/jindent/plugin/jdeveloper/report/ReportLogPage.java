/*
 * Shows a ReportListPanel in a scroll pane as an IDE log page. updateReportList refreshes the
 * existing panel in place.
 */
package jindent.plugin.jdeveloper.report;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JScrollPane;

import jindent.plugin.report.ReportList;
import jindent.plugin.report.ReportListPanel;

import oracle.ide.layout.ViewId;
import oracle.ide.log.AbstractLogPage;
import oracle.ide.log.LogManager;

public class ReportLogPage extends AbstractLogPage {
	private JScrollPane scrollPane;
	private ReportListPanel reportPanel;
	
	public ReportLogPage(ViewId id, Icon icon) {
		super(id, icon, false);
		reportPanel = new ReportListPanel();
		scrollPane = new JScrollPane(reportPanel);
		
		// Registration comes last, so getGUI already returns the built scroll pane.
		LogManager.getLogManager().addPage(this);
	}

	public Component getGUI() {
		return scrollPane;
	}
	
	public void updateReportList(ReportList reportList) {
		reportPanel.update(reportList);
	}
}
