package jindent.java.ast;

import jindent.formatter.TokenTypes;
import jindent.tree.Switchable;

/**
 * Segment of an enum declaration; the members after its constants are its children.
 */
public class EnumDeclaration extends TypeDeclaration implements Switchable {

    public EnumDeclaration() {
        super(TokenTypes._ID_ENUM_DECLARATION);
    }

    /**
     * Switching on sets the nested flag that the type declaration keeps.
     */
    public void setOn(boolean on) {
        setNested(on);
    }

    public boolean isOn() {
        return isNested();
    }

    /**
     * This is false until set and does not depend on the nested flag.
     */
    private boolean simple;

    /** Whether the enum holds nothing but constants without bodies. */
    public void setSimple(boolean simple) {
        this.simple = simple;
    }

    public boolean isSimple() {
        return simple;
    }
}
