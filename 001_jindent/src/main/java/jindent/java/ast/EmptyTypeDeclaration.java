package jindent.java.ast;

import jindent.formatter.TokenTypes;
import jindent.tree.DefaultTreeNode;

/**
 * Segment of an empty declaration (a lone semicolon) between the types of a file.
 */
public class EmptyTypeDeclaration extends DefaultTreeNode {

    /**
     * Uses the nothing id, the same as a lone semicolon inside a type body.
     */
    public EmptyTypeDeclaration() {
        super(TokenTypes._ID_NOTHING);
    }
}
