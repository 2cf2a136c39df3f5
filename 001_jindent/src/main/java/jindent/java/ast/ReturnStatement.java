package jindent.java.ast;

import jindent.formatter.ParseListener;
import jindent.formatter.TokenTypes;
import jindent.tree.Emitter;
import jindent.tree.Switchable;

/**
 * Segment of an enum declaration; the members after its constants are its children.
 */
public class ReturnStatement extends Emitter implements Switchable {

    public ReturnStatement() {
        super(TokenTypes._ID_ENUM_DECLARATION);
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

    private boolean simple;

    /** Whether the enum holds nothing but constants without bodies. */
    public void setSimple(boolean simple) {
        this.simple = simple;
    }

    public boolean isSimple() {
        return simple;
    }
}
