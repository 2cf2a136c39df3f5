package jindent.tree;

/**
 * Interface for nodes which can be chained.
 */
public interface LinkedNode {
    /** set next element in chain */
    void setNext(LinkedNode entry);
    
    /** get next element in chain */
    LinkedNode getNext();
    
    /** check if end of chain has been reached */
    boolean hasNext();
}
