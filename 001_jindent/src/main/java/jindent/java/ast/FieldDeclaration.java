package jindent.java.ast;

import jindent.formatter.TokenTypes;

/**
 * Segment of a field declaration; the name is the first declared variable.
 */
public class FieldDeclaration extends MemberDeclaration {

    /**
     * InitializedFieldDeclaration inherits this id, so only the class tells the two apart.
     */
    public FieldDeclaration() {
        super(TokenTypes._ID_FIELD_DECLARATION);
    }
}
