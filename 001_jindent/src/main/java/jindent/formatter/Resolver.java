/*
 * Declares operations that apply to a Context and map integer types.
 */
package jindent.formatter;

public interface Resolver {
    void apply(Context context);
    public final static int WEAK = 0;

    int resolve(int type);
    int[] values();
    int count();
}
