package jindent.java.ast;

import jindent.formatter.TokenTypes;
import jindent.tree.Switchable;

/**
 * Segment of an interface declaration; its members are its children.
 */
public class InterfaceDeclaration extends TypeDeclaration implements Switchable {

    public InterfaceDeclaration() {
        super(TokenTypes._ID_INTERFACE_DECLARATION);
    }

    /**
     * Switching maps straight onto the nested flag, as it does for classes and enums.
     */
    public void setOn(boolean on) {
        setNested(on);
    }

    public boolean isOn() {
        return isNested();
    }
}
