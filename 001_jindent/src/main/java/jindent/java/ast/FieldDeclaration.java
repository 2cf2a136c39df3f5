package jindent.java.ast;

import jindent.formatter.ParseListener;
import jindent.formatter.TokenTypes;

/**
 * Segment of a field declaration; the name is the first declared variable.
 */
public class FieldDeclaration extends MemberDeclaration {

    public FieldDeclaration() {
        super(TokenTypes._ID_FIELD_DECLARATION);
    }

    /** The modifiers; static fields stand as a group of their own. */
    public ParseListener spacing() {
        return getModifiers();
    }
}
