package jindent.tree;

/**
 * Simple segment which does not embed other segments.
 */
public class DefaultTreeNode extends Segment {
    public DefaultTreeNode(int level) {
        super(level);
    }
}
