package jindent.formatter;

import java.io.IOException;
import java.io.Reader;

import jindent.formatter.action.RecordedAction;
import jindent.charstream.JindentCharStream;
import jindent.comment.CommentRangeFinder;
import jindent.comment.TrailingCommentFinder;
import jindent.formatter.output.Emitter;
import jindent.formatter.output.Segment;
import jindent.formatter.output.TextBuffer;
import jindent.message.Message;
import jindent.settings.BracesSetting;
import jindent.util.MyVector;

public abstract class AbstractParser
        implements ParseConstants, Cloneable {
    protected Context context = null;
    private int braceDepth;
    private Node lastMark;
    private boolean enabled;
    private MyVector actions;
    private TextBuffer buffer;

    protected AbstractParser() {
    }

    protected AbstractParser(Context context) {
        this.context = context;
    }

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

    protected abstract void parse(Reader reader, int start, int end, Callback callback)
            throws Exception;

    protected abstract void readInput()
            throws IOException;

    protected abstract void flushOutput();

    protected abstract JindentCharStream currentRule();

    protected abstract void reset();

    protected abstract Node currentNode();

    protected abstract void setCurrentNode(Node node);

    protected abstract Node nodeAt(int offset);

    protected abstract boolean atStatementStart()
            throws ParseException;

    protected abstract boolean atLineEnd()
            throws ParseException;

    public abstract boolean isBreakBefore(Node node);

    public abstract boolean isLabelAt(Node node);

    public abstract boolean isCommentAt(Node node);

    public boolean isSkippable(Node node) {
        return (isBreakBefore(node)) || (isLabelAt(node)) || (isCommentAt(node));
    }

    public abstract boolean isOpenBrace(Node node);

    public abstract boolean isCloseBrace(Node node);

    public abstract boolean isSemicolon(Node node);

    protected abstract boolean isSpaceAt(Node node);

    protected abstract int kindOf(Node node);

    protected abstract boolean isNewlineAt(Node node);

    protected abstract Node createNode();

    protected static void attachSegment(Emitter emitter, Segment segment) {
        emitter.emitSegment(segment);
    }

    protected void addSegment(Segment segment) {
        this.buffer.addSegment(segment);
    }

    public TextBuffer getBuffer() {
        return this.buffer;
    }

    protected void detachNext() {
        Node node = currentNode();
        node.next = null;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    protected void recordAction(int type, Node first, Node second, Node third, int arg1, int arg2) {
        if (!(isEnabled())) {
            return;
        }
        RecordedAction action = new RecordedAction(type, first, second, third, arg1, arg2);
        this.actions.addElement(action);
    }

    public void applyContext(Context context) {
        int count = this.actions.size();
        int i = 0;
        while (i < count) {
            RecordedAction action = (RecordedAction) this.actions.elementAt(i);
            action.apply(context);
            ++i;
        }
    }

    public boolean isSpaceBefore(Node node, boolean skipBlanks) {
        return scanBack(node, skipBlanks, false);
    }

    public boolean isTightlyBound(Node node) {
        return scanBack(node, false, true);
    }

    public boolean isBoundedBy(Node node, boolean skipBlanks) {
        return scanBack(node, skipBlanks, true);
    }

    // Walks the nodes attached before the given node and reports whether one of them forces a break.
    private boolean scanBack(Node node, boolean skipBlanks, boolean includeKind8) {
        Node node1 = node.prev;
        if (node1 == null) {
            return false;
        }
        node1 = NodeOps.headOf(node1);
        if (skipBlanks) {
            node1 = NodeOps.skipBlanks(node1, this.context);
        }
        while (node1 != null) {
            if ((NodeOps.isHardBreak(node1)) || (NodeOps.isBlockEnd(node1)) || (NodeOps.isStatementEnd(node1))) {
                return true;
            }
            if (NodeOps.isForcedBreak(node1)) {
                return true;
            }
            int kind = kindOf(node1);
            boolean padded = NodeOps.isPadded(node1, this.context);
            if ((kind == 1) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                return true;
            if ((kind == 2) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                return true;
            if ((kind == 3) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                return true;
            if ((kind == 4) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                return true;
            if ((kind == 7) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                return true;
            if ((kind == 6) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                return true;
            if ((includeKind8) && (kind == 8)) {
                if ((!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                    return true;
            }
            node1 = node1.next;
        }
        return false;
    }

    public boolean hasNonSpaceBefore(Node node) {
        Node node1 = node.prev;
        if (node1 == null) {
            return false;
        }
        while (node1.prev != null) {
            node1 = node1.prev;
        }
        while (node1 != null) {
            int kind = this.context.parser.kindOf(node1);
            boolean padded = NodeOps.isPadded(node1, this.context);
            if (this.context.getBoolean(decodeText(""))) {
                if ((kind == 1) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                    return true;
                if ((kind == 2) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                    return true;
                if ((kind == 6) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                    return true;
                if ((kind == 8) && (!(padded)) && (!(this.context.getBoolean(decodeText("")))))
                    return true;
            }
            node1 = node1.next;
        }
        return false;
    }

    public boolean containsBrace(Node node) {
        Node node1 = node.prev;
        if (node1 == null) {
            return false;
        }
        node1 = NodeOps.headOf(node1);
        while (node1 != null) {
            if (isCloseBrace(node1)) {
                return true;
            }
            node1 = node1.next;
        }
        return false;
    }

    protected Node lastSignificant() {
        Node node = currentNode();
        if ((node.kind >= 0) && (node.kind != 4000)) {
            return node;
        }
        return this.lastMark;
    }

    protected void markCurrent() {
        Node node = currentNode();
        if (node.kind >= 0)
            this.lastMark = node;
    }

    protected void emitIndentStop(int arg) {
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -13;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = arg;
        node.value = null;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitSpaceStop() {
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -14;
        node.arg = 0;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.value = null;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitNewlineStop() {
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -15;
        node.arg = 0;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.value = null;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected Marker emitTokenOf(int token) {
        return appendMarker(new Marker(token));
    }

    protected Marker appendMarker(Marker marker) {
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -9;
        node.arg = 0;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.value = marker;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
        return marker;
    }

    protected void setMarkerKind(Node node, int arg) {
        markCurrent();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -9;
        node.arg = arg;
        node.value = null;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
    }

    protected void emitCommentStop() {
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -11;
        node.arg = 0;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.value = null;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitStringStop() {
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -10;
        node.arg = 0;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.value = null;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitParenStop() {
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -26;
        node.arg = 0;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.value = null;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitBraceStop() {
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -27;
        node.arg = 0;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.value = null;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitKindStop(int arg) {
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -16;
        node.arg = arg;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.value = null;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void setNodeKind(Node node, int kind) {
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = kind;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = 0;
        node.value = null;
    }

    protected void setNodeValue(Node node, int kind, int arg, Object value) {
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = kind;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = arg;
        node.value = value;
    }

    protected void setNodeText(Node node, String text) {
        node.text = text;
        node.kind = 4000;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = 0;
        node.value = null;
    }

    protected void setCurrentKind(int kind) {
        Node node = currentNode();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = kind;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = 0;
        node.value = null;
    }

    protected void appendNode(Node node) {
        markCurrent();
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    public static void linkNodes(Node node, Node following) {
        following.next = node.next;
        node.next = following;
    }

    protected void insertKindAfter(Node node, int kind) {
        Node inserted = Node.create();
        inserted.text = jindent.formatter.ParseConstants.emptyString;
        inserted.kind = kind;
        inserted.startLine = 0;
        inserted.startColumn = 0;
        inserted.endLine = 0;
        inserted.endColumn = 0;
        inserted.prev = null;
        inserted.arg = 0;
        inserted.value = null;
        inserted.next = node.next;
        node.next = inserted;
    }

    protected void emitKind(int kind) {
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = kind;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = 0;
        node.value = null;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitValue(int kind, int arg, Object value) {
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = kind;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = arg;
        node.value = value;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitText(String text) {
        markCurrent();
        Node node = Node.create();
        node.text = text;
        node.kind = 4000;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = 0;
        node.value = null;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitNodeCopy(Node node) {
        markCurrent();
        Node wrapped = NodeOps.wrapNode(node);
        wrapped.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(wrapped);
    }

    protected void emitTextBefore(String text) {
        markCurrent();
        Node node = Node.create();
        node.text = text;
        node.kind = 4000;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = 0;
        node.value = null;
        Node scan = nodeAt(1).prev;
        Node last = null;
        Node extra = null;
        if (scan != null) {
            while (scan.prev != null)
                scan = scan.prev;
            while ((scan != null) && (!(isOpenBrace(scan)))) {
                last = scan;
                scan = scan.next;
            }
            if (scan == null) {
                extra = createNode();
                last.next = extra;
                extra.prev = last;
                scan = extra;
            }
        }
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitTextWrap(String text) {
        markCurrent();
        Node node = Node.create();
        node.text = text;
        node.kind = 4000;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.arg = 0;
        node.value = null;
        Node following = nodeAt(1);
        node.prev = following.prev;
        following.prev = null;
        node.next = following;
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitWrapKind(int kind) {
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = kind;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.arg = 0;
        node.value = null;
        Node following = nodeAt(1);
        node.prev = following.prev;
        following.prev = null;
        node.next = following;
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitTextLine(String text) {
        markCurrent();
        Node node = Node.create();
        node.text = text;
        node.kind = 4000;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = 0;
        node.value = null;
        Node scan = nodeAt(1).prev;
        Node last = null;
        Node extra = null;
        if (scan != null) {
            while (scan.prev != null)
                scan = scan.prev;
            while ((scan != null) && (!(isOpenBrace(scan)))) {
                last = scan;
                scan = scan.next;
            }
            if (scan == null) {
                extra = createNode();
                last.next = extra;
                extra.prev = last;
                scan = extra;
            }
            Node rest = scan.next;
            Node head = createNode();
            head.next = rest;
            if (rest == null)
                nodeAt(1).prev = head;
            else
                rest.prev = head;
            scan.next = null;
            node.prev = scan;
        }
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void formatSegment(String text, Segment segment) {
        Node textNode = insertTextNode(text);
        segment.setSpaceBefore(isSpaceBefore(NodeOps.fromBuffer(segment.getContent()), true));
        segment.setBounded(isBoundedBy(textNode, true));
    }

    public void clearMarkers(Node node) {
        Node scan = node.prev;
        while (scan != null) {
            if (NodeOps.isPadded(scan, this.context)) {
                NodeOps.clearSpacing(scan.prev, this.context);
                scan.kind = 10;
            }
            scan = scan.prev;
        }
    }

    protected Node insertTextNode(String text) {
        markCurrent();
        Node node = Node.create();
        node.text = "";
        node.kind = 4000;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = 0;
        node.value = null;
        Node following = nodeAt(1);
        if (isSpaceAt(following)) {
            Node paired = insertAfterPair();
            if (paired != null) {
                return paired;
            }
        }
        Node scan = following.prev;
        if (scan != null) {
            Node firstOpen = null;
            Node closeAfterOpen = null;
            Node splitAt = null;
            Node commentPrev = null;
            boolean open = false;
            while (scan.prev != null)
                scan = scan.prev;
            // find the node after which the preceding nodes are split off
            while (scan != null) {
                boolean wasOpen = open;
                open = isOpenBrace(scan);
                if ((firstOpen == null) && (open)) {
                    firstOpen = scan;
                }
                if ((wasOpen) && (isCloseBrace(scan))) {
                    closeAfterOpen = scan;
                    if (splitAt == null)
                        splitAt = firstOpen;
                }
                if ((commentPrev == null) && (isCommentAt(scan))) {
                    commentPrev = scan.prev;
                    if (splitAt == null)
                        splitAt = scan.prev;
                } else if ((isSkippable(scan)) && (!(isCommentAt(scan)))) {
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
            Node rest = (splitAt == null) ? null : splitAt.next;
            Node head = createNode();
            head.next = rest;
            if (rest != null)
                rest.prev = head;
            if (splitAt != null)
                splitAt.next = null;
            if (splitAt == following.prev)
                following.prev = null;
            node.prev = splitAt;
        }
        node.next = following;
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
        return node;
    }

    protected Node insertAfterPair() {
        markCurrent();
        Node node = Node.create();
        node.text = "";
        node.kind = 4000;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = 0;
        node.value = null;
        Node following = nodeAt(1);
        Node attached = following.prev;
        clearMarkers(following);
        if (attached != null) {
            TrailingCommentFinder trailingCommentFinder = new TrailingCommentFinder(this.context);

            boolean found = trailingCommentFinder.findRange(attached);
            Node first = trailingCommentFinder.getFirst();
            Node last = trailingCommentFinder.getLast();
            if ((!(found)) || (first == null)) {
                return null;
            }
            Node span = NodeOps.spanNodes(first, last);
            Node tail = createNode();
            NodeOps.linkTail(span, tail);
            NodeOps.unlinkRange(first, last);
            NodeOps.clearSpacing(first.prev, this.context);
            NodeOps.normalizeSpacing(last.next, this.context);
            node.prev = attached;
            following.prev = null;
            if (this.context.getInt(decodeText("")) == 1) {
                following.prev = null;
                this.context.addMessage(new Message(this.context.getSourceName(), decodeText(""), 3));
            } else if (this.context.getInt(decodeText("")) == 2) {
                following.prev = span;
            } else {
                following.prev = span;
            }
            node.next = following;
            Node current = currentNode();
            current.next = node;
            setCurrentNode(node);
            return node;
        }
        return null;
    }

    protected Node insertKindNode(int kind) {
        markCurrent();
        Node node = Node.create();
        node.text = "";
        node.kind = kind;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = 0;
        node.value = null;
        Node following = nodeAt(1);
        Node attached = following.prev;
        clearMarkers(following);
        Node tail = createNode();
        NodeOps.linkTail(attached, tail);
        if (attached != null) {
            CommentRangeFinder commentRangeFinder = new CommentRangeFinder(this.context);

            boolean found = commentRangeFinder.findRange(attached);
            Node first = commentRangeFinder.getFirst();
            Node last = commentRangeFinder.getLast();
            if ((found) && (first != null)) {
                Node span = NodeOps.spanNodes(first, last);
                Node spanTail = createNode();
                NodeOps.linkTail(span, spanTail);
                NodeOps.unlinkRange(first, last);
                NodeOps.clearSpacing(first.prev, this.context);
                NodeOps.normalizeSpacing(last.next, this.context);
                if (this.context.getMode(decodeText("")) == 1) {
                    node.prev = null;
                    this.context.addMessage(new Message(this.context.getSourceName(), decodeText(""), 3));
                } else if (this.context.getMode(decodeText("")) == 2) {
                    node.prev = span;
                } else {
                    node.prev = span;
                }
            }
        }
        node.next = following;
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
        return node;
    }

    protected void emitLineComment() {
        emitTextWrap("");
        emitKind(-68);
    }

    protected void emitBlockComment() {
        emitTextWrap("");
        emitKind(-69);
    }

    protected void emitMarkedKind(Node target, int arg) {
        markCurrent();
        emitTextWrap("");
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -67;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.next = null;
        node.arg = arg;
        node.value = target;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void insertBefore(Node node, Node target) {
        Node inserted = Node.create();
        inserted.text = jindent.formatter.ParseConstants.emptyString;
        inserted.kind = -102;
        inserted.startLine = 0;
        inserted.startColumn = 0;
        inserted.endLine = 0;
        inserted.endColumn = 0;
        inserted.prev = null;
        inserted.arg = 0;
        inserted.value = target;
        inserted.next = node.next;
        node.next = inserted;
    }

    protected void insertAfter(Node node, Node target) {
        Node inserted = Node.create();
        inserted.text = jindent.formatter.ParseConstants.emptyString;
        inserted.kind = -103;
        inserted.startLine = 0;
        inserted.startColumn = 0;
        inserted.endLine = 0;
        inserted.endColumn = 0;
        inserted.prev = null;
        inserted.arg = 0;
        inserted.value = target;
        inserted.next = node.next;
        node.next = inserted;
    }

    protected Node createKindNode(int setting) {
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -18;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = this.context.spacing.resolve(setting);
        node.value = null;
        node.next = null;
        return node;
    }

    protected void emitIndentNode(int setting) {
        if (!(this.enabled)) {
            return;
        }
        markCurrent();
        Node node = createKindNode(setting);
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitIndentValue(int setting, int amount, Node attached) {
        if (!(this.enabled)) {
            return;
        }
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -19;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = attached;
        node.next = null;
        node.arg = this.context.spacing.resolve(setting);
        node.value = new Integer(amount);
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitIndent(int setting, int amount) {
        emitIndentValue(setting, amount, null);
    }

    protected Node createSpaceNode(int setting) {
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -17;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = this.context.spacing.resolve(setting);
        node.value = null;
        node.next = null;
        return node;
    }

    protected void emitSpaceNode(int setting) {
        if (!(this.enabled)) {
            return;
        }
        markCurrent();
        Node node = createSpaceNode(setting);
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitNewline() {
        if (!(this.enabled)) {
            return;
        }
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -97;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.next = null;
        node.arg = 0;
        node.value = null;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitOffset(int offset) {
        if (currentNode().kind == -20) {
            currentNode().arg += offset;
        } else {
            markCurrent();
            Node node = Node.create();
            node.text = jindent.formatter.ParseConstants.emptyString;
            node.kind = -20;
            node.startLine = 0;
            node.startColumn = 0;
            node.endLine = 0;
            node.endColumn = 0;
            node.prev = null;
            node.next = null;
            node.arg = offset;
            node.value = null;
            node.next = nodeAt(1);
            Node current = currentNode();
            current.next = node;
            setCurrentNode(node);
        }
    }

    protected void emitTextNode(String text) {
        markCurrent();
        Node node = Node.create();
        node.text = text;
        node.kind = 4000;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.arg = 0;
        node.value = null;
        node.prev = nodeAt(1).prev;
        nodeAt(1).prev = null;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void openBraces(BracesSetting bracesSetting) {
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -55;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.next = null;
        this.braceDepth += 1;
        node.arg = this.braceDepth;
        node.value = bracesSetting;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void closeBraces(BracesSetting bracesSetting) {
        markCurrent();
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -56;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.next = null;
        node.arg = this.braceDepth;
        node.value = bracesSetting;
        this.braceDepth -= 1;
        node.next = nodeAt(1);
        Node current = currentNode();
        current.next = node;
        setCurrentNode(node);
    }

    protected void emitBlankLine() {
        emitFlag(true);
    }

    protected void emitFlag(boolean flag) {
        markCurrent();
        Node current = currentNode();
        setCurrentNode(insertFlagNode(current, flag));
    }

    protected Node insertFlagNode(Node target, boolean flag) {
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -202;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.next = null;
        node.arg = (flag ? 1 : 0);
        node.value = null;
        node.next = target.next;
        target.next = node;
        return node;
    }

    protected void emitSpaceCount(int count) {
        markCurrent();
        Node current = currentNode();
        setCurrentNode(insertSpaceNode(current, count));
    }

    protected Node insertSpaceNode(Node target, int count) {
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = -203;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.next = null;
        node.arg = count;
        node.value = null;
        node.next = target.next;
        target.next = node;
        return node;
    }

    private void emitBooleanKind(int kind, boolean flag) {
        markCurrent();
        Node current = currentNode();
        setCurrentNode(insertBooleanNode(current, kind, flag));
    }

    private Node insertBooleanNode(Node target, int kind, boolean flag) {
        Node node = Node.create();
        node.text = jindent.formatter.ParseConstants.emptyString;
        node.kind = kind;
        node.startLine = 0;
        node.startColumn = 0;
        node.endLine = 0;
        node.endColumn = 0;
        node.prev = null;
        node.next = null;
        node.arg = (flag ? 1 : 0);
        node.value = null;
        node.next = target.next;
        target.next = node;
        return node;
    }

    protected void emitBooleanAfter(Node target, boolean flag) {
        insertBooleanNode(target, -200, flag);
    }

    protected void emitBooleanBefore(Node target, boolean flag) {
        insertBooleanNode(target, -201, flag);
    }

    protected void emitBooleanStart(boolean flag) {
        emitBooleanKind(-200, flag);
    }

    protected void emitBooleanEnd(boolean flag) {
        emitBooleanKind(-201, flag);
    }

    public Object clone() {
        try {
            return ((AbstractParser) super.clone());
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e.toString());
        }
    }

    // XORs each character with a five-value rotating key.
    private static String decodeText(String text) {
        if (text.length() == 0) return text;
        char[] chars = text.toCharArray();
        int length = chars.length;
        int i = 0;
        do {
            chars[i] = (char) (chars[i] ^ ((i % 5 != 0) ? ((i % 5 != 1) ? ((i % 5 != 2) ? ((i %
                    5 != 3) ? 21 : 88) : 114) : 12) : 4));
            ++i;
        } while (i < length);
        return new String(chars);
    }
}
