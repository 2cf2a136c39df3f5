package jindent.charstream;

import java.io.IOException;
import java.io.Reader;

import jindent.formatter.Context;
import jindent.formatter.TokenTracker;

/**
 * The character stream the Java parser reads. {@link #reload()} reads the whole input; the stream
 * then hands it out character by character, with the line and column of every character (a tab
 * advances the column to the next multiple of the tab size). It also counts the kinds of line ends
 * of the input and keeps the original text of the unformatted regions for the output.
 */
public class JindentCharStream implements CharStream {

    /** Deepest block nesting the lexer accepts; set by the formatter before each run. */
    private static int maxNesting = Integer.MAX_VALUE;

    private Reader input;
    private int startLine;
    private int startColumn;
    private int bufferSize;
    private int tabSize;
    private Context context;

    private char[] text;
    private int length;
    private int[] lines;
    private int[] columns;
    private int position;
    private int tokenStart;
    /** Start of the switched-off region not closed yet, or -1. */
    private int regionStart;

    /** Counts of "\r\n", "\n" and "\r" line ends. */
    private int[] lineEndingStats;
    private TokenTracker tokenTracker;

    /**
     * The input is not read here; reload must run before any character is asked for.
     */
    public JindentCharStream(Reader input, int line, int column, int bufferSize, int tabSize) {
        reinit(input, line, column, bufferSize, tabSize);
    }

    /**
     * Resets all state, the line-end counts and the token tracker included, so one stream can be
     * reused for another input.
     */
    public void reinit(Reader input, int line, int column, int bufferSize, int tabSize) {
        this.input = input;
        this.startLine = line;
        this.startColumn = column;
        this.bufferSize = bufferSize;
        this.tabSize = tabSize;
        this.text = null;
        this.length = 0;
        this.position = 0;
        this.tokenStart = 0;
        this.lineEndingStats = new int[3];
        this.tokenTracker = new TokenTracker();
        this.regionStart = -1;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Sets the deepest block nesting the lexer accepts; deeper source is refused.
     * @param nesting the limit.
     */
    public static void setMaxNesting(int nesting) {
        // Static: the limit holds for every stream in the program until it is set again.
        maxNesting = nesting;
    }

    public static int getMaxNesting() {
        return maxNesting;
    }

    /**
     * Reads the whole input and computes the position of every character.
     * @throws IOException if the input cannot be read.
     */
    public void reload() throws IOException {
        // The buffer size only sets the size of a read; the whole input is held in memory.
        char[] buffer = new char[bufferSize];
        StringBuffer all = new StringBuffer(bufferSize);
        int count;
        while ((count = input.read(buffer, 0, buffer.length)) != -1) {
            all.append(buffer, 0, count);
        }
        length = all.length();
        text = new char[length];
        all.getChars(0, length, text, 0);
        lines = new int[length];
        columns = new int[length];
        lineEndingStats = new int[3];

        int line = startLine;
        // One less, since each character first adds one, so the first character gets the start
        // column.
        int column = startColumn - 1;
        boolean afterLineFeed = false;
        boolean afterCarriageReturn = false;
        for (int i = 0; i < length; i++) {
            char c = text[i];
            column++;
            // A line end belongs to the line it ends; the line number rises at the character after
            // it.
            if (afterLineFeed) {
                afterLineFeed = false;
                line++;
                column = 1;
            } else if (afterCarriageReturn) {
                afterCarriageReturn = false;
                // The \n of a \r\n starts no line of its own; the line rises after the \n, so \r\n
                // counts as one line end.
                if (c == '\n') {
                    afterLineFeed = true;
                } else {
                    line++;
                    column = 1;
                }
            }
            switch (c) {
                case '\r':
                    afterCarriageReturn = true;
                    // Each line end is counted once: \r\n here under [0], and its \n is skipped
                    // below.
                    if (i + 1 < length && text[i + 1] == '\n')
                        lineEndingStats[0]++;
                    else
                        lineEndingStats[2]++;
                    break;
                case '\n':
                    afterLineFeed = true;
                    if (i == 0 || text[i - 1] != '\r')
                        lineEndingStats[1]++;
                    break;
                case '\t':
                    // Example with tab size 4: after column 5 the tab ends at column 8, and at the
                    // start of a line it ends at 4. The tab size must be positive.
                    column--;
                    column += tabSize - (column % tabSize);
                    break;
                default:
                    break;
            }
            lines[i] = line;
            columns[i] = column;
        }
        position = 0;
        tokenStart = 0;
    }

    public char readChar() throws IOException {
        // The end of input is an IOException, as the lexer expects; the position does not move.
        if (position >= length)
            throw new IOException();
        return text[position++];
    }

    public char beginToken() throws IOException {
        tokenStart = position;
        return readChar();
    }

    public void backup(int amount) {
        // The amount must not exceed the characters read since beginToken.
        position -= amount;
    }

    public String getImage() {
        return new String(text, tokenStart, position - tokenStart);
    }

    public int getBeginLine() {
        // At the end of input the token has no character, so the position of the last one read is
        // given.
        return tokenStart < length ? lines[tokenStart] : getEndLine();
    }

    public int getBeginColumn() {
        return tokenStart < length ? columns[tokenStart] : getEndColumn();
    }

    public int getEndLine() {
        // Before the first read this gives the start line and the column before the start column.
        return position > 0 ? lines[position - 1] : startLine;
    }

    public int getEndColumn() {
        return position > 0 ? columns[position - 1] : startColumn - 1;
    }

    /**
     * Keeps the original text of a region where formatting is switched off: from the start of the
     * special token that switches it off to the end of the line of the one that switches it on
     * again (the same tests as the formatter's, so each region the formatter skips has its text).
     * The output writes it unchanged in place of the formatted region.
     * @param off whether the current token switches formatting off.
     * @param on whether it switches formatting on again.
     */
    public void keepUnformatted(boolean off, boolean on) {
        if (off && regionStart < 0)
            regionStart = tokenStart;
        if (!on || regionStart < 0)
            return;
        int end = position;
        // If the on token does not end with a line end, the region runs on to the end of its line,
        // the line end left out. end == regionStart is tested first, so text[-1] is never read.
        if (end == regionStart || (text[end - 1] != '\n' && text[end - 1] != '\r')) {
            while (end < length && text[end] != '\n' && text[end] != '\r')
                end++;
        }
        // Each closed region goes to the tracker in the order it closes.
        tokenTracker.addLines(new String(text, regionStart, end - regionStart));
        regionStart = -1;
    }

    /**
     * Returns the counts of the line ends of the input: "\r\n", "\n" and "\r", in this order.
     */
    public int[] getLineEndingStats() {
        return lineEndingStats;
    }

    public TokenTracker getTokenTracker() {
        return tokenTracker;
    }

    /** Releases the input and the text read from it. */
    public void close() {
        try {
            input.close();
        } catch (IOException e) {
            // the text has been read already
        }
        // After close the stream is empty: readChar throws until reinit and reload.
        text = null;
        lines = null;
        columns = null;
        length = 0;
        position = 0;
    }
}
