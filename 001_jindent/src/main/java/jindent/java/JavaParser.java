package jindent.java;

import java.io.IOException;
import java.io.Reader;

import jindent.formatter.AbstractFormatter;
import jindent.formatter.BaseParser;
import jindent.formatter.Context;
import jindent.formatter.Modifiers;
import jindent.formatter.ParseException;
import jindent.formatter.Token;
import jindent.formatter.TokenTypes;
import jindent.charstream.JindentCharStream;
import jindent.formatter.comment.CommentGroup;
import jindent.comment.ParseMessageSource;
import jindent.comment.StatementBuilder;
import jindent.formatter.edit.NodeEdit;
import jindent.formatter.edit.NodeList;
import jindent.tree.Segment;
import jindent.java.ast.ClassDeclaration;
import jindent.java.ast.EmptyDeclaration;
import jindent.java.ast.ImportDeclaration;
import jindent.java.ast.JavaBlockNode;
import jindent.java.ast.PackageDeclaration;
import jindent.settings.BracesSetting;
import jindent.util.LineCounter;

public class JavaParser extends BaseParser implements Formatter {
    private JindentCharStream charStream = null;
    private JavaTokenManager tokenManager = null;
    public JavaTokenManager tokenSource;
    public Token currentToken;
    public Token nextToken;
    private int nextKind;
    private Token scanPosition;
    private Token lastPosition;
    private int lookaheadDepth;
    public boolean lookingAhead = false;
    private boolean semanticLookahead;
    private final JavaTokenProducer$LookaheadSuccess lookaheadSuccess = new JavaTokenProducer$LookaheadSuccess(null);

    public JavaParser(Context context) {
        super(context);
    }

    protected void parse(Reader input, int start, int end, AbstractFormatter formatter)
            throws Exception {
        init();

        if (charStream == null) {
            charStream = new JindentCharStream(input, 1, 1, start, end);
            charStream.setContext(context);

            tokenManager = new JavaTokenManager(charStream);
        } else {
            charStream.reinit(input, 1, 1, start, end);
            tokenManager.reinit(charStream);
        }
    }

    protected void readInput() throws IOException {
        charStream.reload();
    }

    protected void flushOutput() {
        setTokenManager(tokenManager);
    }

    protected JindentCharStream currentRule() {
        return charStream;
    }

    protected void reset() {
        charStream.close();
    }

    protected Token current() {
        return currentToken;
    }

    protected void setCurrentNode(Token node) {
        currentToken = node;
    }

    public boolean isBreakBefore(Token token) {
        return token.type == 7;
    }

    public boolean isLabelAt(Token token) {
        return token.type == 9;
    }

    public boolean isCommentAt(Token token) {
        return token.type == 8;
    }

    public boolean isCloseBrace(Token token) {
        if (token == null)
            return false;
        return token.type == 11;
    }

    public boolean isOpenBrace(Token token) {
        if (token == null)
            return false;
        return token.type == 11 || token.type == 7;
    }

    public boolean isSemicolon(Token token) {
        boolean found = false;
        Token node = token;

        while (node != null) {
            if (isOpenBrace(node))
                found = true;
            node = node.next;
        }

        return found;
    }

    protected boolean isSpaceAt(Token token) {
        return token.type == 0;
    }

    protected int kindOf(Token token) {
        if (token == null)
            return 0;

        Token previous = token.prev;
        boolean prevIsBrace = false;
        if (previous != null) {
            prevIsBrace = isOpenBrace(previous);
        }

        if (token.type == 11)
            return 9;
        String text = token.text;
        int newlineCount = new LineCounter(text).countLines();
        if (token.type == 9 && newlineCount == 1) {
            if (prevIsBrace)
                return 2;
            else {
                if (isSemicolon(token))
                    return 4;
                else
                    return 3;
            }
        } else if (token.type == 9 && newlineCount > 1) {
            if (prevIsBrace)
                return 1;
            else
                return 5;
        } else if (token.type == 7) {
            if (prevIsBrace)
                return 6;
            else
                return 7;
        } else if (token.type == 8)
            return 8;
        return 0;
    }

    protected boolean isNewlineAt(Token token) {
        boolean found = false;
        Token previous = token;

        if (previous == null)
            return found;
        while (previous.prev != null) {
            if (previous.prev.type == 8)
                found = true;
            previous = previous.prev;
        }
        return found;
    }

    protected Token createNode() {
        Token node = new Token();
        node.type = 11;
        node.text = TokenTypes.emptyString;
        node.prev = null;
        return node;
    }

    private boolean isEmptyLeadingToken() {
        for (int i = 0; i < 12; i += 2) {
            if (nodeAt(2 + i).text.equals("") || nodeAt(2 + i).text.equals(""))
                return false;
            if (nodeAt(2 + i).text.equals(""))
                return true;
        }
        return false;
    }

    private boolean scanToModifierEnd() {
        int look = 1;
        Token token = null;
        while (true) {
            token = nodeAt(look);
            if (token.text.equals(decodeString("")) || token.text.equals(decodeString("")))
                ++look;
            else if (token.text.equals(decodeString("")) || token.text.equals(decodeString("")))
                ++look;
            else if (token.text.equals(decodeString("")) || token.text.equals(decodeString("")))
                ++look;
            else if (token.text.equals(decodeString("")))
                ++look;
            else
                break;
        }
        return token.text.equals(decodeString(""));
    }

    private boolean isFirstTokenAnnotation() {
        return nodeAt(1).text.equals(decodeString(""));
    }

    private boolean isFirstTokenKeyword() {
        return nodeAt(1).text.equals(decodeString(""));
    }

    private boolean isEmptyThenNonEmpty() {
        Token first = nodeAt(1);
        Token second = nodeAt(2);
        return first.text.equals("") && !second.text.equals(decodeString(""));
    }

    private boolean scanToTerminator() {
        int index = 0;
        String tok;
        do {
            tok = nodeAt(++index).text;
        } while (!tok.equals("") && !tok.equals(""));
        return tok.equals("");
    }

    private boolean isDeclarationStart(Token token) {
        return token.type == 16 || token.type == 21 || token.type == 18 ||
                token.type == 50 || token.type == 39 || token.type == 41 ||
                token.type == 32 || token.type == 26;
    }

    // Scans ahead over modifiers, annotations and a type to see whether an opening parenthesis follows.
    private boolean isMethodHeaderAhead() {
        int look = 0;
        ++look;
        Token peek = nodeAt(look);
        while (peek.type == 48 || peek.type == 47 || peek.type == 46 ||
                peek.type == 51 || peek.type == 15 || peek.type == 30 ||
                peek.type == 42 || peek.type == 54 || peek.type == 64 ||
                peek.type == 121)
        {
            if (peek.type == 121) {
                int parenDepth = 1;
                ++look; peek = nodeAt(look);
                if (peek.type != 73) return false;
                ++look; peek = nodeAt(look);
                // no argument list: examine this token again
                if (peek.type != 76)
                    continue;
                while (parenDepth > 0) {
                    ++look;
                    peek = nodeAt(look);
                    if (peek.type == 76) {
                        ++parenDepth;
                    }
                    else if (peek.type == 77) {
                        --parenDepth;
                    }
                }
            }
            ++look; peek = nodeAt(look);
        }

        if (isDeclarationStart(peek) || peek.type == 61) {
            ++look; peek = nodeAt(look);
        } else if (peek.type == 73) {
            while (true) {
                ++look; peek = nodeAt(look);
                if (peek.type == 84) {
                    ++look; peek = nodeAt(look);
                    if (peek.type != 73) return false;
                } else
                    break;
            }
        } else if (peek.type == 88)
            return true;
        else
            return false;

        if (peek.type == 88) {
            while (true) {
                ++look; peek = nodeAt(look);
                if (!(peek.type == 88 || peek.type == 87 || peek.type == 84 || peek.type == 83 ||
                        peek.type == 91 || peek.type == 52 || peek.type == 28 || peek.type == 73)) {
                    if (peek.type == 80) {
                        ++look; peek = nodeAt(look);
                        if (peek.type != 81) return false;
                        continue;
                    }
                    --look;
                    break;
                }
            }
        } else if (peek.type == 80) {
            while (peek.type == 80) {
                ++look; peek = nodeAt(look);
                if (peek.type != 81) return false;
                ++look; peek = nodeAt(look);
            }
            if (peek.type != 73) return false;
        }
        ++look; peek = nodeAt(look);

        if (peek.type == 76)
            return true;
        else
            return false;
    }

    public final boolean parseCompilationUnit() throws ParseException {
        boolean someFlag = false;
        ParseMessageSource jjtree_buildStep1 = new ParseMessageSource();
        emitSpaceStop();
        jjtree_buildStep1.setStart(currentToken, getTokenTracker());

        if (context.getChoice(decodeString("")) == 0)
            emitKind(-51);

        if (context.getChoice(decodeString("")) == 0)
            emitKind(-49);

        emitMarker(4001);
        context.properties.set(decodeString(""), "");

        jjtree_buildStep1.setEnd(currentToken, getTokenTracker());
        addNode(jjtree_buildStep1);

        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 45:
                addNode(parsePackageDeclaration());
                someFlag = true;
                break;
            default:
                break;
        }

        while (true) {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 37:
                    addNode(parseImportDeclaration());
                    someFlag = true;
                    continue;
                default:
                {
                    while (isTypeDeclarationAhead(1)) {
                        addNode(parseTypeDeclaration());
                        someFlag = true;
                    }

                    CommentGroup comment = new CommentGroup();
                    emitKind(-1);
                    comment.setStart(currentToken, getTokenTracker());

                    // end of input
                    consumeToken(0);

                    if (context.getChoice(decodeString("")) == 1)
                        emitKind(-51);

                    if (context.getChoice(decodeString("")) == 1)
                        emitKind(-49);

                    comment.setEnd(currentToken, getTokenTracker());
                    addNode(comment);

                    return someFlag;
                }
            }
        }
    }

    public final boolean parseClassBodyDeclarations() throws ParseException {
        boolean someFlag = false;
        ParseMessageSource jjtree_buildStep1 = new ParseMessageSource();
        emitSpaceStop();
        jjtree_buildStep1.setStart(currentToken, getTokenTracker());

        if (context.getChoice(decodeString("")) == 0)
            emitKind(-51);

        if (context.getChoice(decodeString("")) == 0)
            emitKind(-49);

        emitMarker(4001);
        context.properties.set(decodeString(""), "");

        jjtree_buildStep1.setEnd(currentToken, getTokenTracker());
        addNode(jjtree_buildStep1);

        while (isMemberDeclarationAhead(1)) {
            if (isMethodHeaderAhead())
                addNode(parseDeclaration(true));
            else if (isBlockStatementAhead(1))
                addNode(parseBlockStatementNode());
            else {
                consumeToken(-1);
                throw new ParseException();
            }
        }

        CommentGroup jjtree_someBuilder = new CommentGroup();
        emitKind(-1);
        jjtree_someBuilder.setStart(currentToken, getTokenTracker());

        // end of input
        consumeToken(0);

        if (context.getChoice(decodeString("")) == 1)
            emitKind(-51);

        if (context.getChoice(decodeString("")) == 1)
            emitKind(-49);

        jjtree_someBuilder.setEnd(currentToken, getTokenTracker());
        addNode(jjtree_someBuilder);

        return someFlag;
    }

    public final void skipToDeclarationEnd() throws ParseException {
        int someCount = 0;

        do {
            Token token = nodeAt(1);

            if (isTightlyBound(token)) {
                emitKind(-1);
            }
            else if (!context.getBoolean(decodeString(""))) {
                if (containsBrace(token)) {
                    emitKind(-1);
                }
            }
            else {
                if (someCount > 0)
                    emitKind(-1);
            }

            consumeToken(82);
            ++someCount;
        } while (isSemicolonAhead(Integer.MAX_VALUE));
    }

    public final void parseBracedBlock(BracesSetting bracesSetting, boolean marked) throws ParseException {
        boolean flipFlag = false;

        if (!isTightlyBound(nodeAt(2))) {
            if (bracesSetting.getBoolean(decodeString("")))
                flipFlag = true;
        }

        boolean shouldEmitOpen = !flipFlag;

        if (!shouldEmitOpen) {
            emitValue(-40, 0, bracesSetting);
        } else {
            emitValue(-3, 0, bracesSetting);
            emitValue(-38, 0, bracesSetting);
        }

        consumeToken(78);

        if (!shouldEmitOpen) {
            parseStatementBody(marked);
            parseStatementTail(marked);
        } else {
            emitValue(-111, 0, bracesSetting);
            emitValue(-6, context.getIndent(decodeString("")), (Object) null);
            emitKind(-1);
            emitTextWrap("");
            emitValue(-7, context.getIndent(decodeString("")), (Object) null);
            emitValue(-39, 0, bracesSetting);
        }

        consumeToken(79);

        if (!shouldEmitOpen) {
            emitKind(-1);
        } else
            emitValue(-41, 0, bracesSetting);
    }

    public final void parseBlockBody(BracesSetting bracesSetting) throws ParseException {
        boolean flipFlag = false;

        if (!isTightlyBound(nodeAt(2))) {
            if (bracesSetting.getBoolean(decodeString("")))
                flipFlag = true;
        }

        boolean shouldEmitOpen = !flipFlag;

        if (!shouldEmitOpen) {
            emitValue(-40, 0, bracesSetting);
        } else {
            emitValue(-3, 0, bracesSetting);
            emitValue(-38, 0, bracesSetting);
        }

        consumeToken(78);

        if (shouldEmitOpen) {
            emitValue(-111, 0, bracesSetting);
            emitValue(-6, context.getIndent(decodeString("")), (Object) null);
            emitKind(-1);
            emitTextWrap("");
            emitValue(-7, context.getIndent(decodeString("")), (Object) null);
            emitValue(-39, 0, bracesSetting);
        }

        consumeToken(79);

        if (!shouldEmitOpen) {
            emitKind(-1);
        } else
            emitValue(-41, 0, bracesSetting);
    }

    public final void parseBracedStatement(BracesSetting bracesSetting, boolean marked) throws ParseException {
        boolean flipFlag = false;

        if (!isTightlyBound(nodeAt(2))) {
            if (bracesSetting.getBoolean(decodeString("")))
                flipFlag = true;
        }

        boolean shouldEmitOpen = !flipFlag;

        if (shouldEmitOpen) {
            emitValue(-3, 0, bracesSetting);
            if (bracesSetting.getBoolean(decodeString("")))
                emitValue(-38, 0, bracesSetting);
        }

        consumeToken(78);

        if (shouldEmitOpen) {
            if (bracesSetting.getBoolean(decodeString("")))
                emitValue(-111, 0, bracesSetting);

            emitValue(-6, context.getIndent(decodeString("")), (Object) null);
            emitKind(-1);
            emitTextWrap("");
            emitValue(-7, context.getIndent(decodeString("")), (Object) null);
            emitValue(-39, 0, bracesSetting);
        } else {
            parseStatementBody(marked);
            parseStatementTail(marked);
        }

        consumeToken(79);
    }

    public final JavaBlockNode parseAnnotatedBlock() throws ParseException {
        JavaBlockNode jjtree_Builder = new JavaDescriptor(this);
        BracesSetting bracesSetting = context.getBracesSetting(decodeString(""));
        boolean flipFlag = false;

        if (!isTightlyBound(nodeAt(2))) {
            if (bracesSetting.getBoolean(decodeString("")))
                flipFlag = true;
        }

        boolean shouldEmitOpen = !flipFlag;

        if (shouldEmitOpen) {
            emitValue(-3, 0, bracesSetting);
            jjtree_Builder.setStart(currentToken, getTokenTracker());

            if (bracesSetting.getBoolean(decodeString(""))) {
                emitValue(-38, 0, bracesSetting);
            }
        } else
            jjtree_Builder.setStart(nodeAt(1), getTokenTracker());

        consumeToken(78);

        if (shouldEmitOpen) {
            if (bracesSetting.getBoolean(decodeString("")))
                emitValue(-111, 0, bracesSetting);

            emitValue(-6, context.getIndent(decodeString("")), (Object) null);
            emitKind(-1);
            emitTextWrap("");
            emitValue(-7, context.getIndent(decodeString("")), (Object) null);
            emitValue(-39, 0, bracesSetting);
        }

        consumeToken(79);

        if (!shouldEmitOpen)
            emitKind(-1);

        formatSegment(decodeString(""), jjtree_Builder);
        jjtree_Builder.setEnd(currentToken, getTokenTracker());
        jjtree_Builder.finish();

        return jjtree_Builder;
    }

    public final PackageDeclaration parsePackageDeclaration() throws ParseException {
        PackageDeclaration jjtree_Builder = new PackageDeclaration();

        {
            emitTokenOf(1);
            jjtree_Builder.setStart(currentToken, getTokenTracker());
        }

        emitIndentStop(1);

        consumeToken(45);
        processSpecialTokens();

        String declPackage = parseDottedIdentifier();

        emitFlag(context.getBoolean(decodeString("")));

        skipToDeclarationEnd();

        emitKind(-1);
        context.properties.set(decodeString(""), declPackage);

        emitNewlineStop();
        emitCommentStop();

        formatSegment(decodeString(""), jjtree_Builder);
        jjtree_Builder.setEnd(currentToken, getTokenTracker());

        jjtree_Builder.setName(declPackage);
        return jjtree_Builder;
    }

    public final ImportDeclaration parseImportDeclaration() throws ParseException {
        ImportDeclaration jjtree_Builder = new ImportDeclaration();
        Modifiers modifiers = new Modifiers();
        jjtree_Builder.setModifiers(modifiers);

        {
            emitTokenOf(2);
            jjtree_Builder.setStart(currentToken, getTokenTracker());
        }

        emitIndentStop(2);

        consumeToken(37);
        processSpecialTokens();

        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 51:
                consumeToken(51);
                modifiers.add(8);
                processSpecialTokens();
                break;
            default:
                break;
        }

        String declPack = parseDottedIdentifier();

        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 84:
                consumeToken(84);
                consumeToken(103);
                declPack += decodeString("");
                break;
            default:
                break;
        }

        emitFlag(context.getBoolean(decodeString("")));

        skipToDeclarationEnd();

        emitKind(-1);

        emitNewlineStop();
        emitCommentStop();

        formatSegment(decodeString(""), jjtree_Builder);
        jjtree_Builder.setEnd(currentToken, getTokenTracker());

        jjtree_Builder.setName(declPack);
        return jjtree_Builder;
    }

    public final Segment parseTypeDeclaration() throws ParseException {
        Segment s;

        if (isClassDeclarationAhead(Integer.MAX_VALUE))
            s = parseClassDeclaration();
        else
            if (isFieldDeclarationAhead(Integer.MAX_VALUE))
                s = parseFieldDeclaration(false);
            else
                if (isInitializerBlockAhead(Integer.MAX_VALUE))
                    s = parseInitializerBlock();
                else
                    if (isAnnotationTypeDeclarationAhead(Integer.MAX_VALUE))
                        s = parseAnnotationTypeDeclaration();
                    else {
                        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                            case 82:
                                EmptyDeclaration jjtree_Builder = new EmptyDeclaration();
                                jjtree_Builder.setStart(nodeAt(1), getTokenTracker());
                                s = jjtree_Builder;
                                skipToDeclarationEnd();
                                emitKind(-1);
                                jjtree_Builder.setEnd(currentToken, getTokenTracker());
                                break;
                            default:
                                consumeToken(-1);
                                throw new ParseException();
                        }
                    }

        return s;
    }

    public final void skipModifiers() throws ParseException {
        while (true) {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 15:
                case 30:
                case 48:
                case 64:
                case 121:
                    switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                        case 15:
                            consumeToken(15);
                            continue;
                        case 30:
                            consumeToken(30);
                            continue;
                        case 48:
                            consumeToken(48);
                            continue;
                        case 64:
                            consumeToken(64);
                            continue;
                        case 121:
                            parseDeclaratorList(false);
                            continue;
                        default:
                            consumeToken(-1);
                            throw new ParseException();
                    }
                default:
                    consumeToken(22);
                    return;
            }
        }
    }

    public final ClassDeclaration parseClassDeclaration() throws ParseException {
        ClassDeclaration jjtree_buildStep1 = new ClassDeclaration();
        int indentorStyle = context.getBoolean(decodeString("")) ? context.getInt(decodeString("")) : 3;
        int indentorStyle2 = context.getBoolean(decodeString("")) ? context.getInt(decodeString("")) : 3;
        NodeList indentPoints = new NodeList();
        int count = 0;
        final int declNodeKind = 3;
        StatementBuilder statementBuilder = new StatementBuilder();

        Modifiers modifiers = new Modifiers();
        final Token stateBegin = nodeAt(1);

        {
            emitTokenOf(declNodeKind);
            jjtree_buildStep1.setStart(currentToken, getTokenTracker());
            jjtree_buildStep1.setInterface(false);
        }

        emitSpaceStop();

        emitKind(-100);
        Token relativeAt = currentToken;

        statementBuilder.setStyle(context.getString(decodeString("")));

        boolean insertPrefix = context.getBoolean(decodeString(""));

        switchLoop:
        while (true) {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 15:
                case 30:
                case 48:
                case 64:
                case 121:
                    switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                        case 15:
                            consumeToken(15);
                            processSpecialTokens();
                            modifiers.add(1024);
                            break;
                        case 30:
                            consumeToken(30);
                            processSpecialTokens();
                            modifiers.add(16);
                            break;
                        case 48:
                            consumeToken(48);
                            processSpecialTokens();
                            insertPrefix = context.getBoolean(decodeString(""));
                            modifiers.add(1);
                            break;
                        case 64:
                            consumeToken(64);
                            processSpecialTokens();
                            modifiers.add(2048);
                            break;
                        case 121:
                            parseDeclaratorList(false);
                            processSpecialTokens();
                            modifiers.add(4096);
                            break;
                        default:
                            consumeToken(-1);
                            throw new ParseException();
                    }
                    break;
                default:
                    break switchLoop;
            }
        }

        jjtree_buildStep1.setModifiers(modifiers);

        if (insertPrefix) {
            setNodeValue(relativeAt, -8, 0, statementBuilder);
        }

        consumeToken(22);
        statementBuilder.setKeyword(decodeString(""));
        processSpecialTokens();

        {
            Token t1 = consumeToken(73);
            jjtree_buildStep1.setName(t1.text);
            statementBuilder.setName(t1.text);
        }

        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 88:
                parseParenthesizedNames();
                break;
            default:
                break;
        }

        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 28:
                processSpecialTokens();

                if (indentorStyle == 1) {
                    emitValue(10, context.getIndent(decodeString("")), stateBegin);
                } else if (indentorStyle == 2 || indentorStyle == 0) {
                    NodeEdit jjtree_buildStep2 = new NodeEdit(context);
                    if (indentorStyle == 0)
                        jjtree_buildStep2.setMode(3);
                    else
                        jjtree_buildStep2.setMode(2);

                    jjtree_buildStep2.setAnchor(stateBegin);
                    jjtree_buildStep2.setIndent(context.getIndent(decodeString("")));
                    jjtree_buildStep2.setGroup(indentPoints);
                    appendNode(jjtree_buildStep2);
                    indentPoints.add(jjtree_buildStep2);
                }

                consumeToken(28);
                processSpecialTokens();
                parseQualifiedName();
                break;
            default:
                break;
        }

        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 36:
                processSpecialTokens();

                if (indentorStyle2 == 1) {
                    emitValue(10, context.getIndent(decodeString("")), stateBegin);
                } else if (indentorStyle2 == 2 || indentorStyle2 == 0) {
                    NodeEdit jjtree_buildStep2 = new NodeEdit(context);
                    if (indentorStyle2 == 0)
                        jjtree_buildStep2.setMode(3);
                    else
                        jjtree_buildStep2.setMode(2);

                    jjtree_buildStep2.setAnchor(stateBegin);
                    jjtree_buildStep2.setIndent(context.getIndent(decodeString("")));
                    jjtree_buildStep2.setGroup(indentPoints);
                    appendNode(jjtree_buildStep2);
                    indentPoints.add(jjtree_buildStep2);
                }

                consumeToken(36);
                processSpecialTokens();
                parseVariableList(indentPoints, context.getInt(decodeString("")));
                break;
            default:
                break;
        }

        addSegment(jjtree_buildStep1);
        emitKind(-1);
        emitCommentStop();

        formatSegment(decodeString(""), jjtree_buildStep1);
        jjtree_buildStep1.setEnd(currentToken, getTokenTracker());
        jjtree_buildStep1.finish();
        return jjtree_buildStep1;
    }

}
