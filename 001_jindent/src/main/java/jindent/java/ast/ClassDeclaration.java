package jindent.java.ast;

import jindent.formatter.TokenTypes;
import jindent.tree.Switchable;

/**
 * Segment of a class declaration; its members are its children.
 */
public class ClassDeclaration extends TypeDeclaration implements Switchable {

    public ClassDeclaration() {
        super(TokenTypes._ID_CLASS_DECLARATION);
    }

    /**
     * The switch state is the nested flag, so switching on marks the class as nested.
     */
    public void setOn(boolean on) {
        setNested(on);
    }

    public boolean isOn() {
        return isNested();
    }
}
