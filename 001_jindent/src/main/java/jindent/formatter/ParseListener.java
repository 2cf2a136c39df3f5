package jindent.formatter;

/**
 * The modifiers the parser reads in front of a declaration, as a set of
 * flags (the values of java.lang.reflect.Modifier).
 */
public class ParseListener {

  private int modifiers;

  public void add(int modifier) {
    modifiers |= modifier;
  }
}
