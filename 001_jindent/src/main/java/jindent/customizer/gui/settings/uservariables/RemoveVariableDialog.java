/*
 * Shows a confirmation dialog for removing a user variable. The variable's name and value appear
 * in two disabled text fields under their labels, together with an icon read from a resource and
 * two custom buttons. showDialog blocks until the user picks a button or closes the dialog, then
 * returns the index of the choice.
 */
package jindent.customizer.gui.settings.uservariables;

import java.awt.Component;
import java.awt.Window;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import jindent.util.swing.SwingUtils;

public class RemoveVariableDialog {
    private JTextField nameField;
    private JTextField valueField;
    private JOptionPane optionPane;

    private String firstOption = decrypt("");
    private String secondOption = decrypt("");

    public RemoveVariableDialog(String fixedName, String fixedValue) {
        // The fields are disabled, so the name and value are shown but cannot be edited; 10 is the
        // column width hint, not a limit on the text length.
        nameField = new JTextField(10);
        nameField.setText(fixedName);
        nameField.setEnabled(false);

        valueField = new JTextField(10);
        valueField.setText(fixedValue);
        valueField.setEnabled(false);
    }

    public int showDialog(Component parent) {
        String nameLabel = decrypt("");
        String valueLabel = decrypt("");
        // JOptionPane stacks the message array from top to bottom, so each label appears directly
        // above its field.
        Object[] message = { nameLabel, nameField, valueLabel, valueField };
        Object[] options = { firstOption, secondOption };

        // The dialog is owned by the window that contains the given component and is placed
        // relative to that window.
        Window window = SwingUtils.findWindow(parent);

        String messageResource = decrypt("");
        ImageIcon iconImage          = SwingUtils.readImageIcon(messageResource);
	
        // Because an options array is given, the buttons come from it rather than from the option
        // type. The result is 0 for the first button, 1 for the second, or
        // JOptionPane.CLOSED_OPTION (-1) if the dialog is closed; options[0] is the default
        // button.
        return JOptionPane.showOptionDialog
        (
             window,
             message,
             decrypt(""),
	     JOptionPane.OK_CANCEL_OPTION,
             JOptionPane.PLAIN_MESSAGE,
             iconImage,
             options,
             options[0]
	);


    }



        /**
         * Примитивен дешифриращ метод.
         */
        private static String decrypt(String coded) {
                // Returns an empty input unchanged; otherwise the do-while would read index 0 of
                // an empty array and throw.
                if (coded.length() == 0) return coded;
                char[] charVector = coded.toCharArray();
                int length = charVector.length;

                int k = 0;
                do {
                        int mask;
                        // Each character is XORed with a mask chosen by its position modulo 5:
                        // positions 0 to 4 use 92, 60, 110, 81, 87, and position 5 starts again at
                        // 92.
                        switch (k % 5) {
                        case 0:
                                mask = 92;
                                break;
                        case 1:
                                mask = 60;
                                break;
                        case 2:
                                mask = 110;
                                break;
                        case 3:
                                mask = 81;
                                break;
                        default:
                                mask = 87;
                                break;
                        }
                        charVector[k] = (char) (charVector[k] ^ mask);
                        k++;
                } while (k < length);
                return new String(charVector);
        }

}
