package jindent.charstream;

import java.io.IOException;

/**
 * Character source of the Java lexer. It hands out the characters of the input one by one and
 * keeps the position and the text of the token being read.
 */
public interface CharStream {

    /**
     * Returns the next character.
     * @throws IOException at the end of the input.
     */
    char readChar() throws IOException;

    /**
     * Starts a new token at the next character and returns that character.
     * @throws IOException at the end of the input.
     */
    char beginToken() throws IOException;

    /** Steps back over the given number of characters already read. */
    void backup(int amount);

    /** Returns the text read since the start of the current token. */
    String getImage();

    /** Line of the first character of the current token. */
    int getBeginLine();

    /** Column of the first character of the current token. */
    int getBeginColumn();

    /** Line of the last character read. */
    int getEndLine();

    /** Column of the last character read. */
    int getEndColumn();
}
