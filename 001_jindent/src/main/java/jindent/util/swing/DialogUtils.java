package jindent.util.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.UIManager;

/**
 * Ready-made dialogs.
 */
public class DialogUtils {

  private DialogUtils() {
  }

  /**
   * A non-modal window with a message and a running bar, shown while a background task works. The caller
   * shows it and disposes of it.
   */
  public static Dialog createWaitDialog(Window owner, String message) {
    JDialog dialog = new JDialog(owner, Dialog.ModalityType.MODELESS);
    // The window button does nothing; only the caller's dispose closes it.
    dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    JPanel panel = new JPanel(new BorderLayout(10, 10));
    panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    panel.add(new JLabel(message), BorderLayout.NORTH);
    JProgressBar bar = new JProgressBar();
    bar.setIndeterminate(true);
    panel.add(bar, BorderLayout.CENTER);
    dialog.getContentPane().add(panel);
    dialog.pack();
    // After pack, so the final size is centered; it is centered on the screen, not on the owner.
    SwingUtils.centerWindow(dialog);
    return dialog;
  }

  /**
   * Shows an error message and waits until the user closes it.
   */
  public static void showErrorDialog(Component parent, String message) {
    // A null parent, or one in no window, gives null here, and JOptionPane then uses its default
    // frame. The title is the look and feel's message dialog title.
    JOptionPane.showMessageDialog(SwingUtils.findWindow(parent), message,
                                  UIManager.getString("OptionPane.messageDialogTitle"),
                                  JOptionPane.ERROR_MESSAGE);
  }

}
