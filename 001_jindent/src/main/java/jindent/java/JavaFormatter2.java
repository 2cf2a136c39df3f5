package jindent.java;

import java.util.StringTokenizer;

import jindent.debugger.DebugLog;
import jindent.formatter.AbstractFormatter;
import jindent.formatter.Context;
import jindent.formatter.Marker;
import jindent.formatter.Node;
import jindent.formatter.NodeOps;
import jindent.formatter.ParseConstants;
import jindent.formatter.Parser;
import jindent.formatter.checkpoint.Checkpoint;
import jindent.formatter.comment.CommentBlock;
import jindent.formatter.comment.CommentFormat;
import jindent.formatter.comment.CommentLine;
import jindent.formatter.segment.BracketSegment;
import jindent.formatter.segment.Emitter;
import jindent.formatter.segment.Flagged;
import jindent.formatter.segment.KindSegment;
import jindent.formatter.segment.Segment;
import jindent.formatter.segment.TextBuffer;
import jindent.java.ast.Annotation;
import jindent.java.ast.Assignment;
import jindent.java.ast.ClassDeclaration;
import jindent.java.ast.Comment;
import jindent.java.ast.Expression;
import jindent.java.ast.Import;
import jindent.java.ast.Label;
import jindent.java.ast.Modifier;
import jindent.java.ast.PackageDeclaration;
import jindent.java.ast.ReturnStatement;
import jindent.java.ast.Statement;
import jindent.java.ast.Terminator;
import jindent.settings.BracesSetting;

/**
 * Java-specific source layout engine.
 */
public class JavaFormatter2 extends AbstractFormatter implements Formatter {

    public JavaFormatter2(Context context) {
        super(context);
    }

    /* ---------------------- [ Helpers ] ------------------------------ */

    private static String getPackageName(String fqn) {
        int index = fqn.lastIndexOf('.');
        if (index != -1) {
            return fqn.substring(0, index);
        }
        return "";
    }

    private boolean differsByPackage(String p1, String p2) {
        String pkg1 = getPackageName(p1);
        String pkg2 = getPackageName(p2);
        if (pkg1.equals("") && !pkg2.equals("") || !pkg1.equals("") && pkg2.equals("")) {
            return true;
        }
        StringTokenizer xp1 = new StringTokenizer(pkg1, "");
        StringTokenizer xp2 = new StringTokenizer(pkg2, "");
        boolean differs = false;
        int level = 1;
        while (level <= context.intSetting(decode("")) && !differs) {
            if (xp1.hasMoreTokens() && xp2.hasMoreTokens()) {
                differs = !xp1.nextToken().equals(xp2.nextToken());
                level++;
            } else if (xp1.hasMoreTokens() != xp2.hasMoreTokens()) {
                return true;
            } else {
                return differs;
            }
        }
        return differs;
    }

    @Override
    /**
     * Entry point for Java-specific file formatting.
     *
     * <p>Creates the base node of the node chain and then formats the parser's
     * segments with {@link #formatNodes(Segment, TextBuffer, String)}.
     *
     * @param parser parser state for the file being formatted
     */
    public void formatFile(Parser parser) {
        Node seedNode = Node.create();

        // base node
        seedNode.text = ParseConstants.emptyString;
        seedNode.kind = 4000;
        seedNode.startColumn = 0;
        seedNode.column = context.intSetting(decode(""));
        seedNode.endLine = 0;
        seedNode.endColumn = context.intSetting(decode(""));
        seedNode.link = null;

        // put the base node in front of the chain
        seedNode.next = head;
        head = seedNode;
        current = seedNode;

        context.tracker.setActive(true);
        formatNodes(null, parser.getBuffer(), "");
    }

    @Override
    /**
     * Formats a sequence of segments (statements and their bodies).
     * This is the recursive formatting step used after segment assembly.
     */
    public void formatNodes(Segment head, TextBuffer nodes, String indent) {
        new DeclarationSorter(context).sortMembers(head, nodes);
        int count = nodes.size();

        Segment prev = null;
        Segment next;
        for (int i = 0; i < count; i++) {
            next = nodes.get(i);

            addLineBreakBefore(prev, next);
            checkSpacingBetween(prev, next);
            checkBreaksAfter(prev, next);
            formatWrap(head, prev, next);

            formatNode(next, indent + decode(""));
            prev = next;
        }
    }

    protected void addLineBreakBefore(Segment prev, Segment next) {
        if (prev == null)
            return;
        if (!prev.endsWithBreak() && !next.startsWithBreak())
            return;
        if (prev instanceof CommentBlock)
            return;
        if (next instanceof CommentLine)
            return;
        newlines(1);
    }

    protected void checkSpacingBetween(Segment prev, Segment next) {
        if (prev instanceof Statement && next instanceof Statement) {
            boolean prevMulti = ((Statement) prev).spacing().isMultiline();
            boolean nextMulti = ((Statement) next).spacing().isMultiline();
            if (prevMulti && !nextMulti || !prevMulti && nextMulti) {
                newlines(context.intSetting(decode("")));
            }
            if (differsByPackage(((Statement) prev).qualifiedName(), ((Statement) next).qualifiedName())) {
                newlines(context.intSetting(decode("")));
            }
        }
    }

    protected void checkBreaksAfter(Segment prev, Segment next) {
        if (prev == null)
            return;
        if (next instanceof CommentLine)
            return;
        if (prev instanceof Assignment)
            newlines(context.intSetting(decode("")));
        if (prev instanceof Modifier)
            newlines(context.intSetting(decode("")));
        if (prev instanceof ReturnStatement)
            newlines(context.intSetting(decode("")));
        if (prev instanceof Import)
            newlines(context.intSetting(decode("")));
        if (prev instanceof Expression)
            newlines(context.intSetting(decode("")));
        if (prev instanceof PackageDeclaration)
            newlines(context.intSetting(decode("")));
        if (prev instanceof ClassDeclaration && !(next instanceof ClassDeclaration))
            newlines(context.intSetting(decode("")));
        if (prev instanceof Annotation)
            newlines(context.intSetting(decode("")));
        if (prev instanceof Statement && !(next instanceof Statement))
            newlines(context.intSetting(decode("")));
    }

    protected void formatWrap(Segment head, Segment prev, Segment next) {
        // Filter the segment and verify that a wrapping operation
        // should indeed be performed.
        boolean allow = false;
        if (head == null) {
            if (next instanceof Statement) {
                allow = context.boolSetting(decode("")) && context.boolSetting(decode(""));
                if (context.boolSetting(decode("")) && !(prev instanceof Statement)) {
                    return;
                }
            } else {
                allow = context.boolSetting(decode("")) && context.boolSetting(decode(""));
                if (context.boolSetting(decode("")) && isSkippable(prev)) {
                    return;
                }
            }
        } else {
            if (head instanceof Import || head instanceof PackageDeclaration
                    || head instanceof ReturnStatement) {
                allow = context.boolSetting(decode("")) && context.boolSetting(decode(""));
                if (context.boolSetting(decode("")) && isSkippable(prev)) {
                    return;
                }
            } else {
                return;
            }
        }
        if (!allow) {
            return;
        }
        if (next instanceof Statement) {
        }
        if (prev != null) {
            if (prev instanceof KindSegment && next instanceof KindSegment) {
                boolean breakOnAssignment = context.boolSetting(decode("")) || context.boolSetting(decode(""));
                if (!breakOnAssignment) {
                    return;
                }
                if (normalizeKind(((KindSegment) prev).kind()) == normalizeKind(((KindSegment) next).kind())) {
                    return;
                }
            } else if (prev instanceof Statement && next instanceof Statement) {
                if (((Statement) prev).endsBlock() == ((Statement) next).endsBlock()) {
                    return;
                }
            } else {
                if (prev.group() == next.group()) {
                    return;
                }
            }
        }
        if (head != null && head instanceof Flagged && ((Flagged) head).isCompact()) {
            if (!context.boolSetting(decode(""))) {
                return;
            }
        }
        if (next instanceof Comment || next instanceof Terminator) {
            return; // never rewrap comments and terminators
        }

        if (next instanceof Expression) {
            wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
        }
        if (next instanceof Label) {
            if (((Label) next).spacing().isMultiline()) {
                wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
            } else {
                wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
            }
        }
        if (next instanceof Import) {
            if (((Flagged) next).isCompact()) {
                wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
            } else {
                wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
            }
        }
        if (next instanceof Modifier) {
            wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
        }
        if (next instanceof ReturnStatement) {
            if (((ReturnStatement) next).hasValue()) {
                wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
            } else {
                wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
            }
        }
        if (next instanceof ClassDeclaration) {
            if (((ClassDeclaration) next).spacing().isMultiline()) {
                wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
            } else {
                wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
            }
        }
        if (next instanceof PackageDeclaration) {
            if (((Flagged) next).isCompact()) {
                wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
            } else {
                wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
            }
        }
        if (next instanceof Statement) {
            if (((Statement) next).endsBlock()) {
                wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
            } else {
                wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
            }
        }
        if (next instanceof Assignment) {
            boolean fieldOrVar = context.boolSetting(decode("")) || context.boolSetting(decode(""));
            int kind = normalizeKind(((Assignment) next).operator());
            if (kind == 25 && fieldOrVar) {
                wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
            } else if (kind == 26 && fieldOrVar) {
                wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
            } else {
                wrapWithBreak(prev, next, context.stringSetting(decode("")), context.boolSetting(decode("")));
            }
        }
    }

    private static int normalizeKind(int kind) {
        switch (kind) {
            case 25:
            case 27:
            case 28:
                return 25; // treat them equal
            case 26:
                return 26;
            default:
                return 29;
        }
    }

    protected static boolean isSkippable(Segment prev) {
        return prev == null || prev instanceof Annotation || prev instanceof CommentBlock;
    }

    protected void wrapStatement(Segment prev, Segment next, String control) {
        wrapWithBreak(prev, next, control, true);
    }

    protected void wrapWithBreak(Segment prev, Segment next, String control, boolean bracket) {
        if (prev != null && !(prev instanceof CommentBlock)) {
            newlines(1);
        }
        if (control.equals("") || !bracket) {
            return;
        }
        String name = NodeOps.wrapNode(indentSize, context.intSetting(decode("")), context.stringSetting(decode("")), control);
        writeText(name);
        newlines(1);
        endLine();
    }

    protected void formatNode(Segment next, String indent) {
        if (next == null) {
            return;
        }
        if (next instanceof BracketSegment) {
            BracketSegment cs = (BracketSegment) next;
            formatRange(cs.openNode(), cs.closeNode(), cs.isInline());
        }
        if (next instanceof Emitter) {
            Emitter cs = (Emitter) next;
            formatRange(cs.firstNode(), cs.lastNode(), cs.isInline());
            if (cs.hasBody()) {
                formatNodes(next, cs.body(), indent + decode(""));
            }
            formatRange(cs.innerFirst(), cs.innerLast(), cs.isInline());
        }
    }

    protected void formatRange(Node first, Node last, boolean inline) {
        if (first == null && last == null) {
            return;
        }
        if (first == null) {
            throw new RuntimeException(decode(""));
        }
        if (last == null) {
            throw new RuntimeException(decode(""));
        }

        Node start2 = NodeOps.startOf(first);
        Node end = last.next;
        for (Node node = first; node != end; ) {
            Node next = node.next;
            formatToken(start2, node, inline);
            node = next;
        }
    }

    /**
     * Processes a single token node.
     */
    public void formatToken(Node start, Node node, boolean inline) {
        if (!stack.isEmpty()) {
            currentMarker = (Marker) stack.peek();
        } else {
            currentMarker = null;
        }

        switch (node.kind) {
            case -203: {
                newlines(node.value);
                break;
            }

            case -202: {
                if (node.value == 1) {
                    markBreak();
                }
                break;
            }

            case -201: {
                if (node.value == 1) {
                    Node xnode;
                    if (NodeOps.isContent(current)) {
                        xnode = current;
                    } else {
                        xnode = NodeOps.previousContent(current);
                    }

                    if (!xnode.text.equals("") && !xnode.text.equals("") && !xnode.text.equals("")) {

                        if (context.boolSetting(decode(""))) {
                            Node occurrence = current;
                            boolean firstSeenAction = false;

                            while (occurrence != null) {
                                if (occurrence.kind == -201 && occurrence.value == 1) {
                                    Node before = NodeOps.previousContent(occurrence);
                                    if (before != null && !before.text.equals("")) {
                                        firstSeenAction = true;
                                        break;
                                    }
                                }
                                if (NodeOps.isContent(occurrence) && !occurrence.text.equals("")) {
                                    firstSeenAction = false;
                                    break;
                                }
                                occurrence = occurrence.prev;
                            }
                            if (!firstSeenAction) {
                                markBreak();
                            }
                        } else {
                            markBreak();
                        }
                    }
                }
                keepNode(node);
                break;
            }

            case -200: {
                if (node.value == 1) {
                    Node next = NodeOps.nextContent(node);
                    if (next.text.equals("")) {
                        if (!context.boolSetting(decode(""))) {
                            markBreak();
                        }
                    } else
                    if (next.text.equals("")) {
                        if (!context.boolSetting(decode(""))) {
                            markBreak();
                        }
                    } else
                    if (next.text.equals("")) {
                        if (!context.boolSetting(decode(""))) {
                            markBreak();
                        }
                    } else if (context.boolSetting(decode(""))) {
                        Node occurrence = node;
                        boolean firstSeenAction = false;

                        do {
                            occurrence = occurrence.next;
                            if (occurrence.kind == -200 && occurrence.value == 1) {
                                Node after = NodeOps.nextContent(occurrence);
                                if (after != null && !after.text.equals("")) {
                                    firstSeenAction = true;
                                    break;
                                }
                            }
                            if (NodeOps.isContent(occurrence) && !occurrence.text.equals("")) {
                                firstSeenAction = false;
                                break;
                            }
                        } while (occurrence != null);
                        if (!firstSeenAction) {
                            markBreak();
                        }
                    } else {
                        markBreak();
                    }
                }
                keepNode(node);
                break;
            }

            case -111: {
                int count = node.value;
                if (indentSize >= count) {
                    indentSize -= count;
                } else {
                    indentSize = 0;
                }
                if (((BracesSetting) node.data).getBoolean(decode("")))
                    blankLineCount = Integer.MAX_VALUE; // reset blank lines
                break;
            }

            case -104: {
                if ((indentSize >= context.intSetting(decode("")))) {
                    indentSize -= context.intSetting(decode(""));
                } else {
                    indentSize = 0;
                }
                countOne++;
                break;
            }

            case -103: {
                Node owner = (Node) node.data;
                int overCol = column - indentSize;

                boolean isOverlimit;
                if (context.rawSetting(decode("")) == 0) {
                    isOverlimit = overCol > context.intSetting(decode(""));
                } else {
                    isOverlimit = column > context.intSetting(decode(""));
                }

                if (isOverlimit) {
                    breakLine();
                    indentSize += context.intSetting(decode(""));
                    owner.kind = -104;
                    countOne++;
                }
                break;
            }

            case -102:
            case -101:
            case -97:
            case -94:
            case -56:
            case -55:
            case -19:
            case -18:
            case -17: {
                if (!isSuppressed) {
                    keepNode(node);
                }
                break;
            }

            case -100: {
                noteNode(node);
                break;
            }

            case -69: {
                if (column < indentSize) {
                    column = indentSize;
                    endColumnActive = true;
                }
                break;
            }

            case -68: {
                column = context.intSetting(decode(""));
                endColumnActive = true;
                break;
            }

            case -67: {
                column = ((Node) node.data).column + node.value;
                endColumnActive = true;
                break;
            }

            case -66: {
                countTwo++;
                break;
            }

            case -60: {
                DebugLog.log(decode(""));
                endBlock();
                break;
            }

            case -51: {
                noteNode(node);
                beginNode(node);
                break;
            }

            case -49: {
                noteNode(node);
                finishNode(node);
                break;
            }

            case -41: {
                addPendingSpaces(((BracesSetting) node.data).getNumber(decode("")));
                break;
            }

            case -40: {
                addPendingSpaces(((BracesSetting) node.data).getNumber(decode("")));
                break;
            }

            case -39: {
                BracesSetting bs = (BracesSetting) node.data;
                addOptionalSpaces(bs.getNumber(decode("")), bs.getBoolean(decode("")));
                break;
            }

            case -38: {
                BracesSetting bs = (BracesSetting) node.data;
                if (!overridden) {
                    addPendingSpaces(bs.getNumber(decode("")));
                } else {
                    if (overridden && bs.getBoolean(decode(""))) {
                        indentSize += bs.getNumber(decode("")); // increase indent

                        if (node.next.next.kind == -111) {
                            node.next.next.value = bs.getNumber(decode(""));
                        } else {
                            DebugLog.log(decode(""));
                        }

                    }
                }
                break;
            }

            case -27: {
                if (isSuppressed && suppressLevel == levelCount) {
                    isSuppressed = false;
                }
                break;
            }

            case -26: {
                if (!isSuppressed) {
                    isSuppressed = true;
                    suppressLevel = levelCount;
                }
                break;
            }

            case -24: {
                break;
            }

            case -20: {
                levelCount += node.value;
                break;
            }

            case -16: {
                int alignKind = node.value;
                if (alignKind == 1) {
                    alignColumns(current, alignKind, countOne,
                            new Checkpoint(current,
                            context.boolSetting(decode("")) && context.boolSetting(decode(""))));
                }
                if (alignKind == 2) {
                    alignColumns(current, alignKind, countTwo,
                            new Checkpoint(current,
                            context.boolSetting(decode("")) && context.boolSetting(decode(""))));
                }
                if (alignKind == 3) {
                    alignColumns(current, alignKind, countThree,
                            new Checkpoint(current,
                            context.boolSetting(decode("")) && context.boolSetting(decode(""))));
                }
                break;
            }

            case -15: {
                markEnd();
                break;
            }

            case -14: {
                resetLastToken();
                break;
            }

            case -13: {
                markStart(node.value);
                break;
            }

            case -11: {
                restoreState();
                break;
            }

            case -10: {
                previousMarker = null;
                break;
            }

            case -9: {
                formatAction((Marker) node.data, node);
                break;
            }

            case -8: {
                commentFormat = (CommentFormat) node.data;
                if (context.boolSetting(decode(""))) {
                    commentFormat.apply();
                }
                commentFormatSet = true;
                break;
            }

            case -7: {
                if (indentSize >= node.value) {
                    indentSize -= node.value;
                } else {
                    indentSize = 0;
                }
                break;
            }

            case -6: {
                indentSize += node.value;
                break;
            }

            case -4: {
                if (((BracesSetting) node.data).getBoolean(decode(""))) {
                    breakLine();
                }
                break;
            }

            case -3: {
                if (((BracesSetting) node.data).getBoolean(decode(""))) {
                    breakLine();
                }
                break;
            }

            case -1: {
                breakLine();
                break;
            }

            case 0: {
                if (!context.tracker.hasText(node)) {
                    if (context.startSetting(decode("")) != 0) {
                        newlines(context.intSetting(decode("")));
                        emitDefaultStart();
                        newlines(context.intSetting(decode("")));
                    }
                } else {
                    newlines(context.intSetting(decode("")));
                    emitNode(node, true);
                    newlines(context.intSetting(decode("")));
                }
                break;
            }

            case 4001: {
                if (node.link == null) {
                    if (context.endSetting(decode("")) != 0) {
                        newlines(context.intSetting(decode("")));
                        emitDefaultEnd();
                        newlines(context.intSetting(decode("")));
                    }
                } else {
                    newlines(context.intSetting(decode("")));
                    emitNode(node, true);
                    newlines(context.intSetting(decode("")));
                }
                break;
            }

            default: {
                Node nextToken = NodeOps.nextContent(node);
                int pm = currentMarker == null ? 0 : currentMarker.kind();

                if (context.tracker.requiresSpace(node) && (pm == 1 || pm == 2
                || pm == 6 || pm == 7 || pm == 8 || pm == 34 || pm == 9
                || pm == 10 || pm == 33 || pm == 18 || pm == 19 || pm == 20 || pm == 21 || pm == 0
                )) {
                    endLine();
                }
                if (inline && node == start) {
                    context.tracker.trackNode(node);
                    emitNode(node, true);
                } else {
                    context.tracker.trackNode(node);
                    emitNode(node, false);
                }
                if (!node.text.equals("")) {
                    noteNode(node);
                }
                if (nextToken != null) {
                    addPendingNode(nextToken.link);
                }
                break;
            }
        }
    }

    @Override
    /**
     * Applies block layout rules to the whole node chain.
     */
    protected void layoutNodes() {
        formatUntil(head, null);
    }

    /**
     * Walks the nodes up to (not including) the given end node and lays out
     * every block found on the way.
     */
    protected void formatUntil(Node node, Node exclusiveEnd) {
        Node end = exclusiveEnd;

        context.tracker.setActive(true);
        do {
            switch (node.kind) {

                case -55: {
                    node = skipBlock(node);
                    break;
                }

                default: {
                    node = node.next;
                }
            }
        } while (node != end);
    }

    protected Node skipBlock(Node node) {
        // format the block's inner nodes first
        Node node_close = NodeOps.findNext(node, -56, node.value);
        formatUntil(node.next, node_close.prev);

        Node firstContent = NodeOps.nextContent(node);
        int levels = NodeOps.countKind(node, node_close, -25) - 1; // one is calling block
        int levels2 = NodeOps.countKind(node, firstContent, -25) - 1;
        BracesSetting bs = (BracesSetting) node.data;

        if ((levels >= bs.getNumber(decode("")) && !bs
        .getBoolean(decode("")))
        && (levels2 < 1)) {
            NodeOps.unlink(node);
        }

        Node afterClose = NodeOps.nextContent(node_close);
        Node following = NodeOps.nextContent(afterClose);
        if (following != null && following.text.equals(""))
            following = NodeOps.nextContent(following);

        if ((levels >= bs.getNumber(decode("")) && levels2 < 1)) {
            boolean breakAfter = !(following != null
                    && (following == null || !NodeOps.hasKindBetween(afterClose, following, -25) && !following.text.equals("")));
            if (breakAfter) {
                if (!bs.getBoolean(decode(""))) {
                    NodeOps.unlink(node_close);
                }
            } else {
                NodeOps.unlink(node_close);
            }
        }

        return node_close.next;
    }

    /**
     * Adds the line breaks between two markers and pushes the new marker.
     */
    protected void formatAction(Marker marker, Node node) {
        if (marker.kind() == 23) {
            marker.setKind(nodeKind(node));
        }

        int pmKind = previousMarker == null ? 0 : previousMarker.kind();
        int mKind = marker == null ? 0 : marker.kind();

        if (pmKind != 0 && NodeOps.isBlockKind(pmKind) && marker.isBreak()) {
            newlines(context.intSetting(decode("")));
        }
        if (pmKind != 0 && mKind == 9) {
            newlines(context.intSetting(decode("")));
        }
        if (pmKind != 0 && mKind == 32) {
            newlines(context.intSetting(decode("")));
        }
        if (pmKind != 0 && NodeOps.isBlockKind(pmKind) && previousMarker.isBreak()) {
            newlines(context.intSetting(decode("")));
        }

        if (mKind != pmKind
                || mKind != 1 && mKind != 2 && mKind != 9 && mKind != 10 && mKind != 33
                && mKind != 18 && mKind != 19 && mKind != 20 && mKind != 21) {
            countOne++;
            countTwo++;
            countThree++;

            if (mKind != pmKind && NodeOps.isBlockKind(pmKind) && pmKind != 9
                    && NodeOps.isBlockKind(mKind) && mKind != 9
                    && !marker.isBreak() && !previousMarker.isBreak()) {
                newlines(context.intSetting(decode("")));
            }

            if (pmKind != 0 && mKind == 10) {
                newlines(context.intSetting(decode("")));
            }

            if (pmKind == 10) {
                newlines(context.intSetting(decode("")));
            }
        }

        if (!stack.isEmpty()) {
            previousMarker = (Marker) stack.peek();
        } else {
            previousMarker = null;
        }
        stack.push(marker);
    }

    private static int max(int x, int y) {
        return x > y ? x : y;
    }

    protected void restoreState() {
        try {
            previousMarker = (Marker) stack.pop();
        } catch (Exception e) {
            DebugLog.log(decode(""));
        }
    }

    protected void markStart(int value) {
        startCount++;
        if (startKind == 0) {
            startKind = value; // first node kind
            startDepth = startCount;

            if (startKind != lastKind || startKind != 1 && startKind != 2 && startKind != 6 && startKind != 7
                    && startKind != 34 && startKind != 9 && startKind != 10 && startKind != 33 && startKind != 18
                    && startKind != 19 && startKind != 20 && startKind != 21) {
                breakCount++;
            }
        }
    }

    protected void markEnd() {
        if (startCount == startDepth && startKind != 0) {
            lastKind = startKind;
            startKind = 0;
            startDepth = 0;
        }
        startCount--;
    }

    protected void resetLastToken() {
        lastKind = 0;
    }

    @Override
    protected void runPasses() {
        // pass 1
        context.tracker.attach(context);
        formatPass(1, context.boolSetting(decode("")), context.boolSetting(decode("")));

        // pass 2
        context.tracker.attach(context);
        formatPass(2, context.boolSetting(decode("")), context.boolSetting(decode("")));

        // pass 3
        context.tracker.attach(context);
        formatPass(3, context.boolSetting(decode("")), context.boolSetting(decode("")));
        context.tracker.attach(context);
    }

    protected boolean isSpecialToken(int pass, Node node) {
        if ((node.kind == -28) && context.boolSetting(decode("")) && pass > 0) {
            return true;
        } else if (node.kind == 5000 && context.boolSetting(decode(""))) {
            return true;
        } else if (node.kind == 5001 && context.boolSetting(decode(""))) {
            return true;
        } else if (node.kind == 5004 && context.boolSetting(decode(""))) {
            return true;
        }
        return false;
    }

    /**
     * Decodes an obfuscated string literal by XOR with a repeating five-value key.
     */
    private static String decode(String value) {
        if (value.length() == 0) return value;
        char[] content = value.toCharArray();
        int i = 0;

        do {
            content[i] ^= (i % 5 == 0 ? 98 : (i % 5 == 1 ? 105 : (i % 5 == 2 ? 20 : (i % 5 == 3 ? 64 : 120))));
            i++;
        } while (i < content.length);

        return new String(content);
    }
}
