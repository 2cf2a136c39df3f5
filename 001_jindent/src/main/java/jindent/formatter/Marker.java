package jindent.formatter;

/**
 * The payload of a grammar marker node (_SET_GRAMMAR_TYPE): the production a statement
 * belongs to, and whether it is set apart from its neighbours by a break.
 */
public class Marker {

  private int type;
  private boolean breakSet;

  /**
   * The break flag stays false until setBreak.
   */
  public Marker(int type) {
    this.type = type;
  }

  /** The production identifier ({@link TokenTypes} _ID_...). */
  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public boolean isBreak() {
    return breakSet;
  }

  public void setBreak(boolean breakSet) {
    this.breakSet = breakSet;
  }
}
