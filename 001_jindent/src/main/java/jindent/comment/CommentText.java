package jindent.comment;

/**
 * Base class for comment text.  Holds the functionality shared
 * among the comment type objects.
 */
public class CommentText {
  protected CommentText() {
  }
  public CommentText(String text) {
    this();
    this.text = text;
  }
  public String getText() {
    return text;
  }
  protected String     text = null;

  protected static String rtrim( String s ) {
    int    finger = s.length();
    char   s_chars[] = s.toCharArray();
    while( 0 < finger  &&  s_chars[finger-1] == ' ' ) finger--;
    return( finger > 0 ? s.substring(0,finger) : "" );
  }
}
