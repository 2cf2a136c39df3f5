/*
 * Walks a token list forward looking for a run of comment tokens long enough to count as one
 * multi-line comment, then records its bounding tokens for getFirst and getLast. The fields first
 * and last are assigned but never reset by findRange, so a reused instance carries them into the
 * next search.
 */
package jindent.comment;

import java.util.StringTokenizer;

import jindent.formatter.Context;
import jindent.formatter.Token;
import jindent.formatter.TokenUtils;
import jindent.util.LineTokenizer;

/**
 * strategy for finding the range of nodes which should be
 * treated as a multi-line comment.
 */
public class CommentRangeFinder {
    protected static final int STATE_IDLE   = 0;
    protected static final int STATE_OPEN   = 1;
    protected static final int STATE_CLOSED = 2;

    protected int minLength;
    protected String startTokens, endTokens;
    protected Context context;

    /**
     * This constructor leaves context unset, so setContext must be called before findRange, which
     * dereferences context.
     */
    protected CommentRangeFinder(int minLength,String startTokens,String endTokens) {
        this.minLength = minLength;
        this.startTokens = startTokens;
        this.endTokens = endTokens;
    }

    /**
     * Reads an int minimum line count and two token lists from the context, under keys passed
     * through unscramble.
     */
    public CommentRangeFinder(Context context) {
        this( context.getInt(unscramble("")),
                context.getString(unscramble("")),
                context.getString(unscramble("")));
        setContext(context);
    }

    private Token first = null, last = null;

    /**
     * @param startNode node at which search should start
     * @return true if there was a comment in the given
     *  Context beginning from startNode
     */
    public boolean findRange(Token startNode) {

        // If the skip returns null, the loop never runs and the method returns false.
        Token node = TokenUtils.skipUntilMatch(TokenUtils.findFirst(startNode),context);
            // at which line to start
        int     commentLength = 0;
            // current comment length 
        Token    can = null, son = null;
            // used by potential first and last nodes
        int     state = STATE_IDLE;
            // current state of the beast
        boolean comEndFound = false, comStartFound;

        for( ; node != null ; node = node.next) {
            comStartFound = context.parser.isComment(node);
            if( !comStartFound ) { // a blank line separates comments
                if( context.parser.endsLine(node.prev) &&
                        context.parser.isNewLine(node) ) {
                    comEndFound = true;
                }
            }
            if( comStartFound ) {
                if( first == null ) {
                    first = node; can = node;
                } else {
                    // A blank line or a change of token type starts a new comment. With a range
                    // open, it is closed at son or the token after it, whichever ends a line, and
                    // otherwise scanning continues. With none open, first moves to the new
                    // comment.
                    if( comEndFound || node.type != first.type ) { //new comment found
                        if( state != STATE_IDLE ) {
                            if( context.parser.endsLine(son) ) {
                                last = son;
                                break;
                            } else if( context.parser.endsLine(son.next) ) {
                                last = son.next;
                                break;
                            }
                        } else
                            first = node;
                    }
                }
                comEndFound = false;
                // The count is never reset between comments: with minLength 3, lines of 1, 1 and 2
                // give totals 1, 2 and 4, so the third token opens the range.
                commentLength += new LineTokenizer(node.text).countTokens();
                if( commentLength >= minLength )
                    state = STATE_OPEN;
                // CLOSED overrides OPEN for this token, but a later comment token passing the
                // length check sets OPEN again.
                if( containsAny(node.text,startTokens) && containsNone(node.text,endTokens) ) {
                    state = STATE_CLOSED;
                }
                son = node;
            }
        }

        // OPEN restores first to can, the earliest comment token seen, while CLOSED keeps the
        // moved first; without a break, last is the final comment token.
        if( state == STATE_OPEN )
            first = can;
            if( state != STATE_IDLE && last == null ) last = son;
        
        return( state != STATE_IDLE );
    }

    protected boolean containsAny(String text,String tokens) {
        // Each delimited token is tested as a substring. An empty token list yields false here and
        // true in containsNone.
        StringTokenizer tok = new StringTokenizer(tokens,unscramble(""));
        while( tok.hasMoreTokens() )
            if( text.indexOf(tok.nextToken()) != -1 ) return(true);
        return(false);
    }

    protected boolean containsNone(String text,String tokens) {
        StringTokenizer tok = new StringTokenizer(tokens,unscramble(""));
        while( tok.hasMoreTokens() )
            if( text.indexOf(tok.nextToken()) != -1 ) return(false);
        return(true);
    }

    public void setContext(Context c) { context = c; }
    public Token getFirst() { return first; }
    public Token getLast() { return last; }

    // Decodes an obfuscated string constant.
    private static String unscramble(String s) {
        // The early return keeps the do-while from reading c[0] of an empty array; otherwise each
        // character is XORed with the key entry at i % 5.
        if (s.length() == 0) return s;
        int key[] = {120,42,83,85,75};
        char c[] = s.toCharArray();
        int i = 0;

        do {
            c[i] = (char) (c[i] ^ key[(i%5)]);
            i++;
        } while( i < c.length );
        return( new String(c) );
    }
}
