package jindent.java.ast;

import jindent.formatter.TokenTypes;

/**
 * Segment of a constructor declaration.
 */
public class Modifier extends Declaration {

    public Modifier() {
        super(TokenTypes._ID_CONSTRUCTOR_DECLARATION);
    }
}
