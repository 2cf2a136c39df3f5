/*
 * Builds the token chain a formatter works on, adding marker tokens that carry layout directives
 * such as chunk and grammar types, wrap, break and reference points, braces, spaces, blank lines
 * and padding. Subclasses supply input handling, the current node, lookahead through nodeAt, and
 * comment and line-end tests. Almost every emit method creates a node with empty text and zeroed
 * positions, links it between currentNode() and nodeAt(1), and makes it the current node, so
 * markers appear in call order. A token's prev link points at the last node of its chain of
 * attached nodes, such as comments and line ends, and the scan and insert methods read, split or
 * move that chain. init must run once a context with settings is set and before any emit or
 * recordAction, since it creates the action list and text buffer.
 */
package jindent.formatter;

import java.io.IOException;
import java.io.Reader;

import jindent.formatter.action.RecordedAction;
import jindent.charstream.JindentCharStream;
import jindent.comment.CommentRangeFinder;
import jindent.comment.TrailingCommentFinder;
import jindent.message.Message;
import jindent.tree.Emitter;
import jindent.tree.Segment;
import jindent.tree.TextBuffer;
import jindent.settings.BracesSetting;
import jindent.util.MyVector;

/**
 * Cloneable so a parser can be copied by clone. The copy is shallow: it shares the context, the
 * action list and the buffer with the original.
 */
public abstract class AbstractParser
        implements TokenTypes, Cloneable {
    /**
     * Shared state read by every scan and emit: settings, boolean and int options, break
     * priorities, the parser used for comment kinds, and the message list. Left null by the
     * no-argument constructor until a subclass assigns it.
     */
    protected Context context = null;
    /**
     * Nesting counter for brace markers. openBraces raises it before storing it and closeBraces
     * lowers it after storing it, so the two markers of a pair carry the same number.
     */
    private int braceDepth;
    /**
     * Last node with a non-negative type seen by markCurrent. lastSignificant falls back to it
     * when the current node is a marker.
     */
    private Token lastMark;
    /**
     * When false, recordAction drops actions and the break, wrap, reference and wrap-ref emitters
     * add nothing. The other emitters ignore it.
     */
    private boolean enabled;
    /**
     * Actions kept in recording order for later replay by applyContext. Created only by init.
     */
    private MyVector actions;
    private TextBuffer buffer;

    /**
     * Leaves context null. Calling init before a context is assigned ends in a
     * NullPointerException when it reads the settings.
     */
    protected AbstractParser() {
    }

    protected AbstractParser(Context context) {
        this.context = context;
    }

    /**
     * Must run before any emit or recordAction, because those methods use actions and buffer. It
     * throws a RuntimeException when the context has no settings, and it resets depth, mark and
     * enabled state each time it is called.
     */
    protected void init() {
        if (this.context.settings == null) {
            throw new RuntimeException(decodeText(""));
        }
        this.braceDepth = 0;
        this.lastMark = null;
        this.enabled = true;
        this.actions = new MyVector();
        this.buffer = new TextBuffer();
    }

    protected abstract void parse(Reader reader, int start, int end, AbstractFormatter formatter)
            throws Exception;

    protected abstract void readInput()
            throws IOException;

    protected abstract void flushOutput();

    protected abstract JindentCharStream currentRule();

    protected abstract void reset();

    protected abstract Token currentNode();

    protected abstract void setCurrentNode(Token node);

    /**
     * The emitters treat nodeAt(1) as the token that follows the current node. They read it before
     * relinking and call it several times in one method, so it must keep returning the same node
     * while they run.
     */
    protected abstract Token nodeAt(int offset);

    protected abstract boolean atStatementStart()
            throws ParseException;

    protected abstract boolean atLineEnd()
            throws ParseException;

    public abstract boolean isSingleLineComment(Token node);

    public abstract boolean isMultiLineComment(Token node);

    public abstract boolean isFormalComment(Token node);

    /**
     * Formal comments count as comments here. insertTextNode still treats them apart from
     * single-line and multi-line comments when it picks a split point.
     */
    public boolean isComment(Token node) {
        return (isSingleLineComment(node)) || (isMultiLineComment(node)) || (isFormalComment(node));
    }

    public abstract boolean endsLine(Token node);

    public abstract boolean isNewLine(Token node);

    public abstract boolean containsLineEnd(Token node);

    protected abstract boolean isEndOfFile(Token node);

    protected abstract int commentKind(Token node);

    protected abstract boolean followsFormalComment(Token node);

    protected abstract Token createNode();

    /**
     * Static helper that hands a segment to an emitter without touching this parser's buffer.
     * addSegment, below, appends to the buffer instead.
     */
    protected static void attachSegment(Emitter emitter, Segment segment) {
        emitter.addNode(segment);
    }

    protected void addSegment(Segment segment) {
        this.buffer.add(segment);
    }

    public TextBuffer getBuffer() {
        return this.buffer;
    }

    /**
     * Cuts the chain right after the current node, so nodes that followed it can no longer be
     * reached from it.
     */
    protected void detachNext() {
        Token node = currentNode();
        node.next = null;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Builds and stores the action only while enabled; otherwise the call has no effect. Stored
     * actions keep their order for applyContext.
     */
    protected void recordAction(int type, Token first, Token second, Token third, int arg1, int arg2) {
        if (!(isEnabled())) {
            return;
        }
        RecordedAction action = new RecordedAction(type, first, second, third, arg1, arg2);
        this.actions.addElement(action);
    }

    /**
     * Replays every stored action against the given context in recording order. The count is taken
     * once before the loop, so actions added to this parser while they apply are not replayed in
     * this pass.
     */
    public void applyContext(Context context) {
        int count = this.actions.size();
        int i = 0;
        while (i < count) {
            RecordedAction action = (RecordedAction) this.actions.elementAt(i);
            action.apply(context);
            ++i;
        }
    }

    /**
     * Javadoc comments are passed over here, while isTightlyBound and isBoundedBy count them. Only
     * isSpaceBefore and isBoundedBy can skip leading blanks.
     */
    public boolean isSpaceBefore(Token node, boolean skipBlanks) {
        return scanBack(node, skipBlanks, false);
    }

    public boolean isTightlyBound(Token node) {
        return scanBack(node, false, true);
    }

    public boolean isBoundedBy(Token node, boolean skipBlanks) {
        return scanBack(node, skipBlanks, true);
    }

    // Walks the nodes attached before the given node and reports whether one of them forces a break.
    private boolean scanBack(Token node, boolean skipBlanks, boolean includeJavadoc) {
        // The scan starts from the node's attached chain. A node with nothing attached never
        // forces a break.
        Token scan = node.prev;
        if (scan == null) {
            return false;
        }
        // Rewinds to the first attached node, because the token's prev link points at the end of
        // the chain and the walk below moves forward through next.
        scan = TokenUtils.findFirst(scan);
        if (skipBlanks) {
            // Lets the caller pass over a leading run of nodes, chosen by TokenUtils and the
            // context, before any test is made.
            scan = TokenUtils.skipUntilMatch(scan, this.context);
        }
        while (scan != null) {
            // Any of the four prefix tests forces a break, whether or not the node is ignorable
            // and whatever the comment settings say.
            if ((TokenUtils.hasFirstPrefix(scan)) || (TokenUtils.hasSecondPrefix(scan)) || (TokenUtils.hasThirdPrefix(scan))) {
                return true;
            }
            if (TokenUtils.hasFourthPrefix(scan)) {
                return true;
            }
            int kind = commentKind(scan);
            // Ignorable nodes never force a break through their comment kind. They can still force
            // one through the prefix tests above.
            boolean padded = TokenUtils.isIgnorable(scan, this.context);
            // Each comment kind below forces a break only when its node is not ignorable and that
            // kind's boolean setting is false, so each setting works as a per-kind switch that
            // turns the break off.
            if ((kind == _BLOCK_COMMENT) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                return true;
            if ((kind == _SINGLE_LINE_COMMENT) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                return true;
            if ((kind == _SINGLE_LINE_COMMENT_BETWEEN_CODE) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                return true;
            if ((kind == _SINGLE_LINE_COMMENT_AS_TRAILING_COMMENT) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                return true;
            if ((kind == _END_OF_LINE_COMMENT_AS_TRAILING_COMMENT) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                return true;
            if ((kind == _SINGLE_END_OF_LINE_COMMENT) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                return true;
            // Javadoc counts only for the isTightlyBound and isBoundedBy callers, which pass true
            // here.
            if ((includeJavadoc) && (kind == _JAVADOC_COMMENT)) {
                if ((!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                    return true;
            }
            scan = scan.next;
        }
        return false;
    }

    /**
     * Rewinds by hand to the first attached node, then applies four comment-kind tests, but only
     * when an outer boolean setting is true; with it false the result is always false. It asks
     * context.parser for the comment kind, so the kinds follow the context's parser and not this
     * one.
     */
    public boolean hasNonSpaceBefore(Token node) {
        Token scan = node.prev;
        if (scan == null) {
            return false;
        }
        while (scan.prev != null) {
            scan = scan.prev;
        }
        while (scan != null) {
            int kind = this.context.parser.commentKind(scan);
            boolean padded = TokenUtils.isIgnorable(scan, this.context);
            if (this.context.getBoolean(decodeText(""))) {
                if ((kind == _BLOCK_COMMENT) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                    return true;
                if ((kind == _SINGLE_LINE_COMMENT) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                    return true;
                if ((kind == _SINGLE_END_OF_LINE_COMMENT) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                    return true;
                if ((kind == _JAVADOC_COMMENT) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                    return true;
            }
            scan = scan.next;
        }
        return false;
    }

    /**
     * True as soon as any node in the attached chain is a newline by isNewLine, with no regard to
     * comments or settings.
     */
    public boolean hasNewLineBefore(Token node) {
        Token scan = node.prev;
        if (scan == null) {
            return false;
        }
        scan = TokenUtils.findFirst(scan);
        while (scan != null) {
            if (isNewLine(scan)) {
                return true;
            }
            scan = scan.next;
        }
        return false;
    }

    /**
     * A current node with a non-negative type that is not inserted text is returned itself.
     * Otherwise the node saved by the last markCurrent is returned, which may be null if none was
     * saved.
     */
    protected Token lastSignificant() {
        Token node = currentNode();
        if ((node.type >= 0) && (node.type != _INSERTED_TOKEN)) {
            return node;
        }
        return this.lastMark;
    }

    /**
     * Each emitter calls this before it links a marker, so the last real token before a run of
     * markers stays remembered. Nodes with a negative type leave the mark unchanged.
     */
    protected void markCurrent() {
        Token node = currentNode();
        if (node.type >= 0)
            this.lastMark = node;
    }

    /**
     * The chunk type rides in alignment. Example: with current A and next B, emitSetChunkType then
     * emitClearChunkType gives A, set, clear, B, and the clear node becomes current.
     */
    protected void emitSetChunkType(int chunkType) {
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _SET_CHUNK_TYPE;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = chunkType;
        node.payload = null;
        // nodeAt(1) is read before current.next is overwritten, so the marker points at the real
        // next token and not at itself.
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitResetChunkType() {
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _RESET_CHUNK_TYPE;
        node.alignment = 0;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.payload = null;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitClearChunkType() {
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _CLEAR_CHUNK_TYPE;
        node.alignment = 0;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.payload = null;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    /**
     * Wraps the grammar value in a new Marker and returns it, so the caller keeps a handle on the
     * object stored in the node.
     */
    protected Marker emitSetGrammarType(int grammar) {
        return appendMarker(new Marker(grammar));
    }

    /**
     * The marker travels in payload, not alignment, and the node takes the grammar-type kind
     * whatever the marker holds.
     */
    protected Marker appendMarker(Marker marker) {
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _SET_GRAMMAR_TYPE;
        node.alignment = 0;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.payload = marker;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
        return marker;
    }

    /**
     * Turns an existing node into a grammar-type marker in place, with arg in alignment. It leaves
     * next alone and does not relink, and clearing prev detaches any chain that was on the node.
     */
    protected void setMarkerKind(Token node, int arg) {
        markCurrent();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _SET_GRAMMAR_TYPE;
        node.alignment = arg;
        node.payload = null;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
    }

    protected void emitClearGrammarType() {
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _CLEAR_GRAMMAR_TYPE;
        node.alignment = 0;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.payload = null;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitResetGrammarType() {
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _RESET_GRAMMAR_TYPE;
        node.alignment = 0;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.payload = null;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitSuppressLineWrapping() {
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _SUPRESS_LINE_WRAPPING;
        node.alignment = 0;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.payload = null;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitAllowLineWrapping() {
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _ALLOW_LINE_WRAPPING;
        node.alignment = 0;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.payload = null;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitSetIndentGroup(int group) {
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _SET_INDENT_GROUP;
        node.alignment = group;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.payload = null;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    /**
     * Resets a node in place to a bare node of the given kind while keeping its next link. Its
     * attached chain is dropped because prev is cleared.
     */
    protected void setNodeKind(Token node, int kind) {
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = kind;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = 0;
        node.payload = null;
    }

    /**
     * Same in-place reset as setNodeKind, but it also stores arg in alignment and value in
     * payload.
     */
    protected void setNodeValue(Token node, int kind, int arg, Object value) {
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = kind;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = arg;
        node.payload = value;
    }

    /**
     * Makes the node inserted text with the given string, clears its other fields and keeps next.
     */
    protected void setNodeText(Token node, String text) {
        node.text = text;
        node.type = _INSERTED_TOKEN;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = 0;
        node.payload = null;
    }

    /**
     * Applies setNodeKind to the current node. The current-node pointer and the mark do not
     * change.
     */
    protected void setCurrentKind(int kind) {
        Token node = currentNode();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = kind;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = 0;
        node.payload = null;
    }

    /**
     * Links a node the caller built after the current node and makes it current. Whatever the
     * node's next held before is overwritten.
     */
    protected void appendNode(Token node) {
        markCurrent();
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    /**
     * Puts following right after node without touching the current node or the mark. following's
     * old next link is lost.
     */
    public static void linkNodes(Token node, Token following) {
        following.next = node.next;
        node.next = following;
    }

    /**
     * Like emitKind, but placed after any given node. The current node does not move, so later
     * emits still go after the old current node.
     */
    protected void insertKindAfter(Token node, int kind) {
        Token inserted = Token.create();
        inserted.text = jindent.formatter.TokenTypes.emptyString;
        inserted.type = kind;
        inserted.line = 0;
        inserted.column = 0;
        inserted.endLine = 0;
        inserted.endColumn = 0;
        inserted.prev = null;
        inserted.alignment = 0;
        inserted.payload = null;
        inserted.next = node.next;
        node.next = inserted;
    }

    protected void emitKind(int kind) {
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = kind;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = 0;
        node.payload = null;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    /**
     * General emitter: arg goes into alignment and value into payload, for kinds that need both.
     */
    protected void emitValue(int kind, int arg, Object value) {
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = kind;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = arg;
        node.payload = value;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitText(String text) {
        markCurrent();
        Token node = Token.create();
        node.text = text;
        node.type = _INSERTED_TOKEN;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = 0;
        node.payload = null;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    /**
     * Links a whole chain that starts at node. findLast gives its tail, which joins to the next
     * token and becomes current. Example: chain X then Y between A and B gives A, X, Y, B with Y
     * current.
     */
    protected void emitNodeCopy(Token node) {
        markCurrent();
        Token wrapped = TokenUtils.findLast(node);
        wrapped.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(wrapped);
    }

    /**
     * Walks the next token's attached chain up to its first line-ending node and appends a fresh
     * createNode node when none ends a line. The text node is then linked in the same way as
     * emitText.
     */
    protected void emitTextBefore(String text) {
        markCurrent();
        Token node = Token.create();
        node.text = text;
        node.type = _INSERTED_TOKEN;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = 0;
        node.payload = null;
        Token scan = nodeAt(1).prev;
        Token last = null;
        Token extra = null;
        if (scan != null) {
            while (scan.prev != null)
                scan = scan.prev;
            while ((scan != null) && (!(endsLine(scan)))) {
                last = scan;
                scan = scan.next;
            }
            if (scan == null) {
                extra = createNode();
                // Reached only when the chain is non-empty and no node ends a line, so last holds
                // the chain's final node at this point.
                last.next = extra;
                extra.prev = last;
                scan = extra;
            }
        }
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    /**
     * The text node takes over the next token's whole attached chain, so comments that stood
     * before that token now stand before the inserted text.
     */
    protected void emitTextWrap(String text) {
        markCurrent();
        Token node = Token.create();
        node.text = text;
        node.type = _INSERTED_TOKEN;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.alignment = 0;
        node.payload = null;
        Token following = nodeAt(1);
        node.prev = following.prev;
        // Clearing the old link keeps the chain owned by one node only. Without it both nodes
        // would emit the same comments.
        following.prev = null;
        node.next = following;
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    /**
     * Same chain transfer as emitTextWrap, for a node of the given kind with empty text.
     */
    protected void emitWrapKind(int kind) {
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = kind;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.alignment = 0;
        node.payload = null;
        Token following = nodeAt(1);
        node.prev = following.prev;
        following.prev = null;
        node.next = following;
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    /**
     * Splits the next token's chain after its first line-ending node. The text takes the part up
     * to that node, and the token keeps the rest behind a fresh head node.
     */
    protected void emitTextLine(String text) {
        markCurrent();
        Token node = Token.create();
        node.text = text;
        node.type = _INSERTED_TOKEN;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = 0;
        node.payload = null;
        Token scan = nodeAt(1).prev;
        Token last = null;
        Token extra = null;
        if (scan != null) {
            while (scan.prev != null)
                scan = scan.prev;
            while ((scan != null) && (!(endsLine(scan)))) {
                last = scan;
                scan = scan.next;
            }
            // With no line-ending node, a fresh node is appended first and becomes the split
            // point, so the text takes the whole original chain.
            if (scan == null) {
                extra = createNode();
                last.next = extra;
                extra.prev = last;
                scan = extra;
            }
            Token rest = scan.next;
            Token head = createNode();
            head.next = rest;
            // Example: chain c1, nl, c2 with nl ending the line gives the text c1 and nl, and c2
            // gets head as its prev. If nl were last, the token's own prev becomes the lone head
            // node instead.
            if (rest == null)
                nodeAt(1).prev = head;
            else
                rest.prev = head;
            scan.next = null;
            node.prev = scan;
        }
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    /**
     * Inserts the text node first, so the space test reads the segment's left side and the bounds
     * test reads the chain the insertion moved onto the new node.
     */
    protected void formatSegment(String text, Segment segment) {
        Token textNode = insertTextNode(text);
        segment.setSpaceBefore(isSpaceBefore(TokenUtils.firstSignificant(segment.getLeft()), true));
        segment.setBounded(isBoundedBy(textNode, true));
    }

    /**
     * Walks backward from the token's chain end. Every ignorable node becomes a deleted comment,
     * and its predecessor goes through markDeletedBackward first.
     */
    public void clearMarkers(Token node) {
        Token scan = node.prev;
        while (scan != null) {
            if (TokenUtils.isIgnorable(scan, this.context)) {
                TokenUtils.markDeletedBackward(scan.prev, this.context);
                scan.type = _DELETED_COMMENT;
            }
            scan = scan.prev;
        }
    }

    /**
     * Inserts an empty text node before the next token and moves part of that token's attached
     * chain onto it. At end of file it first tries insertAfterPair and returns that node when it
     * is not null.
     */
    protected Token insertTextNode(String text) {
        markCurrent();
        Token node = Token.create();
        node.text = "";
        node.type = _INSERTED_TOKEN;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = 0;
        node.payload = null;
        Token following = nodeAt(1);
        if (isEndOfFile(following)) {
            Token paired = insertAfterPair();
            if (paired != null) {
                return paired;
            }
        }
        Token scan = following.prev;
        if (scan != null) {
            Token firstOpen = null;
            Token closeAfterOpen = null;
            Token splitAt = null;
            Token commentPrev = null;
            boolean open = false;
            while (scan.prev != null)
                scan = scan.prev;
            // find the node after which the preceding nodes are split off
            while (scan != null) {
                // open tells whether the current node ends a line and wasOpen whether the one
                // before did. A newline right after a line end marks a closed line.
                boolean wasOpen = open;
                open = endsLine(scan);
                // The first line-ending node is the fallback split point when nothing else chooses
                // one.
                if ((firstOpen == null) && (open)) {
                    firstOpen = scan;
                }
                if ((wasOpen) && (isNewLine(scan))) {
                    closeAfterOpen = scan;
                    if (splitAt == null)
                        splitAt = firstOpen;
                }
                // Only the first formal comment counts. The split falls before it, so the formal
                // comment stays with the following token.
                if ((commentPrev == null) && (isFormalComment(scan))) {
                    commentPrev = scan.prev;
                    if (splitAt == null)
                        splitAt = scan.prev;
                } else if ((isComment(scan)) && (!(isFormalComment(scan)))) {
                    if (closeAfterOpen == null) {
                        splitAt = scan;
                        if (!(open))
                            splitAt = scan.next;
                    }
                }
                if (scan.text.startsWith(decodeText("")))
                    splitAt = scan;
                scan = scan.next;
            }
            if (splitAt == null)
                splitAt = firstOpen;
            // Nodes up to and including splitAt go to the inserted node. The rest stays with the
            // following token behind a fresh head node.
            Token rest = (splitAt == null) ? null : splitAt.next;
            Token head = createNode();
            head.next = rest;
            if (rest != null)
                rest.prev = head;
            if (splitAt != null)
                splitAt.next = null;
            // When the split falls at the token's last attached node, the whole chain has moved,
            // so the token's link is cleared to keep the chain owned once.
            if (splitAt == following.prev)
                following.prev = null;
            node.prev = splitAt;
        }
        node.next = following;
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
        return node;
    }

    /**
     * Handles end of file. It clears ignorable markers on the next token, then looks for a
     * trailing-comment range in its attached chain and returns null without linking anything when
     * no range is found.
     */
    protected Token insertAfterPair() {
        markCurrent();
        Token node = Token.create();
        node.text = "";
        node.type = _INSERTED_TOKEN;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = 0;
        node.payload = null;
        Token following = nodeAt(1);
        Token attached = following.prev;
        clearMarkers(following);
        if (attached != null) {
            TrailingCommentFinder trailingCommentFinder = new TrailingCommentFinder(this.context);

            boolean found = trailingCommentFinder.findRange(attached);
            Token first = trailingCommentFinder.getFirst();
            Token last = trailingCommentFinder.getLast();
            if ((!(found)) || (first == null)) {
                return null;
            }
            // The range is copied before the originals and their neighbours are marked deleted, so
            // the copy keeps the comment text while the originals are no longer emitted.
            Token span = TokenUtils.cloneChain(first, last);
            Token tail = createNode();
            TokenUtils.linkBefore(span, tail);
            TokenUtils.markDeleted(first, last);
            TokenUtils.markDeletedBackward(first.prev, this.context);
            TokenUtils.markDeletedForward(last.next, this.context);
            // The inserted node takes the original chain, deleted marks included. The next token
            // gets either no chain or the copy, depending on an int setting.
            node.prev = attached;
            following.prev = null;
            // A setting of 1 drops the copied comments and adds a Message naming the source. Any
            // other value puts the copy on the next token.
            if (this.context.getInt(decodeText("")) == 1) {
                following.prev = null;
                this.context.addMessage(new Message(this.context.getSourceName(), decodeText(""), 3));
            } else if (this.context.getInt(decodeText("")) == 2) {
                following.prev = span;
            } else {
                following.prev = span;
            }
            node.next = following;
            Token current = currentNode();
            current.next = node;
            setCurrentNode(node);
            return node;
        }
        return null;
    }

    /**
     * Inserts a node of the given kind before the next token. When CommentRangeFinder finds a
     * range in the token's chain, the node gets a copy of it and the originals are marked deleted.
     */
    protected Token insertKindNode(int kind) {
        markCurrent();
        Token node = Token.create();
        node.text = "";
        node.type = kind;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = 0;
        node.payload = null;
        Token following = nodeAt(1);
        Token attached = following.prev;
        clearMarkers(following);
        Token tail = createNode();
        TokenUtils.linkBefore(attached, tail);
        if (attached != null) {
            CommentRangeFinder commentRangeFinder = new CommentRangeFinder(this.context);

            boolean found = commentRangeFinder.findRange(attached);
            Token first = commentRangeFinder.getFirst();
            Token last = commentRangeFinder.getLast();
            if ((found) && (first != null)) {
                Token span = TokenUtils.cloneChain(first, last);
                Token spanTail = createNode();
                TokenUtils.linkBefore(span, spanTail);
                TokenUtils.markDeleted(first, last);
                TokenUtils.markDeletedBackward(first.prev, this.context);
                TokenUtils.markDeletedForward(last.next, this.context);
                // An option value of 1 leaves the node without comments and adds a Message for the
                // source. Any other value attaches the copied range.
                if (this.context.getOption(decodeText("")) == 1) {
                    node.prev = null;
                    this.context.addMessage(new Message(this.context.getSourceName(), decodeText(""), 3));
                } else if (this.context.getOption(decodeText("")) == 2) {
                    node.prev = span;
                } else {
                    node.prev = span;
                }
            }
        }
        node.next = following;
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
        return node;
    }

    /**
     * The empty wrap text takes the next token's comments first, so they stay ahead of the
     * go-to-first-level marker. emitBackToIndent below follows the same order.
     */
    protected void emitGotoFirstLevel() {
        emitTextWrap("");
        emitKind(_GOTO_FIRST_LEVEL);
    }

    protected void emitBackToIndent() {
        emitTextWrap("");
        emitKind(_BACK_TO_INDENT);
    }

    /**
     * The target token goes in payload and the offset in alignment. The empty wrap text placed
     * first keeps attached comments ahead of the marker.
     */
    protected void emitAlignToToken(Token target, int offset) {
        markCurrent();
        emitTextWrap("");
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _ALIGN_TO_TOKEN;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.next = null;
        node.alignment = offset;
        node.payload = target;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    /**
     * Links a set-margin marker with the target token in payload after a given node. The current
     * node and the mark do not change.
     */
    protected void insertSetMargin(Token node, Token target) {
        Token inserted = Token.create();
        inserted.text = jindent.formatter.TokenTypes.emptyString;
        inserted.type = _SET_MARGIN;
        inserted.line = 0;
        inserted.column = 0;
        inserted.endLine = 0;
        inserted.endColumn = 0;
        inserted.prev = null;
        inserted.alignment = 0;
        inserted.payload = target;
        inserted.next = node.next;
        node.next = inserted;
    }

    /**
     * Same placement as insertSetMargin, for an open-deep-declaration marker.
     */
    protected void insertOpenDeepDeclaration(Token node, Token target) {
        Token inserted = Token.create();
        inserted.text = jindent.formatter.TokenTypes.emptyString;
        inserted.type = _OPEN_DEEP_DECLARATION;
        inserted.line = 0;
        inserted.column = 0;
        inserted.endLine = 0;
        inserted.endColumn = 0;
        inserted.prev = null;
        inserted.alignment = 0;
        inserted.payload = target;
        inserted.next = node.next;
        node.next = inserted;
    }

    /**
     * Builds an unlinked break point whose alignment is the priority that breakPriorities gives
     * for the setting. emitBreakPoint links it.
     */
    protected Token createBreakPoint(int setting) {
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _BREAK_POINT;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = this.context.breakPriorities.resolve(setting);
        node.payload = null;
        node.next = null;
        return node;
    }

    /**
     * Does nothing while disabled, so no break point, mark update or current-node change happens.
     */
    protected void emitBreakPoint(int setting) {
        if (!(this.enabled)) {
            return;
        }
        markCurrent();
        Token node = createBreakPoint(setting);
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    /**
     * The optional attached node is stored as prev, and the wrap amount is boxed into payload next
     * to the resolved priority in alignment.
     */
    protected void emitWrapPoint(int setting, int amount, Token attached) {
        if (!(this.enabled)) {
            return;
        }
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _WRAP_POINT;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = attached;
        node.next = null;
        node.alignment = this.context.breakPriorities.resolve(setting);
        node.payload = new Integer(amount);
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitWrapPoint(int setting, int amount) {
        emitWrapPoint(setting, amount, null);
    }

    /**
     * Builds an unlinked reference point with its priority taken from breakPriorities, in the same
     * way as createBreakPoint.
     */
    protected Token createReferencePoint(int setting) {
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _REFERENCE_POINT;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = this.context.breakPriorities.resolve(setting);
        node.payload = null;
        node.next = null;
        return node;
    }

    protected void emitReferencePoint(int setting) {
        if (!(this.enabled)) {
            return;
        }
        markCurrent();
        Token node = createReferencePoint(setting);
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    /**
     * Skipped while disabled, like the other wrap-related emitters.
     */
    protected void emitWrapRef() {
        if (!(this.enabled)) {
            return;
        }
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _WRAP_REF;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.next = null;
        node.alignment = 0;
        node.payload = null;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    /**
     * Offsets emitted back to back merge into one node. Example: emitOffset(2) then emitOffset(3)
     * leaves a single recursive-level node with alignment 5.
     */
    protected void emitOffset(int offset) {
        if (currentNode().type == _RECURSIVE_LEVEL) {
            currentNode().alignment += offset;
        } else {
            markCurrent();
            Token node = Token.create();
            node.text = jindent.formatter.TokenTypes.emptyString;
            node.type = _RECURSIVE_LEVEL;
            node.line = 0;
            node.column = 0;
            node.endLine = 0;
            node.endColumn = 0;
            node.prev = null;
            node.next = null;
            node.alignment = offset;
            node.payload = null;
            node.next = nodeAt(1);
            Token current = currentNode();
            current.next = node;
            setCurrentNode(node);
        }
    }

    /**
     * The text node takes over the next token's attached chain, and the token's link is cleared so
     * the chain has one owner.
     */
    protected void emitTextNode(String text) {
        markCurrent();
        Token node = Token.create();
        node.text = text;
        node.type = _INSERTED_TOKEN;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.alignment = 0;
        node.payload = null;
        node.prev = nodeAt(1).prev;
        nodeAt(1).prev = null;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void openBraces(BracesSetting bracesSetting) {
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _BLOCK_START;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.next = null;
        // Raised before it is stored, so the first opening brace carries 1 and a nested one 2.
        this.braceDepth += 1;
        node.alignment = this.braceDepth;
        node.payload = bracesSetting;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void closeBraces(BracesSetting bracesSetting) {
        markCurrent();
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _BLOCK_END;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.next = null;
        // Stored before it is lowered. Example: open, open, close, close store 1, 2, 2, 1,
        // matching each closing brace to its opening one.
        node.alignment = this.braceDepth;
        node.payload = bracesSetting;
        this.braceDepth -= 1;
        node.next = nodeAt(1);
        Token current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitSpace() {
        emitSpace(true);
    }

    /**
     * The new space node becomes current, so later emits follow it. The flag is stored in
     * alignment as 1 or 0.
     */
    protected void emitSpace(boolean flag) {
        markCurrent();
        Token current = currentNode();
        setCurrentNode(insertSpaceNode(current, flag));
    }

    /**
     * Links the space node after any target and returns it, without moving the current node.
     */
    protected Token insertSpaceNode(Token target, boolean flag) {
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _SPACE;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.next = null;
        node.alignment = (flag ? 1 : 0);
        node.payload = null;
        node.next = target.next;
        target.next = node;
        return node;
    }

    protected void emitBlankLines(int count) {
        markCurrent();
        Token current = currentNode();
        setCurrentNode(insertBlankLineNode(current, count));
    }

    /**
     * The requested count is stored in alignment. The node is linked after target and returned,
     * without moving the current node.
     */
    protected Token insertBlankLineNode(Token target, int count) {
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = _BLANK_LINE;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.next = null;
        node.alignment = count;
        node.payload = null;
        node.next = target.next;
        target.next = node;
        return node;
    }

    /**
     * Shared by the padding emitters: it links a flag-carrying node of the given kind after the
     * current node and makes it current.
     */
    private void emitBooleanKind(int kind, boolean flag) {
        markCurrent();
        Token current = currentNode();
        setCurrentNode(insertBooleanNode(current, kind, flag));
    }

    /**
     * The flag is stored in alignment as 1 or 0, the same as for space nodes.
     */
    private Token insertBooleanNode(Token target, int kind, boolean flag) {
        Token node = Token.create();
        node.text = jindent.formatter.TokenTypes.emptyString;
        node.type = kind;
        node.line = 0;
        node.column = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.next = null;
        node.alignment = (flag ? 1 : 0);
        node.payload = null;
        node.next = target.next;
        target.next = node;
        return node;
    }

    /**
     * Adds an opening padding node after a given node without moving the current node. The
     * emitPadding methods below also make the node current.
     */
    protected void insertPaddingOpen(Token target, boolean flag) {
        insertBooleanNode(target, _PADDING_OPEN, flag);
    }

    protected void insertPaddingClose(Token target, boolean flag) {
        insertBooleanNode(target, _PADDING_CLOSE, flag);
    }

    protected void emitPaddingOpen(boolean flag) {
        emitBooleanKind(_PADDING_OPEN, flag);
    }

    protected void emitPaddingClose(boolean flag) {
        emitBooleanKind(_PADDING_CLOSE, flag);
    }

    /**
     * Object.clone makes a shallow copy, so both parsers share the context, action list and
     * buffer. The exception cannot occur because this class is Cloneable.
     */
    public Object clone() {
        try {
            return ((AbstractParser) super.clone());
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e.toString());
        }
    }

    // XORs each character with a five-value rotating key.
    private static String decodeText(String text) {
        // The do-while below reads index 0 before it tests the length, so empty input has to
        // return here first.
        if (text.length() == 0) return text;
        char[] chars = text.toCharArray();
        int length = chars.length;
        int i = 0;
        do {
            // The key is chosen by the index modulo 5, so the same character can map to different
            // values at different positions.
            chars[i] = (char) (chars[i] ^ ((i % 5 != 0) ? ((i % 5 != 1) ? ((i % 5 != 2) ? ((i %
                    5 != 3) ? 21 : 88) : 114) : 12) : 4));
            ++i;
        } while (i < length);
        return new String(chars);
    }
}
