/*
 * Shows a modal info dialog whose title, icon resource, heading, image text and body are all
 * XOR-decoded constants. Unlike the assistant dialog, create runs no license check and always
 * builds the dialog. It chooses the JFrame or JDialog constructor from the window that contains
 * the given component. Since InfoDialog shows the dialog modally, the dialog is already closed
 * when create returns.
 */
package jindent.util.swing.b;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;

import jindent.util.swing.SwingUtils;

/**
 * Dialog für die Anzeige von zusätzlichen Hinweistexten an den Anwender.
 *
 */
public class TrialEndDialog extends InfoDialog {

    protected TrialEndDialog(JDialog parent, String imageText, String body) {
        // The title, icon name and heading are decoded per call and passed to InfoDialog, which
        // lays out and shows the dialog.
        super(parent, xorDecode3(""), SwingUtils.readImageIcon(xorDecode3("")), xorDecode3(""), imageText, body);
    }

    protected TrialEndDialog(JFrame parent, String imageText, String body) {
        super(parent, xorDecode3(""), SwingUtils.readImageIcon(xorDecode3("")), xorDecode3(""), imageText, body);
    }

    /**
     * Decodes both texts first and then resolves the owner window; any owner that is not a JFrame
     * goes to the JDialog constructor.
     */
    public static TrialEndDialog create(Component parent) {
        String imageText = xorDecode3("");
        String body = xorDecode3("");
        Window window = SwingUtils.findWindow(parent);
        if (window instanceof JFrame) {
            return new TrialEndDialog((JFrame) window, imageText, body);
        }

        return new TrialEndDialog((JDialog) window, imageText, body);
    }

    public static void main(String[] args) {
        // Opens the dialog with no parent component and returns after the user closes it.
        TrialEndDialog.create(null);
    }

    /**
     * Uses the same cycling five-key XOR as the sibling dialogs but with a separate key set; it
     * returns a zero-length string untouched.
     */
    private static String xorDecode3(String str) {
        if (str.length() == 0) return str;
        char[] chars = str.toCharArray();
        int len = chars.length;
        int i = 0;
        do {
            int key;
            switch (i%5) {
                case 0:
                    key = 0x1f;break;
                case 1:
                    key = 0x5a;break;
                case 2:
                    key = 0x2e;break;
                case 3:
                    key = 0x3a;break;
                default:
                    key = 0x52;break;
            }
            chars[i] = (char) (chars[i] ^ key);
            ++i;
        } while (i < len);
        return new String(chars);
    }

}
