package jindent.java.ast;

import jindent.formatter.TokenTypes;
import jindent.tree.DefaultTreeNode;

/**
 * Segment of an empty declaration (a lone semicolon) between the types of a file.
 */
public class Terminator extends DefaultTreeNode {

    public Terminator() {
        super(TokenTypes._ID_NOTHING);
    }
}
