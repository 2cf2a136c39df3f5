package jindent.java.ast;

import jindent.formatter.ParseListener;
import jindent.formatter.TokenTypes;
import jindent.tree.Emitter;
import jindent.tree.Switchable;

/**
 * Segment of an interface declaration; its members are its children.
 */
public class PackageDeclaration extends Emitter implements Switchable {

    public PackageDeclaration() {
        super(TokenTypes._ID_INTERFACE_DECLARATION);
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

    private boolean nested;

    /** Whether the declaration stands inside another type. */
    public void setNested(boolean nested) {
        this.nested = nested;
    }

    public boolean isNested() {
        return nested;
    }

    public void setOn(boolean on) {
        setNested(on);
    }

    public boolean isOn() {
        return isNested();
    }
}
