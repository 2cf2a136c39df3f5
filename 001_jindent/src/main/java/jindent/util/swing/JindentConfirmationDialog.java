/*
 * Builds a dialog with a heading above a read-only, word-wrapped, scrolling message and a row
 * holding one button. The static factory constructs the dialog and lays out its content before
 * returning it, so a caller never gets an empty dialog. Pressing the button disposes the dialog.
 */
package jindent.util.swing;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A message with a heading and one button that closes it. The caller packs, places and shows it.
 */
public class JindentConfirmationDialog extends JDialog {

  /**
   * Private, so every instance comes from create, which fills in the content first.
   */
  private JindentConfirmationDialog(Frame parent, String title, boolean modal) {
    super(parent, title, modal);
  }

  public static JindentConfirmationDialog create(Frame parent, String title, boolean modal, String heading,
                                                 String message, String buttonText) {
    JindentConfirmationDialog dialog = new JindentConfirmationDialog(parent, title, modal);
    dialog.layoutContent(heading, message, buttonText);
    return dialog;
  }

  private void layoutContent(String heading, String message, String buttonText) {
    JPanel panel = new JPanel(new BorderLayout(10, 10));
    panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    panel.add(new JLabel(heading), BorderLayout.NORTH);
    JTextArea text = new JTextArea(message);
    text.setEditable(false);
    text.setLineWrap(true);
    text.setWrapStyleWord(true);
    text.setColumns(40);
    // Clamps the height to 3..20 rows using the message's newline-separated lines. For example,
    // one line gives max(3, 1) = 3 rows, and 50 lines give min(20, 50) = 20 rows, with the rest
    // reached by scrolling.
    text.setRows(Math.min(20, Math.max(3, text.getLineCount())));
    panel.add(new JScrollPane(text), BorderLayout.CENTER);
    JPanel buttons = new JPanel(new FlowLayout());
    JButton button = new JButton(buttonText);
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Calls the enclosing dialog's dispose, which closes the window and releases its native
        // resources.
        dispose();
      }
    });
    buttons.add(button);
    panel.add(buttons, BorderLayout.SOUTH);
    getContentPane().add(panel);
  }

}
