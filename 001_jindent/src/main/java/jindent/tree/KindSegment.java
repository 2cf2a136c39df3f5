package jindent.tree;

/**
 * Segment of a declaration of some kind; the formatter sets declarations of
 * different kinds apart.
 */
public interface KindSegment {
    /** The kind of the declaration. */
    int kind();
}
