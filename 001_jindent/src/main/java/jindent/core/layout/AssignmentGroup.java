package jindent.core.layout;

import java.util.ArrayList;
import java.util.List;

import jindent.formatter.Token;

/**
 * Lines up the "=" of the name-value pairs of an annotation that is laid out on several lines.
 * The parser records, for every pair, the placeholder node in front of its "=" and the last token
 * of the pair; {@link #apply()} turns the placeholders into alignment points of group 3.
 */
public class AssignmentGroup {
    /**
     * The placeholders in the order the parser recorded them; apply() changes them in place.
     */
    private final List assignments = new ArrayList();
    private int pairs;

    /** Records the placeholder node in front of the "=" of a pair. */
    public void addAssignment(Token placeholder) {
        assignments.add(placeholder);
    }

    /** Counts a pair by its last token. */
    public void addEnd(Token end) {
        // Only the count matters here; the end token is not kept.
        pairs++;
    }

    /** Makes the "=" of the pairs line up, if there are at least two pairs. */
    public void apply() {
        // Pairs are counted by their ends, so a single pair keeps its layout.
        if (pairs < 2)
            return;
        // With "a = 1, bb = 2", both placeholders join alignment group 3. Running apply() again
        // sets the same values.
        for (int i = 0; i < assignments.size(); i++) {
            Token placeholder = (Token) assignments.get(i);
            placeholder.type = Token._SET_INDENT_GROUP;
            placeholder.alignment = 3;
        }
    }
}
