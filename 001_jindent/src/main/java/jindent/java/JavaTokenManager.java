/*
 * Turns the characters of a CharStream into tokens, one per call to nextToken. nextToken starts
 * each token with beginToken, collects line ends and comments itself and hands every other
 * character to readToken, which picks the reader for a word, a number, a quoted literal or an
 * operator by that first character. The readers move on with readChar and give back what they
 * overread with backup, so the text from getImage ends exactly where the token ends. The count of
 * open braces lasts across calls until reinit, and any lexical problem stops the run with a
 * TokenMgrError.
 */
package jindent.java;

import java.io.IOException;

import jindent.charstream.CharStream;
import jindent.charstream.JindentCharStream;
import jindent.formatter.Token;
import jindent.formatter.TokenUtils;

/**
 * The lexer of the Java parser. It reads Java 5 source from a {@link CharStream} and returns its
 * tokens with the kinds of {@link JavaParserConstants}. Blanks and tabs are skipped; line ends and
 * comments become special tokens: every token points through {@code prev} to the last special
 * token before it, and special tokens are chained forward through {@code next}. {@code enum},
 * {@code assert} and {@code const} are identifiers; {@code >>} and {@code >>>} are read as
 * single {@code >} tokens. The input ends with a token of kind {@link #EOF} and empty text.
 */
public class JavaTokenManager implements JavaParserConstants {

    /**
     * readToken gives the word at index i the kind ABSTRACT + i, so this order must follow kinds
     * 15 to 64 of JavaParserConstants.
     */
    private static final String[] KEYWORDS = {
        "abstract", "boolean", "break", "byte", "case", "catch", "char", "class", "continue", "default",
        "do", "double", "else", "extends", "false", "final", "finally", "float", "for", "goto", "if",
        "implements", "import", "instanceof", "int", "interface", "long", "native", "new", "null",
        "package", "private", "protected", "public", "return", "short", "static", "super", "switch",
        "synchronized", "this", "throw", "throws", "transient", "true", "try", "void", "volatile",
        "while", "strictfp"
    };

    /** Operators and separators, longest first where one starts another. */
    private static final String[] OPERATORS = {
        ">>>=", ">>=", "<<=", "...", "==", "<=", ">=", "!=", "||", "&&", "++", "--", "+=", "-=", "*=",
        "/=", "&=", "|=", "^=", "%=", "<<", "(", ")", "{", "}", "[", "]", ";", ",", ".", "=", ">", "<",
        "!", "~", "?", ":", "+", "-", "*", "/", "&", "|", "^", "%", "@"
    };

    /**
     * Parallel to OPERATORS: entry i is the kind of OPERATORS[i], so both arrays must change
     * together.
     */
    private static final int[] OPERATOR_KINDS = {
        RUNSIGNEDSHIFTASSIGN, RSIGNEDSHIFTASSIGN, LSHIFTASSIGN, ELLIPSIS, EQ, LE, GE, NE, SC_OR, SC_AND,
        INCR, DECR, PLUSASSIGN, MINUSASSIGN, STARASSIGN, SLASHASSIGN, ANDASSIGN, ORASSIGN, XORASSIGN,
        REMASSIGN, LSHIFT, LPAREN, RPAREN, LBRACE, RBRACE, LBRACKET, RBRACKET, SEMICOLON, COMMA, DOT,
        ASSIGN, GT, LT, BANG, TILDE, HOOK, COLON, PLUS, MINUS, STAR, SLASH, BIT_AND, BIT_OR, XOR, REM,
        AT
    };

    private CharStream input;
    /**
     * Braces opened since the last reinit; a closing brace lowers it only while it is above zero.
     */
    private int nesting;

    public JavaTokenManager(CharStream stream) {
        reinit(stream);
    }

    /** Starts reading from another stream. */
    public void reinit(CharStream stream) {
        input = stream;
        nesting = 0;
    }

    /** Returns the next token, with the special tokens before it. */
    public Token nextToken() {
        // The last line end or comment read before the coming token; it becomes that token's prev.
        Token special = null;
        while (true) {
            char c;
            try {
                c = input.beginToken();
            } catch (IOException e) {
                Token eof = newToken(EOF, "");
                if (input instanceof JindentCharStream)
                    ((JindentCharStream) input).keepUnformatted(false, true);
                eof.prev = special;
                return eof;
            }
            int kind;
            if (c == ' ' || c == '\t' || c == '\f') {
                continue;
            } else if (c == '\n' || c == '\r') {
                // A carriage return swallows a following line feed, so a \r\n pair gives one
                // NEW_LINE.
                if (c == '\r')
                    readIf('\n');
                kind = NEW_LINE;
            } else if (c == '/' && readIf('/')) {
                kind = readLineComment();
            } else if (c == '/' && readIf('*')) {
                kind = readBlockComment();
            } else {
                Token token = readToken(c);
                token.prev = special;
                return token;
            }
            Token token = newToken(kind, input.getImage());
            if (input instanceof JindentCharStream)
                ((JindentCharStream) input).keepUnformatted(TokenUtils.hasFirstPrefix(token), TokenUtils.hasSecondPrefix(token));
            // For "// a", an empty line, then int: the comment, whose text keeps its line end,
            // links forward to the NEW_LINE, whose prev is the comment, and the int token's prev
            // is that NEW_LINE.
            token.prev = special;
            if (special != null)
                special.next = token;
            special = token;
        }
    }

    /**
     * Input ending inside the comment simply ends it, without an error.
     */
    private int readLineComment() {
        try {
            while (true) {
                char c = input.readChar();
                if (c == '\n')
                    break;
                if (c == '\r') {
                    readIf('\n');
                    break;
                }
            }
        } catch (IOException e) {
            // a comment on the last line
        }
        return SINGLE_LINE_COMMENT;
    }

    private int readBlockComment() {
        int kind = MULTI_LINE_COMMENT;
        try {
            char c = input.readChar();
            if (c == '*') {
                if (readIf('/'))
                    return MULTI_LINE_COMMENT;
                kind = FORMAL_COMMENT;
            }
            while (true) {
                if (c == '*' && readIf('/'))
                    return kind;
                c = input.readChar();
            }
        } catch (IOException e) {
            throw error("unterminated comment");
        }
    }

    private Token readToken(char c) {
        int kind;
        if (Character.isJavaIdentifierStart(c)) {
            kind = IDENTIFIER;
            try {
                // Reads one character too many and backs it up; when the input ends first, nothing
                // extra was read and no backup is made.
                while (Character.isJavaIdentifierPart(input.readChar()))
                    ;
                input.backup(1);
            } catch (IOException e) {
                // identifier at the end of the input
            }
            String image = input.getImage();
            for (int i = 0; i < KEYWORDS.length; i++) {
                if (KEYWORDS[i].equals(image)) {
                    kind = ABSTRACT + i;
                    break;
                }
            }
        } else if (Character.isDigit(c) || c == '.' && isDigitNext()) {
            kind = readNumber(c);
        } else if (c == '\'' || c == '"') {
            kind = readQuoted(c);
        } else {
            kind = readOperator();
            // Every opening brace counts: with a limit of 3, a fourth unclosed brace stops lexing
            // with the position where that brace begins.
            if (kind == LBRACE && ++nesting > JindentCharStream.getMaxNesting()) {
                throw new TokenMgrError("Nesting depth " + nesting + " exceeds the limit of "
                        + JindentCharStream.getMaxNesting() + " at line " + input.getBeginLine() + ", column "
                        + input.getBeginColumn() + ".", TokenMgrError.LEXICAL_ERROR);
            }
            if (kind == RBRACE && nesting > 0)
                nesting--;
        }
        return newToken(kind, input.getImage());
    }

    /**
     * For 1.5e-3f, readDigits returns the dot, the next readDigits stops at e, and readExponent
     * takes -3 and returns f, which stays in the text and gives FLOATING_POINT_LITERAL. In 0x1F
     * the F is a hex digit, so the result is INTEGER_LITERAL.
     */
    private int readNumber(char c) {
        boolean floating = c == '.';
        try {
            char next = input.readChar();
            if (c == '0' && (next == 'x' || next == 'X')) {
                next = readDigits(true);
                if (next == '.') {
                    floating = true;
                    next = readDigits(true);
                }
                if (next == 'p' || next == 'P') {
                    floating = true;
                    next = readExponent();
                }
            } else {
                input.backup(1);
                next = readDigits(false);
                if (next == '.' && !floating) {
                    floating = true;
                    next = readDigits(false);
                }
                if (next == 'e' || next == 'E') {
                    floating = true;
                    next = readExponent();
                }
            }
            if (next == 'l' || next == 'L') {
                // An L after a fraction or exponent, as in 1.5L, is an error.
                if (floating)
                    throw error("malformed number");
                return INTEGER_LITERAL;
            }
            if (next == 'f' || next == 'F' || next == 'd' || next == 'D')
                return FLOATING_POINT_LITERAL;
            input.backup(1);
        } catch (IOException e) {
            // number at the end of the input
        }
        return floating ? FLOATING_POINT_LITERAL : INTEGER_LITERAL;
    }

    /** Reads digits and returns the first character after them. */
    private char readDigits(boolean hex) throws IOException {
        // Always reads at least one character and consumes the one it returns, so callers either
        // use it or back it up.
        char c;
        do {
            c = input.readChar();
        } while (Character.isDigit(c) || hex && "abcdefABCDEF".indexOf(c) >= 0);
        return c;
    }

    private char readExponent() throws IOException {
        char c = input.readChar();
        if (c != '+' && c != '-')
            input.backup(1);
        return readDigits(false);
    }

    private int readQuoted(char quote) {
        try {
            while (true) {
                char c = input.readChar();
                if (c == quote)
                    break;
                // A backslash skips the next character, so an escaped quote does not end the
                // literal.
                if (c == '\\')
                    input.readChar();
                else if (c == '\n' || c == '\r')
                    throw error("line end in a literal");
            }
        } catch (IOException e) {
            throw error("unterminated literal");
        }
        return quote == '"' ? STRING_LITERAL : CHARACTER_LITERAL;
    }

    private int readOperator() {
        String start = input.getImage();
        int read = 1;
        try {
            // Gathers up to four characters, the length of >>>=, or fewer at the end of input.
            while (read < 4) {
                start += input.readChar();
                read++;
            }
        } catch (IOException e) {
            // operator at the end of the input
        }
        // The first entry the gathered text starts with wins, and the rest goes back: >>=x matches
        // >>= and gives one character back, while >>x matches only >, so three go back and the
        // next call reads the second > as another GT.
        for (int i = 0; i < OPERATORS.length; i++) {
            if (start.startsWith(OPERATORS[i])) {
                input.backup(read - OPERATORS[i].length());
                return OPERATOR_KINDS[i];
            }
        }
        // Only the first character stays read when no operator fits.
        input.backup(read - 1);
        throw error("unexpected character");
    }

    /**
     * The character always goes back, and the end of input counts as no digit.
     */
    private boolean isDigitNext() {
        try {
            char c = input.readChar();
            input.backup(1);
            return Character.isDigit(c);
        } catch (IOException e) {
            return false;
        }
    }

    /** Reads the next character if it is the given one. */
    private boolean readIf(char expected) {
        try {
            if (input.readChar() == expected)
                return true;
            input.backup(1);
        } catch (IOException e) {
            // end of the input
        }
        return false;
    }

    private Token newToken(int kind, String text) {
        Token token = Token.create();
        token.type = kind;
        token.text = text;
        token.line = input.getBeginLine();
        token.column = input.getBeginColumn();
        token.endLine = input.getEndLine();
        token.endColumn = input.getEndColumn();
        return token;
    }

    /**
     * The position is the end of what has been read, where lexing stopped, not where the token
     * began.
     */
    private TokenMgrError error(String problem) {
        return new TokenMgrError("Lexical error at line " + input.getEndLine() + ", column "
                + input.getEndColumn() + ": " + problem + ".", TokenMgrError.LEXICAL_ERROR);
    }
}
