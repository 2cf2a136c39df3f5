/*
 * Shows a report list in an IDE dialog with a scrollable panel sized 500 by 350 and a single close
 * button.
 */
package jindent.plugin.idea.dialogs;

import com.intellij.openapi.ui.DialogWrapper;

import java.awt.Dimension;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

import jindent.plugin.report.ReportList;
import jindent.plugin.report.ReportListPanel;

public class ReportListDialog extends DialogWrapper {
	private static final int WIDTH = 500;
	private static final int HEIGHT = 350;

	private ReportList reportList;

	public ReportListDialog(ReportList reportList) {
		super(true);
		this.reportList = reportList;
		// init() builds the dialog through createCenterPanel and createActions, so reportList must
		// be assigned before it.
		init();
	}

	public String getTitle() {
		return "Jindent Messages";
	}

	protected JComponent createCenterPanel() {
		ReportListPanel panel = new ReportListPanel();
		
		JScrollPane pane = new JScrollPane(panel);
		panel.update(reportList);
		pane.setPreferredSize(new Dimension(WIDTH, HEIGHT));

		return pane;
	}

	protected Action[] createActions() {
		setOKButtonText("close");
		// Setting DefaultAction to false keeps the close button from being marked as the dialog's
		// default button.
		getOKAction().putValue("DefaultAction", Boolean.FALSE);

		return new Action[] { getOKAction() };
	}
}
