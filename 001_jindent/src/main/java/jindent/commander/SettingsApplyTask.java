/*
 * When run as a background task, shows a wait dialog over the window containing the frame, calls
 * CommanderFrame.applySettings with the stored path and settings, then disposes the dialog and
 * returns null.
 */
package jindent.commander;

import java.awt.Dialog;

import jindent.JindentSettings;
import jindent.util.swing.BackgroundTask;
import jindent.util.swing.DialogUtils;
import jindent.util.swing.SwingUtils;

class SettingsApplyTask extends BackgroundTask
{
    private final String path;
    private final JindentSettings settings;
    private final CommanderFrame frame;

    SettingsApplyTask(CommanderFrame frame, String path, JindentSettings settings) {
        this.frame = frame;
        this.path = path;
        this.settings = settings;
    }

    public Object compute() {
      Dialog dialog = DialogUtils.createWaitDialog(SwingUtils.findWindow(frame), xorDecode(""));
      dialog.setVisible(true);
      CommanderFrame.applySettings(frame, path, settings);
      dialog.dispose();
      return null;
    }

  /**
   * Decodes a string masked with a repeating five-character XOR key.
   * The input must not be empty.
   * @param encrypted - encrypted string
   * @return decrypted string
   */
  private static String xorDecode(String encrypted) {
    // Required because the do-while below indexes chars[0] before checking the length; an empty
    // input is returned unchanged instead of throwing.
    if (encrypted.length() == 0) return encrypted;
    char[] chars = encrypted.toCharArray();
    int length = chars.length;

    int key;
    int i = 0;
    do {
      // The key depends only on the position modulo five; for example index 6 gives 6 % 5 = 1 and
      // so key 74.
      switch (i % 5) {
        case 0:
          key = 4;
          break;
        case 1:
          key = 74;
          break;
        case 2:
          key = 5;
          break;
        case 3:
          key = 106;
          break;
        default:
          key = 113;
          break;
      }
      // XOR with the same key is self-inverse, so applying this loop to its own output gives back
      // the input.
      chars[i] = (char) (chars[i] ^ key);
      i++;
    } while (i < length);

    return new String(chars);
  }
}
