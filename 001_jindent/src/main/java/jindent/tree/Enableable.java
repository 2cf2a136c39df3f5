package jindent.tree;

/**
 * Interface to check if a node is active.
 */
public interface Enableable {
    /** 
     * specify if node is active
     * @return true if node is active
     */
    boolean isEnabled();
}
