/*
 * Swing dialog that PluginThread drives as its output. Before a run it calls init, setMaximum and
 * setOutputVisible(true); for each command it calls setCurrent, and commands report text through
 * PluginThread.setMessage. Between commands it polls isFormattingStopped, and at the end
 * stopFormatting hides the window. The cancel button only raises a flag, so the command already
 * running finishes before the loop stops.
 */
package jindent.plugin.output.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.UIManager;

import jindent.plugin.output.PluginThreadOutput;
import jindent.util.swing.SwingUtils;

/**
 * A small non-modal window that shows the progress of a run: status line, detail line, a progress bar and a
 * button that cancels the run after the file in work.
 */
public class ThreadOutputDialog extends JDialog implements PluginThreadOutput {

  private JLabel statusLabel = new JLabel(" ");
  private JLabel detailLabel = new JLabel(" ");
  private JProgressBar progressBar = new JProgressBar();
  private JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
  /**
   * Volatile because the button sets it on the event thread while the worker thread reads it in
   * the run loop.
   */
  private volatile boolean formattingStopped = false;

  public ThreadOutputDialog(JFrame parent) {
    // Passing false makes the dialog non-modal, so showing it does not block the caller.
    super(parent, false);
    buildLayout();
  }

  private void buildLayout() {
    JPanel lines = new JPanel(new GridLayout(3, 1));
    lines.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    progressBar.setStringPainted(true);
    lines.add(statusLabel);
    lines.add(detailLabel);
    lines.add(progressBar);
    JPanel buttons = new JPanel(new FlowLayout());
    buttons.add(cancelButton);
    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        formattingStopped = true;
      }
    });
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(lines, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    // Closing the window does nothing; the run ends through the cancel button or through
    // stopFormatting.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    // Fixes the width at 400 pixels and keeps the height that the labels and the bar ask for.
    lines.setPreferredSize(new Dimension(400, lines.getPreferredSize().height));
    pack();
  }

  public void setMaximum(int max) {
    progressBar.setMaximum(max);
  }

  public void setCurrent(int current) {
    progressBar.setValue(current);
    // Shows the count as text; for example, the third of ten commands gives "3/10".
    progressBar.setString(current + "/" + progressBar.getMaximum());
  }

  /**
   * Any line other than 0 or 1 is ignored.
   */
  public void setMessage(int line, String message) {
    if (line == 0) {
      statusLabel.setText(message);
    }
    if (line == 1) {
      detailLabel.setText(message);
    }
  }

  /**
   * Clears the cancel flag so that a dialog reused for a later run does not stop at once.
   */
  public void init() {
    formattingStopped = false;
    statusLabel.setText(" ");
    detailLabel.setText(" ");
    progressBar.setValue(0);
    progressBar.setString("");
  }

  public void stopFormatting() {
    setVisible(false);
  }

  public boolean isFormattingStopped() {
    return formattingStopped;
  }

  public void setOutputVisible(boolean visible) {
    // Centers only when going from hidden to shown; a call while the dialog is already visible
    // leaves the window where it is.
    if (visible && !isVisible()) {
      SwingUtils.centerWindow(this);
    }
    setVisible(visible);
  }

}
