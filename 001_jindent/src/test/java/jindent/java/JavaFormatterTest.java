/*
 * Formats one sample class with the formatter the default extension manager gives for "java", then
 * checks the result by tokens rather than exact text. The code tokens must keep their order, every
 * source comment must survive, the blank inside the add parameter list must be gone, and
 * indentation must grow with nesting. Two more tests check the message of a syntax error and that
 * "txt" has no formatter. The @After method clears the registration preferences and restores the
 * static nesting limit.
 */
package jindent.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jindent.JindentException;
import jindent.JindentSettings;
import jindent.JindentSystem;
import jindent.charstream.JindentCharStream;
import jindent.customizer.gui.elements.RegistrationGUIObject;
import jindent.formatter.AbstractFormatter;
import jindent.formatter.Formatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Java source formatted end to end through the formatter the extension
 * manager gives for "java", behind the trial check: every run starts as the
 * first run of a fresh trial user (the user preferences are those of the test
 * run, see the build).
 */
public class JavaFormatterTest {

    /**
     * Spacing and indentation here are uneven, as in "add( int a,int b )" and "count  +=b;}",
     * which gives the formatter something to change.
     */
    private static final String SOURCE = "package demo;\n"
            + "\n"
            + "import java.util.List;\n"
            + "\n"
            + "/**\n"
            + " * A sample   class.\n"
            + " */\n"
            + "public class  Sample {\n"
            + "      private int count=0; // the count\n"
            + "  String name ;\n"
            + "\n"
            + "      /* block comment */\n"
            + "  public Sample(String name){this.name=name;}\n"
            + "\n"
            + "  public int add( int a,int b ) {\n"
            + "  if(a>b){\n"
            + "         // nested comment\n"
            + "     count+=a;\n"
            + "  } else {\n"
            + "  count  +=b;}\n"
            + "      return count;\n"
            + "  }\n"
            + "}\n";

    private static final Pattern COMMENT = Pattern.compile("//[^\\n]*|/\\*(?s:.*?)\\*/");

    /** Comments, identifiers and numbers, and single other characters. */
    private static final Pattern TOKEN = Pattern.compile(COMMENT.pattern() + "|\\w+|\\S");

    private int maxNesting;

    @Before
    public void freshTrialUser() throws Exception {
        System.setProperty("jindent.home", new File("target/jindent-home").getAbsolutePath());
        maxNesting = JindentCharStream.getMaxNesting();
    }

    @After
    public void leaveAFreshTrialUser() throws Exception {
        Preferences.userNodeForPackage(RegistrationGUIObject.class).clear();
        JindentCharStream.setMaxNesting(maxNesting);
    }

    private static String format(String source) throws JindentException, Exception {
        Preferences.userNodeForPackage(RegistrationGUIObject.class).clear();
        AbstractFormatter.splashScreenCounter = 1;
        // getFormatterByExtension returns null for "txt" (see otherExtensionsHaveNoFormatter);
        // only "java" reaches this cast.
        Formatter formatter = (Formatter) JindentSystem.getDefaultExtensionManager().getFormatterByExtension("java");
        formatter.setSettings(new JindentSettings());
        return formatter.format(source);
    }

    /** The code tokens of the text, or its comments, each with its white space as one blank. */
    private static List tokens(String text, boolean comments) {
        List tokens = new ArrayList();
        Matcher m = TOKEN.matcher(text);
        while (m.find()) {
            if (COMMENT.matcher(m.group()).matches() == comments)
                tokens.add(m.group().replaceAll("\\s+", " "));
        }
        return tokens;
    }

    private static int indentOf(String text, String line) {
        int at = text.indexOf(line);
        int start = text.lastIndexOf('\n', at) + 1;
        // The text found must be the first thing on its line, so a result of 4 means four
        // white-space characters stand before it.
        assertTrue(line, text.substring(start, at).trim().length() == 0);
        return at - start;
    }

    @Test
    public void relaysTheCodeOfAClassAndKeepsItsComments() throws Exception {
        String output = format(SOURCE);

        assertEquals(tokens(SOURCE, false), tokens(output, false));
        assertTrue(output, tokens(output, true).containsAll(tokens(SOURCE, true)));
        assertFalse(output.contains("add( int"));
        int classIndent = indentOf(output, "public class");
        int methodIndent = indentOf(output, "public int add");
        // indentOf looks for these texts verbatim, so the test also needs the default settings to
        // leave "if(a>b)" and "count+=a;" without added blanks.
        int ifIndent = indentOf(output, "if(a>b)");
        int bodyIndent = indentOf(output, "count+=a;");
        assertTrue(output, classIndent < methodIndent && methodIndent < ifIndent && ifIndent < bodyIndent);
        // The field, like the method, sits one level inside the class.
        assertEquals(output, indentOf(output, "private int count"), methodIndent);
    }

    @Test
    public void syntaxErrorNamesItsLine() throws Exception {
        try {
            format("class Broken {\n  int x;\n}\n}\n");
            fail();
        } catch (JindentException e) {
            // line 4, column 1 and the token found; the words between them are hidden strings
            assertEquals("41}", e.getMessage());
        }
    }

    @Test
    public void otherExtensionsHaveNoFormatter() {
        assertNull(JindentSystem.getDefaultExtensionManager().getFormatterByExtension("txt"));
    }
}
