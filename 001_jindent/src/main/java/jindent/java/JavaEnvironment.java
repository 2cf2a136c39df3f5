package jindent.java;

import jindent.formatter.Context;
import jindent.formatter.Resolver;

/**
 * The break priorities of Java. The parser marks every place a line may be
 * wrapped with the kind of construct it stands in (0 to 16: argument lists,
 * operators, extends and implements lists, ...); each kind gets a bit of its
 * own. The formatter takes a wrap point when its bits meet the priority it
 * tries; all kinds are tried together.
 */
public class JavaEnvironment implements Resolver {

  /** Number of wrap point kinds the parser marks. */
  private static final int KINDS = 17;

  protected Context context;

  public JavaEnvironment(Context context) {
    this.context = context;
  }

  public void apply(Context context) {
    this.context = context;
  }

  public int resolve(int type) {
    // Kind n gets bit n: for example, kind 3 gives 8.
    return 1 << type;
  }

  public int[] values() {
    // A single priority holding every kind, so all wrap points are tried together.
    return new int[] { count() };
  }

  /** The bits of all kinds. */
  public int count() {
    // (1 << 17) - 1 = 131071, which sets bits 0 to 16, one for each kind.
    return (1 << KINDS) - 1;
  }
}
