package jindent.charstream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.StringReader;

import jindent.formatter.TokenTracker;
import jindent.java.JavaParserConstants;
import jindent.java.JavaTokenManager;

import org.junit.Test;

/**
 * The regions where formatting is switched off, as the lexer marks them in the char stream.
 */
public class JindentCharStreamTest {

    @Test
    public void keepsTheTextOfEachSwitchedOffRegionInOrder() throws Exception {
        // The stream is reloaded before the lexer is built on it, in the same order the
        // ReadingParser in LicenceAndTrialTest follows.
        JindentCharStream stream = new JindentCharStream(new StringReader("int a; // one\n/* two */ int b;\n"), 1, 1, 16, 4);
        stream.reload();
        JavaTokenManager lexer = new JavaTokenManager(stream);
        // The lexer is drained to EOF so that every region has been recorded before the tracker is
        // read.
        while (lexer.nextToken().type != JavaParserConstants.EOF)
            ;
        TokenTracker regions = stream.getTokenTracker();

        // the markers that switch formatting off and on are hidden strings and so begin every
        // comment and line end: each is a region of its own, up to the end of its line
        assertEquals("// one\n", regions.getLines());
        assertEquals("/* two */ int b;", regions.getLines());
        assertEquals("\n", regions.getLines());
        // There are exactly three regions: the text before the first marker, "int a; ", opens
        // none.
        assertFalse(regions.hasLines());
    }
}
