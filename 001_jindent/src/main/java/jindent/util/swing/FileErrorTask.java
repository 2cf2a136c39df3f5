/*
 * Runs as a background task that lists the absolute path of each given file, one per line, and
 * shows that list in an error dialog. The dialog is tied to the window that contains the parent
 * component. compute returns null on both of its paths, so get() on this task yields only null and
 * the dialog is the sole effect.
 */
package jindent.util.swing;

import java.awt.Component;
import java.io.File;

class FileErrorTask extends BackgroundTask {
    private final Component parent;
    private final File[] files;

    FileErrorTask(final File[] files, final Component parent) {
        this.files = files;
        this.parent = parent;
    }

    public Object compute() {
        // A null array skips the dialog entirely, while an empty array still shows one with only
        // the decoded prefix.
        if (files == null) {
            return null;
        }

        // Each path is appended with a trailing newline, so two files produce two lines after the
        // prefix.
        String message = xorDecode("");
        for (int i = 0; i < files.length; i++) {
            message = message + files[i].getAbsolutePath() + '\n';
        }
        DialogUtils.showErrorDialog(SwingUtils.findWindow(parent), message);
        return null;
    }

    /**
     * XORs each character with one of five fixed keys, chosen by index modulo 5, so applying it
     * twice restores the input; a zero-length string returns early because the do-while body
     * always reads index 0.
     */
    private static String xorDecode(String str) {
        if (str.length() == 0) return str;
        char[] chars = str.toCharArray();
        int len = chars.length;
        int i = 0;
        do {
            int key;
            switch (i%5) {
                case 0:
                    key = 0x69;break;
                case 1:
                    key = 0x7f;break;
                case 2:
                    key = 0x38;break;
                case 3:
                    key = 0x4b;break;
                default:
                    key = 0x35;break;
            }
            chars[i] = (char) (chars[i] ^ key);
            ++i;
        } while (i < len);
        return new String(chars);
    }

}
