/*
 * Tree node for a constructor declaration; its token id goes up as the level argument of
 * CallableDeclaration.
 */
package jindent.java.ast;

import jindent.formatter.TokenTypes;

/**
 * Segment of a constructor declaration.
 */
public class ConstructorDeclaration extends CallableDeclaration {

    public ConstructorDeclaration() {
        super(TokenTypes._ID_CONSTRUCTOR_DECLARATION);
    }
}
