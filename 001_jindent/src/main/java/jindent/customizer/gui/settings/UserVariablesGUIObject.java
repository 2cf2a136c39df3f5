/*
 * Edits the user variables held by the bound setting through a single-selection table and a row of
 * three buttons. The table model is handed this object, and showSetting hands it over again before
 * asking the table to reload all rows. Every change made here goes into the setting at once, then
 * the table is refreshed and a setting-changed event is fired with the table as its source. Add
 * asks for a name and a value, while edit and remove act only on the selected row and do nothing
 * when no row is selected.
 */
package jindent.customizer.gui.settings;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import jindent.customizer.CustomizerData;
import jindent.customizer.gui.settings.uservariables.RemoveVariableDialog;
import jindent.customizer.gui.settings.uservariables.SimpleInputDialog;
import jindent.customizer.gui.settings.uservariables.UserVariablesTableModel;
import jindent.customizer.gui.settings.uservariables.UserVariablesTableRenderer;
import jindent.settings.Setting;
import jindent.settings.UserVariablesSetting;
import jindent.settings.uservariables.UserVariable;

/**
 * The table of the user variables of a user-variables setting, with buttons to add a
 * variable, edit the chosen one and remove it (after showing it for confirmation).
 */
public class UserVariablesGUIObject extends SettingGUIObject implements ActionListener
{
    /**
     * The whole component: the scrolling table in the centre and the button row below it.
     */
    private JPanel panel = new JPanel(new BorderLayout());
    private UserVariablesTableModel model;
    private JTable table;
    private JButton addButton = new JButton("");
    private JButton editButton = new JButton("");
    private JButton removeButton = new JButton("");

    public UserVariablesGUIObject(CustomizerData customizerData, String settingName)
    {
        super(customizerData, settingName, UserVariablesSetting.class);
        // The model is given this object here, and showSetting gives it again on each refresh.
        model = new UserVariablesTableModel(new String[] { "", "" }, this);
        table = new JTable(model);
        table.setDefaultRenderer(String.class, new UserVariablesTableRenderer());
        // With single selection, getSelectedRow names the one row that the edit and remove buttons
        // act on.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(addButton);
        buttons.add(editButton);
        buttons.add(removeButton);
        addButton.addActionListener(this);
        editButton.addActionListener(this);
        removeButton.addActionListener(this);
        panel.add(new JScrollPane(table), BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.SOUTH);
    }

    public JComponent getComponent()
    {
        return panel;
    }

    public void setEnabled(boolean enabled)
    {
        // Disabling covers the table and all three buttons, so no variable can be picked or
        // changed.
        table.setEnabled(enabled);
        addButton.setEnabled(enabled);
        editButton.setEnabled(enabled);
        removeButton.setEnabled(enabled);
    }

    protected Setting createSetting()
    {
        return new UserVariablesSetting(settingName);
    }

    protected void showSetting()
    {
        // The model is rebound and all rows are reloaded, because an add or a remove shifts the
        // row indexes that follow it.
        model.setGUIObject(this);
        model.fireTableDataChanged();
    }

    /**
     * Adds a variable to the bound setting and shows it in the table.
     */
    public void addVariable(String name, String value)
    {
        // Without a bound setting of the right kind, the add is dropped and no event is fired.
        if (containsSetting()) {
            ((UserVariablesSetting) getSetting()).addVariable(new UserVariable(name, value));
            showSetting();
            fireSettingChanged(table);
        }
    }

    /**
     * Removes the variable shown in the given row from the bound setting.
     */
    public void removeVariable(int row)
    {
        // Table row n is taken as the (n+1)th variable in iteration order: for row 2 the loop
        // calls next three times and stops on the third variable.
        Iterator it = ((UserVariablesSetting) getSetting()).variableIterator();
        for (int i = 0; i <= row; i++) {
            it.next();
        }
        // The iterator's remove deletes the element that next returned last, so the loop must run
        // at least once, and row must be 0 or more.
        it.remove();
        showSetting();
        fireSettingChanged(table);
    }

    public void actionPerformed(ActionEvent e)
    {
        // The row is read once before dispatch; it is -1 when nothing is selected, which makes the
        // edit and remove branches do nothing.
        int row = table.getSelectedRow();
        if (e.getSource() == addButton) {
            SimpleInputDialog dialog = new SimpleInputDialog();
            // Only a dialog result of 0 goes on to add the variable; any other result leaves the
            // setting as it was.
            if (dialog.showDialog(panel) == 0) {
                addVariable(dialog.getNameText(), dialog.getValueText());
            }
        } else if (row >= 0 && e.getSource() == editButton) {
            // The dialog opens filled with the row's current name and value.
            SimpleInputDialog dialog = new SimpleInputDialog((String) model.getValueAt(row, 0),
                    (String) model.getValueAt(row, 1));
            if (dialog.showDialog(panel) == 0) {
                // Both columns are written back through the model, then only this row is repainted
                // and the change is announced.
                model.setValueAt(dialog.getNameText(), row, 0);
                model.setValueAt(dialog.getValueText(), row, 1);
                model.fireTableRowsUpdated(row, row);
                fireSettingChanged(table);
            }
        } else if (row >= 0 && e.getSource() == removeButton) {
            // The variable is shown for confirmation, and it is removed only on a result of 0.
            RemoveVariableDialog dialog = new RemoveVariableDialog((String) model.getValueAt(row, 0),
                    (String) model.getValueAt(row, 1));
            if (dialog.showDialog(panel) == 0) {
                removeVariable(row);
            }
        }
    }
}
