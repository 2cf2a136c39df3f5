/*
 * Shows a modal info dialog whose title, icon resource, heading, image text and body are
 * XOR-decoded constants. Like the trial-end dialog, it has no license check. create resolves the
 * window around the given component and calls the matching JFrame or JDialog constructor.
 * InfoDialog displays the dialog modally, so create returns only after it has been closed.
 */
package jindent.util.swing.b;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;

import jindent.util.swing.SwingUtils;

/**
 * Dialog für die Anzeige von zusätzlichen Hinweistexten an den Anwender.
 */
public class TrialRestrictionDialog extends InfoDialog {

    protected TrialRestrictionDialog(JFrame parent, String imageText, String body) {
        // The title, icon name and heading are decoded here and handed to InfoDialog, which shows
        // the dialog before this constructor finishes.
        super(parent, xorDecode4(""), SwingUtils.readImageIcon(xorDecode4("")), xorDecode4(""), imageText, body);
    }

    protected TrialRestrictionDialog(JDialog parent, String imageText, String body) {
        super(parent, xorDecode4(""), SwingUtils.readImageIcon(xorDecode4("")), xorDecode4(""), imageText, body);
    }

    /**
     * Decodes the image text and body, then picks a constructor by owner type, treating any
     * non-JFrame window as a JDialog.
     */
    public static TrialRestrictionDialog create(Component parent) {
        String imageText = xorDecode4("");
        String body = xorDecode4("");
        Window window = SwingUtils.findWindow(parent);
        if (window instanceof JFrame) {
            return new TrialRestrictionDialog((JFrame) window, imageText, body);
        }
        return new TrialRestrictionDialog((JDialog) window, imageText, body);
    }

    public static void main(String[] args) {
        // Opens the dialog standalone with no parent component; the result is ignored because the
        // dialog has already closed.
        TrialRestrictionDialog.create(null);
    }

    /**
     * Each character is XORed with one of five keys selected by index modulo 5, so decoding and
     * encoding are the same call; an empty input skips the loop.
     */
    private static String xorDecode4(String str) {
        if (str.length() == 0) return str;
        char[] chars = str.toCharArray();
        int len = chars.length;
        int i = 0;
        do {
            int key;
            switch (i%5) {
                case 0:
                    key = 0x60;break;
                case 1:
                    key = 0x32;break;
                case 2:
                    key = 0x56;break;
                case 3:
                    key = 0x21;break;
                default:
                    key = 0x52;break;
            }
            chars[i] = (char) (chars[i] ^ key);
            ++i;
        } while (i < len);
        return new String(chars);
    }

}
