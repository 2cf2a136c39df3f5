package jindent.comment;

/**
 * Class used to store single line comments.
 */
public class CommentLine extends CommentText  {
    protected CommentLine() {
    }
    public CommentLine(String text) {
		super(text);
	}
    public CommentLine self() { return this; }

    /**
     * Align a line comment to a given column.
     *
     * @param  s the string that contains the original comment.
     * @param  col the column to which the comment will be aligned.
     * @return the aligned string.
     */
    public static CommentLine alignToColumn(String s,int col) {
        return(alignFrom(s,col,firstTextIndex(s)));
    }
    
    /**
     * Align a line comment from a given column to another column.
     *
     * @param  s the string that contains the original comment.
     * @param  col the final column of the first text character.
     * @param  textIndex  the initial column of the first text character.
     * @return the aligned string.
     */
    
    public static CommentLine alignFrom(String s,int col,int textIndex) {
    	    CommentLine cba = new CommentLine();
            String ret = s;
            if( textIndex == -1 ) {  // no text characters
                return(new CommentLine(s));
            }
            
            if( col > textIndex ) ret = insertSpaces(ret,textIndex,col-textIndex);
            if( textIndex > col ) ret = deleteLeading(ret,textIndex,textIndex-col);
    
            return( new CommentLine(ret) );
    }
    /**
     * Normalize a line comment.
     *
     * @return  the reformatted comment.
     */
    public CommentLine normalize() {
      String ret;
      String s=text;
      StringBuffer res = new StringBuffer();

      if( s.startsWith(unscramble("")) ) s=s.substring(2);

      ret = s.trim();
      res.append(unscramble(""));
      if( !ret.equals("") ) {
        res.append(" ");
        res.append(ret);
      }

      return( new CommentLine(res.toString()) );
    }
    /**
     * Function that strips trailing spaces and stars from a string,
     * then the stars that follow its leading spaces.
     */
    private static String stripStars(String s) {
        String ret="";
        boolean allSpaces=true;
        boolean allStars=true;

        for( int i=s.length()-1; i>=0; i-- ) {
            if( s.charAt(i) != ' ' ) allSpaces=false;

            if( s.charAt(i) != '*' && allSpaces==false ) allStars=false;

            // skip the trailing spaces and the stars before them
            if( (s.charAt(i)==' ' && allSpaces==true) ||
                (s.charAt(i)=='*' && allStars==true) ) {
                continue;
            }
            ret=s.charAt(i)+ret;
        }

            // second pass: drop the leading stars, keep the spaces before them

        allSpaces=true;
        allStars=true;
        s=ret;

        ret="";
        for( int i=0; i<s.length(); i++ ) {
            if( s.charAt(i) != ' ' ) allSpaces=false;

            if( s.charAt(i) != '*' && allSpaces==false ) allStars=false;

            if( s.charAt(i)=='*' && allStars==true ) {
                continue;
            }
            ret+=s.charAt(i);
        }

        return(ret);
    }
    /**
     * Function that inserts spaces into a string at the given column.
     */
    private static String insertSpaces(String s,int col,int count) {
        StringBuffer ret = new StringBuffer(s);

        for(int i=0;i<count;i++) ret=ret.insert(col," ");
        return(ret.toString());
    }
    /**
     * Function that deletes a series of whitespace or comment
     * characters from a string
     */
    private static String deleteLeading(String s,int col,int count) {
        StringBuffer ret = new StringBuffer(s);
        int index,i;
        char ch;
        
        for( i=0; i<count; i++ ) {
            index = col > i ? col - i - 1 : 0;

            if( index >= ret.length() ) continue;

            ch = ret.charAt(index);
            if( ch == ' ' || ch == '\t' || ch == '/' || ch == '*' ) {
                ret = ret.deleteCharAt(index);
            } else
                break;
        }

        return(ret.toString());
    }
    /**
     * Find the index of the first non-whitespace
     * or comment character in the string.  If the
     * string contains only comment characters and
     * whitespace, -1 is returned.
     */
    public static int firstTextIndex(String s) 
    {
        for( int i=0, len = s.length(); i<len; i++ ) {
          char ch = s.charAt(i);
          if( ch != ' ' &&
              ch != '\t' &&
              ch != '/' &&
              ch != '*' ) return(i);
        }
        return(-1);
    }

    // Decodes an obfuscated string constant.
    private static String unscramble(String s) {
        if (s.length() == 0) return s;
        int key[] = {4,4,115,8,43};
        char c[] = s.toCharArray();
        int i = 0;

        do {
            c[i] = (char) (c[i] ^ key[(i%5)]);
            i++;
        } while( i < c.length );
        return( new String(c) );
    }

}
