package jindent.java.ast;

import jindent.formatter.TokenTypes;

/**
 * Segment of a method declaration.
 */
public class MethodDeclaration extends CallableDeclaration {

    public MethodDeclaration() {
        super(TokenTypes._ID_METHOD_DECLARATION);
    }

    /** The modifier flags of the method. */
    public int getModifierFlags() {
        // setModifiers must have been called first, or getModifiers returns null here.
        return getModifiers().getFlags();
    }
}
