package jindent.java.ast;

/**
 * Segment of a field declaration whose first variable has an initializer.
 */
public class InitializedFieldDeclaration extends FieldDeclaration {
}
