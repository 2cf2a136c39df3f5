package jindent.java.ast;

import jindent.formatter.TokenTypes;

/**
 * Segment of an annotation type declaration.
 */
public class AnnotationTypeDeclaration extends TypeDeclaration {

    /**
     * Uses the annotation declaration id; unlike class, interface and enum, it has no on/off
     * switch.
     */
    public AnnotationTypeDeclaration() {
        super(TokenTypes._ID_ANNOTATION_DECLARATION);
    }
}
