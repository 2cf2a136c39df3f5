package jindent.comment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the parser gathers for the Javadoc comment of a declaration: the template settings, the
 * kind and name of the declaration, its type, its parameters, its result type and the exceptions
 * it declares. The parser hangs it on the node that expects the comment (kind -8).
 */
public class StatementBuilder {
    private String template;
    private String kind;
    private String name;
    private String text;
    private String modifiers;
    private String annotations;
    private String typeParams;
    private String suffix;
    private String prefix;
    private String dims;
    private String arrayDims;
    private String returnType;
    private final List parameterTypes = new ArrayList();
    private final List parameterNames = new ArrayList();
    private final List exceptions = new ArrayList();

    /** The template setting of the comment. */
    public void setTemplate(String template) {
        this.template = template;
    }

    /** The word naming the kind of declaration. */
    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The declared type and variables of a field. */
    public void setText(String text) {
        this.text = text;
    }

    public void setModifiers(String modifiers) {
        this.modifiers = modifiers;
    }

    public void setAnnotations(String annotations) {
        this.annotations = annotations;
    }

    public void setTypeParams(String typeParams) {
        this.typeParams = typeParams;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setDims(String dims) {
        this.dims = dims;
    }

    public void setArrayDims(String arrayDims) {
        this.arrayDims = arrayDims;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getReturnType() {
        return returnType;
    }

    /**
     * Adds a parameter of the method or constructor.
     * @param type the parameter type.
     * @param name the parameter name.
     */
    public void addParameter(String type, String name) {
        parameterTypes.add(type);
        parameterNames.add(name);
    }

    public int getParameterCount() {
        return parameterNames.size();
    }

    public String getParameterName(int index) {
        return (String) parameterNames.get(index);
    }

    public String getParameterType(int index) {
        return (String) parameterTypes.get(index);
    }

    /** Adds an exception of the throws clause. */
    public void addException(String exception) {
        exceptions.add(exception);
    }

    public int getExceptionCount() {
        return exceptions.size();
    }

    public String getExceptionName(int index) {
        return (String) exceptions.get(index);
    }
}
