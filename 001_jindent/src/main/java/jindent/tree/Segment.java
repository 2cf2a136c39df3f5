/*
 * Describes a stretch of the token chain by a left and a right boundary Token, each with a
 * validity flag, plus a nesting level and display flags for selection, expansion, visibility and
 * forced line breaks before or after. Boundaries can only be stored through setLeft and setRight,
 * which refuse null, so getLeft and getRight return null only while a boundary has never been set.
 */
package jindent.tree;

import jindent.formatter.Token;
import jindent.formatter.TokenTypes;

/**
 * Implements segment of source program.
 */
public class Segment {
    protected Token leftNode=null;
    
    /**
     * Both validity flags start true, so a new segment counts as closed until a boundary is stored
     * as invalid.
     */
    protected boolean leftValid=true;
    protected Token rightNode=null;
    protected boolean rightValid=true;
    protected boolean visible=false;
    protected boolean expanded = false;
    protected boolean selected=false;
    protected boolean spaceBefore=false;
    protected boolean bounded=false;
    protected int level;
    
    public Segment(int level) {
        this.level = level;
    }
    
    public int getLevel() { return level; }

    /** Whether the segment is a declaration (not a comment, header or stray token) and so may be sorted. */
    public boolean isMember() { return level != TokenTypes._ID_NOTHING; }
    public void setLevel(int level) {
        this.level = level;
    }
    
    public boolean allowsChildren() { 
        return true; 
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    
    /**
     * Reports only the two validity flags, not whether boundaries exist: setLeft(t, true) followed
     * by setRight(u, false) gives false.
     */
    public boolean isClosed() {
        return leftValid && rightValid;
    }
    
    /**
     * A null boundary raises a RuntimeException before any field changes, so the previous left
     * node and its flag stay intact.
     */
    public void setLeft(Token left, boolean leftValid) {
        if (left == null)
            throw new RuntimeException( decodeString( ""));
        this.leftNode = left;
        this.leftValid = leftValid;
    }
    
    public Token getLeft() {
        return leftNode;
    }
    
    /**
     * Same rule as setLeft: null is refused and leaves the current right node and its flag
     * unchanged.
     */
    public void setRight(Token right, boolean rightValid) {
        if (right == null)
            throw new RuntimeException( decodeString( ""));
        this.rightNode = right;
        this.rightValid = rightValid;

    }

    public Token getRight() {
        return rightNode;
    }
    
    public boolean isExpanded() {
        return expanded;   
    }
    
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;    
    }
    
    /** set if comments that force a line break stand before the segment */
    public void setSpaceBefore(boolean spaceBefore) {
        this.spaceBefore = spaceBefore;
    }

    public boolean startsWithBreak() {
        return spaceBefore;
    }

    /** set if comments that force a line break stand after the segment */
    public void setBounded(boolean bounded) {
        this.bounded = bounded;
    }

    public boolean endsWithBreak() {
        return bounded;
    }

    public boolean isVisible() {
        return visible;
    }
    
    public void setVisible(boolean visible) {
        this.visible = visible;   
    }

    /** Restores an obfuscated string literal. */
    private static String decodeString(String encoded) {
            // Empty input comes back unchanged; otherwise each character is XORed with a key
            // picked by its index modulo 5, so applying the method twice restores the input.
            if (encoded.length() == 0) return encoded;
            char[] chars = encoded.toCharArray(); int length = chars.length;
            char key;
            // The length == 0 conditions never hold here, since empty input has already returned.
            for (int i = 0; i < length || length == 0;) {
              switch (i%5) {
                case 0:
                  key = 5;
                  break;
                case 1:
                  key = 76;
                  break;
                case 2:
                  key = 123;
                  break;
                case 3:
                  key = 18;
                  break;
                default:
                  key = 102;
                  break;
              }
              chars[i] = (char)(chars[i] ^ key); i++;
              if (length == 0) break;
            }
            return new String(chars);
    }
}
