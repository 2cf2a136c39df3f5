package jindent.comment;

import jindent.tree.DefaultTreeNode;

/**
 * Segment of the start of a source file, before its first declaration (where the notes
 * for the start of the file go).
 */
public class ParseMessageSource extends DefaultTreeNode {

    /**
     * Has no fields of its own; only its class sets it apart from other nodes.
     */
    public ParseMessageSource() {
        super(0);
    }
}
