package jindent.java.ast;

import jindent.formatter.TokenTypes;
import jindent.tree.DefaultTreeNode;

/**
 * Segment of an empty declaration (a lone semicolon) in a type body.
 */
public class EmptyMemberDeclaration extends DefaultTreeNode {

    /**
     * Uses the nothing id, the same as a lone semicolon between types.
     */
    public EmptyMemberDeclaration() {
        super(TokenTypes._ID_NOTHING);
    }
}
