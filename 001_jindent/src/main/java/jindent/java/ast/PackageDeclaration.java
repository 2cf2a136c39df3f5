/*
 * Tree node for the package declaration, tagged with the package-declaration token id. It keeps
 * the package name given to setName.
 */
package jindent.java.ast;

import jindent.formatter.TokenTypes;
import jindent.tree.DefaultTreeNode;

/**
 * Segment of the package declaration.
 */
public class PackageDeclaration extends DefaultTreeNode {

    public PackageDeclaration() {
        super(TokenTypes._ID_PACKAGE_DECLARATION);
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
