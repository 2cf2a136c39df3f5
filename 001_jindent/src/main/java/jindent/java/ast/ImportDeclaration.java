package jindent.java.ast;

import jindent.formatter.ParseListener;
import jindent.formatter.TokenTypes;
import jindent.tree.DefaultTreeNode;

/**
 * Segment of an import declaration.
 */
public class ImportDeclaration extends DefaultTreeNode {

    public ImportDeclaration() {
        super(TokenTypes._ID_IMPORT_DECLARATION);
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This stays null until setModifiers is called. isStatic reads it, so it must be set before
     * isStatic is called.
     */
    private ParseListener modifiers;

    public void setModifiers(ParseListener modifiers) {
        this.modifiers = modifiers;
    }

    /** The imported name. */
    public String qualifiedName() {
        // Returns null until setName is called.
        return name;
    }

    /** The modifiers; static imports stand as a group of their own. */
    public ParseListener getModifiers() {
        return modifiers;
    }

    /** Whether the import is static. */
    public boolean isStatic() {
        return modifiers.isMultiline();
    }
}
