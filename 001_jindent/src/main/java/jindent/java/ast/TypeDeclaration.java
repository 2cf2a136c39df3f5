package jindent.java.ast;

import jindent.formatter.ParseListener;
import jindent.tree.Emitter;

/**
 * Segment of a type declaration: its name, its modifiers and whether it stands inside another type.
 */
public class TypeDeclaration extends Emitter {

    /**
     * id is the TokenTypes id of the concrete kind of declaration.
     */
    public TypeDeclaration(int id) {
        super(id);
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    private ParseListener modifiers;

    public void setModifiers(ParseListener modifiers) {
        this.modifiers = modifiers;
    }

    /**
     * This is false by default, and the switchable subclasses use it as their on/off state.
     */
    private boolean nested;

    /** Whether the declaration stands inside another type. */
    public void setNested(boolean nested) {
        this.nested = nested;
    }

    public boolean isNested() {
        return nested;
    }
}
