/*
 * Source pane of a Monitor; registers a CaretHighlighter so that each caret move updates the
 * Monitor's node display.
 */
package jindent.debugger;

import javax.swing.JTextArea;

public class SourceTextArea extends JTextArea {

  JTextArea area;
  Monitor owner;
  
  public SourceTextArea(Monitor owner, String text) {
    super(text);
    this.area = this;
    this.owner = owner;
    addCaretListener(new CaretHighlighter(this));
  }

}
