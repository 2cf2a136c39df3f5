package jindent.customizer.gui.elements.about;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import jindent.debugger.DebugLog;

public class AboutTableModel extends AbstractTableModel {
	private String[] columnNames;
	private Vector rows;
	/**
	 * Table model over a vector of About rows.
	 * 
	 *@param columnNames column headers
	 *@param rows the About rows
	 */
	public AboutTableModel(String[] columnNames, Vector rows) {
		this.columnNames = columnNames;
		this.rows = rows;
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public int getRowCount() {
		return rows.size();
	}
	
	public String getColumnName (int column) {
		return columnNames[column]; 
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		About about = (About) rows.elementAt(rowIndex);

		try {
			if (columnIndex == 0) {
				return about.getName();
			} else if (columnIndex == 1) {
				return about.getVersion();
			} else {
				return about.getReleaseDate();
			}
		} catch (Exception exception) {
			DebugLog.logException(exception);
		}
		return null;
	}
	
	// The column class is taken from the value in the first row.
	public Class getColumnClass (int columnIndex) {
		return getValueAt(0, columnIndex).getClass();	
	}
	
	// No cells are editable.
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

}
