/*
 * Presents a user variables setting as a read-only table: column 0 shows each variable's name and
 * every other column shows its value. setGUIObject takes a snapshot of the setting's variables,
 * keyed by row index in iterator order, and every other method reads that snapshot. No table
 * events are fired here, so a later change to the setting appears only after setGUIObject runs
 * again.
 */
package jindent.customizer.gui.settings.uservariables;

import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

import jindent.customizer.gui.settings.UserVariablesGUIObject;
import jindent.settings.UserVariablesSetting;
import jindent.settings.uservariables.UserVariable;
import jindent.util.IntHashtable;

public class UserVariablesTableModel extends AbstractTableModel {

	private String[] columnNames;
	private UserVariablesGUIObject guiObject;
	private IntHashtable rows;


	public UserVariablesTableModel(String[] columnNames, UserVariablesGUIObject guiObject) {
		this.columnNames = columnNames;
		this.setGUIObject(guiObject);
	}
	
	public void setGUIObject(UserVariablesGUIObject guiObject) {
		this.guiObject = guiObject;
		reloadRows();
	}

	private void reloadRows() {
		// The rows are rebuilt from scratch each time; a GUI object without a setting leaves the
		// table with zero rows.
		rows = new IntHashtable();
		if (guiObject.containsSetting()) {
			UserVariablesSetting setting = (UserVariablesSetting) guiObject.getSetting();
			Iterator it = setting.variableIterator();
			int i = 0;
			while (it.hasNext()) {
				UserVariable variable = (UserVariable) it.next();
				// The keys run 0, 1, 2 and so on, so a row number maps straight to the variable at
				// that position.
				rows.put(i, variable);
				i++;
			}
		}
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public int getRowCount() {
		return rows.size();
	}

	public String getColumnName(int column) {
		return columnNames[column];
	}

	public Object getValueAt(int row, int column) {
		UserVariable variable = (UserVariable) rows.get(row);
		switch (column) {
		case 0:
			return variable.getName();
		default:
			return variable.getValue();
		}
	}

	public void setValueAt(Object value, int row, int column) {
		UserVariable variable = (UserVariable) rows.get(row);
		switch (column) {
		case 0:
			variable.setName((String) value);
			break;
		default:
			variable.setValue((String) value);
			break;
		}
	}

	public Class getColumnClass(int column) {
		// The column class is taken from the value in row 0, so it is the runtime type of the
		// first variable's name or value.
		return getValueAt(0, column).getClass();
	}

	public boolean isCellEditable(int row, int column) {
		// No cell is editable, so setValueAt is reached only through direct calls, which change
		// the UserVariable held for that row.
		return false;
	}
}
