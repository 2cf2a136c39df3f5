/*
 * Shows a modal hint dialog only while no license key is installed. The title, icon resource,
 * heading, image text and body all come from XOR-decoded constants. create finds the window around
 * the given component and picks the JFrame or JDialog constructor. InfoDialog then lays out and
 * displays the dialog, so create returns only after the user has closed it.
 */
package jindent.util.swing.b;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;

import jindent.customizer.gui.elements.RegistrationGUIObject;
import jindent.util.swing.SwingUtils;

/**
 * Dialog für die Anzeige von zusätzlichen Hinweistexten an den Anwender.
 *
 */
public class AssistantDialog extends InfoDialog {

    protected AssistantDialog(JFrame parent, String imageText, String body) {
        // The decoded title, icon name and heading are passed up; the superclass constructor shows
        // the dialog before returning.
        super(parent, xorDecode2(""), SwingUtils.readImageIcon(xorDecode2("")), xorDecode2(""), imageText, body);
    }

    protected AssistantDialog(JDialog parent, String imageText, String body) {
        super(parent, xorDecode2(""), SwingUtils.readImageIcon(xorDecode2("")), xorDecode2(""), imageText, body);
    }

    /**
     * Erzeugung der Dialog-Instanz.
     * Sollte ein Lizenzschlüssel schon installiert sein, wird <code>null</code> zurückgeliefert!
     */
    public static AssistantDialog create(Component parent) {
        // Returns null without any UI once a license key exists, so callers must check the result.
        if (RegistrationGUIObject.isLicenseKeyInstalled()) return null;
        Window window = SwingUtils.findWindow(parent);

        String imageText = xorDecode2("");
        String body = xorDecode2("");
        if (window instanceof JFrame) {
            return new AssistantDialog((JFrame) window, imageText, body);
        }
        // Any window that is not a JFrame is handed to the JDialog constructor.
        return new AssistantDialog((JDialog) window, imageText, body);
    }

    public static void main(String[] args) {
        // The returned dialog has already been shown and closed by the time create returns, so its
        // value is dropped.
        AssistantDialog.create(null);
    }

    /**
     * Uses the same five-key cycling XOR as the other dialogs, but with its own key set; a
     * zero-length input is returned unchanged before the do-while touches index 0.
     */
    private static String xorDecode2(String str) {
        if (str.length() == 0) return str;
        char[] chars = str.toCharArray();
        int len = chars.length;
        int i = 0;
        do {
            int key;
            switch (i%5) {
                case 0:
                    key = 0x10;break;
                case 1:
                    key = 0x66;break;
                case 2:
                    key = 0x29;break;
                case 3:
                    key = 0x47;break;
                default:
                    key = 0x34;break;
            }
            chars[i] = (char) (chars[i] ^ key);
            ++i;
        } while (i < len);
        return new String(chars);
    }

}
