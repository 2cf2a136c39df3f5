package jindent.tree;

/**
 * Interface for count objects
 */
public interface Countable {
    /** return number of elements */
    int count();
}
