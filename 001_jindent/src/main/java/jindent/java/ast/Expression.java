package jindent.java.ast;

import jindent.formatter.ParseListener;
import jindent.formatter.TokenTypes;
import jindent.tree.Emitter;

/**
 * Segment of an annotation type declaration.
 */
public class Expression extends Emitter {

    public Expression() {
        super(TokenTypes._ID_ANNOTATION_DECLARATION);
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    private ParseListener modifiers;

    public void setModifiers(ParseListener modifiers) {
        this.modifiers = modifiers;
    }

    public ParseListener getModifiers() {
        return modifiers;
    }
}
