package jindent.java.ast;

import jindent.formatter.TokenTypes;
import jindent.tree.DefaultTreeNode;

/**
 * Segment of a static or instance initializer.
 */
public class Initializer extends DefaultTreeNode {

    /**
     * Static and instance initializers share one id, and the segment does not record which one it
     * is.
     */
    public Initializer() {
        super(TokenTypes._ID_INITIALIZER);
    }
}
