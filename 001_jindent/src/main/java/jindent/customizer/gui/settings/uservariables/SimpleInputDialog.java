/*
 * Asks for a variable name and value in a modal option dialog with two editable text fields and
 * two custom buttons. Callers construct it, optionally with starting text, call showDialog, then
 * read the fields through the trimmed getters. The fields keep their text after the dialog closes,
 * so the getters return what was typed.
 */
package jindent.customizer.gui.settings.uservariables;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import jindent.util.swing.SwingUtils;

public class SimpleInputDialog {
    private JTextField nameField;
    private JTextField valueField;
    private JOptionPane optionPane;

    private String firstOption = decrypt("");
    private String secondOption = decrypt("");

    public SimpleInputDialog() {
        // The no-argument form starts with both fields empty.
        this("", "");
    }
    public SimpleInputDialog(String name, String value) {
        nameField = new JTextField(10);
        nameField.setText(name);
        valueField = new JTextField(10);
        valueField.setText(value);
    }


    public String getNameText() {
        // Leading and trailing whitespace is removed, so a name typed as only spaces comes back
        // with no characters.
        return nameField.getText().trim();
    }

    public String getValueText() {
        // Trimmed in the same way as the name, whichever button was pressed.
        return valueField.getText().trim();
    }

    public int showDialog(Component parent) {

        String nameLabel = decrypt("");
        String valueLabel = decrypt("");
        Object[] message = { nameLabel, nameField, valueLabel, valueField };

        Object[] options = { firstOption, secondOption };

        Window window = SwingUtils.findWindow(parent);

        // No icon is passed, and with PLAIN_MESSAGE none is shown. Since custom options are given,
        // the result is the index of the chosen button, 0 or 1, or JOptionPane.CLOSED_OPTION (-1)
        // if the window is closed; the first option is the default.
        return JOptionPane.showOptionDialog(
            window,
            message,
            decrypt(""),
            JOptionPane.OK_CANCEL_OPTION,
            JOptionPane.PLAIN_MESSAGE,
            null,
            options,
            options[0]
	);


    }

        /**
         * Примитивен дешифриращ метод.
         */
        private static String decrypt(String coded) {
                // An empty input returns at once, because the do-while body would otherwise index
                // into an empty array.
                if (coded.length() == 0) return coded;
                char[] charVector = coded.toCharArray();
                int length = charVector.length;

                int k = 0;
                do {
                        int mask;
                        // The mask cycles through 39, 54, 101, 82, 106 by position modulo 5, so
                        // position 7 uses 101; XORing twice with the same mask restores a
                        // character.
                        switch (k % 5) {
                        case 0:
                                mask = 39;
                                break;
                        case 1:
                                mask = 54;
                                break;
                        case 2:
                                mask = 101;
                                break;
                        case 3:
                                mask = 82;
                                break;
                        default:
                                mask = 106;
                                break;
                        }
                        charVector[k] = (char) (charVector[k] ^ mask);
                        k++;
                } while (k < length);
                return new String(charVector);
        }

}
