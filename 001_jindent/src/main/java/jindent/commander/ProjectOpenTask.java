/*
 * When run as a background task, shows a wait dialog over the frame's window, calls
 * CommanderFrame.openProject with the stored path, then disposes the dialog and returns null.
 */
package jindent.commander;

import java.awt.Dialog;

import jindent.util.swing.BackgroundTask;
import jindent.util.swing.DialogUtils;
import jindent.util.swing.SwingUtils;

class ProjectOpenTask extends BackgroundTask
{
    private final String path;
    private final CommanderFrame frame;

    ProjectOpenTask(CommanderFrame frame, String path) {
        this.frame = frame;
        this.path = path;
    }

    public Object compute() {
      Dialog dialog = DialogUtils.createWaitDialog(SwingUtils.findWindow(frame), xorDecode(""));
      dialog.setVisible(true);
      CommanderFrame.openProject(frame, path);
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
    // The do-while reads chars[0] before any length test, so an empty input must return here to
    // avoid an exception.
    if (encrypted.length() == 0) return encrypted;
    char[] chars = encrypted.toCharArray();
    int length = chars.length;

    int key;
    int i = 0;
    do {
      // Keys cycle with period five; index 9 gives 9 % 5 = 4, which falls to the default case and
      // key 0x2d.
      switch(i % 5){
        case 0:
          key = 0x44;
          break;
        case 1:
          key = 0x34;
          break;
        case 2:
          key = 0x1a;
          break;
        case 3:
          key = 0x5a;
          break;
        default:
          key = 0x2d;
          break;
      }
      // Each char is XORed with its key and cast back, so decoding twice yields the original text.
      chars[i] = (char) (chars[i] ^ key);
      i++;
    } while (i < length);

    return new String(chars);
  }
}
