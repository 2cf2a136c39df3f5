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

    private Token first2 = null, last2 = null;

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
            // used by potential first2 and last2 nodes
        int     state = STATE_IDLE;
            // current state of the beast
        boolean comEndFound2 = false, comStartFound2;

        for( node = startNode ; node != endNode ; node = node.prev) {
            comStartFound2 = context.parser.isBreakBefore(node) ||
                            context.parser.isLabelAt(node) ||
                            context.parser.isCommentAt(node);
            if( !comStartFound2 ) { // a blank line separates comments
                if( context.parser.isOpenBrace(node.prev) &&
                        context.parser.isCloseBrace(node) ) {
                    comEndFound2 = true;
                }
            }
            if( comStartFound2 ) {
                if( first2 == null ) {
                    first2 = node; can = node;
                } else {
                    if( comEndFound2 || node.type != first2.type ) { //new comment found
                        if( state != STATE_IDLE ) {   
                            if( context.parser.isOpenBrace(first2) ) {
                                last2 = son; 
                                break;
                            } else if( context.parser.isOpenBrace(first2.next) ) {
                                last2 = son; first2 = first2.next;
                                break;
                            }
                        } else { 
                            first2 = node; 
                        }
                    }
                }
                comEndFound2 = false;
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
            first2 = can;
            if( state != STATE_IDLE && last2 == null ) last2 = son;

        return( state != STATE_IDLE );
    }

    public Token getFirst() { return last2; }
    public Token getLast() { return first2; }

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
