package jindent.filter;

/**
 * interface of filter classes. Filter classes can comment or uncomment out
 * source code parts.
 */
public interface CommentFilter {
    /** comment delimiter begin */
    public static final String BEGIN_FILTER_COMMENT = "/*BEGIN_FILTER_COMMENT";
    /** comment delimiter end */
    public static final String END_FILTER_COMMENT = "END_FILTER_COMMENT*/";

    /** get name of filter */
    public String getName();
    
    /** comment out filtered parts of the source */
    public String commentOut(String code);
    
    /** remove filter comments from the source */
    public String uncomment(String code);
}
