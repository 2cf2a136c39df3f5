/*
 * Feeds strings to JavaTokenManager through a JindentCharStream and checks what nextToken returns.
 * The tests cover token kinds for literals, operators and generic brackets, and the chains of
 * comments and line ends that hang before each real token. They also cover line and column numbers
 * with tabs and three kinds of line end, and the error thrown past the nesting limit. lexer()
 * reloads the stream before the lexer is made, and lex() reads until the EOF token, which it keeps
 * as the last element.
 */
package jindent.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import jindent.charstream.JindentCharStream;
import jindent.formatter.Token;

import org.junit.Test;

/**
 * Lexes Java sources with {@link JavaTokenManager} reading a {@link JindentCharStream}.
 */
public class JavaTokenManagerTest implements JavaParserConstants {

    private static JavaTokenManager lexer(String source) throws Exception {
        JindentCharStream stream = new JindentCharStream(new StringReader(source), 1, 1, 16, 4);
        stream.reload();
        return new JavaTokenManager(stream);
    }

    /** The tokens up to and including EOF. */
    private static List lex(String source) throws Exception {
        JavaTokenManager lexer = lexer(source);
        List tokens = new ArrayList();
        Token token;
        do {
            token = lexer.nextToken();
            tokens.add(token);
        } while (token.type != EOF);
        return tokens;
    }

    private static void assertKinds(int[] kinds, List tokens) {
        assertEquals(kinds.length, tokens.size());
        for (int i = 0; i < kinds.length; i++) {
            Token token = (Token) tokens.get(i);
            // The message names the index and text, such as "token 3 'x'", so a failure shows
            // where the kinds part ways.
            assertEquals("token " + i + " '" + token.text + "'", kinds[i], token.type);
        }
    }

    @Test
    public void lexesLiteralsGenericsAndAnnotations() throws Exception {
        // The expected kinds show that "enum" and "assert" come out as IDENTIFIER and that the
        // closing ">>" of List<Integer>> is two GT tokens, while ">>>=" and ">>=" are single
        // tokens. A hex float is one FLOATING_POINT_LITERAL.
        List tokens = lex("@Override @A(x = 1) enum E { assert }\n"
                + "Map<String, List<Integer>> m; void f(int... a) {}\n"
                + "i = 12 + 0x1fL + 017 + 3L + 1.5 + 2e-3f + .5d + 0x1.8p1 + 'c' + '\\'' + \"s\\\"t\";\n"
                + "i >>>= 2; i >>= 1; j <<= 1; b = i >= 2 && j != 3 || !k; x -= y % z;");
        assertKinds(new int[] {
            AT, IDENTIFIER, AT, IDENTIFIER, LPAREN, IDENTIFIER, ASSIGN, INTEGER_LITERAL, RPAREN,
            IDENTIFIER, IDENTIFIER, LBRACE, IDENTIFIER, RBRACE,
            IDENTIFIER, LT, IDENTIFIER, COMMA, IDENTIFIER, LT, IDENTIFIER, GT, GT, IDENTIFIER, SEMICOLON,
            VOID, IDENTIFIER, LPAREN, INT, ELLIPSIS, IDENTIFIER, RPAREN, LBRACE, RBRACE,
            IDENTIFIER, ASSIGN, INTEGER_LITERAL, PLUS, INTEGER_LITERAL, PLUS, INTEGER_LITERAL, PLUS,
            INTEGER_LITERAL, PLUS, FLOATING_POINT_LITERAL, PLUS, FLOATING_POINT_LITERAL, PLUS,
            FLOATING_POINT_LITERAL, PLUS, FLOATING_POINT_LITERAL, PLUS, CHARACTER_LITERAL, PLUS,
            CHARACTER_LITERAL, PLUS, STRING_LITERAL, SEMICOLON,
            IDENTIFIER, RUNSIGNEDSHIFTASSIGN, INTEGER_LITERAL, SEMICOLON, IDENTIFIER, RSIGNEDSHIFTASSIGN,
            INTEGER_LITERAL, SEMICOLON, IDENTIFIER, LSHIFTASSIGN, INTEGER_LITERAL, SEMICOLON,
            IDENTIFIER, ASSIGN, IDENTIFIER, GE, INTEGER_LITERAL, SC_AND, IDENTIFIER, NE, INTEGER_LITERAL,
            SC_OR, BANG, IDENTIFIER, SEMICOLON, IDENTIFIER, MINUSASSIGN, IDENTIFIER, REM, IDENTIFIER,
            SEMICOLON, EOF
        }, tokens);
        // Tokens 0 to 33 are the first two lines and 34, 35 are i and =, so the literals sit at
        // even indexes from 36: the fourth floating literal, 0x1.8p1, is at 50 and the string at
        // 56.
        assertEquals("0x1.8p1", ((Token) tokens.get(50)).text);
        assertEquals("\"s\\\"t\"", ((Token) tokens.get(56)).text);
        assertEquals("", ((Token) tokens.get(tokens.size() - 1)).text);
    }

    @Test
    public void chainsCommentsAndLineEndsAsSpecialTokens() throws Exception {
        List tokens = lex("/** doc */\r\nclass A { // end\n\n  /* block\n */ int x; }\n// last");
        assertKinds(new int[] {CLASS, IDENTIFIER, LBRACE, INT, IDENTIFIER, SEMICOLON, RBRACE, EOF}, tokens);

        Token clazz = (Token) tokens.get(0);
        // Comments and line ends are not in the list. They are chained through prev and next
        // before the next real token, whose prev points to the last of them, and the chain ends in
        // null in both directions.
        assertEquals(NEW_LINE, clazz.prev.type);
        assertEquals("\r\n", clazz.prev.text);
        Token doc = clazz.prev.prev;
        assertEquals(FORMAL_COMMENT, doc.type);
        assertEquals("/** doc */", doc.text);
        assertNull(doc.prev);
        assertSame(clazz.prev, doc.next);
        assertNull(clazz.prev.next);

        // before "int": the line comment with its line end, an empty line, the block comment
        Token intToken = (Token) tokens.get(3);
        Token block = intToken.prev;
        assertEquals(MULTI_LINE_COMMENT, block.type);
        assertEquals("/* block\n */", block.text);
        assertEquals(4, block.line);
        assertEquals(3, block.column);
        assertEquals(NEW_LINE, block.prev.type);
        Token lineComment = block.prev.prev;
        assertEquals(SINGLE_LINE_COMMENT, lineComment.type);
        assertEquals("// end\n", lineComment.text);
        assertSame(block.prev, lineComment.next);
        // The "// end" comment follows the brace on its line but hangs before int, the next real
        // token, so the brace has no chain.
        assertNull(((Token) tokens.get(2)).prev);

        Token eof = (Token) tokens.get(7);
        assertEquals(SINGLE_LINE_COMMENT, eof.prev.type);
        // A final comment without a line end still becomes a special token before EOF.
        assertEquals("// last", eof.prev.text);
        assertEquals(NEW_LINE, eof.prev.prev.type);
    }

    @Test
    public void countsColumnsWithTabsAndLineEnds() throws Exception {
        JindentCharStream stream = new JindentCharStream(new StringReader("a\r\n\tb\nc\rd\r\n"), 1, 1, 4, 4);
        stream.reload();
        JavaTokenManager lexer = new JavaTokenManager(stream);
        // Line ends are special tokens, so the four calls return a, b, c and d; the tab at column
        // 1 puts b at column 5.
        lexer.nextToken();
        Token b = lexer.nextToken();
        assertEquals(2, b.line);
        assertEquals(5, b.column);
        lexer.nextToken();
        Token d = lexer.nextToken();
        assertEquals(4, d.line);
        assertEquals(1, d.column);
        // The input has two "\r\n", one "\n" and one "\r", matching the three counts in that
        // order.
        int[] stats = stream.getLineEndingStats();
        assertEquals(2, stats[0]);
        assertEquals(1, stats[1]);
        assertEquals(1, stats[2]);
    }

    @Test
    public void refusesSourceNestedDeeperThanTheLimit() throws Exception {
        JavaTokenManager lexer = lexer("class A { void f() { if (b) {\n  x(); } } }");
        // The limit is static and is set after the stream was reloaded, so the error comes from
        // nextToken. Counting from 1, the third "{" is at column 29, the place the message must
        // name; finally leaves the limit at Integer.MAX_VALUE.
        JindentCharStream.setMaxNesting(2);
        try {
            Token token;
            do {
                token = lexer.nextToken();
            } while (token.type != EOF);
            fail("nesting 3 passed a limit of 2");
        } catch (TokenMgrError e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("line 1, column 29") >= 0);
        } finally {
            JindentCharStream.setMaxNesting(Integer.MAX_VALUE);
        }
    }
}
