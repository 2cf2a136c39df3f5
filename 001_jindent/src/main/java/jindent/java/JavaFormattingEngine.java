/*
 * Lays out parsed Java source as formatted text. formatNodes walks a list of segments in order and
 * adds blank lines and optional header lines between neighbours, chosen by their declaration kinds
 * and context settings. It then emits each segment's token ranges through formatToken and recurses
 * into nested segments. formatToken switches on the token type to change the indentation, column,
 * marker stack and chunk counters it shares with AbstractFormatter, or to append the token's text.
 * A second path, layoutNodes, walks the token chain from the base node that attachParser prepends,
 * inserts line feeds around blocks and then runs three alignment passes.
 */
package jindent.java;

import java.util.StringTokenizer;

import jindent.debugger.DebugLog;
import jindent.formatter.AbstractFormatter;
import jindent.formatter.Context;
import jindent.formatter.Marker;
import jindent.formatter.AbstractParser;
import jindent.formatter.Token;
import jindent.formatter.TokenTypes;
import jindent.formatter.TokenUtils;
import jindent.formatter.checkpoint.Checkpoint;
import jindent.comment.ParseMessageSource;
import jindent.formatter.comment.CommentGroup;
import jindent.formatter.comment.CommentLine;
import jindent.tree.DefaultTreeNode;
import jindent.tree.Emitter;
import jindent.tree.KindSegment;
import jindent.tree.Segment;
import jindent.tree.Switchable;
import jindent.tree.TextBuffer;
import jindent.java.ast.PackageDeclaration;
import jindent.java.ast.MethodDeclaration;
import jindent.java.ast.FieldDeclaration;
import jindent.java.ast.EmptyMemberDeclaration;
import jindent.java.ast.AnnotationTypeDeclaration;
import jindent.java.ast.ClassDeclaration;
import jindent.java.ast.InitializedFieldDeclaration;
import jindent.java.ast.ConstructorDeclaration;
import jindent.java.ast.InterfaceDeclaration;
import jindent.java.ast.EnumDeclaration;
import jindent.java.ast.ImportDeclaration;
import jindent.java.ast.EmptyTypeDeclaration;
import jindent.settings.BracesSetting;

/**
 * Java-specific source layout engine.
 */
public class JavaFormattingEngine extends AbstractFormatter implements JavaParserConstants {

    public JavaFormattingEngine(Context context) {
        super(context);
    }

    /* ---------------------- [ Helpers ] ------------------------------ */

    private static String getPackageName(String fqn) {
        // Keeps everything before the last dot, so "java.util.List" gives "java.util"; a name with
        // no dot gives an empty package.
        int index = fqn.lastIndexOf('.');
        if (index != -1) {
            return fqn.substring(0, index);
        }
        return "";
    }

    /**
     * Reports whether two qualified names lie in different packages. It returns true at once when
     * only one name has a package; otherwise it compares the package parts one level at a time, up
     * to a depth read from the context, and stops at the first mismatch or when one name runs out
     * of parts before the other.
     */
    private boolean differsByPackage(String name1, String name2) {
        String pkg1 = getPackageName(name1);
        String pkg2 = getPackageName(name2);
        // Exactly one empty package counts as a difference; two empty packages fall through to the
        // part-by-part comparison.
        if (pkg1.equals("") && !pkg2.equals("") || !pkg1.equals("") && pkg2.equals("")) {
            return true;
        }
        StringTokenizer parts1 = new StringTokenizer(pkg1, "");
        StringTokenizer parts2 = new StringTokenizer(pkg2, "");
        boolean differs = false;
        int level = 1;
        // level starts at 1, so the setting is the number of leading parts compared; a value of 0
        // or less skips the loop and reports no difference.
        while (level <= context.getInt(decode("")) && !differs) {
            if (parts1.hasMoreTokens() && parts2.hasMoreTokens()) {
                differs = !parts1.nextToken().equals(parts2.nextToken());
                level++;
            } else if (parts1.hasMoreTokens() != parts2.hasMoreTokens()) {
                return true;
            } else {
                // Both names ran out together, and a mismatch would already have ended the loop,
                // so differs is false here.
                return differs;
            }
        }
        return differs;
    }

    /**
     * Entry point for Java-specific file formatting.
     *
     * <p>Creates the base node of the node chain; {@link #formatNodes()} then
     * formats the parser's segments with {@link #formatNodes(Segment, TextBuffer, String)}.
     *
     * @param parser the parser of the context, whose segments {@link #formatNodes()} formats
     */
    public void attachParser(AbstractParser parser) {
        Token seedNode = Token.create();

        // base node
        seedNode.text = TokenTypes.emptyString;
        seedNode.type = _INSERTED_TOKEN;
        seedNode.line = 0;
        seedNode.column = context.getInt(decode(""));
        seedNode.endLine = 0;
        seedNode.endColumn = context.getInt(decode(""));
        seedNode.prev = null;

        // put the base node in front of the chain
        seedNode.next = firstNode;
        firstNode = seedNode;
        // lastNode, which the padding and indent-group cases read as the most recent output token,
        // starts at the seed.
        lastNode = seedNode;

        // formatUntil enables the parser again at its own start, so the layout pass does not
        // depend on this call alone.
        context.parser.setEnabled(true);
    }

    protected void formatNodes() {
        // A null head marks the file level, which formatWrap handles apart from members inside
        // type bodies; formatting starts with no indent string.
        formatNodes(null, context.parser.getBuffer(), "");
    }

    /**
     * Formats a sequence of segments (statements and their bodies).
     * This is the recursive formatting step used after segment assembly.
     */
    public void formatNodes(Segment head, TextBuffer nodes, String indent) {
        // Sorting runs before count and the loop read the list, so the spacing and wrapping
        // decisions below follow the sorted order.
        new DeclarationSorter(context).sortMembers(head, nodes);
        int count = nodes.size();

        Segment prev = null;
        Segment next;
        for (int i = 0; i < count; i++) {
            next = nodes.get(i);

            // For each pair of neighbours the four spacing steps run in this order before the
            // segment's own tokens, so their blank lines and headers land ahead of it; for the
            // first segment prev is null.
            addLineBreakBefore(prev, next);
            checkSpacingBetween(prev, next);
            checkBreaksAfter(prev, next);
            formatWrap(head, prev, next);

            // The indent string is extended once per level here, and formatNode extends it again
            // for the child segments it passes down.
            formatNode(next, indent + decode(""));
            prev = next;
        }
    }

    /**
     * Adds one blank line when either neighbour carries a break at the seam between them. Nothing
     * is added before the first segment, after a ParseMessageSource, or before a CommentLine.
     */
    protected void addLineBreakBefore(Segment prev, Segment next) {
        if (prev == null)
            return;
        if (!prev.endsWithBreak() && !next.startsWithBreak())
            return;
        if (prev instanceof ParseMessageSource)
            return;
        if (next instanceof CommentLine)
            return;
        addBlankLines(1);
    }

    /**
     * Only pairs of imports get extra space here. One setting's worth of blank lines is added when
     * their multiline flags differ, and another when differsByPackage reports a package change;
     * both can apply to the same pair.
     */
    protected void checkSpacingBetween(Segment prev, Segment next) {
        if (prev instanceof ImportDeclaration && next instanceof ImportDeclaration) {
            boolean prevMulti = ((ImportDeclaration) prev).getModifiers().isMultiline();
            boolean nextMulti = ((ImportDeclaration) next).getModifiers().isMultiline();
            // Same as prevMulti != nextMulti: exactly one of the two imports is multiline.
            if (prevMulti && !nextMulti || !prevMulti && nextMulti) {
                addBlankLines(context.getInt(decode("")));
            }
            if (differsByPackage(((ImportDeclaration) prev).qualifiedName(), ((ImportDeclaration) next).qualifiedName())) {
                addBlankLines(context.getInt(decode("")));
            }
        }
    }

    /**
     * The number of blank lines after a segment depends on the type of the previous segment. The
     * checks are separate ifs, so a segment that is an instance of several of these types receives
     * each amount. Runs of fields and runs of imports stay together and get the gap only when the
     * run ends. Nothing is added before a CommentLine or before the first segment.
     */
    protected void checkBreaksAfter(Segment prev, Segment next) {
        if (prev == null)
            return;
        if (next instanceof CommentLine)
            return;
        if (prev instanceof MethodDeclaration)
            addBlankLines(context.getInt(decode("")));
        if (prev instanceof ConstructorDeclaration)
            addBlankLines(context.getInt(decode("")));
        if (prev instanceof EnumDeclaration)
            addBlankLines(context.getInt(decode("")));
        if (prev instanceof ClassDeclaration)
            addBlankLines(context.getInt(decode("")));
        if (prev instanceof AnnotationTypeDeclaration)
            addBlankLines(context.getInt(decode("")));
        if (prev instanceof InterfaceDeclaration)
            addBlankLines(context.getInt(decode("")));
        if (prev instanceof FieldDeclaration && !(next instanceof FieldDeclaration))
            addBlankLines(context.getInt(decode("")));
        if (prev instanceof PackageDeclaration)
            addBlankLines(context.getInt(decode("")));
        if (prev instanceof ImportDeclaration && !(next instanceof ImportDeclaration))
            addBlankLines(context.getInt(decode("")));
    }

    /**
     * Decides whether a header line (the control string) is written before next, then picks the
     * string and flag for its declaration kind and passes them to wrapWithBreak. At file level,
     * imports and other segments are gated by separate pairs of settings. Inside a body, only
     * class, interface or enum heads qualify, and any other head returns at once. A run of
     * neighbours of the same sort gets no new header, so one appears only where the sort changes.
     */
    protected void formatWrap(Segment head, Segment prev, Segment next) {
        // Filter the segment and verify that a wrapping operation
        // should indeed be performed.
        boolean allow = false;
        if (head == null) {
            if (next instanceof ImportDeclaration) {
                allow = context.getBoolean(decode("")) && context.getBoolean(decode(""));
                // With this setting on, an import that follows anything other than an import,
                // including the very first segment, gets no header.
                if (context.getBoolean(decode("")) && !(prev instanceof ImportDeclaration)) {
                    return;
                }
            } else {
                allow = context.getBoolean(decode("")) && context.getBoolean(decode(""));
                // isComment is also true for a null prev, so with this setting on the first
                // segment gets no header.
                if (context.getBoolean(decode("")) && isComment(prev)) {
                    return;
                }
            }
        } else {
            if (head instanceof ClassDeclaration || head instanceof InterfaceDeclaration
                    || head instanceof EnumDeclaration) {
                allow = context.getBoolean(decode("")) && context.getBoolean(decode(""));
                if (context.getBoolean(decode("")) && isComment(prev)) {
                    return;
                }
            } else {
                return;
            }
        }
        if (!allow) {
            return;
        }
        if (next instanceof ImportDeclaration) {
        }
        if (prev != null) {
            // For two kinded segments there is no header unless one of the two settings is on, and
            // none when their kinds normalize to the same value; for example, 27 and 28 both map
            // to 25.
            if (prev instanceof KindSegment && next instanceof KindSegment) {
                boolean breakOnAssignment = context.getBoolean(decode("")) || context.getBoolean(decode(""));
                if (!breakOnAssignment) {
                    return;
                }
                if (normalizeKind(((KindSegment) prev).kind()) == normalizeKind(((KindSegment) next).kind())) {
                    return;
                }
            } else if (prev instanceof ImportDeclaration && next instanceof ImportDeclaration) {
                // Imports change header only where static and non-static imports meet.
                if (((ImportDeclaration) prev).isStatic() == ((ImportDeclaration) next).isStatic()) {
                    return;
                }
            } else {
                // Any other pair needs a level change to get a header.
                if (prev.getLevel() == next.getLevel()) {
                    return;
                }
            }
        }
        // A head that is switched on blocks headers for its members unless this setting is also
        // on.
        if (head != null && head instanceof Switchable && ((Switchable) head).isOn()) {
            if (!context.getBoolean(decode(""))) {
                return;
            }
        }
        if (next instanceof EmptyMemberDeclaration || next instanceof EmptyTypeDeclaration) {
            return; // never rewrap empty declarations
        }

        // The kind checks below are separate ifs, so a segment that is an instance of more than
        // one of these types gets one wrapWithBreak call per match.
        if (next instanceof AnnotationTypeDeclaration) {
            wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
        }
        if (next instanceof InitializedFieldDeclaration) {
            if (((InitializedFieldDeclaration) next).getModifiers().isMultiline()) {
                wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
            } else {
                wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
            }
        }
        if (next instanceof ClassDeclaration) {
            if (((Switchable) next).isOn()) {
                wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
            } else {
                wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
            }
        }
        if (next instanceof ConstructorDeclaration) {
            wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
        }
        if (next instanceof EnumDeclaration) {
            if (!((EnumDeclaration) next).isSimple()) {
                wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
            } else {
                wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
            }
        }
        if (next instanceof FieldDeclaration) {
            if (((FieldDeclaration) next).getModifiers().isMultiline()) {
                wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
            } else {
                wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
            }
        }
        if (next instanceof InterfaceDeclaration) {
            if (((Switchable) next).isOn()) {
                wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
            } else {
                wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
            }
        }
        if (next instanceof ImportDeclaration) {
            if (((ImportDeclaration) next).isStatic()) {
                wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
            } else {
                wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
            }
        }
        if (next instanceof MethodDeclaration) {
            boolean fieldOrVar = context.getBoolean(decode("")) || context.getBoolean(decode(""));
            // normalizeKind folds the modifier flags to 25, 26 or 29. Only 25 and 26 pick their
            // own header, and only when one of the two settings is on; everything else takes the
            // default method header.
            int kind = normalizeKind(((MethodDeclaration) next).getModifierFlags());
            if (kind == 25 && fieldOrVar) {
                wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
            } else if (kind == 26 && fieldOrVar) {
                wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
            } else {
                wrapWithBreak(prev, next, context.getString(decode("")), context.getBoolean(decode("")));
            }
        }
    }

    /**
     * Maps 25, 27 and 28 to 25, keeps 26, and sends every other value to 29, so formatWrap's
     * equality test treats the first group as a single kind.
     */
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

    /**
     * True when there is no previous segment, or when it is a package declaration or a
     * ParseMessageSource; formatWrap uses this to skip a header at those positions when a setting
     * asks.
     */
    protected static boolean isComment(Segment prev) {
        return prev == null || prev instanceof PackageDeclaration || prev instanceof ParseMessageSource;
    }

    /**
     * bracket is fixed to true, so the control text is written whenever it is non-empty.
     */
    protected void wrapStatement(Segment prev, Segment next, String control) {
        wrapWithBreak(prev, next, control, true);
    }

    /**
     * Writes one separating blank line, except at the first segment or after a ParseMessageSource.
     * Then, only when control is non-empty and bracket is true, it writes control padded by
     * TokenUtils.padString from the current indentSize and two settings, followed by a blank line
     * and endLine.
     */
    protected void wrapWithBreak(Segment prev, Segment next, String control, boolean bracket) {
        if (prev != null && !(prev instanceof ParseMessageSource)) {
            addBlankLines(1);
        }
        // An empty control or a false bracket leaves only the separating blank line.
        if (control.equals("") || !bracket) {
            return;
        }
        String name = TokenUtils.padString(indentSize, context.getInt(decode("")), context.getString(decode("")), control);
        writeText(name);
        addBlankLines(1);
        endLine();
    }

    /**
     * A DefaultTreeNode emits its single token range. An Emitter emits its first range, then its
     * child segments recursively with itself as head, then its closing range. A segment of both
     * types runs both branches, and a null segment is ignored.
     */
    protected void formatNode(Segment next, String indent) {
        if (next == null) {
            return;
        }
        if (next instanceof DefaultTreeNode) {
            DefaultTreeNode cs = (DefaultTreeNode) next;
            formatRange(cs.getLeft(), cs.getRight(), cs.isClosed());
        }
        if (next instanceof Emitter) {
            Emitter cs = (Emitter) next;
            formatRange(cs.getFirstLink(), cs.getLastLink(), cs.isClosed());
            if (cs.hasNodes()) {
                // Passing next as head lets formatWrap apply its body rules to the members of
                // class, interface and enum declarations.
                formatNodes(next, cs.getNodes(), indent + decode(""));
            }
            formatRange(cs.getHeadLink(), cs.getTailLink(), cs.isClosed());
        }
    }

    protected void formatRange(Token first, Token last, boolean inline) {
        // Both ends null means there is nothing to emit; exactly one null end is thrown as a
        // RuntimeException.
        if (first == null && last == null) {
            return;
        }
        if (first == null) {
            throw new RuntimeException(decode(""));
        }
        if (last == null) {
            throw new RuntimeException(decode(""));
        }

        // firstSignificant is passed to every call so that formatToken can tell which token opens
        // the range when inline is true.
        Token firstSignificant = TokenUtils.firstSignificant(first);
        // end is captured before the loop, and each successor is read before formatToken runs.
        // Changes to the current node's next link made during the call therefore do not alter the
        // walk, which covers first through last inclusive.
        Token end = last.next;
        for (Token node = first; node != end; ) {
            Token next = node.next;
            formatToken(firstSignificant, node, inline);
            node = next;
        }
    }

    /**
     * Processes a single token node.
     */
    public void formatToken(Token start, Token node, boolean inline) {
        // currentMarker is refreshed from the top of the marker stack on every token, so the
        // default case sees the kind pushed by the latest _SET_GRAMMAR_TYPE that is not yet
        // popped.
        if (!stack.isEmpty()) {
            currentMarker = (Marker) stack.peek();
        } else {
            currentMarker = null;
        }

        switch (node.type) {
            case _BLANK_LINE: {
                // For this type, alignment carries the number of blank lines.
                addBlankLines(node.alignment);
                break;
            }

            case _SPACE: {
                // alignment 1 means a space is wanted; any other value drops it.
                if (node.alignment == 1) {
                    addSpace();
                }
                break;
            }

            // With alignment 1, a space goes before the closing token unless the last significant
            // output token has one of three excluded texts. When a setting is on, a walk up the
            // parent links decides instead: the space is skipped only if an active close padding
            // turns up before any other significant token.
            case _PADDING_CLOSE: {
                if (node.alignment == 1) {
                    Token lastSignificant;
                    // lastNode may be whitespace or a marker, so the nearest significant token at
                    // or before it is used.
                    if (TokenUtils.isSignificant(lastNode)) {
                        lastSignificant = lastNode;
                    } else {
                        lastSignificant = TokenUtils.previousSignificant(lastNode);
                    }

                    if (!lastSignificant.text.equals("") && !lastSignificant.text.equals("") && !lastSignificant.text.equals("")) {

                        if (context.getBoolean(decode(""))) {
                            Token occurrence = lastNode;
                            boolean firstSeenAction = false;

                            while (occurrence != null) {
                                if (occurrence.type == _PADDING_CLOSE && occurrence.alignment == 1) {
                                    Token before = TokenUtils.previousSignificant(occurrence);
                                    if (before != null && !before.text.equals("")) {
                                        firstSeenAction = true;
                                        break;
                                    }
                                }
                                if (TokenUtils.isSignificant(occurrence) && !occurrence.text.equals("")) {
                                    firstSeenAction = false;
                                    break;
                                }
                                occurrence = occurrence.parent;
                            }
                            if (!firstSeenAction) {
                                addSpace();
                            }
                        } else {
                            addSpace();
                        }
                    }
                }
                // The token itself is appended whether or not a space was added.
                appendCopy(node);
                break;
            }

            // Mirrors the close case but looks forward from the next significant token. Three
            // specific texts each have a setting that suppresses the space. Otherwise a setting
            // enables a forward scan, which skips the space only when another active open padding
            // comes before any other significant token.
            case _PADDING_OPEN: {
                if (node.alignment == 1) {
                    Token next = TokenUtils.nextSignificant(node);
                    if (next.text.equals("")) {
                        if (!context.getBoolean(decode(""))) {
                            addSpace();
                        }
                    } else
                    if (next.text.equals("")) {
                        if (!context.getBoolean(decode(""))) {
                            addSpace();
                        }
                    } else
                    if (next.text.equals("")) {
                        if (!context.getBoolean(decode(""))) {
                            addSpace();
                        }
                    } else if (context.getBoolean(decode(""))) {
                        Token occurrence = node;
                        boolean firstSeenAction = false;

                        do {
                            occurrence = occurrence.next;
                            if (occurrence.type == _PADDING_OPEN && occurrence.alignment == 1) {
                                Token after = TokenUtils.nextSignificant(occurrence);
                                if (after != null && !after.text.equals("")) {
                                    firstSeenAction = true;
                                    break;
                                }
                            }
                            if (TokenUtils.isSignificant(occurrence) && !occurrence.text.equals("")) {
                                firstSeenAction = false;
                                break;
                            }
                        } while (occurrence != null);
                        if (!firstSeenAction) {
                            addSpace();
                        }
                    } else {
                        addSpace();
                    }
                }
                appendCopy(node);
                break;
            }

            // Takes back the indent that _IBLB added, which _IBLB stores in this token's
            // alignment; the subtraction is clamped at zero.
            case _IBLB_BACK: {
                int count = node.alignment;
                if (indentSize >= count) {
                    indentSize -= count;
                } else {
                    indentSize = 0;
                }
                if (((BracesSetting) node.payload).getBoolean(decode("")))
                    blankLineCount = Integer.MAX_VALUE; // reset blank lines
                break;
            }

            // Reached for an owner token that _OPEN_DEEP_DECLARATION retyped after breaking a
            // line. It takes back the extra indent that case added, clamped at zero.
            case _CLOSE_DEEP_DECLARATION: {
                if ((indentSize >= context.getInt(decode("")))) {
                    indentSize -= context.getInt(decode(""));
                } else {
                    indentSize = 0;
                }
                blockDepth++;
                break;
            }

            case _OPEN_DEEP_DECLARATION: {
                Token owner = (Token) node.payload;
                // The over-limit test uses either the column past the current indent or the
                // absolute column, chosen by a setting; for example, indentSize 8 and column 50
                // give overCol 42.
                int overCol = column - indentSize;

                boolean isOverlimit;
                if (context.getOption(decode("")) == 0) {
                    isOverlimit = overCol > context.getInt(decode(""));
                } else {
                    isOverlimit = column > context.getInt(decode(""));
                }

                // When over the limit, the line is broken and the indent grows. The owner is
                // retyped to _CLOSE_DEEP_DECLARATION so that the walk takes the indent back when
                // it reaches the owner; an owner left untouched keeps its own type.
                if (isOverlimit) {
                    endLine();
                    indentSize += context.getInt(decode(""));
                    owner.type = _CLOSE_DEEP_DECLARATION;
                    blockDepth++;
                }
                break;
            }

            // These layout markers are copied into the output for later passes, except while line
            // wrapping is suppressed (sectionOpen).
            case _SET_MARGIN:
            case _REMOTE_ALIGNMENT:
            case _WRAP_REF:
            case _DEPENDING_ALIGNMENT:
            case _BLOCK_END:
            case _BLOCK_START:
            case _WRAP_POINT:
            case _BREAK_POINT:
            case _REFERENCE_POINT: {
                if (!sectionOpen) {
                    appendCopy(node);
                }
                break;
            }

            case _NOP: {
                appendExistingNode(node);
                break;
            }

            case _BACK_TO_INDENT: {
                // Moves the column up to the indent only when output sits left of it; a column
                // already past the indent is kept.
                if (column < indentSize) {
                    column = indentSize;
                    indentApplied = true;
                }
                break;
            }

            case _GOTO_FIRST_LEVEL: {
                // Jumps to a column taken from settings, whatever the current indent.
                column = context.getInt(decode(""));
                indentApplied = true;
                break;
            }

            case _ALIGN_TO_TOKEN: {
                // Aligns to the column recorded on the payload token plus the offset in alignment;
                // a payload at column 12 with alignment 4 gives column 16.
                column = ((Token) node.payload).column + node.alignment;
                indentApplied = true;
                break;
            }

            case _CORRECT_ASSIGMENT_GROUP: {
                indentDepth++;
                break;
            }

            case _COMMENT_LINE_FEED: {
                DebugLog.log(decode(""));
                endBlock();
                break;
            }

            // Kept in the output and reported as a warning; _JINDENT_NOTE below is kept and
            // reported as a message instead.
            case _CONVENTION_NOTE: {
                appendExistingNode(node);
                reportWarning(node);
                break;
            }

            case _JINDENT_NOTE: {
                appendExistingNode(node);
                reportMessage(node);
                break;
            }

            case _IARB: {
                addPendingSpaces(((BracesSetting) node.payload).getNumber(decode("")));
                break;
            }

            case _IBEB: {
                addPendingSpaces(((BracesSetting) node.payload).getNumber(decode("")));
                break;
            }

            case _IBRB: {
                BracesSetting bs = (BracesSetting) node.payload;
                padIfNeeded(bs.getNumber(decode("")), bs.getBoolean(decode("")));
                break;
            }

            // Away from the line start, only pending spaces are added. At the line start with the
            // setting on, the indent grows by the setting's number, and that amount is written
            // into the alignment of the token two places ahead so that the matching _IBLB_BACK can
            // subtract it. If that token is something else, only a debug line is logged.
            case _IBLB: {
                BracesSetting bs = (BracesSetting) node.payload;
                if (!atLineStart) {
                    addPendingSpaces(bs.getNumber(decode("")));
                } else {
                    if (atLineStart && bs.getBoolean(decode(""))) {
                        indentSize += bs.getNumber(decode("")); // increase indent

                        if (node.next.next.type == _IBLB_BACK) {
                            node.next.next.alignment = bs.getNumber(decode(""));
                        } else {
                            DebugLog.log(decode(""));
                        }

                    }
                }
                break;
            }

            case _ALLOW_LINE_WRAPPING: {
                // Ends suppression only at the nestLevel recorded when it began, so an allow token
                // at a different nesting level is ignored.
                if (sectionOpen && statementDepth == nestLevel) {
                    sectionOpen = false;
                }
                break;
            }

            case _SUPRESS_LINE_WRAPPING: {
                // A second suppress inside an open section is ignored, which keeps the nesting
                // level of the outer one.
                if (!sectionOpen) {
                    sectionOpen = true;
                    statementDepth = nestLevel;
                }
                break;
            }

            case _DELETE: {
                // The token is dropped and nothing is appended.
                break;
            }

            case _RECURSIVE_LEVEL: {
                nestLevel += node.alignment;
                break;
            }

            case _SET_INDENT_GROUP: {
                // alignment picks which depth counter tags the scope: 1 uses blockDepth, 2
                // indentDepth and 3 groupDepth, and any other value records nothing. Each scope is
                // anchored at lastNode, the latest output token.
                int alignKind = node.alignment;
                if (alignKind == 1) {
                    recordScope(lastNode, alignKind, blockDepth,
                            new Checkpoint(lastNode,
                            context.getBoolean(decode("")) && context.getBoolean(decode(""))));
                }
                if (alignKind == 2) {
                    recordScope(lastNode, alignKind, indentDepth,
                            new Checkpoint(lastNode,
                            context.getBoolean(decode("")) && context.getBoolean(decode(""))));
                }
                if (alignKind == 3) {
                    recordScope(lastNode, alignKind, groupDepth,
                            new Checkpoint(lastNode,
                            context.getBoolean(decode("")) && context.getBoolean(decode(""))));
                }
                break;
            }

            // _SET_CHUNK_TYPE, _CLEAR_CHUNK_TYPE and _RESET_CHUNK_TYPE drive the chunk counters
            // kept by markStart, markEnd and resetLastToken.
            case _CLEAR_CHUNK_TYPE: {
                markEnd();
                break;
            }

            case _RESET_CHUNK_TYPE: {
                resetLastToken();
                break;
            }

            case _SET_CHUNK_TYPE: {
                markStart(node.alignment);
                break;
            }

            case _CLEAR_GRAMMAR_TYPE: {
                // Pops the current marker, so the next formatAction compares against the construct
                // just closed.
                restoreState();
                break;
            }

            case _RESET_GRAMMAR_TYPE: {
                // Forgets the previous marker, so the next formatAction sees lastKind 0 and skips
                // the blank lines guarded by lastKind != 0.
                lastMarker = null;
                break;
            }

            case _SET_GRAMMAR_TYPE: {
                formatAction((Marker) node.payload, node);
                break;
            }

            case _EXPECT_JAVADOC: {
                // pendingComment holds the javadoc group. apply() runs at once only when a setting
                // asks, while commentPending is set either way.
                pendingComment = (CommentGroup) node.payload;
                if (context.getBoolean(decode(""))) {
                    pendingComment.apply();
                }
                commentPending = true;
                break;
            }

            case _O: {
                // _O and _I shift indentSize by alignment, and _O is clamped at zero: an indent of
                // 2 with an _O of 4 gives 0, not -2.
                if (indentSize >= node.alignment) {
                    indentSize -= node.alignment;
                } else {
                    indentSize = 0;
                }
                break;
            }

            case _I: {
                indentSize += node.alignment;
                break;
            }

            case _RBRNL: {
                if (((BracesSetting) node.payload).getBoolean(decode(""))) {
                    endLine();
                }
                break;
            }

            case _LBRNL: {
                if (((BracesSetting) node.payload).getBoolean(decode(""))) {
                    endLine();
                }
                break;
            }

            case _NL: {
                endLine();
                break;
            }

            case EOF: {
                // At end of file, a token the parser does not tightly bind prints the collected
                // messages between blank lines when a choice setting is non-zero. A tightly bound
                // token finishes its comment between blank lines instead.
                if (!context.parser.isTightlyBound(node)) {
                    if (context.getChoice(decode("")) != 0) {
                        addBlankLines(context.getInt(decode("")));
                        printMessages();
                        addBlankLines(context.getInt(decode("")));
                    }
                } else {
                    addBlankLines(context.getInt(decode("")));
                    finishCommentNode(node, true);
                    addBlankLines(context.getInt(decode("")));
                }
                break;
            }

            case _SOF: {
                // Mirrors EOF: a start token with no predecessor prints the collected messages
                // under a choice setting; otherwise its comment is finished between blank lines.
                if (node.prev == null) {
                    if (context.getChoice(decode("")) != 0) {
                        addBlankLines(context.getInt(decode("")));
                        printCollectedMessages();
                        addBlankLines(context.getInt(decode("")));
                    }
                } else {
                    addBlankLines(context.getInt(decode("")));
                    finishCommentNode(node, true);
                    addBlankLines(context.getInt(decode("")));
                }
                break;
            }

            default: {
                // Ordinary source tokens. A newline present in the source before the token is kept
                // only under the listed statement and declaration kinds, or when no marker is
                // active (kind 0).
                Token nextToken = TokenUtils.nextSignificant(node);
                int currentKind = currentMarker == null ? 0 : currentMarker.getType();

                if (context.parser.hasNewLineBefore(node) && (currentKind == _ID_PACKAGE_DECLARATION || currentKind == _ID_IMPORT_DECLARATION
                || currentKind == _ID_METHOD_DECLARATION || currentKind == _ID_EMPTY_METHOD_DECLARATION || currentKind == _ID_CONSTRUCTOR_DECLARATION || currentKind == _ID_EMPTY_CONSTRUCTOR_DECLARATION || currentKind == _ID_BRANCHING_STATEMENT
                || currentKind == _ID_LOCAL_VARIABLE_DECLARATION || currentKind == _ID_FIELD_DECLARATION || currentKind == _ID_STATEMENT_EXPRESSION || currentKind == _ID_ASSIGNMENT || currentKind == _ID_STATEMENT_POSTFIX_EXPRESSION || currentKind == _ID_CONSTRUCTOR_INVOCATION || currentKind == 0
                )) {
                    endLine();
                }
                // Only the token that opens an inline range finishes its comments in inline mode;
                // every other token uses the normal mode.
                if (inline && node == start) {
                    context.parser.clearMarkers(node);
                    finishCommentNode(node, true);
                } else {
                    context.parser.clearMarkers(node);
                    finishCommentNode(node, false);
                }
                // A token with empty text is not appended, but its markers and comments are still
                // handled above.
                if (!node.text.equals("")) {
                    appendExistingNode(node);
                }
                if (nextToken != null) {
                    // formatNodeList receives the token just before the next significant one,
                    // which is the tail of whatever lies between this token and the next.
                    formatNodeList(nextToken.prev);
                }
                break;
            }
        }
    }

    @Override
    /**
     * Applies block layout rules to the whole node chain, then the alignment
     * passes.
     */
    protected void layoutNodes() {
        // Block line feeds are inserted over the whole chain first, so the three alignment passes
        // run over the chain with those line feeds in place.
        formatUntil(firstNode, null);
        runPasses();
    }

    /**
     * Walks the nodes up to (not including) the given end node and lays out
     * every block found on the way.
     */
    protected void formatUntil(Token node, Token exclusiveEnd) {
        // Walks from node up to the exclusive end. A _BLOCK_START jumps past its whole block
        // through skipBlock, which lays out the block's interior first, so inner blocks are
        // handled before outer ones. With a null end the walk runs to the end of the chain; node
        // must not be null on entry, because the do-while reads its type before any test.
        Token end = exclusiveEnd;

        context.parser.setEnabled(true);
        do {
            switch (node.type) {

                case _BLOCK_START: {
                    node = skipBlock(node);
                    break;
                }

                default: {
                    node = node.next;
                }
            }
        } while (node != end);
    }

    protected Token skipBlock(Token node) {
        // format the block's inner nodes first
        Token blockEnd = TokenUtils.findNextOfTypeAndLevel(node, _BLOCK_END, node.alignment);
        formatUntil(node.next, blockEnd);

        Token firstContent = TokenUtils.nextSignificant(node);
        // Line feeds are counted between the markers, minus one: four line feeds between start and
        // end give blockLines 3.
        int blockLines = TokenUtils.countTypeBetween(node, blockEnd, _LINE_FEED) - 1; // one is calling block
        // A result below 1 means at most one line feed separates the start marker from the first
        // content.
        int linesBeforeContent = TokenUtils.countTypeBetween(node, firstContent, _LINE_FEED) - 1;
        BracesSetting bs = (BracesSetting) node.payload;

        // A block spanning at least the threshold number of lines, with content right after its
        // start, gets a line feed before the start marker unless a brace setting blocks it. This
        // runs after the interior walk, so inner blocks were already handled.
        if ((blockLines >= bs.getNumber(decode("")) && !bs
        .getBoolean(decode("")))
        && (linesBeforeContent < 1)) {
            TokenUtils.insertLineFeedBefore(node);
        }

        Token afterClose = TokenUtils.nextSignificant(blockEnd);
        Token following = TokenUtils.nextSignificant(afterClose);
        if (following != null && following.text.equals(""))
            following = TokenUtils.nextSignificant(following);

        // Under the same size and position test, a line feed is also inserted before the block
        // end, with a brace setting deciding in the breakAfter case.
        if ((blockLines >= bs.getNumber(decode("")) && linesBeforeContent < 1)) {
            boolean breakAfter = !(following != null
                    && (following == null || !TokenUtils.containsType(afterClose, following, _LINE_FEED) && !following.text.equals("")));
            if (breakAfter) {
                if (!bs.getBoolean(decode(""))) {
                    TokenUtils.insertLineFeedBefore(blockEnd);
                }
            } else {
                TokenUtils.insertLineFeedBefore(blockEnd);
            }
        }

        // Returns the token after the block end so formatUntil resumes past the whole block.
        return blockEnd.next;
    }

    /**
     * Adds the line breaks between two markers and pushes the new marker.
     */
    protected void formatAction(Marker marker, Token node) {
        // _ID_USE_NEXT_GRAMMAR is resolved to a concrete kind first. The marker is changed in
        // place, so later peeks at it on the stack see the resolved kind.
        if (marker.getType() == _ID_USE_NEXT_GRAMMAR) {
            marker.setType(nextGrammarType(node));
        }

        int lastKind = lastMarker == null ? 0 : lastMarker.getType();
        int kind = marker == null ? 0 : marker.getType();

        // Blank lines around breaking constructs are added after a statement when the new marker
        // breaks, before branching statements and enum bodies, and after a statement whose own
        // marker broke. Each check adds its setting's lines independently.
        if (lastKind != 0 && TokenUtils.isStatementType(lastKind) && marker.isBreak()) {
            addBlankLines(context.getInt(decode("")));
        }
        if (lastKind != 0 && kind == _ID_BRANCHING_STATEMENT) {
            addBlankLines(context.getInt(decode("")));
        }
        if (lastKind != 0 && kind == _ID_ENUM_CLASS_BODY) {
            addBlankLines(context.getInt(decode("")));
        }
        if (lastKind != 0 && TokenUtils.isStatementType(lastKind) && lastMarker.isBreak()) {
            addBlankLines(context.getInt(decode("")));
        }

        // The depth counters advance when the kind changes, and for any kind outside the listed
        // simple statements even when repeated. A run of same-kind simple statements therefore
        // shares its depth values, so _SET_INDENT_GROUP tokens in that run record scopes with
        // equal depths.
        if (kind != lastKind
                || kind != _ID_PACKAGE_DECLARATION && kind != _ID_IMPORT_DECLARATION && kind != _ID_BRANCHING_STATEMENT && kind != _ID_LOCAL_VARIABLE_DECLARATION && kind != _ID_FIELD_DECLARATION
                && kind != _ID_STATEMENT_EXPRESSION && kind != _ID_ASSIGNMENT && kind != _ID_STATEMENT_POSTFIX_EXPRESSION && kind != _ID_CONSTRUCTOR_INVOCATION) {
            blockDepth++;
            indentDepth++;
            groupDepth++;

            if (kind != lastKind && TokenUtils.isStatementType(lastKind) && lastKind != _ID_BRANCHING_STATEMENT
                    && TokenUtils.isStatementType(kind) && kind != _ID_BRANCHING_STATEMENT
                    && !marker.isBreak() && !lastMarker.isBreak()) {
                addBlankLines(context.getInt(decode("")));
            }

            if (lastKind != 0 && kind == _ID_LOCAL_VARIABLE_DECLARATION) {
                addBlankLines(context.getInt(decode("")));
            }

            if (lastKind == _ID_LOCAL_VARIABLE_DECLARATION) {
                addBlankLines(context.getInt(decode("")));
            }
        }

        // lastMarker becomes the marker that was on top before this push, while restoreState's pop
        // sets it to the marker being closed.
        if (!stack.isEmpty()) {
            lastMarker = (Marker) stack.peek();
        } else {
            lastMarker = null;
        }
        stack.push(marker);
    }

    private static int max(int x, int y) {
        return x > y ? x : y;
    }

    protected void restoreState() {
        // Any exception from the pop, such as on an empty stack, is only logged, and lastMarker
        // keeps its previous value.
        try {
            lastMarker = (Marker) stack.pop();
        } catch (Exception e) {
            DebugLog.log(decode(""));
        }
    }

    protected void markStart(int value) {
        // spaceCount tracks how deeply chunk markers are nested. A chunk kind is taken only when
        // none is set, and lineCount stores the depth at which it was taken, so markEnd clears it
        // only when that same depth closes. For example, with start(A) start(B) end end, A is
        // recorded at depth 1 and B is ignored; the first end keeps A, and the second moves A to
        // previousChunkType.
        spaceCount++;
        if (chunkType == 0) {
            chunkType = value; // first node kind
            lineCount = spaceCount;

            // wrapCount grows when the kind differs from the previous chunk's kind, or for any
            // kind outside the listed simple ones; a repeated simple kind does not count.
            if (chunkType != previousChunkType || chunkType != _ID_PACKAGE_DECLARATION && chunkType != _ID_IMPORT_DECLARATION && chunkType != _ID_METHOD_DECLARATION && chunkType != _ID_EMPTY_METHOD_DECLARATION
                    && chunkType != _ID_EMPTY_CONSTRUCTOR_DECLARATION && chunkType != _ID_BRANCHING_STATEMENT && chunkType != _ID_LOCAL_VARIABLE_DECLARATION && chunkType != _ID_FIELD_DECLARATION && chunkType != _ID_STATEMENT_EXPRESSION
                    && chunkType != _ID_ASSIGNMENT && chunkType != _ID_STATEMENT_POSTFIX_EXPRESSION && chunkType != _ID_CONSTRUCTOR_INVOCATION) {
                wrapCount++;
            }
        }
    }

    protected void markEnd() {
        if (spaceCount == lineCount && chunkType != 0) {
            previousChunkType = chunkType;
            chunkType = 0;
            lineCount = 0;
        }
        spaceCount--;
    }

    protected void resetLastToken() {
        // Forgetting previousChunkType makes the next chunk in markStart count as a change of
        // kind.
        previousChunkType = 0;
    }

    /**
     * The context is re-applied to the parser before each of the three scope passes and once after
     * the last. The pass numbers 1 to 3 match the alignment kinds under which _SET_INDENT_GROUP
     * records scopes.
     */
    protected void runPasses() {
        // pass 1
        context.parser.applyContext(context);
        applyScopes(1, context.getBoolean(decode("")), context.getBoolean(decode("")));

        // pass 2
        context.parser.applyContext(context);
        applyScopes(2, context.getBoolean(decode("")), context.getBoolean(decode("")));

        // pass 3
        context.parser.applyContext(context);
        applyScopes(3, context.getBoolean(decode("")), context.getBoolean(decode("")));
        context.parser.applyContext(context);
    }

    /**
     * Tells whether a token takes part in a pass. Comments take part only when a setting is on and
     * the pass is above zero; declarations, assignments and metadata defaults each sit behind a
     * setting check; any other token gives false.
     */
    protected boolean handleNode(int pass, Token node) {
        if ((node.type == _COMMENT) && context.getBoolean(decode("")) && pass > 0) {
            return true;
        } else if (node.type == _DECLARATION && context.getBoolean(decode(""))) {
            return true;
        } else if (node.type == _ASSIGNMENT && context.getBoolean(decode(""))) {
            return true;
        } else if (node.type == _METADATA_DEFAULT && context.getBoolean(decode(""))) {
            return true;
        }
        return false;
    }

    /**
     * Decodes an obfuscated string literal by XOR with a repeating five-value key.
     */
    private static String decode(String value) {
        // The length check is needed because the do-while indexes the first character before it
        // tests the bound.
        if (value.length() == 0) return value;
        char[] content = value.toCharArray();
        int i = 0;

        do {
            // The key value is chosen by the position modulo 5, and XOR with the same value twice
            // gives back the input character.
            content[i] ^= (i % 5 == 0 ? 98 : (i % 5 == 1 ? 105 : (i % 5 == 2 ? 20 : (i % 5 == 3 ? 64 : 120))));
            i++;
        } while (i < content.length);

        return new String(content);
    }
}
