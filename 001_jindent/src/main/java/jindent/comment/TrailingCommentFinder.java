package jindent.comment;

import jindent.formatter.Context;
import jindent.formatter.Token;
import jindent.formatter.TokenUtils;
import jindent.util.LineTokenizer;

/**
 * trailing comment finder is like the comment finder
 * except that it searches backwards through the nodeList
 */
public class TrailingCommentFinder extends CommentRangeFinder {

    public TrailingCommentFinder(Context context) {
        super( context.getInt(unscramble2("")),
            context.getString(unscramble2("")),
            context.getString(unscramble2("")));
        setContext(context);
    }

    private Token latest = null, earliest = null;

    /**
     * @param node node at which search should start
     * @return true if there was a comment in the given
     *  Context beginning from node
     */
    public boolean findRange(Token node) {

        if( node == null ) return(false);

        Token endNode, startNode = node;
        node = TokenUtils.skipUntilMatch(TokenUtils.findFirst(node),context);
        if( node != null ) endNode = node.prev;
        else endNode = null;

        int     commentLength = 0;
            // current comment length 
        Token    can = null, son = null;
            // used by potential latest and earliest nodes
        int     state = STATE_IDLE;
            // current state of the beast
        boolean comEndFound = false, comStartFound;

        for( node = startNode ; node != endNode ; node = node.prev) {
            comStartFound = context.parser.isComment(node);
            if( !comStartFound ) { // a blank line separates comments
                if( context.parser.endsLine(node.prev) &&
                        context.parser.isNewLine(node) ) {
                    comEndFound = true;
                }
            }
            if( comStartFound ) {
                if( latest == null ) {
                    latest = node; can = node;
                } else {
                    if( comEndFound || node.type != latest.type ) { //new comment found
                        if( state != STATE_IDLE ) {   
                            if( context.parser.endsLine(latest) ) {
                                earliest = son; 
                                break;
                            } else if( context.parser.endsLine(latest.next) ) {
                                earliest = son; latest = latest.next;
                                break;
                            }
                        } else { 
                            latest = node; 
                        }
                    }
                }
                comEndFound = false;
                commentLength += new LineTokenizer(node.text).countTokens();
                if( commentLength >= minLength )
                    state = STATE_OPEN;
                if( containsAny(node.text,startTokens) && containsNone(node.text,endTokens) ) {
                    state = STATE_CLOSED;
                }
                son = node;
            }
        }

        if( state == STATE_OPEN )
            latest = can;
            if( state != STATE_IDLE && earliest == null ) earliest = son;

        return( state != STATE_IDLE );
    }

    public Token getFirst() { return earliest; }
    public Token getLast() { return latest; }

    // Decodes an obfuscated string constant.
    private static String unscramble2(String s) {
        if (s.length() == 0) return s;
        int key[] = {101,110,91,66,33};
        char c[] = s.toCharArray();
        int i = 0;

        do {
            c[i] = (char) (c[i] ^ key[(i%5)]);
            i++;
        } while( i < c.length );
        return( new String(c) );
    }
}
