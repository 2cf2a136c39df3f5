package jindent.formatter.comment;

import jindent.tree.DefaultTreeNode;

/**
 * Segment of the end of a source file, after its last declaration (where the notes for the
 * end of the file go).
 */
public class CommentLine extends DefaultTreeNode {

    public CommentLine() {
        super(0);
    }
}
