package jindent.tree;

/**
 * Segment that refers to another segment of the same list and is kept behind
 * it when the list is sorted.
 */
public class SortReference extends Segment {
    /**
     * Any object, not only a Segment; null is not refused here.
     */
    private final Object target;
    /**
     * Only stored and reported by isPulled; nothing in this class moves the reference.
     */
    private final boolean pulled;

    /**
     * @param level nesting level
     * @param target the segment referred to
     * @param pulled whether the reference moves behind its target
     */
    public SortReference(int level, Object target, boolean pulled) {
        super(level);
        this.target = target;
        this.pulled = pulled;
    }

    /** Whether the reference moves behind the segment it refers to. */
    public boolean isPulled() {
        return pulled;
    }

    /** The segment referred to. */
    public Object getTarget() {
        return target;
    }
}
