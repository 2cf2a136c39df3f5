package jindent.comment;

/**
 * Class used to manage multi-line comments.
 */
public class CommentBlock extends CommentLines {
    protected CommentBlock() {
	}
    public CommentBlock(String text) {
		super(text);
	}
    public CommentBlock self() { return this; }

    public CommentBlock reindent(int indent) {
        CommentBlock ret = new CommentBlock();
        int min = minIndent();
        
        for( int i=0, len = lineCount(); i < len ; i++ ) {
            String s = getLine(i);
            int textIndex = firstTextIndex(s);
            if( textIndex != -1 ) { 
                if ( indent > min )
                    s = insertSpaces(s,textIndex,indent - min);
                if ( min > indent )
                    s = deleteLeading(s,textIndex,min - indent);
            }
        ret.addLine(s);
        }
        
    	return ret;
    }
    
    /**
     * Reformat a multi-line comment.
     *
     * @return  the reformatted comment.
     */
	public CommentBlock reformat() {
        CommentBlock ret = new CommentBlock();
        StringBuffer lin = new StringBuffer();
        String last;

        for( int i = 0, len = lineCount(); i < len; i++ ) {
            String p = stripStars(getLine(i));
            if( p.startsWith(unscramble("")) ) { p = " "+p.substring(2); }
            else if( p.startsWith("/") ) { p = p.substring(1); }
            
            if( p.endsWith(unscramble("")) ) { p = p.substring(0,p.length()-2); }
            else if( p.endsWith("/") ) { p = p.substring(0,p.length()-1); }

            lin.setLength(0);
            lin.append(unscramble(""));
            if( p.length() > 0 && p.charAt(0) != ' ')
                lin.append(" ");

            last = rtrim(p);
            lin.append(last);

            if( i == 1 ) {
                ret.addLine(unscramble(""));
                ret.addLine(lin.toString());
            }

            if( i > 1 && i < len-1 )
                ret.addLine(lin.toString());
            
            if( i == len-1 ) {
                if( last.trim().length() == 0 )
                    ret.addLine(unscramble(""));
                else {
                    if( i != 1 )
                        ret.addLine(lin.toString());
                    ret.addLine(unscramble(""));
                }
            }
        }
        return( ret );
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
    private String insertSpaces(String s,int col,int count) {
        StringBuffer ret = new StringBuffer(s);

        for(int i=0;i<count;i++) ret=ret.insert(col," ");
        return(ret.toString());
    }
    /**
     * Function that deletes a series of whitespace or comment
     * characters from a string
     */
    private String deleteLeading(String s,int col,int count) {
        StringBuffer ret = new StringBuffer(s);
        int index;
        char ch;

        for( int i=0; i<count; i++ ) {
            index = col > i ? col - i - 1 : 0;

           ch = ret.charAt(index);
            if( ch == ' ' || ch == '\t' || ch == '/' || ch == '*' ) {
                ret = ret.deleteCharAt(index);
            } else
                break;
        }

        return(ret.toString());
    }
    /**
     * Find the minimal indentation in a multi-line comment.
     */
    private int minIndent() {
        int ret=Integer.MAX_VALUE;
        int textIndex;

        for( int i = 0, len = lineCount(); i < len; i++ ) {
            textIndex = firstTextIndex(getLine(i));

            if( textIndex != -1 )
                ret = Math.min(ret,textIndex);
        }

        return(ret);
    }
    /**
     * Find the index of the first non-whitespace
     * or comment character in the string.  If the
     * string contains only comment characters and
     * whitespace, -1 is returned.
     */
    private static int firstTextIndex(String s) {
        int len = s.length();
        for( int i=0; i<len; i++ ) {
            char ch = s.charAt(i);
          if( ch != ' ' && ch != '\t' && ch != '/' && ch != '*' ) return(i);
        }
        return(-1);
    }

    // Decodes an obfuscated string constant.
    private static String unscramble(String s) {
        if (s.length() == 0) return s;
        int key[] = {90,104,50,60,50};
        char c[] = s.toCharArray();
        int i = 0;

        do {
            c[i] = (char) (c[i] ^ key[(i%5)]);
            i++;
        } while( i < c.length );
        return( new String(c) );
    }

}
