package jindent.java.ast;

import jindent.formatter.TokenTypes;

/**
 * Segment of an annotation type declaration.
 */
public class Expression extends TypeDeclaration {

    public Expression() {
        super(TokenTypes._ID_ANNOTATION_DECLARATION);
    }
}
