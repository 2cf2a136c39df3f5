/*
 * Reacts to caret moves in a SourceTextArea. Each event prints the caret dot, the mark and the
 * on-screen coordinates to standard output. It then asks the text area's Monitor to show the nodes
 * spanning the selection. If the offset cannot be mapped to view coordinates, only the dot is
 * printed.
 */
package jindent.debugger;

import java.awt.Rectangle;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.BadLocationException;

/**
 * This listener prints the caret's current location and lets the
 * monitor show the nodes of the selected range.
 */
class CaretHighlighter implements CaretListener {

    /**
     * The text area whose area field maps offsets to view coordinates and whose owner receives the
     * selection range.
     */
    private final SourceTextArea sourceArea;

    CaretHighlighter(SourceTextArea sourceArea) {
        this.sourceArea = sourceArea;
    }

    public void caretUpdate(CaretEvent e) {
        // Get the location in the text
        int dot = e.getDot();
        int mark = e.getMark();
        try {
            // modelToView throws BadLocationException for an offset outside the document, which is
            // handled below; a null rectangle skips both the printing and the selection.
            Rectangle caretCoords = sourceArea.area.modelToView(dot);
            if (caretCoords != null) {
              System.out.print(unscramble("") 
                + dot + unscramble("") + mark + unscramble("")
                + caretCoords.x + unscramble("")
                + caretCoords.y + ""
                + "\n");
              int sel = dot;
              int anchor = mark;
              // Dot and mark are ordered so selectRange always gets start <= end; a backwards
              // selection with dot 12 and mark 5 is passed on as (5, 12).
              if (sel < anchor) {
                sourceArea.owner.selectRange(sel, anchor);
              } else {
                sourceArea.owner.selectRange(anchor, sel);
              }
            }
        } catch (BadLocationException ble) {
            System.out.print(unscramble("") +
                dot + "\n");
        }
    }
    
    /**
     * Returns a new string in which each char is XORed with one of five fixed keys, picked by
     * index modulo 5; applying it twice gives back the input.
     */
    private static String unscramble(String string) {
			    char[] charArray = string.toCharArray();
			    int arraySize = charArray.length;
			    for (int i = 0; i < arraySize; i++) {
			        switch (i % 5) {
			            case 0: charArray[i] ^= 0x56;
			                break;
			            case 1: charArray[i] ^= 0x76;
			                break;
			            case 2: charArray[i] ^= 0x4A;
			                break;
			            case 3: charArray[i] ^= 0x2B;
			                break;
			            default: charArray[i] ^= 0x7A;
			        }
			    }
			    return new String(charArray);
			}
			
}
