package jindent.java.ast;

import jindent.formatter.ParseListener;
import jindent.formatter.TokenTypes;
import jindent.tree.DefaultTreeNode;

/**
 * Segment of a field declaration; the name is the first declared variable.
 */
public class ClassDeclaration extends DefaultTreeNode {

    public ClassDeclaration() {
        super(TokenTypes._ID_FIELD_DECLARATION);
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    private ParseListener modifiers;

    public void setModifiers(ParseListener modifiers) {
        this.modifiers = modifiers;
    }

    public ParseListener getModifiers() {
        return modifiers;
    }

    /** The modifiers; static fields stand as a group of their own. */
    public ParseListener spacing() {
        return getModifiers();
    }
}
