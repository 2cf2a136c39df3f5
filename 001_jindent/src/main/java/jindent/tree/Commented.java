package jindent.tree;

/**
 * interface for objects witch might have comment
 */
public interface Commented {
	/** set comment string */
	void setComment(String comment);

    /** get comment string */
	String getComment();
}
