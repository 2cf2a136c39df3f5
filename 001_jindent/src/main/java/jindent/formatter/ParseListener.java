package jindent.formatter;

/**
 * The modifiers the parser reads in front of a declaration, as a set of
 * flags (the values of java.lang.reflect.Modifier).
 */
public class ParseListener {

  private int modifiers;

  public void add(int modifier) {
    // OR-ing the bits makes a repeated modifier leave the flags unchanged.
    modifiers |= modifier;
  }

  public int getFlags() {
    return modifiers;
  }

  /** Whether static is among them: static declarations stand as a group of their own. */
  public boolean isMultiline() {
    // 8 is the bit of Modifier.STATIC.
    return (modifiers & 8) != 0;
  }
}
