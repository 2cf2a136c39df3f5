package jindent.java.ast;

import jindent.formatter.TokenTypes;
import jindent.tree.Emitter;

/**
 * Segment of a block; the statements in it are its children.
 */
public class JavaBlockNode extends Emitter {

    /**
     * Carries the block id, while a single statement uses the nothing id.
     */
    public JavaBlockNode() {
        super(TokenTypes._ID_BLOCK);
    }
}
