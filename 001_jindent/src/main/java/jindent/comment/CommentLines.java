/*
 * Stores a comment as a vector of text lines. The text constructor splits its input with
 * LineTokenizer and strips trailing spaces from each piece before appending it, and callers then
 * read, replace or append lines by zero-based index.
 */
package jindent.comment;

import jindent.util.LineTokenizer;

/**
 * Class used to store multi-line comments.
 */
public class CommentLines {
  protected CommentLines() {
  }
  public CommentLines(String text) {
    this();
    LineTokenizer strtok = new LineTokenizer(text);
    int      len = strtok.countTokens();

    for( int i=0; i<len; i++ ) {
    String   temp = rtrim(strtok.nextToken());
      addLine(temp);
    }

  }

  public void addLine(String s) {
    lines.add(s);
  }

  public void setLine(String s,int index) {
    lines.setElementAt(s,index);
  }

  public int lineCount() {
    return( lines.size() );
  }

  public String getLine(int index) {
    return( (String) lines.elementAt(index) );
  }

  protected java.util.Vector lines = new java.util.Vector();

  /**
   * Only the ' ' character is trimmed, not tabs, and a string made only of spaces becomes an empty
   * string.
   */
  protected static String rtrim( String s ) {
    int    finger = s.length();
    char   s_chars[] = s.toCharArray();
    while( 0 < finger  &&  s_chars[finger-1] == ' ' ) finger--;
    return( finger > 0 ? s.substring(0,finger) : "" );
  }
}
