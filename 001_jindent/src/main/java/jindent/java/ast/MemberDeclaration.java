/*
 * Abstract base node that holds a member's name, type and modifiers; each subclass passes its
 * token id up as the level, and only the modifiers can be read back here.
 */
package jindent.java.ast;

import jindent.formatter.ParseListener;
import jindent.tree.DefaultTreeNode;

/**
 * Segment of a member declaration: its name, its type and its modifiers.
 */
public abstract class MemberDeclaration extends DefaultTreeNode {

    protected MemberDeclaration(int level) {
        super(level);
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Must be set before MethodDeclaration.getModifierFlags is called, since that reads the flags
     * from this object.
     */
    private ParseListener modifiers;

    public void setModifiers(ParseListener modifiers) {
        this.modifiers = modifiers;
    }

    public ParseListener getModifiers() {
        return modifiers;
    }
}
