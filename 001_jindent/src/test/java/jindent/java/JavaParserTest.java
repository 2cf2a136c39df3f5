/*
 * Runs JavaParser over Java sources through one fixed call sequence and counts a test as passed
 * when nothing throws; only the syntax-error test looks at a result, the message of the
 * ParseException. The context has default JindentSettings with a JavaEnvironment applied to it but
 * no formatter, so only the parser and its lexer are exercised. The sources cover a class with
 * most member and statement forms, interfaces and annotation types, the program's own
 * Jindent.java, a member-and-statement sequence read in partial mode, and an if condition without
 * its closing parenthesis.
 */
package jindent.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

import jindent.JindentSettings;
import jindent.formatter.AbstractFormatter;
import jindent.formatter.Context;
import jindent.formatter.ParseException;

import org.junit.Test;

/**
 * Parses Java 5 sources with {@link JavaParser}: the productions together with their lookaheads.
 */
public class JavaParserTest {

    /**
     * Every test goes through here: parse, readInput and flushOutput, then atLineEnd when partial
     * is true or atStatementStart when it is false. A ParseException from any of these calls
     * passes straight out to the test.
     */
    private static void parse(Reader source, boolean partial) throws Exception {
        // No formatter takes part: createFormatter returns null, and parse is handed null as its
        // formatter.
        Context context = new Context(1, "", "") {
            public AbstractFormatter createFormatter() {
                return null;
            }
        };
        // breakPriorities holds a JavaEnvironment built for this context and then applied back to
        // it, after the settings are in place.
        context.settings = new JindentSettings();
        context.breakPriorities = new JavaEnvironment(context);
        context.breakPriorities.apply(context);
        JavaParser parser = new JavaParser(context);
        // The parser is stored in the context as well, as WordContext does in LicenceAndTrialTest.
        context.parser = parser;
        parser.parse(source, 4096, 4, null);
        parser.readInput();
        parser.flushOutput();
        if (partial) {
            parser.atLineEnd();
        } else {
            parser.atStatementStart();
        }
    }

    private static void parse(String source) throws Exception {
        parse(new StringReader(source), false);
    }

    /**
     * No assertion follows: the test passes when the whole class parses without an exception.
     */
    @Test
    public void parsesClassesMembersAndStatements() throws Exception {
        // The source gathers forms that need lookahead to tell apart. These include casts such as
        // (long) i and (List<String>) o against the parenthesised (i) - (i), and generic arguments
        // closed by >>> in Map<String, List<Map<String, Integer>>>. It also has explicit type
        // arguments in this.<String>map, qualified this, super and new (Sample.this, s.super(),
        // this.new Inner()), stacked labels, enhanced for loops, trailing commas in array
        // initializers and a stray semicolon after a member.
        parse("package a.b;\n"
                + "import java.util.*;\n"
                + "import static java.lang.Math.max;\n"
                + "public abstract class Sample<T extends Comparable<? super T>, U> extends Object\n"
                + "        implements Runnable, java.io.Serializable {\n"
                + "    static int count;\n"
                + "    private final int[] values = { 1, 2, 3, };\n"
                + "    int[][] grid = new int[3][], empty = {};\n"
                + "    List<? extends Number> numbers = new ArrayList<Integer>();\n"
                + "    Map<String, List<Map<String, Integer>>> nested;\n"
                + "    static { count = 1; }\n"
                + "    { count++; }\n"
                + "    public Sample() { this(0); }\n"
                + "    Sample(int n) { super(); count = n; }\n"
                + "    <X> Sample(X x, int n) { count = n; }\n"
                + "    class Inner { int x; Inner() { Sample.this.hook2(); } };;\n"
                + "    class Deeper extends Inner { Deeper(Sample s) { s.super(); } }\n"
                + "    interface Callback { }\n"
                + "    @interface Marker { }\n"
                + "    static class Nested<V> implements Comparator<V> {\n"
                + "        public int compare(V a, V b) { return 0; }\n"
                + "    }\n"
                + "    protected abstract void hook() throws Exception, Error;\n"
                + "    void hook2() {}\n"
                + "    public <R> R map(R first, Object... rest) { return first; }\n"
                + "    public void run() {\n"
                + "        int i = 0, j[] = new int[] { 1 };\n"
                + "        long k = (long) i + (int) 'c' + 0x1FL + 1.5e3f;\n"
                + "        Object o = (Object) \"s\";\n"
                + "        String s = (String) o;\n"
                + "        List<String> list = (List<String>) o;\n"
                + "        double d = -(double) i + (i) - (i);\n"
                + "        boolean b = i < j.length && i > 0 || !(i >= 2) & true | false ^ b;\n"
                + "        b = o instanceof String;\n"
                + "        i = b ? 1 : 2;\n"
                + "        i += 3; i <<= 1; i >>>= 1; i >>= 1; i %= 2;\n"
                + "        i = i >> 1 >>> 2 << 3;\n"
                + "        i = j[0]++ + --j[0] + ~i;\n"
                + "        class Local { int y = count; }\n"
                + "        final class Local2 extends Local { }\n"
                + "        Runnable r = new Runnable() {\n"
                + "            int n;\n"
                + "            { n = 1; }\n"
                + "            class In { }\n"
                + "            interface Face { }\n"
                + "            public void run() { Sample.super.toString(); }\n"
                + "        };\n"
                + "        outer:\n"
                + "        for (int a = 0, c = 1; a < 10; a++, c--) {\n"
                + "            for (final Integer n : Arrays.asList(1, 2)) {\n"
                + "                if (n == a) continue outer; else if (n > a) break outer; else { break; }\n"
                + "            }\n"
                + "        }\n"
                + "        for (Map.Entry<String, Integer> e : new HashMap<String, Integer>().entrySet()) { }\n"
                + "        for (;;) { break; }\n"
                + "        for (Iterator<String> it = list.iterator(); it.hasNext();) it.next();\n"
                + "        for (i = 0; i < 2; i++) ;\n"
                + "        while (i > 0) i--;\n"
                + "        do { i++; } while (i < 3);\n"
                + "        do i++; while (i < 5);\n"
                + "        first: second: while (true) { { } { i++; { i--; } } break first; }\n"
                + "        int[][] cube = new int[3][4], flat = new int[2][];\n"
                + "        switch (i) { case 1: case 2: i = 0; break; default: { i = 1; } }\n"
                + "        synchronized (this) { i = max(i, 2); }\n"
                + "        try { hook(); } catch (RuntimeException e) { throw e; }\n"
                + "        catch (final Exception e) { } finally { i = 0; }\n"
                + "        ;\n"
                + "        this.<String>map(\"a\");\n"
                + "        Collections.<String>emptyList();\n"
                + "        Sample.this.hashCode();\n"
                + "        super.toString();\n"
                + "        Class<?> c = int[].class;\n"
                + "        c = String.class;\n"
                + "        Object q = new Inner(), p = this.new Inner();\n"
                + "        new Nested<String>() { }.compare(\"a\", \"b\");\n"
                + "        int[][] m = new int[][] { { 1 }, { 2, 3 } };\n"
                + "        return;\n"
                + "    }\n"
                + "}\n");
    }

    /**
     * Covers annotation types with members, default values of string, array and class kind, and
     * nested types, plus interfaces with generic methods and a nested class. Annotations appear in
     * marker, single-value, named-value and empty-parenthesis form on types, methods, constructors
     * and parameters, mixed with final and varargs.
     */
    @Test
    public void parsesInterfacesAndAnnotations() throws Exception {
        parse("public @interface Empty { }\n"
                + "@interface Tag {\n"
                + "    public abstract int level();\n"
                + "    class Helper { }\n"
                + "    interface Part { }\n"
                + "    @interface Inner { }\n"
                + "    String value() default \"\";\n"
                + "    int[] codes() default { 1, 2 };\n"
                + "    Class<?> type() default Object.class;\n"
                + "}\n"
                + "interface Nothing { }\n"
                + "interface Shape extends Comparable<Shape>, Cloneable {\n"
                + "    int SIDES = 0;\n"
                + "    double area();\n"
                + "    <T> T visit(Visitor<T> v);\n"
                + "    interface Visitor<R> { R visit(Shape s); }\n"
                + "    class Unit implements Shape {\n"
                + "        public double area() { return 1; }\n"
                + "        public int compareTo(Shape o) { return 0; }\n"
                + "        public <T> T visit(Visitor<T> v) { return v.visit(this); }\n"
                + "    }\n"
                + "}\n"
                + "@Deprecated\n"
                + "@SuppressWarnings({ \"unchecked\", \"rawtypes\" })\n"
                + "@Tag(value = \"x\", codes = { 3 }, type = Use.class)\n"
                + "@Empty()\n"
                + "@Tag(codes = {})\n"
                + "public final class Use {\n"
                + "    @Override public String toString() { return \"\"; }\n"
                + "    @Tag(\"y\") void m(@Deprecated int p, final String... more) { }\n"
                + "    void n(final @Deprecated int p, @Deprecated @Tag int q) { }\n"
                + "    @SuppressWarnings(\"unchecked\") Use() { }\n"
                + "}\n");
    }

    /**
     * The path is relative, so it resolves against the working directory of the test run; the
     * reader is closed in finally whether or not parsing throws.
     */
    @Test
    public void parsesTheProgramsOwnSource() throws Exception {
        File source = new File("src/main/java/Jindent.java");
        Reader reader = new InputStreamReader(new FileInputStream(source), "UTF-8");
        try {
            parse(reader, false);
        } finally {
            reader.close();
        }
    }

    @Test
    public void parsesMemberAndStatementSequenceInPartialMode() throws Exception {
        // Passing true parses a field, an annotated method and statements with no enclosing class
        // around them.
        parse(new StringReader("int x = 1;\n"
                + "@Override public String toString() { return null; }\n"
                + "x++;\n"
                + "if (x > 0) { x--; }\n"), true);
    }

    @Test
    public void syntaxErrorGivesParseExceptionWithLineAndColumn() throws Exception {
        try {
            // Counting from 1, eight blanks, "if", a blank and "(x > 0 " put the brace at column
            // 19; the absent ")" is only noticed there.
            parse("class A {\n"
                    + "    void m() {\n"
                    + "        if (x > 0 { }\n"
                    + "    }\n"
                    + "}\n");
            fail("no ParseException");
        } catch (ParseException e) {
            // line 3, column 19, then the token found; the separators of the message are hidden strings
            assertEquals("3" + "19" + "{", e.getMessage());
        }
    }
}
