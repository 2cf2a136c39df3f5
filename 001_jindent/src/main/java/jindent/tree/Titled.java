package jindent.tree;

/**
 * Interface for classes where an optional title needs to stored
 */
public interface Titled  {
    /** set title */
    void setTitle(String title);
    
    /** get title */
    String getTitle();
}
