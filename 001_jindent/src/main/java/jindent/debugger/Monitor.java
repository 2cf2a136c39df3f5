/*
 * Modal debugging dialog that shows source text on top and, below it, descriptions of the token
 * nodes under the current selection. The SourceTextArea's caret listener calls selectRange with
 * character offsets. findNode maps each offset to a token by rebuilding offsets from token
 * columns, and showNodes lists every node between the two tokens it finds. The constructor sets
 * the system look and feel, centers the window on screen, builds the split pane and calls show,
 * which blocks there while the dialog is modal.
 */
package jindent.debugger;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import jindent.formatter.Token;
import jindent.formatter.TokenTypes;

public class Monitor extends JDialog implements TokenTypes {

  private JScrollPane sourceScroll, outputScroll;
  private JSplitPane splitPane;
  private SourceTextArea sourceArea;
  private JTextArea outputArea;
  private Container contentPane;
  /**
   * Head of the token list linked through next; findNode always scans from here.
   */
  private Token rootNode;

  public Monitor(String text, Token rootNode) {
    this(null, unscramble(""), true, text, rootNode);
  }

  public Monitor(Frame frame, String title, boolean modal, String text, Token rootNode) {
    super(frame, title, modal);
    this.rootNode = rootNode;
    try {
      String lookAndFeel = UIManager.getSystemLookAndFeelClassName();
      UIManager.setLookAndFeel(lookAndFeel);
    } catch (Exception e) {
      System.out.println(unscramble("") + e);
    }
    int frameWidth = 800;
    int frameHeight = 600;
    setSize(frameWidth, frameHeight);
    
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension f = getSize();
    // The clamped values are a copy from getSize and are used only to compute the centered
    // location; on a 1024x768 screen the 800x600 window is placed at (112, 84).
    if (f.height > d.height) { f.height = d.height; }  // fit frame into screen, if need be
    if (f.width > d.width) { f.width = d.width; }
    setLocation((d.width - f.width)/2, (d.height - f.height)/2);
    
    contentPane = getContentPane();
    sourceArea = new SourceTextArea(this, text);
    outputArea = new JTextArea(unscramble(""));
    outputArea.setFont(new Font(unscramble(""), Font.PLAIN, 10));
    sourceScroll = new JScrollPane(sourceArea);
    outputScroll = new JScrollPane(outputArea);
    splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    splitPane.setTopComponent(sourceScroll);
    splitPane.setBottomComponent(outputScroll);
    contentPane.add(splitPane, unscramble(""));
    
    // Called after all components are added; with modal true it does not return until the dialog
    // is closed.
    show();
    
  }

  /**
   * Follows next links from leftInclusive up to and including rightInclusive; both must be
   * non-null, and rightInclusive must be reachable from leftInclusive for the walk to stop.
   */
  public void showNodes(Token leftInclusive, Token rightInclusive) {
    StringBuffer sb = new StringBuffer();
    Token node = leftInclusive;
    while (node != rightInclusive.next) {
      sb.append(node.describe());
      sb.append("\n");
      node = node.next;
    }
    outputArea.setText(sb.toString());
  }
  
  public void selectRange(int start, int end) {
    // Both offsets go through findNode, which returns null for an offset that no token range
    // covers.
    showNodes(findNode(start), findNode(end));
  }
  
  // returns the node whose accumulated text range contains the given offset
  public Token findNode(int pos) {
    // Offsets are rebuilt from columns. A non-line-feed token moves both running ends by how far
    // its column and endColumn advanced since the previous token on the line. A line feed resets
    // the per-line columns and adds one to both ends. For example, tokens at columns 0-3 and 5-8
    // on the first line get the ranges [0,3] and [5,8]. The first node whose inclusive range holds
    // pos is returned, so an offset shared by two ranges goes to the earlier node.
    int formatterStart = 0;
    int formatterEnd = 0;
    int originalStart = 0;
    int originalEnd = 0;
    Token node = rootNode;
    while (node != null) {
      if (node.type != _LINE_FEED) {
        formatterStart += node.column - originalStart;
        formatterEnd += node.endColumn - originalEnd;
        originalStart = node.column;
        originalEnd = node.endColumn;
      } else {
        originalStart = originalEnd = 0;
        formatterStart += 1;
        formatterEnd += 1;
      }
      if (formatterStart <= pos && pos <= formatterEnd) {
        return node;
      }
      node = node.next;
    }
    return null;
  }
  
    /**
     * Same char-wise XOR as the other unscramble helpers, with this file's own five keys cycling
     * by index modulo 5.
     */
    private static String unscramble(String string) {
			    char[] charArray = string.toCharArray();
			    int arraySize = charArray.length;
			    for (int i = 0; i < arraySize; i++) {
			        switch (i % 5) {
			            case 0: charArray[i] ^= 0x3F;
			                break;
			            case 1: charArray[i] ^= 0x1B;
			                break;
			            case 2: charArray[i] ^= 0x43;
			                break;
			            case 3: charArray[i] ^= 0x53;
			                break;
			            default: charArray[i] ^= 0x4D;
			        }
			    }
			    return new String(charArray);
			}
			
}
