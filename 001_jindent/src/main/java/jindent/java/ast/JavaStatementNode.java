package jindent.java.ast;

import jindent.formatter.TokenTypes;
import jindent.tree.Emitter;

/**
 * Segment of a statement in a block.
 */
public class JavaStatementNode extends Emitter {

    /**
     * Uses the nothing id; the block id is left to JavaBlockNode.
     */
    public JavaStatementNode() {
        super(TokenTypes._ID_NOTHING);
    }
}
