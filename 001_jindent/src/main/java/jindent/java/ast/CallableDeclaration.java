package jindent.java.ast;

import java.util.ArrayList;
import java.util.List;

/**
 * Segment of a method or constructor declaration: name, result type, modifiers and the
 * types and names of its parameters.
 */
public abstract class CallableDeclaration extends MemberDeclaration {

    protected CallableDeclaration(int level) {
        super(level);
    }

    /**
     * Parallel lists: the parameter at index i has its type in parameterTypes and its name in
     * parameterNames.
     */
    private final List parameterTypes = new ArrayList();
    private final List parameterNames = new ArrayList();

    /**
     * Adds a parameter.
     * @param type the parameter type.
     * @param name the parameter name.
     */
    public void addParameter(String type, String name) {
        // Both lists grow together, so their indexes stay matched in declaration order.
        parameterTypes.add(type);
        parameterNames.add(name);
    }
}
