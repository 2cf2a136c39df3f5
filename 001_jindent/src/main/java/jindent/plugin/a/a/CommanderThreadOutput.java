/*
 * Swing panel implementing PluginThreadOutput that shows formatting progress as two text lines
 * above a progress bar, in a one-column, three-row grid. The constructor builds the layout once.
 * Callers then set a maximum and push current values and messages. stopFormatting sets a flag,
 * reported by isFormattingStopped, and hides the panel. init clears that flag and the texts so the
 * panel can serve another run.
 */
package jindent.plugin.a.a;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

import jindent.plugin.output.PluginThreadOutput;

public class CommanderThreadOutput extends JPanel implements PluginThreadOutput{
  private GridLayout layout = new GridLayout();
  private JLabel statusLabel = new JLabel();
  private JLabel detailLabel = new JLabel();
  private JProgressBar progressBar = new JProgressBar();
  private Border border;
  /**
   * Set by stopFormatting and cleared only by init.
   */
  private boolean formattingStopped = false;
  
  /**
   * Last value shown. setCurrent compares against it, and because it starts at 0 a first call with
   * 0 changes nothing.
   */
  private int current = 0;
  /**
   * Kept in step with the bar's maximum so the progress string can show it; 100 matches
   * JProgressBar's default maximum.
   */
  private int maximum = 100;  

  public CommanderThreadOutput() {
    // A failure in buildLayout is printed and the constructor still returns, possibly with a
    // partly built panel.
    try {
      buildLayout();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  private void buildLayout() throws Exception{
    layout.setColumns(1);
    layout.setRows(3);
    setLayout(layout);
    statusLabel.setText(decodeText(""));
    detailLabel.setText(decodeText(""));
    // Lowered bevel plus a 5-pixel empty inset on every side, so the labels and bar do not touch
    // the edge.
    border = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color( 115, 114, 105 ),new Color( 165, 163, 151 )),BorderFactory.createEmptyBorder(5,5,5,5));
    this.setBorder(border);
    // Without this the bar would not display the strings that setCurrent and init assign.
    progressBar.setStringPainted(true);
    // The order of adding fixes the grid rows: status on top, detail in the middle, bar at the
    // bottom.
    this.add(statusLabel, null);
    this.add(detailLabel, null);
    this.add(progressBar, null);
  }
  
  /**
   * The progress string is not rebuilt here; the new maximum appears only at the next setCurrent
   * with a changed value.
   */
  public void setMaximum(int max){
    progressBar.setMaximum(max);
    maximum = max;
  }

  public void setCurrent(int current){
    // Unchanged values are skipped; for example, calling with 40 twice updates the bar and its
    // string only once.
    if (this.current != current){
      this.current = current;
      progressBar.setValue(current);
      progressBar.setString(new StringBuffer().append(decodeText("")).append(current).append(decodeText("")).append(maximum).append(decodeText("")).toString());
    }
  }
  
  public void setMessage(int line, String message){
    if (line == 0){
      statusLabel.setText(message);
    }
    if (line == 1){
      detailLabel.setText(message);
    }
  }

  public void init() {
    formattingStopped = false;
    statusLabel.setText("");
    detailLabel.setText("");
    // The bar's value and the current field are kept, so a following setCurrent with the same
    // value leaves the string blank.
    progressBar.setString("");
  }
  
  public void stopFormatting(){
    formattingStopped = true;
    // init does not show the panel again; that needs setOutputVisible(true).
    this.setVisible(false);
  }

  public boolean isFormattingStopped(){
    return formattingStopped;
  }
  
  public void setOutputVisible(boolean visible){
    setVisible(visible);
  }
  
  // XOR-decodes an obfuscated string literal with a repeating 5-value key
  private static String decodeText(String x){
    // Empty input is returned as is. Otherwise the outer loop alternates between an end check and
    // one XOR step, so each index from 0 to length-1 is changed exactly once, in place, on the
    // copy made by toCharArray.
    if (x.length() == 0) return x;
    char[] solution = x.toCharArray();
    int length = solution.length;
    int i = 0;
    boolean checkEnd = length > 1;
    while (true){
      if (checkEnd){
        if (i >= length){
          return new String(solution);
        }
        checkEnd = false;
        continue;
      }
      char[] chars = solution;
      int index = i;
      while (true){
        char c = chars[index];
        int key;
        switch (i % 5){
          case 0:
            key = 27;
            break;
          case 1:
            key = 30;
            break;
          case 2:
            key = 15;
            break;
          case 3:
            key = 50;
            break;
          default:
            key = 22;
            break;
        }
        chars[index] = (char)(c ^ key);
        i++;
        if (length != 0){
          checkEnd = true;
          break;
        }
        chars = solution;
        index = length;
      }
    }
  }
}
