package jindent.java.ast;

import jindent.formatter.TokenTypes;

/**
 * Segment of a method declaration.
 */
public class Assignment extends Declaration {

    public Assignment() {
        super(TokenTypes._ID_METHOD_DECLARATION);
    }

    /** The modifier flags of the method. */
    public int operator() {
        return getModifiers().getFlags();
    }
}
