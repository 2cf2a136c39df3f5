package jindent.java;

import java.io.IOException;
import java.io.Reader;

import jindent.formatter.AbstractFormatter;
import jindent.formatter.AbstractParser;
import jindent.formatter.Context;
import jindent.formatter.Marker;
import jindent.formatter.ParseException;
import jindent.formatter.ParseListener;
import jindent.formatter.Token;
import jindent.formatter.TokenTypes;
import jindent.formatter.TokenUtils;
import jindent.charstream.CharStream;
import jindent.charstream.JindentCharStream;
import jindent.formatter.comment.CommentLine;
import jindent.comment.ParseMessageSource;
import jindent.formatter.comment.CommentGroup;
import jindent.core.layout.AssignmentGroup;
import jindent.formatter.layout.AlignNode;
import jindent.formatter.layout.NodeList;
import jindent.message.Message;
import jindent.tree.Segment;
import jindent.java.ast.PackageDeclaration;
import jindent.java.ast.MethodDeclaration;
import jindent.java.ast.FieldDeclaration;
import jindent.java.ast.EmptyMemberDeclaration;
import jindent.java.ast.CallableDeclaration;
import jindent.java.ast.AnnotationTypeDeclaration;
import jindent.java.ast.ClassDeclaration;
import jindent.java.ast.Initializer;
import jindent.java.ast.JavaBlockNode;
import jindent.java.ast.JavaStatementNode;
import jindent.java.ast.InitializedFieldDeclaration;
import jindent.java.ast.ConstructorDeclaration;
import jindent.java.ast.InterfaceDeclaration;
import jindent.java.ast.EnumDeclaration;
import jindent.java.ast.ImportDeclaration;
import jindent.java.ast.EmptyTypeDeclaration;
import jindent.settings.BracesSetting;
import jindent.util.LineTokenizer;

public class JavaParser extends AbstractParser implements JavaParserConstants {
    private JindentCharStream charStream = null;
    private JavaTokenManager tokenManager = null;
    public JavaTokenManager tokenSource;
    public Token currentToken;
    public Token peekedToken;
    private int nextKind;
    private Token scanPosition;
    private Token lastScanned;
    private int lookaheadDepth;
    public boolean lookingAhead = false;
    private boolean conditionHolds;
    private final LookaheadSuccess lookaheadSuccess = new LookaheadSuccess();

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
        setContext(tokenManager);
    }

    protected JindentCharStream currentRule() {
        return charStream;
    }

    protected void reset() {
        charStream.close();
    }

    protected Token currentNode() {
        return currentToken;
    }

    protected void setCurrentNode(Token node) {
        currentToken = node;
    }

    public boolean isSingleLineComment(Token token) {
        return token.type == 7;
    }

    public boolean isMultiLineComment(Token token) {
        return token.type == 9;
    }

    public boolean isFormalComment(Token token) {
        return token.type == 8;
    }

    public boolean isNewLine(Token token) {
        if (token == null)
            return false;
        return token.type == 11;
    }

    public boolean endsLine(Token token) {
        if (token == null)
            return false;
        return token.type == 11 || token.type == 7;
    }

    public boolean containsLineEnd(Token token) {
        boolean found = false;
        Token node = token;

        while (node != null) {
            if (endsLine(node))
                found = true;
            node = node.next;
        }

        return found;
    }

    protected boolean isEndOfFile(Token token) {
        return token.type == 0;
    }

    protected int commentKind(Token token) {
        if (token == null)
            return 0;

        Token previous = token.prev;
        boolean prevIsBrace = false;
        if (previous != null) {
            prevIsBrace = endsLine(previous);
        }

        if (token.type == 11)
            return 9;
        String text = token.text;
        int newlineCount = new LineTokenizer(text).countLines();
        if (token.type == 9 && newlineCount == 1) {
            if (prevIsBrace)
                return 2;
            else {
                if (containsLineEnd(token))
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

    protected boolean followsFormalComment(Token token) {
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

    private boolean isPrimitiveType(Token token) {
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

        if (isPrimitiveType(peek) || peek.type == 61) {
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

    // CompilationUnit: the whole file (parse mode 1)
    public final boolean atStatementStart() throws ParseException {
        boolean parsedAny = false;
        ParseMessageSource fileStart = new ParseMessageSource();
        emitResetChunkType();
        fileStart.setLeft(currentToken, isEnabled());

        if (context.getChoice(decodeString("")) == 0)
            emitKind(-51);

        if (context.getChoice(decodeString("")) == 0)
            emitKind(-49);

        insertKindNode(4001);
        context.variables.set(decodeString(""), "");

        fileStart.setRight(currentToken, isEnabled());
        addSegment(fileStart);

        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 45:
                addSegment(parsePackageDeclaration());
                parsedAny = true;
                break;
            default:
                break;
        }

        while (true) {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 37:
                    addSegment(parseImportDeclaration());
                    parsedAny = true;
                    continue;
                default:
                {
                    while (isKindInSetA(1)) {
                        addSegment(parseTypeDeclaration());
                        parsedAny = true;
                    }

                    CommentLine comment = new CommentLine();
                    emitKind(-1);
                    comment.setLeft(currentToken, isEnabled());

                    // end of input
                    consumeToken(0);

                    if (context.getChoice(decodeString("")) == 1)
                        emitKind(-51);

                    if (context.getChoice(decodeString("")) == 1)
                        emitKind(-49);

                    comment.setRight(currentToken, isEnabled());
                    addSegment(comment);

                    return parsedAny;
                }
            }
        }
    }

    // class body declarations up to the end of the input (parse mode 2)
    public final boolean atLineEnd() throws ParseException {
        boolean parsedAny = false;
        ParseMessageSource fileStart = new ParseMessageSource();
        emitResetChunkType();
        fileStart.setLeft(currentToken, isEnabled());

        if (context.getChoice(decodeString("")) == 0)
            emitKind(-51);

        if (context.getChoice(decodeString("")) == 0)
            emitKind(-49);

        insertKindNode(4001);
        context.variables.set(decodeString(""), "");

        fileStart.setRight(currentToken, isEnabled());
        addSegment(fileStart);

        while (isKindInSetB(1)) {
            if (isMethodHeaderAhead())
                addSegment(parseMethodDeclaration(true));
            else if (isKindInSetC(1))
                addSegment(parseBlockStatementNode());
            else {
                consumeToken(-1);
                throw new ParseException();
            }
            parsedAny = true;
        }

        CommentLine comment = new CommentLine();
        emitKind(-1);
        comment.setLeft(currentToken, isEnabled());

        // end of input
        consumeToken(0);

        if (context.getChoice(decodeString("")) == 1)
            emitKind(-51);

        if (context.getChoice(decodeString("")) == 1)
            emitKind(-49);

        comment.setRight(currentToken, isEnabled());
        addSegment(comment);

        return parsedAny;
    }

    public final void skipToDeclarationEnd() throws ParseException {
        int someCount = 0;

        do {
            Token token = nodeAt(1);

            if (isTightlyBound(token)) {
                emitKind(-1);
            }
            else if (!context.getBoolean(decodeString(""))) {
                if (hasNewLineBefore(token)) {
                    emitKind(-1);
                }
            }
            else {
                if (someCount > 0)
                    emitKind(-1);
            }

            consumeToken(82);
            ++someCount;
        } while (isKindInSetD(Integer.MAX_VALUE));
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
            emitPaddingOpen(marked);
            emitPaddingClose(marked);
        } else {
            emitValue(-111, 0, bracesSetting);
            emitValue(-6, context.getInt(decodeString("")), null);
            emitKind(-1);
            emitTextWrap("");
            emitValue(-7, context.getInt(decodeString("")), null);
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
            emitValue(-6, context.getInt(decodeString("")), null);
            emitKind(-1);
            emitTextWrap("");
            emitValue(-7, context.getInt(decodeString("")), null);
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

            emitValue(-6, context.getInt(decodeString("")), null);
            emitKind(-1);
            emitTextWrap("");
            emitValue(-7, context.getInt(decodeString("")), null);
            emitValue(-39, 0, bracesSetting);
        } else {
            emitPaddingOpen(marked);
            emitPaddingClose(marked);
        }

        consumeToken(79);
    }

    public final JavaBlockNode parseAnnotatedBlock() throws ParseException {
        JavaBlockNode block = new JavaDescriptor(this);
        BracesSetting bracesSetting = context.getBracesSetting(decodeString(""));
        boolean flipFlag = false;

        if (!isTightlyBound(nodeAt(2))) {
            if (bracesSetting.getBoolean(decodeString("")))
                flipFlag = true;
        }

        boolean shouldEmitOpen = !flipFlag;

        if (shouldEmitOpen) {
            emitValue(-3, 0, bracesSetting);
            block.setLeft(currentToken, isEnabled());

            if (bracesSetting.getBoolean(decodeString(""))) {
                emitValue(-38, 0, bracesSetting);
            }
        } else
            block.setLeft(nodeAt(1), isEnabled());

        consumeToken(78);

        if (shouldEmitOpen) {
            if (bracesSetting.getBoolean(decodeString("")))
                emitValue(-111, 0, bracesSetting);

            emitValue(-6, context.getInt(decodeString("")), null);
            emitKind(-1);
            emitTextWrap("");
            emitValue(-7, context.getInt(decodeString("")), null);
            emitValue(-39, 0, bracesSetting);
        }

        consumeToken(79);

        if (!shouldEmitOpen)
            emitKind(-1);

        formatSegment(decodeString(""), block);
        block.setRight(currentToken, isEnabled());
        block.rebuildLinks();

        return block;
    }

    public final PackageDeclaration parsePackageDeclaration() throws ParseException {
        PackageDeclaration declaration = new PackageDeclaration();

        {
            emitSetGrammarType(1);
            declaration.setLeft(currentToken, isEnabled());
        }

        emitSetChunkType(1);

        consumeToken(45);
        emitSpace();

        String declPackage = parseName();

        emitSpace(context.getBoolean(decodeString("")));

        skipToDeclarationEnd();

        emitKind(-1);
        context.variables.set(decodeString(""), declPackage);

        emitClearChunkType();
        emitClearGrammarType();

        formatSegment(decodeString(""), declaration);
        declaration.setRight(currentToken, isEnabled());

        declaration.setName(declPackage);
        return declaration;
    }

    public final ImportDeclaration parseImportDeclaration() throws ParseException {
        ImportDeclaration declaration = new ImportDeclaration();
        ParseListener modifiers = new ParseListener();
        declaration.setModifiers(modifiers);

        {
            emitSetGrammarType(2);
            declaration.setLeft(currentToken, isEnabled());
        }

        emitSetChunkType(2);

        consumeToken(37);
        emitSpace();

        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 51:
                consumeToken(51);
                modifiers.add(8);
                emitSpace();
                break;
            default:
                break;
        }

        String declPack = parseName();

        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 84:
                consumeToken(84);
                consumeToken(103);
                declPack += decodeString("");
                break;
            default:
                break;
        }

        emitSpace(context.getBoolean(decodeString("")));

        skipToDeclarationEnd();

        emitKind(-1);

        emitClearChunkType();
        emitClearGrammarType();

        formatSegment(decodeString(""), declaration);
        declaration.setRight(currentToken, isEnabled());

        declaration.setName(declPack);
        return declaration;
    }

    public final Segment parseTypeDeclaration() throws ParseException {
        Segment s;

        if (lookaheadClassDeclaration(Integer.MAX_VALUE))
            s = parseClassDeclaration();
        else
            if (lookaheadEnumDeclaration(Integer.MAX_VALUE))
                s = parseEnumDeclaration(false);
            else
                if (lookaheadInterfaceDeclaration(Integer.MAX_VALUE))
                    s = parseInterfaceDeclaration();
                else
                    if (lookaheadAnnotationTypeDeclaration(Integer.MAX_VALUE))
                        s = parseAnnotationTypeDeclaration();
                    else {
                        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                            case 82:
                                EmptyTypeDeclaration declaration = new EmptyTypeDeclaration();
                                declaration.setLeft(nodeAt(1), isEnabled());
                                s = declaration;
                                skipToDeclarationEnd();
                                emitKind(-1);
                                declaration.setRight(currentToken, isEnabled());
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
                            parseAnnotations(false);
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
        ClassDeclaration declaration = new ClassDeclaration();
        int indentorStyle = context.getBoolean(decodeString("")) ? context.getInt(decodeString("")) : 3;
        int indentorStyle2 = context.getBoolean(decodeString("")) ? context.getInt(decodeString("")) : 3;
        NodeList indentPoints = new NodeList();
        int count = 0;
        final int declNodeKind = 3;
        CommentGroup statementBuilder = new CommentGroup();

        ParseListener modifiers = new ParseListener();
        final Token stateBegin = nodeAt(1);

        {
            emitSetGrammarType(declNodeKind);
            declaration.setLeft(currentToken, isEnabled());
            declaration.setNested(false);
        }

        emitResetChunkType();

        emitKind(-100);
        Token relativeAt = currentToken;

        statementBuilder.setTemplate(context.getString(decodeString("")));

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
                            emitSpace();
                            modifiers.add(1024);
                            break;
                        case 30:
                            consumeToken(30);
                            emitSpace();
                            modifiers.add(16);
                            break;
                        case 48:
                            consumeToken(48);
                            emitSpace();
                            insertPrefix = context.getBoolean(decodeString(""));
                            modifiers.add(1);
                            break;
                        case 64:
                            consumeToken(64);
                            emitSpace();
                            modifiers.add(2048);
                            break;
                        case 121:
                            parseAnnotations(false);
                            emitSpace();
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

        declaration.setModifiers(modifiers);

        if (insertPrefix) {
            setNodeValue(relativeAt, -8, 0, statementBuilder);
        }

        consumeToken(22);
        statementBuilder.setKind(decodeString(""));
        emitSpace();

        {
            Token nameToken = consumeToken(73);
            declaration.setName(nameToken.text);
            statementBuilder.setName(nameToken.text);
        }

        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 88:
                parseTypeParameters();
                break;
            default:
                break;
        }

        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 28:
                emitSpace();

                if (indentorStyle == 1) {
                    emitWrapPoint(10, context.getInt(decodeString("")), stateBegin);
                } else if (indentorStyle == 2 || indentorStyle == 0) {
                    AlignNode edit = new AlignNode(context);
                    if (indentorStyle == 0)
                        edit.setMode(3);
                    else
                        edit.setMode(2);

                    edit.setAnchor(stateBegin);
                    edit.setOffset(context.getInt(decodeString("")));
                    edit.setList(indentPoints);
                    appendNode(edit);
                    indentPoints.add(edit);
                }

                consumeToken(28);
                emitSpace();
                parseClassOrInterfaceType();
                break;
            default:
                break;
        }

        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 36:
                emitSpace();

                if (indentorStyle2 == 1) {
                    emitWrapPoint(10, context.getInt(decodeString("")), stateBegin);
                } else if (indentorStyle2 == 2 || indentorStyle2 == 0) {
                    AlignNode edit = new AlignNode(context);
                    if (indentorStyle2 == 0)
                        edit.setMode(3);
                    else
                        edit.setMode(2);

                    edit.setAnchor(stateBegin);
                    edit.setOffset(context.getInt(decodeString("")));
                    edit.setList(indentPoints);
                    appendNode(edit);
                    indentPoints.add(edit);
                }

                consumeToken(36);
                emitSpace();
                parseQualifiedNameList(indentPoints, context.getInt(decodeString("")));
                break;
            default:
                break;
        }

        parseClassBody(declaration);
        emitKind(-1);
        emitClearGrammarType();

        formatSegment(decodeString(""), declaration);
        declaration.setRight(currentToken, isEnabled());
        declaration.rebuildLinks();
        return declaration;
    }

   public final ClassDeclaration parseClassDeclarationRest(Token startToken) throws ParseException {
      ClassDeclaration declaration = new ClassDeclaration();
      // A wrap style of 3 skips the wrapping below
      int extendsWrap = this.context.getBoolean(decodeString("")) ? this.context.getInt(decodeString("")) : 3;
      int implementsWrap = this.context.getBoolean(decodeString("")) ? this.context.getInt(decodeString("")) : 3;
      NodeList edits = new NodeList();
      declaration.setLeft(this.nodeAt(1), this.isEnabled());
      declaration.setNested(false);
      this.consumeToken(22);
      this.emitSpace();
      declaration.setName(this.consumeToken(73).text);
      switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
      case 88:
         this.parseTypeParameters();
         break;
      default:
         break;
      }

      switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
      case 28:
         this.emitSpace();
         if (extendsWrap == 1) {
            this.emitWrapPoint(10, this.context.getInt(decodeString("")), startToken);
         } else if (extendsWrap == 2 || extendsWrap == 0) {
            AlignNode edit = new AlignNode(this.context);
            if (extendsWrap == 0) {
               edit.setMode(3);
            } else {
               edit.setMode(2);
            }

            edit.setAnchor(startToken);
            edit.setOffset(this.context.getInt(decodeString("")));
            edit.setList(edits);
            this.appendNode(edit);
            edits.add(edit);
         }

         this.consumeToken(28);
         this.emitSpace();
         this.parseClassOrInterfaceType();
         break;
      default:
         break;
      }

      switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
      case 36:
         this.emitSpace();
         if (implementsWrap == 1) {
            this.emitWrapPoint(10, this.context.getInt(decodeString("")), startToken);
         } else if (implementsWrap == 2 || implementsWrap == 0) {
            AlignNode edit = new AlignNode(this.context);
            if (implementsWrap == 0) {
               edit.setMode(3);
            } else {
               edit.setMode(2);
            }

            edit.setAnchor(startToken);
            edit.setOffset(this.context.getInt(decodeString("")));
            edit.setList(edits);
            this.appendNode(edit);
            edits.add(edit);
         }

         this.consumeToken(36);
         this.emitSpace();
         this.parseQualifiedNameList(edits, this.context.getInt(decodeString("")));
         break;
      default:
         break;
      }

      this.parseClassBody(declaration);
      this.emitKind(-1);
      this.formatSegment(decodeString(""), declaration);
      declaration.setRight(this.currentToken, this.isEnabled());
      declaration.rebuildLinks();
      return declaration;
   }

   public final void parseClassBody(ClassDeclaration declaration) throws ParseException {
      BracesSetting setting = this.context.getBracesSetting(decodeString(""));
      if (this.lookaheadTypeParameters(Integer.MAX_VALUE)) {
         this.parseBlockBody(setting);
      } else {
         switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
         case 78:
            this.emitValue(-3, 0, setting);
            this.emitValue(-38, 0, setting);
            this.consumeToken(78);
            this.emitValue(-111, 0, setting);
            this.openBraces(setting);
            this.emitValue(-6, this.context.getInt(decodeString("")), (Object)null);
            this.emitKind(-1);
            this.emitResetGrammarType();

            while(this.lookaheadTypeArguments(1)) {
               this.attachSegment(declaration, this.parseClassBodyDeclaration());
            }

            this.emitTextWrap("");
            this.emitValue(-7, this.context.getInt(decodeString("")), (Object)null);
            this.closeBraces(setting);
            this.emitValue(-39, 0, setting);
            this.emitSetChunkType(1);
            this.consumeToken(79);
            this.emitClearChunkType();
            return;
         default:
            this.consumeToken(-1);
            throw new ParseException();
         }
      }

   }

   public final void parseAnonymousClassBody() throws ParseException {
      BracesSetting setting = this.context.getBracesSetting(decodeString(""));
      if (this.lookaheadPrimitiveType(Integer.MAX_VALUE)) {
         this.parseBlockBody(setting);
      } else {
         switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
         case 78:
            this.emitValue(-3, 0, setting);
            this.emitValue(-38, 0, setting);
            this.consumeToken(78);
            this.emitValue(-111, 0, setting);
            this.openBraces(setting);
            this.emitValue(-6, this.context.getInt(decodeString("")), (Object)null);
            this.emitKind(-1);
            this.emitResetGrammarType();

            while(this.lookaheadArrayDimensions(1)) {
               this.parseAnonymousClassBodyDeclaration();
               this.emitKind(-1);
            }

            this.emitTextWrap("");
            this.emitValue(-7, this.context.getInt(decodeString("")), (Object)null);
            this.closeBraces(setting);
            this.emitValue(-39, 0, setting);
            this.emitSetChunkType(1);
            this.consumeToken(79);
            this.emitClearChunkType();
            return;
         default:
            this.consumeToken(-1);
            throw new ParseException();
         }
      }

   }

   public final void parseModifiers() throws ParseException {
        while(true) {
            switch (this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
                case 15:
                case 30:
                case 46:
                case 47:
                case 48:
                case 51:
                case 64:
                case 121:
                    switch (this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
                        case 15:
                            this.consumeToken(15);
                            break;
                        case 30:
                            this.consumeToken(30);
                            break;
                        case 46:
                            this.consumeToken(46);
                            break;
                        case 47:
                            this.consumeToken(47);
                            break;
                        case 48:
                            this.consumeToken(48);
                            break;
                        case 51:
                            this.consumeToken(51);
                            break;
                        case 64:
                            this.consumeToken(64);
                            break;
                        case 121:
                            this.parseAnnotations(false);
                            break;
                        default:
                            this.consumeToken(-1);
                            throw new ParseException();
                    }
                    break;
                default:
                    this.consumeToken(22);
                    return;
            }
        }
    }

   public final ClassDeclaration parseNestedClassDeclaration(boolean insertComment) throws ParseException {
      new ClassDeclaration();
      int index = 0;
      CommentGroup comment = new CommentGroup();
      ParseListener modifiers = new ParseListener();
      Token startToken = this.nodeAt(1);
      this.emitSetGrammarType(3);
      Token leftToken = this.currentToken;
      boolean enabled = this.isEnabled();
      this.emitResetChunkType();
      this.emitKind(-100);
      Token commentToken = this.currentToken;
      comment.setTemplate(this.context.getString(decodeString("")));
      boolean addComment = this.context.getBoolean(decodeString(""));

      while(true) {
          switch (this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
            case 15:
            case 30:
            case 46:
            case 47:
            case 48:
            case 51:
            case 64:
            case 121:
               switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
               case 15:
                  this.consumeToken(15);
                  this.emitSpace();
                  modifiers.add(1024);
                  break;
               case 30:
                  this.consumeToken(30);
                  this.emitSpace();
                  modifiers.add(16);
                  break;
               case 46:
                  this.consumeToken(46);
                  this.emitSpace();
                  addComment = this.context.getBoolean(decodeString(""));
                  modifiers.add(2);
                  break;
               case 47:
                  this.consumeToken(47);
                  this.emitSpace();
                  addComment = this.context.getBoolean(decodeString(""));
                  modifiers.add(4);
                  break;
               case 48:
                  this.consumeToken(48);
                  this.emitSpace();
                  addComment = this.context.getBoolean(decodeString(""));
                  modifiers.add(1);
                  break;
               case 51:
                  this.consumeToken(51);
                  this.emitSpace();
                  modifiers.add(8);
                  break;
               case 64:
                  this.consumeToken(64);
                  this.emitSpace();
                  modifiers.add(2048);
                  break;
               case 121:
                  this.parseAnnotations(false);
                  this.emitSpace();
                  modifiers.add(4096);
                  break;
               default:
                  this.consumeToken(-1);
                  throw new ParseException();
               }
               break;
            default:
               if (addComment && insertComment) {
                  this.setNodeValue(commentToken, -8, 0, comment);
               }

               comment.setKind(decodeString(""));
               comment.setName(this.nodeAt(2).text);
               ClassDeclaration declaration = this.parseClassDeclarationRest(startToken);
               declaration.setModifiers(modifiers);
               this.emitClearGrammarType();
               declaration.setNested(true);
               declaration.setLeft(leftToken, enabled);
               this.formatSegment(decodeString(""), declaration);
               declaration.setRight(this.currentToken, this.isEnabled());
               declaration.rebuildLinks();
               return declaration;
          }
      }
   }

   public final Segment parseClassBodyDeclaration() throws ParseException {
      Segment member;
      if (this.lookaheadInitializer(2)) {
         member = this.parseInitializer();
      } else if (this.lookaheadNestedClassDeclaration(Integer.MAX_VALUE)) {
         member = this.parseNestedClassDeclaration(true);
      } else if (this.lookaheadNestedInterfaceDeclaration(Integer.MAX_VALUE)) {
         member = this.parseNestedInterfaceDeclaration(true);
      } else if (this.lookaheadConstructorDeclaration(Integer.MAX_VALUE)) {
         member = this.parseConstructorDeclaration(true);
      } else if (this.isMethodHeaderAhead()) {
         member = this.parseMethodDeclaration(true);
      } else if (this.lookaheadNestedEnumDeclaration(Integer.MAX_VALUE)) {
         member = this.parseEnumDeclaration(true);
      } else if (this.lookaheadNestedAnnotationTypeDeclaration(Integer.MAX_VALUE)) {
         member = this.parseAnnotationTypeDeclaration();
      } else {
         switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
         case 16:
         case 18:
         case 21:
         case 26:
         case 30:
         case 32:
         case 39:
         case 41:
         case 46:
         case 47:
         case 48:
         case 50:
         case 51:
         case 58:
         case 62:
         case 73:
         case 121:
            member = this.parseFieldDeclaration(true);
            break;
         case 82:
            member = this.parseEmptyMemberDeclaration();
            break;
         default:
            this.consumeToken(-1);
            throw new ParseException();
         }
      }
      this.emitKind(-1);
      member.setRight(this.currentToken, this.isEnabled());
      return member;
   }

   public final void parseAnonymousClassBodyDeclaration() throws ParseException {
      if (this.lookaheadAnonymousBodyInitializer(2)) {
         this.parseInitializer();
      } else if (this.lookaheadAnonymousBodyClass(Integer.MAX_VALUE)) {
         this.parseNestedClassDeclaration(false);
      } else if (this.lookaheadAnonymousBodyInterface(Integer.MAX_VALUE)) {
         this.parseNestedInterfaceDeclaration(false);
      } else if (this.lookaheadAnonymousBodyConstructor(Integer.MAX_VALUE)) {
         this.parseConstructorDeclaration(false);
      } else if (this.isMethodHeaderAhead()) {
         this.parseMethodDeclaration(false);
      } else if (this.lookaheadAnonymousBodyEnum(Integer.MAX_VALUE)) {
         this.parseEnumDeclaration(true);
      } else {
         switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
         case 16:
         case 18:
         case 21:
         case 26:
         case 30:
         case 32:
         case 39:
         case 41:
         case 46:
         case 47:
         case 48:
         case 50:
         case 51:
         case 58:
         case 62:
         case 73:
         case 121:
            this.parseFieldDeclaration(false);
            break;
         case 82:
            this.parseEmptyMemberDeclaration();
            break;
         default:
            this.consumeToken(-1);
            throw new ParseException();
         }
      }

   }

   public final EmptyMemberDeclaration parseEmptyMemberDeclaration() throws ParseException {
      EmptyMemberDeclaration declaration = new EmptyMemberDeclaration();
      declaration.setLeft(this.nodeAt(1), this.isEnabled());
      this.parseSemicolon();
      this.emitKind(-1);
      this.formatSegment(decodeString(""), declaration);
      declaration.setRight(this.currentToken, this.isEnabled());
      return declaration;
   }

    public final void parseLocalModifiers() throws ParseException {
        while(true) {
            switch (this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
                case 15:
                case 48:
                case 64:
                case 121:
                    switch (this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
                        case 15:
                            this.consumeToken(15);
                            break;
                        case 48:
                            this.consumeToken(48);
                            break;
                        case 64:
                            this.consumeToken(64);
                            break;
                        case 121:
                            this.parseAnnotations(false);
                            break;
                        default:
                            this.consumeToken(-1);
                            throw new ParseException();
                    }
                    break;
                default:
                    this.consumeToken(40);
                    return;
            }
        }
    }

   public final InterfaceDeclaration parseInterfaceDeclaration() throws ParseException {
      int index = 0;
      CommentGroup comment = new CommentGroup();
      ParseListener modifiers = new ParseListener();
      Token startToken = this.nodeAt(1);
      this.emitSetGrammarType(4);
      Token leftToken = this.currentToken;
      this.isEnabled();
      this.emitResetChunkType();
      this.emitKind(-100);
      Token commentToken = this.currentToken;
      comment.setTemplate(this.context.getString(decodeString("")));
      boolean addComment = this.context.getBoolean(decodeString(""));

      while(true) {
          switch (this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
            case 15:
            case 48:
            case 64:
            case 121:
               switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
               case 15:
                  this.consumeToken(15);
                  this.emitSpace();
                  modifiers.add(1024);
                  break;
               case 48:
                  this.consumeToken(48);
                  this.emitSpace();
                  addComment = this.context.getBoolean(decodeString(""));
                  modifiers.add(1);
                  break;
               case 64:
                  this.consumeToken(64);
                  this.emitSpace();
                  modifiers.add(2048);
                  break;
               case 121:
                  this.parseAnnotations(false);
                  this.emitSpace();
                  modifiers.add(4096);
                  break;
               default:
                  this.consumeToken(-1);
                  throw new ParseException();
               }
               break;
            default:
               if (addComment) {
                  this.setNodeValue(commentToken, -8, 0, comment);
               }

               comment.setName(this.nodeAt(2).text);
               comment.setKind(decodeString(""));
               InterfaceDeclaration declaration = this.parseInterfaceDeclarationRest(startToken);
               this.emitKind(-1);
               this.emitClearGrammarType();
               declaration.setModifiers(modifiers);
               declaration.setNested(false);
               declaration.setLeft(leftToken, this.isEnabled());
               this.formatSegment(decodeString(""), declaration);
               declaration.setRight(this.currentToken, this.isEnabled());
               declaration.rebuildLinks();
               return declaration;
          }
      }
   }

    public final void parseModifierList() throws ParseException {
        while(true) {
            switch (this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
                case 15:
                case 30:
                case 46:
                case 47:
                case 48:
                case 51:
                case 64:
                case 121:
                    switch (this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
                        case 15:
                            this.consumeToken(15);
                            break;
                        case 30:
                            this.consumeToken(30);
                            break;
                        case 46:
                            this.consumeToken(46);
                            break;
                        case 47:
                            this.consumeToken(47);
                            break;
                        case 48:
                            this.consumeToken(48);
                            break;
                        case 51:
                            this.consumeToken(51);
                            break;
                        case 64:
                            this.consumeToken(64);
                            break;
                        case 121:
                            this.parseAnnotations(false);
                            break;
                        default:
                            this.consumeToken(-1);
                            throw new ParseException();
                    }
                    break;
                default:
                    this.consumeToken(40);
                    return;
            }
        }
    }

   public final InterfaceDeclaration parseNestedInterfaceDeclaration(boolean insertComment) throws ParseException {
      int index = 0;
      CommentGroup comment = new CommentGroup();
      ParseListener modifiers = new ParseListener();
      Token startToken = this.nodeAt(1);
      this.emitSetGrammarType(4);
      Token leftToken = this.currentToken;
      this.isEnabled();
      this.emitResetChunkType();
      this.emitKind(-100);
      Token commentToken = this.currentToken;
      comment.setTemplate(this.context.getString(decodeString("")));
      boolean addComment = this.context.getBoolean(decodeString(""));

      while(true) {
          switch (this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
            case 15:
            case 30:
            case 46:
            case 47:
            case 48:
            case 51:
            case 64:
            case 121:
               switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
               case 15:
                  this.consumeToken(15);
                  this.emitSpace();
                  modifiers.add(1024);
                  break;
               case 30:
                  this.consumeToken(30);
                  this.emitSpace();
                  modifiers.add(16);
                  break;
               case 46:
                  this.consumeToken(46);
                  this.emitSpace();
                  addComment = this.context.getBoolean(decodeString(""));
                  modifiers.add(2);
                  break;
               case 47:
                  this.consumeToken(47);
                  this.emitSpace();
                  addComment = this.context.getBoolean(decodeString(""));
                  modifiers.add(4);
                  break;
               case 48:
                  this.consumeToken(48);
                  this.emitSpace();
                  addComment = this.context.getBoolean(decodeString(""));
                  modifiers.add(1);
                  break;
               case 51:
                  this.consumeToken(51);
                  this.emitSpace();
                  modifiers.add(8);
                  break;
               case 64:
                  this.consumeToken(64);
                  this.emitSpace();
                  modifiers.add(2048);
                  break;
               case 121:
                  this.parseAnnotations(false);
                  this.emitSpace();
                  modifiers.add(4096);
                  break;
               default:
                  this.consumeToken(-1);
                  throw new ParseException();
               }
               break;
            default:
               if (addComment && insertComment) {
                  this.setNodeValue(commentToken, -8, 0, comment);
               }

               comment.setKind(decodeString(""));
               comment.setName(this.nodeAt(2).text);
               InterfaceDeclaration declaration = this.parseInterfaceDeclarationRest(startToken);
               this.emitKind(-1);
               this.emitClearGrammarType();
               declaration.setModifiers(modifiers);
               declaration.setNested(true);
               declaration.setLeft(leftToken, this.isEnabled());
               this.formatSegment(decodeString(""), declaration);
               declaration.setRight(this.currentToken, this.isEnabled());
               declaration.rebuildLinks();
               return declaration;
          }
      }
   }

   public final InterfaceDeclaration parseInterfaceDeclarationRest(Token startToken) throws ParseException {
      InterfaceDeclaration declaration = new InterfaceDeclaration();
      BracesSetting setting = this.context.getBracesSetting(decodeString(""));
      // A wrap style of 3 skips the wrapping below
      int extendsWrap = this.context.getBoolean(decodeString("")) ? this.context.getInt(decodeString("")) : 3;
      NodeList edits = new NodeList();
      declaration.setLeft(this.nodeAt(1), this.isEnabled());
      this.consumeToken(40);
      this.emitSpace();
      declaration.setName(this.consumeToken(73).text);
      switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
      case 88:
         this.parseTypeParameters();
         break;
      default:
         break;
      }

      switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
      case 28:
         this.emitSpace();
         if (extendsWrap == 1) {
            this.emitWrapPoint(10, this.context.getInt(decodeString("")), startToken);
         } else if (extendsWrap == 2 || extendsWrap == 0) {
            AlignNode edit = new AlignNode(this.context);
            if (extendsWrap == 0) {
               edit.setMode(3);
            } else {
               edit.setMode(2);
            }

            edit.setAnchor(startToken);
            edit.setOffset(this.context.getInt(decodeString("")));
            edit.setList(edits);
            this.appendNode(edit);
            edits.add(edit);
         }

         this.consumeToken(28);
         this.emitSpace();
         this.parseQualifiedNameList(edits, this.context.getInt(decodeString("")));
         break;
      default:
         break;
      }

      if (this.isKindInSetM(Integer.MAX_VALUE)) {
         this.parseBlockBody(setting);
      } else {
         switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
         case 78:
            this.emitValue(-3, 0, setting);
            this.emitValue(-38, 0, setting);
            this.consumeToken(78);
            this.emitValue(-111, 0, setting);
            this.openBraces(setting);
            this.emitResetGrammarType();
            this.emitValue(-6, this.context.getInt(decodeString("")), (Object)null);
            this.emitKind(-1);

            while(this.isKindInSetL(1)) {
               this.attachSegment(declaration, this.parseBlockItem());
            }

            this.emitTextWrap("");
            this.emitValue(-7, this.context.getInt(decodeString("")), (Object)null);
            this.closeBraces(setting);
            this.emitValue(-39, 0, setting);
            this.emitSetChunkType(1);
            this.consumeToken(79);
            this.emitClearChunkType();
            this.emitKind(-1);
            break;
         default:
            this.consumeToken(-1);
            throw new ParseException();
         }
      }

      declaration.setNested(true);
      this.formatSegment(decodeString(""), declaration);
      declaration.setRight(this.currentToken, this.isEnabled());
      declaration.rebuildLinks();
      return declaration;
   }

   public final Segment parseBlockItem() throws ParseException {
      Segment member;
      if (this.isKindInSetN(Integer.MAX_VALUE)) {
         member = this.parseNestedClassDeclaration(true);
      } else if (this.isKindInSetO(Integer.MAX_VALUE)) {
         member = this.parseNestedInterfaceDeclaration(true);
      } else if (this.isMethodHeaderAhead()) {
         member = this.parseMethodDeclaration(true);
      } else {
          switch (this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
              case 16:
              case 18:
              case 21:
              case 26:
              case 30:
              case 32:
              case 39:
              case 41:
              case 46:
              case 47:
              case 48:
              case 50:
              case 51:
              case 58:
              case 62:
              case 73:
              case 121:
                  member = this.parseFieldDeclaration(true);
                  break;
              case 82:
                  member = this.parseEmptyMemberDeclaration();
                  break;
              default:
                  this.consumeToken(-1);
                  throw new ParseException();
          }
      }

       this.emitKind(-1);
       member.setRight(this.currentToken, this.isEnabled());
       return member;
   }

   public final void skipModifiers2() throws ParseException {
      while(true) {
         switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
         case 30:
         case 46:
         case 47:
         case 48:
         case 51:
         case 58:
         case 62:
         case 121:
            switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
            case 30:
               this.consumeToken(30);
               break;
            case 46:
               this.consumeToken(46);
               break;
            case 47:
               this.consumeToken(47);
               break;
            case 48:
               this.consumeToken(48);
               break;
            case 51:
               this.consumeToken(51);
               break;
            case 58:
               this.consumeToken(58);
               break;
            case 62:
               this.consumeToken(62);
               break;
            case 121:
               this.parseAnnotations(false);
               break;
            default:
               this.consumeToken(-1);
               throw new ParseException();
            }
            break;
         default:
            return;
         }
      }
   }

    public final Segment parseFieldDeclaration(boolean isProcessed) throws ParseException {
        CommentGroup builder = new CommentGroup();
        StringBuffer typeText = new StringBuffer("");
        int arrayDimensions = 0;
        int typeTextCounter = 0;
        AlignNode edit = null;
        ParseListener listener = new ParseListener();

        emitSetGrammarType(33);
        Token declarationStart = currentToken;
        isEnabled();
        emitSetChunkType(33);
        emitKind(-100);
        Token firstComment = currentToken;
        builder.setTemplate(context.getString(decodeString("")));
        builder.setKind(decodeString(""));
        boolean addComment = context.getBoolean(decodeString(""));

        emitTextWrap("");
        emitKind(-100);
        Token lastComment = currentToken;
        // Modifiers and annotations
        modifierLoop:
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 30:
                case 46:
                case 47:
                case 48:
                case 51:
                case 58:
                case 62:
                case 121:
                    break;
                default:
                    break modifierLoop;
            }
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 30:
                    consumeToken(30);
                    emitSpace();
                    listener.add(16);
                    break;
                case 46:
                    consumeToken(46);
                    emitSpace();
                    addComment = context.getBoolean(decodeString(""));
                    listener.add(2);
                    break;
                case 47:
                    consumeToken(47);
                    emitSpace();
                    addComment = context.getBoolean(decodeString(""));
                    listener.add(4);
                    break;
                case 48:
                    consumeToken(48);
                    emitSpace();
                    addComment = context.getBoolean(decodeString(""));
                    listener.add(1);
                    break;
                case 51:
                    consumeToken(51);
                    emitSpace();
                    listener.add(8);
                    break;
                case 58:
                    consumeToken(58);
                    emitSpace();
                    listener.add(128);
                    break;
                case 62:
                    consumeToken(62);
                    emitSpace();
                    listener.add(64);
                    break;
                case 121:
                    parseAnnotations(false);
                    emitSpace();
                    listener.add(4096);
                    break;
                default:
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
        if (addComment && isProcessed) {
            setNodeValue(firstComment, -8, 0, builder);
        }
        // The type of the declaration
        emitSuppressLineWrapping();
        String typeName;
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 16:
            case 18:
            case 21:
            case 26:
            case 32:
            case 39:
            case 41:
            case 50:
                typeName = parsePrimitiveType();
                break;
            case 73:
                typeName = parseClassOrInterfaceType();
                break;
            default:
                consumeToken(-1);
                throw new ParseException();
        }
        if (nodeAt(1).text.equals("")) {
            emitSpace(context.getBoolean(decodeString("")));
        }
        typeBracketLoop:
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 80:
                    consumeToken(80);
                    emitPaddingOpen(context.getBoolean(decodeString("")));
                    emitPaddingClose(context.getBoolean(decodeString("")));
                    consumeToken(81);
                    typeName = typeName + decodeString("");
                    arrayDimensions++;
                    break;
                default:
                    break typeBracketLoop;
            }
        }
        emitAllowLineWrapping();
        emitSpace();
        emitOffset(1);
        emitSetIndentGroup(1);
        emitReferencePoint(8);

        boolean initialized = isEmptyLeadingToken();
        Token nameToken = nodeAt(1);
        emitKind(-100);
        Token lastHeaderComment = currentToken;
        Token start = nodeAt(1);
        String firstName = parseVariableDeclarator(false, arrayDimensions);
        typeTextCounter++;
        typeText.append(firstName);
        nameToken.type = 5000;

        // Further declarators, separated by commas
        declaratorLoop:
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 83:
                    {
                    emitSpace(context.getBoolean(decodeString("")));
                    consumeToken(83);
                    boolean aligned = false;
                    boolean wrapped = isEmptyLeadingToken();
                    initialized = initialized || wrapped;
                    if (wrapped && context.getBoolean(decodeString(""))) {
                        emitKind(-1);
                        emitAlignToToken(nameToken, 0);
                        emitSetIndentGroup(1);
                        aligned = true;
                        emitReferencePoint(8);
                    } else {
                        emitSpace(context.getBoolean(decodeString("")));
                        emitBreakPoint(8);
                    }
                    Token nextNameToken = nodeAt(1);
                    if (!aligned) {
                        edit = new AlignNode(context);
                        edit.setMode(1);
                        edit.setAnchor(start);
                        edit.setOffset(0);
                        appendNode(edit);
                    }
                    String name = parseVariableDeclarator(false, arrayDimensions);
                    typeTextCounter++;
                    nextNameToken.type = 5000;
                    if (!aligned) {
                        edit.setStart(nodeAt(1));
                        edit.setEnd(nodeAt(1));
                    }
                    if (context.getBoolean(decodeString(""))) {
                        typeText.append(" ");
                    }
                    typeText.append("");
                    if (context.getBoolean(decodeString(""))) {
                        typeText.append(" ");
                    }
                    typeText.append(name);
                    break;
                }
                default:
                    break declaratorLoop;
            }
        }
        emitSpace(context.getBoolean(decodeString("")));
        skipToDeclarationEnd();
        builder.setText(typeText.toString());
        emitOffset(-1);
        if (!initialized) {
            emitKind(-66);
        }
        if ((typeTextCounter > 1) && initialized && context.getBoolean(decodeString(""))) {
            insertSetMargin(lastComment, nameToken);
            emitKind(-100);
            insertOpenDeepDeclaration(lastHeaderComment, currentToken);
        }
        emitClearChunkType();
        emitClearGrammarType();
        FieldDeclaration field;
        if (initialized) {
            field = new InitializedFieldDeclaration();
        } else {
            field = new FieldDeclaration();
        }
        field.setName(firstName);
        field.setType(typeName);
        field.setModifiers(listener);
        field.setLeft(declarationStart, isEnabled());
        formatSegment(decodeString(""), field);
        field.setRight(currentToken, isEnabled());
        return field;
    }

    public final String parseVariableDeclarator(boolean noQualifier, int arrayDimensions) throws ParseException {
        String name = consumeToken(73).text;
        if (nodeAt(1).text.equals("")) {
            emitSpace(context.getBoolean(decodeString("")));
        }
        bracketLoop:
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 80:
                    consumeToken(80);
                    emitPaddingOpen(context.getBoolean(decodeString("")));
                    emitPaddingClose(context.getBoolean(decodeString("")));
                    consumeToken(81);
                    name = name + decodeString("");
                    arrayDimensions++;
                    break;
                default:
                    break bracketLoop;
            }
        }
        // Optional initializer
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 86:
                emitPaddingOpen(context.getBoolean(decodeString("")));
                if (!noQualifier) {
                    emitSetIndentGroup(2);
                }
                consumeToken(86);
                if (!noQualifier) {
                    currentToken.type = 5001;
                }
                emitPaddingClose(context.getBoolean(decodeString("")));
                emitOffset(1);
                if (!nodeAt(1).text.equals("")) {
                    emitWrapPoint(12, context.getInt(decodeString("")));
                }
                if (context.getBoolean(decodeString(""))) {
                    emitWrapRef();
                }
                parseVariableInitializer(arrayDimensions, arrayDimensions);
                emitOffset(-1);
                break;
            default:
                break;
        }
        return name;
    }

    public final boolean parseVariableInitializer(int startNode, int lastPos) throws ParseException {
        boolean isArrayInitializer;
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 16:
        case 18:
        case 21:
        case 26:
        case 29:
        case 32:
        case 39:
        case 41:
        case 43:
        case 44:
        case 50:
        case 52:
        case 55:
        case 59:
        case 61:
        case 65:
        case 69:
        case 71:
        case 72:
        case 73:
        case 76:
        case 89:
        case 90:
        case 99:
        case 100:
        case 101:
        case 102:
            parseExpression(true);
            isArrayInitializer = false;
            break;

        case 78:
            parseArrayInitializer(startNode, lastPos);
            isArrayInitializer = true;
            break;
        default:
            consumeToken(-1);
            throw new ParseException();
        }
        return isArrayInitializer;
    }

    public final void parseArrayInitializer(int startNode, int lastPos) throws ParseException {
        int elementCount = 0;
        BracesSetting setting = context.getBracesSetting(decodeString(""));
        Token lastSeparator = null;
        if (isKindInSetQ(Integer.MAX_VALUE)) {
            parseBracedStatement(setting, !context.getBoolean(decodeString("")));
        } else {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 78:
                    {
                    emitValue(-3, 0, setting);
                    Token openComment = currentToken;
                    emitValue(-38, 0, setting);
                    Token openBrace = consumeToken(78);
                    emitValue(-111, 0, setting);
                    boolean breakAfterOpen = isTightlyBound(nodeAt(1));
                    emitResetGrammarType();
                    openBraces(setting);
                    Token afterOpen = currentToken;
                    emitValue(-6, context.getInt(decodeString("")), null);
                    emitKind(-1);
                    emitOffset(1);
                    emitWrapPoint(8, context.getInt(decodeString("")));
                    Token firstElement = nodeAt(1);
                    parseVariableInitializer(startNode - 1, lastPos);
                    elementCount++;
                    while (isKindInSetP(2)) {
                        emitSpace(context.getBoolean(decodeString("")));
                        consumeToken(83);
                        emitSpace(context.getBoolean(decodeString("")));
                        emitTextWrap("");
                        emitKind(-100);
                        AlignNode edit = new AlignNode(context);
                        edit.setMode(1);
                        edit.setAnchor(firstElement);
                        lastSeparator = currentToken;
                        emitKind(-100);
                        emitBreakPoint(8);
                        parseVariableInitializer(startNode - 1, lastPos);
                        elementCount++;
                        if (startNode <= 2) {
                            Token last = lastSignificant();
                            if (nodeAt(1).text.equals("")) {
                                last = nodeAt(1);
                            }
                            edit.setStart(last);
                            edit.setEnd(last);
                            edit.setOffset(0);
                            linkNodes(lastSeparator, edit);
                        }
                    }
                    emitOffset(-1);
                    // Optional trailing comma
                    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                        case 83:
                            emitSpace(context.getBoolean(decodeString("")));
                            consumeToken(83);
                            emitSpace(context.getBoolean(decodeString("")));
                            break;
                        default:
                            break;
                    }
                    boolean breakBeforeClose = isTightlyBound(nodeAt(1));
                    emitTextWrap("");
                    Token closeComment = currentToken;
                    emitValue(-7, context.getInt(decodeString("")), null);
                    emitKind(-1);
                    closeBraces(setting);
                    emitValue(-39, 0, setting);
                    consumeToken(79);
                    if (lastSeparator != null && startNode <= 2) {
                        Token last = currentToken;
                        if (nodeAt(1).text.equals("")) {
                            last = nodeAt(1);
                        }
                        AlignNode edit = new AlignNode(context);
                        edit.setMode(1);
                        edit.setAnchor(firstElement);
                        edit.setStart(last);
                        edit.setEnd(last);
                        edit.setOffset(0);
                        linkNodes(lastSeparator, edit);
                    }
                    // Short lists without line breaks stay on one line
                    if (elementCount <= context.getInt(decodeString("")) && startNode <= 1 && !breakAfterOpen && !breakBeforeClose) {
                        setNodeKind(openComment, -100);
                        setNodeKind(openComment.next, -100);
                        setNodeKind(openBrace.next, -100);
                        setNodeKind(afterOpen, -100);
                        setNodeKind(afterOpen.next, -100);
                        setNodeKind(afterOpen.next.next, -100);
                        insertPaddingOpen(afterOpen.next, context.getBoolean(decodeString("")));
                        setNodeKind(closeComment.next, -100);
                        setNodeKind(closeComment.next.next, -100);
                        setNodeKind(closeComment.next.next.next, -100);
                        setNodeKind(closeComment.next.next.next.next, -100);
                        insertPaddingClose(closeComment.next, context.getBoolean(decodeString("")));
                    }
                    break;
                }
                default:
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
    }

    public final void parseBracedBlock() throws ParseException {
        BracesSetting setting = context.getBracesSetting(decodeString(""));
        if (isKindInSetT(Integer.MAX_VALUE)) {
            parseBlockBody(setting);
        } else {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 78:
                    {
                    emitValue(-3, 0, setting);
                    emitValue(-38, 0, setting);
                    consumeToken(78);
                    emitValue(-111, 0, setting);
                    openBraces(setting);
                    emitResetGrammarType();
                    emitValue(-6, context.getInt(decodeString("")), null);
                    emitKind(-1);
                    while (isKindInSetR(1)) {
                        if (isKindInSetS(1)) {
                            parseBlockStatementNode();
                            continue;
                        }
                        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                            case 78:
                                emitSetGrammarType(22);
                                emitSetChunkType(22);
                                parseBlockNode();
                                emitKind(-1);
                                emitClearChunkType();
                                emitClearGrammarType();
                                continue;
                            default:
                                consumeToken(-1);
                                throw new ParseException();
                        }
                    }
                    emitTextWrap("");
                    emitValue(-7, context.getInt(decodeString("")), null);
                    closeBraces(setting);
                    emitValue(-39, 0, setting);
                    consumeToken(79);
                    emitValue(-41, 0, setting);
                    break;
                }
                default:
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
    }

    public final void parseDeclarationHead() throws ParseException {
        // Modifiers and annotations
        modifierLoop:
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 15:
                case 30:
                case 42:
                case 46:
                case 47:
                case 48:
                case 51:
                case 54:
                case 64:
                case 121:
                    break;
                default:
                    break modifierLoop;
            }
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 15:
                    consumeToken(15);
                    break;
                case 30:
                    consumeToken(30);
                    break;
                case 42:
                    consumeToken(42);
                    break;
                case 46:
                    consumeToken(46);
                    break;
                case 47:
                    consumeToken(47);
                    break;
                case 48:
                    consumeToken(48);
                    break;
                case 51:
                    consumeToken(51);
                    break;
                case 54:
                    consumeToken(54);
                    break;
                case 64:
                    consumeToken(64);
                    break;
                case 121:
                    parseAnnotations(false);
                    break;
                default:
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 16:
            case 18:
            case 21:
            case 26:
            case 32:
            case 39:
            case 41:
            case 50:
            case 61:
            case 73:
                {
                switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                    case 16:
                        consumeToken(16);
                        break;
                    case 18:
                        consumeToken(18);
                        break;
                    case 21:
                        consumeToken(21);
                        break;
                    case 26:
                        consumeToken(26);
                        break;
                    case 32:
                        consumeToken(32);
                        break;
                    case 39:
                        consumeToken(39);
                        break;
                    case 41:
                        consumeToken(41);
                        break;
                    case 50:
                        consumeToken(50);
                        break;
                    case 61:
                        consumeToken(61);
                        break;
                    case 73:
                        consumeToken(73);
                        while (isKindInSetU(2)) {
                            consumeToken(84);
                            consumeToken(73);
                        }
                        break;
                    default:
                        consumeToken(-1);
                        throw new ParseException();
                }
                suffix:
                switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                    case 73:
                    case 80:
                    case 88:
                        if (isKindInSetV(5)) {
                            consumeToken(88);
                            while (true) {
                                switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                                    case 28:
                                        consumeToken(28);
                                        break;
                                    case 52:
                                        consumeToken(52);
                                        break;
                                    case 73:
                                        consumeToken(73);
                                        break;
                                    case 80:
                                        consumeToken(80);
                                        consumeToken(81);
                                        break;
                                    case 83:
                                        consumeToken(83);
                                        break;
                                    case 84:
                                        consumeToken(84);
                                        break;
                                    case 87:
                                        consumeToken(87);
                                        break;
                                    case 88:
                                        consumeToken(88);
                                        break;
                                    case 91:
                                        consumeToken(91);
                                        break;
                                    default:
                                        consumeToken(-1);
                                        throw new ParseException();
                                }
                                switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                                    case 28:
                                    case 52:
                                    case 73:
                                    case 80:
                                    case 83:
                                    case 84:
                                    case 87:
                                    case 88:
                                    case 91:
                                        continue;
                                    default:
                                        break suffix;
                                }
                            }
                        }
                        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                            case 73:
                            case 80:
                                while (true) {
                                    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                                        case 80:
                                            consumeToken(80);
                                            consumeToken(81);
                                            continue;
                                        default:
                                            consumeToken(73);
                                            break suffix;
                                    }
                                }
                            default:
                                consumeToken(-1);
                                throw new ParseException();
                        }
                    default:
                        break;
                }
                consumeToken(76);
                break;
            }
            case 88:
                consumeToken(88);
                break;
            default:
                consumeToken(-1);
                throw new ParseException();
        }
    }

  public final MethodDeclaration parseMethodDeclaration(final boolean isToplevel)
      throws ParseException {
    final MethodDeclaration declaration = new MethodDeclaration();
    int flags = 0;
    final CommentGroup builder = new CommentGroup();
    final ParseListener modifiers = new ParseListener();
    String qualifier = "";
    final BracesSetting classStyle = context.getBracesSetting(decodeString(""));
    final BracesSetting methodStyle = context.getBracesSetting(decodeString(""));
    final NodeList declList = new NodeList();
    int firstFieldStyle = 0;
    firstFieldStyle = context.getBoolean(decodeString("")) ? context.getInt(decodeString("")) : 3;
    int fieldStyle = 0;
    fieldStyle = context.getBoolean(decodeString("")) ? context.getInt(decodeString("")) : 3;
    int methodStyle2 = 0;
    methodStyle2 = context.getBoolean(decodeString("")) ? context.getInt(decodeString("")) : 3;
    final boolean nestedInType = scanToTerminator();
    final int wrapMode = nestedInType ? 7 : 6;
    nodeAt(1);
    emitSetGrammarType(wrapMode);
    declaration.setLeft(currentToken, isEnabled());
    emitResetChunkType();
    emitKind(-100);
    final Token startPos = currentToken;
    builder.setModifiers(context.getString(decodeString("")));
    builder.setAnnotations(context.getString(decodeString("")));
    builder.setTypeParams(context.getString(decodeString("")));
    builder.setSuffix(context.getString(decodeString("")));
    builder.setPrefix(context.getString(decodeString("")));
    builder.setDims(context.getString(decodeString("")));
    builder.setArrayDims(context.getString(decodeString("")));
    boolean space = context.getBoolean(decodeString(""));
    final Token style = nodeAt(1);
    // modifiers and annotations
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 15:
      case 30:
      case 42:
      case 46:
      case 47:
      case 48:
      case 51:
      case 54:
      case 64:
      case 121:
      {
        while (true) {
          switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 15:
            {
              consumeToken(15);
              emitSpace();
              modifiers.add(1024);
              break;
            }
            case 30:
            {
              consumeToken(30);
              emitSpace();
              modifiers.add(16);
              break;
            }
            case 42:
            {
              consumeToken(42);
              emitSpace();
              modifiers.add(256);
              break;
            }
            case 46:
            {
              consumeToken(46);
              emitSpace();
              space = context.getBoolean(decodeString(""));
              modifiers.add(2);
              break;
            }
            case 47:
            {
              consumeToken(47);
              emitSpace();
              space = context.getBoolean(decodeString(""));
              modifiers.add(4);
              break;
            }
            case 48:
            {
              consumeToken(48);
              emitSpace();
              space = context.getBoolean(decodeString(""));
              modifiers.add(1);
              break;
            }
            case 51:
            {
              consumeToken(51);
              emitSpace();
              modifiers.add(8);
              break;
            }
            case 54:
            {
              consumeToken(54);
              emitSpace();
              modifiers.add(32);
              break;
            }
            case 64:
            {
              consumeToken(64);
              emitSpace();
              modifiers.add(2048);
              break;
            }
            case 121:
            {
              parseAnnotations(false);
              emitSpace();
              modifiers.add(4096);
              break;
            }
            default:
              consumeToken(-1);
              throw new ParseException();
          }
          switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 15:
            case 30:
            case 42:
            case 46:
            case 47:
            case 48:
            case 51:
            case 54:
            case 64:
            case 121:
              continue;
          }
          break;
        }
        if (methodStyle2 == 1) {
          {
            emitWrapPoint(0, 0, style);
          }
        } else if (methodStyle2 == 2 || methodStyle2 == 0) {
          {
            AlignNode node_17 = null;
            node_17 = new AlignNode(context);
            if (methodStyle2 == 0) {
              {
                node_17.setMode(3);
              }
            } else {
              {
                node_17.setMode(2);
              }
            }
            node_17.setAnchor(style);
            node_17.setOffset(0);
            node_17.setList(declList);
            appendNode(node_17);
            declList.add(node_17);
          }
        }
      }
    }
    declaration.setModifiers(modifiers);
    emitOffset(1);
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 88:
      {
        qualifier = this.parseTypeParameters();
        break;
      }
    }
    String value = this.parseResultType();
    emitSpace();
    if (fieldStyle == 1) {
      {
        emitWrapPoint(0, 0, style);
      }
    } else if (fieldStyle == 2 || fieldStyle == 0) {
      {
        AlignNode node_18 = null;
        node_18 = new AlignNode(context);
        if (fieldStyle == 0) {
          {
            node_18.setMode(3);
          }
        } else {
          {
            node_18.setMode(2);
          }
        }
        node_18.setAnchor(style);
        node_18.setOffset(0);
        node_18.setList(declList);
        appendNode(node_18);
        declList.add(node_18);
      }
    }
    emitOffset(-1);
    Token identifier = null;
    identifier = consumeToken(73);
    emitSpace(context.getBoolean(decodeString("")));
    builder.setKind(decodeString(""));
    builder.setName(identifier.text);
    declaration.setName(identifier.text);
    this.parseVariableDeclarators(declList, style, builder, declaration,
        nestedInType);
    if (nodeAt(1).text.equals("")) {
      {
        emitSpace(context.getBoolean(decodeString("")));
      }
    }
    while (true) {
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 80:
        {
          consumeToken(80);
          emitPaddingOpen(context.getBoolean(decodeString("")));
          emitPaddingClose(context.getBoolean(decodeString("")));
          consumeToken(81);
          value = (new StringBuffer()).append(value).append(decodeString("")).toString();
          continue;
        }
      }
      break;
    }
    builder.setReturnType(qualifier + value);
    declaration.setType(qualifier + value);
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 57:
      {
        this.emitSpace();
        emitOffset(1);
        if (firstFieldStyle == 1) {
          emitWrapPoint(10, context.getInt(decodeString("")));
        } else if (firstFieldStyle == 2 || firstFieldStyle == 0) {
          AlignNode node_19 = null;
          node_19 = new AlignNode(context);
          if (firstFieldStyle == 0) {
            {
              node_19.setMode(3);
            }
          } else {
            {
              node_19.setMode(2);
            }
          }
          node_19.setAnchor(style);
          int indent2 = 0;
          if (AbstractFormatter.isNearEdge(context,
              context.getInt(decodeString("")), wrapMode)) {
            indent2 = context.getInt(decodeString(""));
          } else {
            indent2 = context.getInt(decodeString(""));
          }
          node_19.setOffset(indent2);
          node_19.setList(declList);
          appendNode(node_19);
          declList.add(node_19);
        }
        consumeToken(57);
        this.emitSpace();
        this.parseThrowsList(declList, style, builder);
        emitOffset(-1);
        break;
      }
    }
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 82:
      {
        emitSpace(context.getBoolean(decodeString("")));
        this.skipToDeclarationEnd();
        emitKind(-1);
        break;
      }
      case 78:
      {
        this.parseBracedBlock();
        catchClauses: switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
          case 20:
          case 31:
          {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
              case 20:
              {
                while (true) {
                  emitValue(-4, 0, classStyle);
                  consumeToken(20);
                  emitSpace(context.getBoolean(decodeString("")));
                  consumeToken(76);
                  emitPaddingOpen(context.getBoolean(decodeString("")));
                  if (context.getBoolean(decodeString(""))) {
                    {
                      emitWrapPoint(14, context.getInt(decodeString("")));
                    }
                  }
                  this.parseFormalParameter(null, null);
                  emitPaddingClose(context.getBoolean(decodeString("")));
                  consumeToken(77);
                  this.parseBlock(methodStyle);
                  switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                    case 20:
                    {
                      continue;
                    }
                    default: {
                      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                        case 31:
                        {
                          emitValue(-4, 0, methodStyle);
                          consumeToken(31);
                          this.parseBlock(methodStyle);
                        }
                        default:
                          break;
                      }
                    }
                  }
                  break catchClauses;
                }
              }
              case 31:
              {
                emitValue(-4, 0, methodStyle);
                consumeToken(31);
                this.parseBlock(methodStyle);
                break;
              }
              default: {
                consumeToken(-1);
                throw new ParseException();
              }
            }
          }
        }
        emitKind(-1);
        break;
      }
      default: {
        consumeToken(-1);
        throw new ParseException();
      }
    }
    if (space && isToplevel) {
      {
        setNodeValue(startPos, -8, 0, builder);
      }
    }
    emitClearChunkType();
    emitClearGrammarType();
    formatSegment(decodeString(""), declaration);
    declaration.setRight(currentToken, isEnabled());
    return declaration;
  }

  public final void parseVariableDeclarators(final NodeList declList,
      final Token typeNode, final CommentGroup builder,
      final CallableDeclaration decl, final boolean nested) throws ParseException {
    int nameStyle = 0;
    nameStyle = context.getBoolean(decodeString("")) ? context.getInt(decodeString("")) : 3;
    int nameAlign = context.getInt(decodeString(""));
    int initStyle = 0;
    initStyle = context.getBoolean(decodeString("")) ? context.getInt(decodeString("")) : 3;
    int initAlign = context.getInt(decodeString(""));
    int commaStyle = 0;
    commaStyle = context.getBoolean(decodeString("")) ? context.getInt(decodeString("")) : 3;
    int afterStyle = 0;
    afterStyle = context.getBoolean(decodeString("")) ? context.getInt(decodeString("")) : 3;
    int indent3 = context.getInt(decodeString(""));
    if (!nodeAt(2).text.equals("")) {
      {
        if (nameStyle == 1) {
          {
            this.emitWrapPoint(0, nameAlign, typeNode);
          }
        } else if (nameStyle == 2 || nameStyle == 0) {
          {
            AlignNode node_20 = null;
            node_20 = new AlignNode(context);
            if (nameStyle == 0) {
              {
                node_20.setMode(3);
              }
            } else {
              {
                node_20.setMode(2);
              }
            }
            node_20.setAnchor(typeNode);
            node_20.setOffset(nameAlign);
            node_20.setList(declList);
            this.appendNode(node_20);
            declList.add(node_20);
          }
        }
      }
    }
    this.consumeToken(76);
    this.emitPaddingOpen(context.getBoolean(decodeString("")));
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 16:
      case 18:
      case 21:
      case 26:
      case 30:
      case 32:
      case 39:
      case 41:
      case 50:
      case 73:
      case 121: {
        this.emitOffset(1);
        if (initStyle == 1) {
          {
            this.emitWrapPoint(14, initAlign);
          }
        } else if (initStyle == 2 || initStyle == 0) {
          {
            AlignNode node_21 = null;
            node_21 = new AlignNode(context);
            if (initStyle == 0) {
              {
                node_21.setMode(3);
              }
            } else {
              {
                node_21.setMode(2);
              }
            }
            node_21.setAnchor(typeNode);
            final int wrapMode = nested ? 7 : 6;
            int indent4 = 0;
            if (AbstractFormatter.isNearEdge(context, initAlign,
                wrapMode)) {
              indent4 = context.getInt(decodeString(""));
            } else {
              indent4 = initAlign;
            }
            node_21.setOffset(indent4);
            node_21.setList(declList);
            this.appendNode(node_21);
            declList.add(node_21);
          }
        }
        Token nameEnd = nodeAt(1);
        this.emitReferencePoint(8);
        this.parseFormalParameter(builder, decl);
        while (true) {
          switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 83: {
              this.emitSpace(context.getBoolean(decodeString("")));
              this.consumeToken(83);
              this.emitSpace(context.getBoolean(decodeString("")));
              if (commaStyle == 1) {
                {
                  this.emitBreakPoint(8);
                }
              } else if (commaStyle == 2 || commaStyle == 0) {
                {
                  AlignNode node_22 = null;
                  node_22 = new AlignNode(context);
                  if (commaStyle == 0) {
                    {
                      node_22.setMode(3);
                    }
                  } else {
                    {
                      node_22.setMode(2);
                    }
                  }
                  node_22.setAnchor(nameEnd);
                  node_22.setOffset(0);
                  node_22.setList(declList);
                  this.appendNode(node_22);
                  declList.add(node_22);
                }
              }
              this.parseFormalParameter(builder, decl);
              continue;
            }
            default: {
              if (afterStyle == 1) {
                {
                  this.emitWrapPoint(0, indent3, typeNode);
                }
              } else if (afterStyle == 2 || afterStyle == 0) {
                {
                  AlignNode node_23 = null;
                  node_23 = new AlignNode(context);
                  if (afterStyle == 0) {
                    {
                      node_23.setMode(3);
                    }
                  } else {
                    {
                      node_23.setMode(2);
                    }
                  }
                  node_23.setAnchor(typeNode);
                  node_23.setOffset(indent3);
                  node_23.setList(declList);
                  this.appendNode(node_23);
                  declList.add(node_23);
                }
              }
              this.emitOffset(-1);
              this.emitPaddingClose(context.getBoolean(decodeString("")));
              this.consumeToken(77);
              return;
            }
          }
        }
      }
    }
    this.emitPaddingClose(context.getBoolean(decodeString("")));
    this.consumeToken(77);
  }

  public final void parseFormalParameter(final CommentGroup builder,
      final CallableDeclaration decl) throws ParseException {
    int preDims = 0;
    while (true) {
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 30:
      case 121:
      {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
          case 30:
          {
            consumeToken(30);
            emitSpace();
            break;
          }
          case 121:
          {
            parseAnnotations(true);
            emitSpace();
            break;
          }
          default: {
            consumeToken(-1);
            throw new ParseException();
          }
        }
      }
      continue;
    }
    break;
    }
    String prefix = "";
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 73:
      {
        prefix = parseClassOrInterfaceType();
        break;
      }
      case 16:
      case 18:
      case 21:
      case 26:
      case 32:
      case 39:
      case 41:
      case 50: {
        prefix = parsePrimitiveType();
        break;
      }
      default: {
        consumeToken(-1);
        throw new ParseException();
      }
    }
    if (nodeAt(1).text.equals("")) {
      {
        emitSpace(context.getBoolean(decodeString("")));
        if (context.getBoolean(decodeString(""))) {
          {
            prefix = (new StringBuffer()).append(prefix).append(" ")
                .toString();
          }
        }
      }
    }
    while (true) {
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 80: {
          consumeToken(80);
          emitPaddingOpen(context.getBoolean(decodeString("")));
          emitPaddingClose(context.getBoolean(decodeString("")));
          consumeToken(81);
          prefix = (new StringBuffer()).append(prefix).append(decodeString("")).toString();
          ++preDims;
          continue;
        }
      }
      break;
    }
    emitSpace(context.getBoolean(decodeString("")));
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 85: {
        consumeToken(85);
        break;
      }
    }
    this.emitSpace();
    String suffix = "";
    suffix = consumeToken(73).text;
    if (nodeAt(1).text.equals("")) {
      {
        emitSpace(context.getBoolean(decodeString("")));
      }
    }
    while (true) {
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 80: {
          consumeToken(80);
          emitPaddingOpen(context.getBoolean(decodeString("")));
          emitPaddingClose(context.getBoolean(decodeString("")));
          consumeToken(81);
          suffix = (new StringBuffer()).append(suffix).append(decodeString("")).toString();
          ++preDims;
          continue;
        }
      }
      break;
    }
    // dimensions written after the name move over to the type
    final int index = suffix.indexOf("");
    if (index != -1) {
      {
        if (context.getBoolean(decodeString(""))) {
          {
            prefix = (new StringBuffer()).append(prefix).append(" ")
                .toString();
          }
        }
        prefix = prefix + suffix.substring(index, suffix.length());
        suffix = suffix.substring(0, index);
      }
    }
    if (builder != null) {
      {
        builder.addParameter(prefix, suffix);
      }
    }
    if (decl != null) {
      {
        decl.addParameter(prefix, suffix);
      }
    }
  }

  public final void parseModifierSequence() throws ParseException {
    while (true) {
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 46:
        case 47:
        case 48:
        case 121: {
          switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 46:
            {
              consumeToken(46);
              break;
            }
            case 47:
            {
              consumeToken(47);
              break;
            }
            case 48:
            {
              consumeToken(48);
              break;
            }
            case 121:
            {
              parseAnnotations(false);
              break;
            }
            default: {
              consumeToken(-1);
              throw new ParseException();
            }
          }
          continue;
        }
      }
      break;
    }
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 88: {
        parseTypeParameters();
        break;
      }
    }
    parseName();
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 88: {
        parseTypeArguments();
        break;
      }
    }
    consumeToken(76);
  }

    public final int conditionalExpr(boolean b) throws ParseException {
        emitOffset(1);
        emitReferencePoint(6);
        emitKind(-100);
        Token startToken = currentToken;
        emitKind(-100);
        boolean handled = nodeAt(1).text.equals("");
        int operandFlags = logicalOrExpr(b);
        int result = operandFlags;
        do {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 98:
                {
                    if (context.getBoolean(decodeString("")) && !handled && !TokenUtils.hasFlag(operandFlags, 2)) {
                        emitText("");
                        emitOffset(-1);
                        setNodeValue(startToken, -20, 1, null);
                        setNodeText(startToken.next, "");
                        handled = true;
                        context.addMessage(new Message(context.getSourceName(),
                                decodeString(""),
                                3,
                                startToken.next));
                    }
                    emitPaddingOpen(context.getBoolean(decodeString("")));
                    if (context.getOption(decodeString("")) == 0) {
                        emitBreakPoint(6);
                    }
                    consumeToken(98);
                    if (nodeAt(1).text.equals("")) {
                        emitSpace(context.getBoolean(decodeString("")));
                    } else {
                        emitPaddingClose(context.getBoolean(decodeString("")));
                    }
                    if (context.getOption(decodeString("")) == 1) {
                        emitBreakPoint(6);
                    }
                    emitKind(-100);
                    Token nestedToken = currentToken;
                    emitKind(-100);
                    boolean nestedHandled = nodeAt(1).text.equals("");
                    int nestedFlags = logicalOrExpr(b);
                    if (context.getBoolean(decodeString("")) && !nestedHandled && !TokenUtils.hasFlag(nestedFlags, 2)) {
                        emitText("");
                        emitOffset(-1);
                        setNodeValue(nestedToken, -20, 1, null);
                        setNodeText(nestedToken.next, "");
                        nestedHandled = true;
                        context.addMessage(new Message(context.getSourceName(),
                                decodeString(""),
                                3,
                                nestedToken.next));
                    }
                    result = 1;
                    break;
                }
                default:
                    emitOffset(-1);
                    return result;
            }
        } while (true);
    }

    public final int logicalOrExpr(boolean b) throws ParseException {
        int result;
        emitOffset(1);
        emitReferencePoint(11);
        result = logicalAndExpr(b);
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 106:
                {
                    emitPaddingOpen(context.getBoolean(decodeString("")));
                    emitBreakPoint(11);
                    consumeToken(106);
                    emitPaddingClose(context.getBoolean(decodeString("")));
                    logicalAndExpr(b);
                    result = 1;
                    break;
                }
                default:
                    emitOffset(-1);
                    return result;
            }
        }
    }

    public final int logicalAndExpr(boolean b) throws ParseException {
        int result;
        emitOffset(1);
        emitReferencePoint(11);
        result = bitOrExpr(b);
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 107:
                {
                    emitPaddingOpen(context.getBoolean(decodeString("")));
                    emitBreakPoint(11);
                    consumeToken(107);
                    emitPaddingClose(context.getBoolean(decodeString("")));
                    bitOrExpr(b);
                    result = 1;
                    break;
                }
                default:
                    emitOffset(-1);
                    return result;
            }
        }
    }

    public final int bitOrExpr(boolean b) throws ParseException {
        int result;
        emitOffset(1);
        emitReferencePoint(11);
        result = bitXorExpr(b);
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 105:
                {
                    emitPaddingOpen(context.getBoolean(decodeString("")));
                    emitBreakPoint(11);
                    consumeToken(105);
                    emitPaddingClose(context.getBoolean(decodeString("")));
                    bitXorExpr(b);
                    result = 1;
                    break;
                }
                default:
                    emitOffset(-1);
                    return result;
            }
        }
    }

    public final int bitXorExpr(boolean b) throws ParseException {
        int result;
        emitOffset(1);
        emitReferencePoint(4);
        result = bitAndExpr(b);
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 93:
                case 96:
                {
                    emitPaddingOpen(context.getBoolean(decodeString("")));
                    if (context.getOption(decodeString("")) == 0) {
                        emitBreakPoint(4);
                    }
                    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                        case 93:
                        {
                            consumeToken(93);
                            break;
                        }
                        case 96:
                        {
                            consumeToken(96);
                            break;
                        }
                        default:
                            consumeToken(-1);
                            throw new ParseException();
                    }
                    emitPaddingClose(context.getBoolean(decodeString("")));
                    if (context.getOption(decodeString("")) == 1) {
                        emitBreakPoint(4);
                    }
                    bitAndExpr(b);
                    result = 1;
                    break;
                }
                default:
                    emitOffset(-1);
                    return result;
            }
        }
    }

    public final int bitAndExpr(boolean b) throws ParseException {
        int result;
        emitOffset(1);
        emitReferencePoint(4);
        result = equalityExpr(b);
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 38:
            {
                emitSpace();
                if (context.getOption(decodeString("")) == 0) {
                    emitBreakPoint(4);
                }
                consumeToken(38);
                emitSpace();
                if (context.getOption(decodeString("")) == 1) {
                    emitBreakPoint(4);
                }
                parseFullType();
                result = 1;
                break;
            }
            default:
                break;
        }
        emitOffset(-1);
        return result;
    }

    public final int equalityExpr(boolean b) throws ParseException {
        int result;
        emitOffset(1);
        emitReferencePoint(4);
        result = relationalExpr(b);
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 87:
                case 88:
                case 94:
                case 95:
                {
                    emitPaddingOpen(context.getBoolean(decodeString("")));
                    if (context.getOption(decodeString("")) == 0) {
                        emitBreakPoint(4);
                    }
                    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                        case 87:
                        {
                            consumeToken(87);
                            break;
                        }
                        case 88:
                        {
                            consumeToken(88);
                            break;
                        }
                        case 94:
                        {
                            consumeToken(94);
                            break;
                        }
                        case 95:
                        {
                            consumeToken(95);
                            break;
                        }
                        default:
                            consumeToken(-1);
                            throw new ParseException();
                    }
                    emitPaddingClose(context.getBoolean(decodeString("")));
                    if (context.getOption(decodeString("")) == 1) {
                        emitBreakPoint(4);
                    }
                    relationalExpr(b);
                    result = 1;
                    break;
                }
                default:
                    emitOffset(-1);
                    return result;
            }
        }
    }

    public final int relationalExpr(boolean b) throws ParseException {
        int result;
        emitOffset(1);
        emitReferencePoint(11);
        result = shiftExpr(b);
        while (isKindInSetBg(2)) {
            emitPaddingOpen(context.getBoolean(decodeString("")));
            emitBreakPoint(11);
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 109:
                {
                    consumeToken(109);
                    break;
                }
                default:
                    if (isKindInSetBh(Integer.MAX_VALUE)) {
                        consumeToken(87);
                        consumeToken(87);
                        consumeToken(87);
                        break;
                    }
                    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                        case 87:
                        {
                            consumeToken(87);
                            consumeToken(87);
                            break;
                        }
                        default:
                            consumeToken(-1);
                            throw new ParseException();
                    }
                    break;
            }
            emitPaddingClose(context.getBoolean(decodeString("")));
            shiftExpr(b);
            result = 1;
        }
        emitOffset(-1);
        return result;
    }

    public final int shiftExpr(boolean b) throws ParseException {
        int result;
        emitOffset(1);
        emitReferencePoint(3);
        result = additiveExpr(b);
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 101:
                case 102:
                {
                    emitPaddingOpen(context.getBoolean(decodeString("")));
                    if (context.getOption(decodeString("")) == 0) {
                        emitBreakPoint(3);
                    }
                    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                        case 101:
                        {
                            consumeToken(101);
                            break;
                        }
                        case 102:
                        {
                            consumeToken(102);
                            break;
                        }
                        default:
                            consumeToken(-1);
                            throw new ParseException();
                    }
                    emitPaddingClose(context.getBoolean(decodeString("")));
                    if (context.getOption(decodeString("")) == 1) {
                        emitBreakPoint(3);
                    }
                    additiveExpr(b);
                    result = 1;
                    break;
                }
                default:
                    emitOffset(-1);
                    return result;
            }
        }
    }

    public final int additiveExpr(boolean b) throws ParseException {
        int result;
        emitOffset(1);
        emitReferencePoint(2);
        result = unaryExpr(b);
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 103:
                case 104:
                case 108:
                {
                    emitPaddingOpen(context.getBoolean(decodeString("")));
                    if (context.getOption(decodeString("")) == 0) {
                        emitBreakPoint(2);
                    }
                    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                        case 103:
                        {
                            consumeToken(103);
                            break;
                        }
                        case 104:
                        {
                            consumeToken(104);
                            break;
                        }
                        case 108:
                        {
                            consumeToken(108);
                            break;
                        }
                        default:
                            consumeToken(-1);
                            throw new ParseException();
                    }
                    emitPaddingClose(context.getBoolean(decodeString("")));
                    if (context.getOption(decodeString("")) == 1) {
                        emitBreakPoint(2);
                    }
                    unaryExpr(b);
                    result = 1;
                    break;
                }
                default:
                    emitOffset(-1);
                    return result;
            }
        }
    }

    public final int unaryExpr(boolean b) throws ParseException {
        int result = 2;
        emitOffset(1);
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 16:
            case 18:
            case 21:
            case 26:
            case 29:
            case 32:
            case 39:
            case 41:
            case 43:
            case 44:
            case 50:
            case 52:
            case 55:
            case 59:
            case 61:
            case 65:
            case 69:
            case 71:
            case 72:
            case 73:
            case 76:
            case 89:
            case 90: {
                parseUnaryBody(b);
                break;
            }
            case 99:
            {
                parseCast(b);
                break;
            }
            case 100:
            {
                parsePostfix(b);
                break;
            }
            case 101:
            case 102:
            {
                switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                    case 101:
                    {
                        consumeToken(101);
                        break;
                    }
                    case 102:
                    {
                        consumeToken(102);
                        break;
                    }
                    default:
                        consumeToken(-1);
                        throw new ParseException();
                }
                unaryExpr(b);
                break;
            }
            default:
                consumeToken(-1);
                throw new ParseException();
        }
        emitOffset(-1);
        return result;
    }

    public final void parseCast(boolean b) throws ParseException {
        consumeToken(99);
        parsePrimary(b);
    }

    public final void parsePostfix(boolean b) throws ParseException {
        consumeToken(100);
        parsePrimary(b);
    }

    public final void parseUnaryBody(boolean b) throws ParseException {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 89:
            case 90: {
                switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                    case 89:
                    {
                        boolean previousMatched = lastSignificant().text.equals(decodeString("")) || lastSignificant().text.equals(decodeString(""));
                        if (!previousMatched) {
                            emitSpace(context.getBoolean(decodeString("")));
                        }
                        consumeToken(89);
                        if (previousMatched) {
                            emitSpace(context.getBoolean(decodeString("")));
                            break;
                        }
                        emitSpace(context.getBoolean(decodeString("")));
                        break;
                    }
                    case 90:
                    {
                        emitSpace(context.getBoolean(decodeString("")));
                        consumeToken(90);
                        emitSpace(context.getBoolean(decodeString("")));
                        break;
                    }
                    default:
                        consumeToken(-1);
                        throw new ParseException();
                }
                unaryExpr(b);
                break;
            }
            default:
                if (isKindInSetBi(Integer.MAX_VALUE)) {
                    parseParenOrCast(b);
                    break;
                }
                switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                    case 16:
                    case 18:
                    case 21:
                    case 26:
                    case 29:
                    case 32:
                    case 39:
                    case 41:
                    case 43:
                    case 44:
                    case 50:
                    case 52:
                    case 55:
                    case 59:
                    case 61:
                    case 65:
                    case 69:
                    case 71:
                    case 72:
                    case 73:
                    case 76:
                        parseSuffixOperator(b);
                        return;
                    default:
                        consumeToken(-1);
                        throw new ParseException();
                }
        }
    }

    public final void parseType() throws ParseException {
        consumeToken(76);
        if (isKindInSetBk(Integer.MAX_VALUE)) {
            consumeToken(73);
            while (isKindInSetBj(2)) {
                consumeToken(84);
                consumeToken(73);
            }
            dims: switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 80:
                    while (true) {
                        consumeToken(80);
                        consumeToken(81);
                        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                            case 80:
                                continue;
                            default:
                                break dims;
                        }
                    }
                case 88:
                {
                    consumeToken(88);
                    while (true) {
                        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                            case 28:
                            case 52:
                            case 73:
                            case 80:
                            case 83:
                            case 84:
                            case 88:
                            case 91:
                                switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                                    case 28:
                                    {
                                        consumeToken(28);
                                        continue;
                                    }
                                    case 52:
                                    {
                                        consumeToken(52);
                                        continue;
                                    }
                                    case 73:
                                    {
                                        consumeToken(73);
                                        continue;
                                    }
                                    case 80:
                                    {
                                        consumeToken(80);
                                        consumeToken(81);
                                        continue;
                                    }
                                    case 83:
                                    {
                                        consumeToken(83);
                                        continue;
                                    }
                                    case 84:
                                    {
                                        consumeToken(84);
                                        continue;
                                    }
                                    case 88:
                                    {
                                        consumeToken(88);
                                        continue;
                                    }
                                    case 91:
                                    {
                                        consumeToken(91);
                                        continue;
                                    }
                                    default:
                                        consumeToken(-1);
                                        throw new ParseException();
                                }
                            default:
                            {
                                consumeToken(87);
                                switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                                    case 28:
                                    case 52:
                                    case 73:
                                    case 80:
                                    case 83:
                                    case 84:
                                    case 87:
                                    case 88:
                                    case 91:
                                        continue;
                                    default:
                                    {
                                        consumeToken(77);
                                        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                                            case 29:
                                            case 44:
                                            case 59:
                                            case 65:
                                            case 69:
                                            case 71:
                                            case 72:
                                                parseLiteral();
                                                break;
                                            case 43:
                                                consumeToken(43);
                                                break;
                                            case 52:
                                                consumeToken(52);
                                                break;
                                            case 55:
                                                consumeToken(55);
                                                break;
                                            case 73:
                                                consumeToken(73);
                                                break;
                                            case 76:
                                                consumeToken(76);
                                                break;
                                            case 89:
                                                consumeToken(89);
                                                break;
                                            case 90:
                                                consumeToken(90);
                                                break;
                                            default:
                                                consumeToken(-1);
                                                throw new ParseException();
                                        }
                                        break dims;
                                    }
                                }
                            }
                        }
                    }
                }
                default:
                {
                    consumeToken(-1);
                    throw new ParseException();
                }
            }
        } else if (isKindInSetBl(Integer.MAX_VALUE)) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 16:
                    consumeToken(16);
                    break;
                case 18:
                    consumeToken(18);
                    break;
                case 21:
                    consumeToken(21);
                    break;
                case 26:
                    consumeToken(26);
                    break;
                case 32:
                    consumeToken(32);
                    break;
                case 39:
                    consumeToken(39);
                    break;
                case 41:
                    consumeToken(41);
                    break;
                case 50:
                    consumeToken(50);
                    break;
                default:
                    consumeToken(-1);
                    throw new ParseException();
            }
            consumeToken(77);
        } else if (isKindInSetBm(Integer.MAX_VALUE)) {
            parseFullType();
            consumeToken(77);
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 29:
                case 44:
                case 59:
                case 65:
                case 69:
                case 71:
                case 72:
                    parseLiteral();
                    break;
                case 43:
                    consumeToken(43);
                    break;
                case 52:
                    consumeToken(52);
                    break;
                case 55:
                    consumeToken(55);
                    break;
                case 73:
                    consumeToken(73);
                    break;
                case 76:
                    consumeToken(76);
                    break;
                case 89:
                    consumeToken(89);
                    break;
                case 90:
                    consumeToken(90);
                    break;
                default:
                    consumeToken(-1);
                    throw new ParseException();
            }
        } else {
            qualified: switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 73:
                {
                    consumeToken(73);
                    while (true) {
                        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                            case 84:
                            {
                                consumeToken(84);
                                consumeToken(73);
                                continue;
                            }
                            default:
                            {
                                consumeToken(77);
                                switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                                    case 29:
                                    case 44:
                                    case 59:
                                    case 65:
                                    case 69:
                                    case 71:
                                    case 72:
                                        parseLiteral();
                                        break;
                                    case 43:
                                        consumeToken(43);
                                        break;
                                    case 52:
                                        consumeToken(52);
                                        break;
                                    case 55:
                                        consumeToken(55);
                                        break;
                                    case 73:
                                        consumeToken(73);
                                        break;
                                    case 76:
                                        consumeToken(76);
                                        break;
                                    case 89:
                                        consumeToken(89);
                                        break;
                                    case 90:
                                        consumeToken(90);
                                        break;
                                    default:
                                        consumeToken(-1);
                                        throw new ParseException();
                                }
                                break qualified;
                            }
                        }
                    }
                }
                default:
                {
                    consumeToken(-1);
                    throw new ParseException();
                }
            }
        }
    }

    public final void parseSuffixOperator(boolean b) throws ParseException {
        parsePrimary(b);
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 99:
            case 100:
                switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                    case 99:
                    {
                        consumeToken(99);
                        return;
                    }
                    case 100:
                    {
                        consumeToken(100);
                        return;
                    }
                    default:
                        consumeToken(-1);
                        throw new ParseException();
                }
            default:
                break;
        }
    }

    public final void parseParenOrCast(boolean b) throws ParseException {
        if (isKindInSetBn(Integer.MAX_VALUE)) {
            consumeToken(76);
            emitPaddingOpen(context.getBoolean(decodeString("")));
            parseFullType();
            emitPaddingClose(context.getBoolean(decodeString("")));
            consumeToken(77);
            emitSpace(context.getBoolean(decodeString("")));
            unaryExpr(b);
        } else if (isKindInSetBo(Integer.MAX_VALUE)) {
            consumeToken(76);
            emitPaddingOpen(context.getBoolean(decodeString("")));
            parseFullType();
            emitPaddingClose(context.getBoolean(decodeString("")));
            consumeToken(77);
            emitSpace(context.getBoolean(decodeString("")));
            parseUnaryBody(b);
        } else {
            consumeToken(-1);
            throw new ParseException();
        }
    }

    public final void parsePrimary(boolean b) throws ParseException {
        boolean breakMarked = false;
        Token firstToken = nodeAt(1);
        emitOffset(1);
        parseBlockStatement(b);
        while (isKindInSetBp(Integer.MAX_VALUE)) {
            // Only the first of consecutive matching suffixes gets a line break mark
            if (nodeAt(1).text.equals("")) {
                if (!breakMarked) {
                    emitSpace(context.getBoolean(decodeString("")));
                }
                breakMarked = true;
            } else {
                breakMarked = false;
            }
            parseDeclaration(firstToken, b);
        }
        emitOffset(-1);
    }

    public final void parseBlockStatement(final boolean genericMode) throws ParseException {
        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 29:
            case 44:
            case 59:
            case 65:
            case 69:
            case 71:
            case 72:
                parseLiteral();
                break;
            case 43:
                parseCreator();
                break;
            case 52: {
                consumeToken(52);
                emitWrapPoint(1, context.getInt(decodeString("")));
                consumeToken(84);
                consumeToken(73);
                break;
            }
            case 55: {
                consumeToken(55);
                break;
            }
            case 76: {
                consumeToken(76);
                emitPaddingOpen(context.getBoolean(decodeString("")));
                parseExpression(genericMode);
                emitPaddingClose(context.getBoolean(decodeString("")));
                consumeToken(77);
                break;
            }
            default:
                if (isKindInSetBq(Integer.MAX_VALUE)) {
                    parseResultType();
                    consumeToken(84);
                    consumeToken(22);
                    break;
                }
                switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                    case 73: {
                        parseName();
                        return;
                    }
                    default:
                        consumeToken(-1);
                        throw new ParseException();
                }
        }
    }

    public final void parseDeclaration(final Token javadoc, final boolean genericMode) throws ParseException {
        if (isKindInSetBs(2)) {
            emitWrapPoint(1, context.getInt(decodeString("")));
            consumeToken(84);
            consumeToken(52);
        } else if (isKindInSetBt(2)) {
            emitWrapPoint(1, context.getInt(decodeString("")));
            consumeToken(84);
            consumeToken(55);
        } else if (isKindInSetBu(2)) {
            emitWrapPoint(1, context.getInt(decodeString("")));
            consumeToken(84);
            consumeToken(22);
        } else if (isKindInSetBv(2)) {
            emitWrapPoint(1, context.getInt(decodeString("")));
            consumeToken(84);
            parseCreator();
        } else {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 80: {
                    consumeToken(80);
                    emitPaddingOpen(context.getBoolean(decodeString("")));
                    emitSuppressLineWrapping();
                    parseExpression(true);
                    emitAllowLineWrapping();
                    emitPaddingClose(context.getBoolean(decodeString("")));
                    consumeToken(81);
                    break;
                }
                default:
                    if (isKindInSetBw(Integer.MAX_VALUE)) {
                        emitSpace(context.getBoolean(decodeString("")));
                        parseFor(javadoc, genericMode);
                        break;
                    }
                    if (isKindInSetBx(Integer.MAX_VALUE)) {
                        emitWrapPoint(1, context.getInt(decodeString("")));
                        consumeToken(84);
                        if (isKindInSetBr(Integer.MAX_VALUE)) {
                            parseTypeArguments();
                        }
                        consumeToken(73);
                        break;
                    }
                    switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                        case 88:
                            parseTypeArguments();
                            break;
                        default:
                            consumeToken(-1);
                            throw new ParseException();
                    }
                    break;
            }
        }
    }

    public final void parseLiteral() throws ParseException {
        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 29:
            case 59:
                parseKeywordLiteral();
                break;
            case 44:
                parseSimpleToken();
                break;
            case 65:
                consumeToken(65);
                break;
            case 69:
                consumeToken(69);
                break;
            case 71:
                consumeToken(71);
                break;
            case 72:
                consumeToken(72);
                currentToken.type = 5002;
                break;
            default:
                consumeToken(-1);
                throw new ParseException();
        }
    }

    public final void parseKeywordLiteral() throws ParseException {
        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 29:
                consumeToken(29);
                break;
            case 59:
                consumeToken(59);
                break;
            default:
                consumeToken(-1);
                throw new ParseException();
        }
    }

    public final void parseSimpleToken() throws ParseException {
        consumeToken(44);
    }

    public final void parseFor(final Token start, final boolean genericMode) throws ParseException {
        final NodeList tokens = new NodeList();

        int tohide = context.getBoolean(decodeString("")) ? context.getOption(decodeString("")) : 3;

        int tohideIndent = context.getInt(decodeString(""));

        int tocontinue = context.getBoolean(decodeString("")) ? context.getOption(decodeString("")) : 3;
        int tocontinueIndent = context.getInt(decodeString(""));

        int tofinish = context.getBoolean(decodeString("")) ? context.getOption(decodeString("")) : 3;

        if (!genericMode
                && !nodeAt(2).text.equals("")) {
            if (tohide == 1) {
                emitWrapPoint(0, tohideIndent, start);
            } else if (tohide == 2 || tohide == 0) {
                final AlignNode e = new AlignNode(context);
                if (tohide == 0) {
                    e.setMode(3);
                } else {
                    e.setMode(2);
                }
                e.setAnchor(start);
                e.setOffset(tohideIndent);
                e.setList(tokens);
                appendNode(e);
                tokens.add(e);
            }
        }
        consumeToken(76);
        emitOffset(1);

        emitPaddingOpen(context.getBoolean(decodeString("")));

        {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 16:
                case 18:
                case 21:
                case 26:
                case 29:
                case 32:
                case 39:
                case 41:
                case 43:
                case 44:
                case 50:
                case 52:
                case 55:
                case 59:
                case 61:
                case 65:
                case 69:
                case 71:
                case 72:
                case 73:
                case 76:
                case 89:
                case 90:
                case 99:
                case 100:
                case 101:
                case 102: {

                    if (genericMode
                            && context.getBoolean(decodeString(""))) {
                        emitWrapPoint(14, context.getInt(decodeString("")));
                    } else if (!genericMode
                            && tocontinue == 1) {
                        emitWrapPoint(14, tocontinueIndent);
                    }

                    if (!genericMode
                            && (tocontinue == 2 || tocontinue == 0)) {
                        final AlignNode e = new AlignNode(context);
                        if (tocontinue == 0) {

                            e.setMode(3);
                        } else {

                            e.setMode(2);
                        }
                        e.setAnchor(start);
                        e.setOffset(tocontinueIndent);
                        e.setList(tokens);
                        appendNode(e);
                        tokens.add(e);
                    }
                    nodeAt(1);
                    parseExpressionList(genericMode);
                    if (!genericMode) {
                        if (tofinish == 1) {

                            emitWrapPoint(0, 0, start);
                        } else if (tofinish == 2 || tofinish == 0) {
                            final AlignNode e = new AlignNode(context);
                            if (tofinish == 0) {

                                e.setMode(3);
                            } else {
                                e.setMode(2);
                            }
                            e.setAnchor(start);
                            e.setOffset(0);
                            e.setList(tokens);
                            appendNode(e);
                            tokens.add(e);
                        }
                    }
                    break;
                }
                default:
                    break;

            }
        }

        emitPaddingClose(context.getBoolean(decodeString("")));
        emitOffset(-1);
        consumeToken(77);
    }

    public final void parseExpressionList(final boolean genericMode) throws ParseException {
        final NodeList tokens = new NodeList();

        Token open = null;
        int nextReflow = context.getBoolean(decodeString("")) ? context.getOption(decodeString("")) : 3;

        emitReferencePoint(8);
        open = nodeAt(1);

        parseExpression(true);

        label:
        while (true) {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 83: {
                    break;
                }
                default:
                    break label;
            }
            emitSpace(context.getBoolean(decodeString("")));
            consumeToken(83);
            emitSpace(context.getBoolean(decodeString("")));
            if (genericMode || nextReflow == 1) {
                emitBreakPoint(8);
            }

            if (!genericMode
                    && (nextReflow == 2 || nextReflow == 0)) {
                final AlignNode e = new AlignNode(context);
                if (nextReflow == 0) {

                    e.setMode(3);
                } else {

                    e.setMode(2);
                }
                e.setAnchor(open);
                e.setOffset(0);
                e.setList(tokens);
                appendNode(e);
                tokens.add(e);
            }
            parseExpression(true);
        }
    }

    public final void parseForInit(final boolean hasExpressions) throws ParseException {
        consumeToken(76);
        emitOffset(1);

        emitPaddingOpen(hasExpressions);

        {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 16:
                case 18:
                case 21:
                case 26:
                case 29:
                case 32:
                case 39:
                case 41:
                case 43:
                case 44:
                case 50:
                case 52:
                case 55:
                case 59:
                case 61:
                case 65:
                case 69:
                case 71:
                case 72:
                case 73:
                case 76:
                case 89:
                case 90:
                case 99:
                case 100:
                case 101:
                case 102: {
                    if (context.getBoolean(decodeString(""))) {
                        emitWrapPoint(14, context.getInt(decodeString("")));
                    }

                    parseVariableDeclaratorList();

                    break;
                }
                default:
                    break;
            }
        }
        emitPaddingClose(hasExpressions);
        emitOffset(-1);

        consumeToken(77);
    }

    public final void parseVariableDeclaratorList() throws ParseException {

        emitReferencePoint(8);

        parseExpression(true);

        label:
        while (true) {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 83: {

                    break;
                }
                default:
                    break label;
            }
            emitSpace(context.getBoolean(decodeString("")));
            consumeToken(83);
            emitSpace(context.getBoolean(decodeString("")));
            emitBreakPoint(8);
            parseExpression(true);
        }
    }

    public final void parseCreator() throws ParseException {

        consumeToken(43);
        emitSpace();

        if (isKindInSetBy(Integer.MAX_VALUE)) {
            parseClassOrInterfaceType();
            {
                switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                    case 76: {
                        emitSpace(context.getBoolean(decodeString("")));
                        parseForInit(context.getBoolean(decodeString("")));
                        {
                            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                                case 78:
                                    parseAnonymousClassBody();
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                    case 80: {
                        emitOffset(1);
                        parseArrayDimensions();
                        emitOffset(-1);
                        break;
                    }
                    default:
                        consumeToken(-1);
                        throw new ParseException();
                }
            }

        } else {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 16:
                case 18:
                case 21:
                case 26:
                case 32:
                case 39:
                case 41:
                case 50: {
                    emitOffset(1);
                    parsePrimitiveType();
                    parseArrayDimensions();
                    emitOffset(-1);
                    break;
                }
                default:
                    consumeToken(-1);
                    throw new ParseException();

            }
        }
    }

    public final void parseArrayDimensions() throws ParseException {

        if (isKindInSetBB(2)) {
            emitSpace(context.getBoolean(decodeString("")));

            label:
            do {
                consumeToken(80);
                emitPaddingOpen(context.getBoolean(decodeString("")));
                emitSuppressLineWrapping();

                {
                    parseExpression(true);
                }
                emitAllowLineWrapping();
                emitPaddingClose(context.getBoolean(decodeString("")));

                consumeToken(81);
                if (!isKindInSetBz(2)) {
                    break label;
                }
            } while (true);

            while (isKindInSetBA(2)) {
                consumeToken(80);
                consumeToken(81);
            }

            return;
        }

        {

            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 80: {
                    emitSpace(context.getBoolean(decodeString("")));

                    int i = 0;

                    do {
                        consumeToken(80);
                        emitPaddingOpen(context.getBoolean(decodeString("")));
                        emitPaddingClose(context.getBoolean(decodeString("")));
                        consumeToken(81);
                        i++;
                        if ((nextKind == -1 ? fetchNextKind() : nextKind) != 80) {
                            break;
                        }
                    } while (true);

                    emitSpace(context.getBoolean(decodeString("")));

                    parseArrayInitializer(i, i);
                    return;
                }
                default:
                    break;
            }
            {
                consumeToken(-1);
                throw new ParseException();
            }

        }
    }

    public final void parseStatement() throws ParseException {

        if (isFirstTokenKeyword()) {
            parseAssertStatement();
        } else if (isKindInSetBC(2)) {
            parseLabeledStatement();
        } else {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 16:
                case 18:
                case 21:
                case 26:
                case 29:
                case 32:
                case 39:
                case 41:
                case 43:
                case 44:
                case 50:
                case 52:
                case 55:
                case 59:
                case 61:
                case 65:
                case 69:
                case 71:
                case 72:
                case 73:
                case 76:
                case 99:
                case 100:
                    parseExpressionStatement();
                    break;
                case 17:
                    parseBreakStatement();
                    break;
                case 23:
                    parseContinueStatement();
                    break;
                case 25:
                    parseDoStatement();
                    break;
                case 33:
                    parseForStatement();
                    break;
                case 35:
                    parseIfStatement();
                    break;
                case 49:
                    parseReturnStatement();
                    break;
                case 53:
                    parseSwitchStatement();
                    break;
                case 54:
                    parseSynchronizedStatement();
                    break;
                case 56:
                    parseThrowStatement();
                    break;
                case 60:
                    parseTryStatement();
                    break;
                case 63:
                    parseWhileStatement();
                    break;
                case 82:
                    parseEmptyStatement();
                    break;
                default:
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
    }

    public final void parseStatementWithLabel() throws ParseException {

        if (isFirstTokenKeyword()) {
            parseAssertStatement();
        } else {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 16:
                case 18:
                case 21:
                case 26:
                case 29:
                case 32:
                case 39:
                case 41:
                case 43:
                case 44:
                case 50:
                case 52:
                case 55:
                case 59:
                case 61:
                case 65:
                case 69:
                case 71:
                case 72:
                case 73:
                case 76:
                case 99:
                case 100:
                    parseExpressionStatement();
                    break;
                case 17:
                    parseBreakStatement();
                    break;
                case 23:
                    parseContinueStatement();
                    break;
                case 25:
                    parseDoStatement();
                    break;
                case 33:
                    parseForStatement();
                    break;
                case 35:
                    parseIfStatement();
                    break;
                case 49:
                    parseReturnStatement();
                    break;
                case 53:
                    parseSwitchStatement();
                    break;
                case 54:
                    parseSynchronizedStatement();
                    break;
                case 56:
                    parseThrowStatement();
                    break;
                case 60:
                    parseTryStatement();
                    break;
                case 63:
                    parseWhileStatement();
                    break;
                case 78: {
                    emitSetGrammarType(22).setBreak(true);
                    emitSetChunkType(22);
                    parseBlockNode();
                    emitKind(-1);
                    emitClearChunkType();
                    emitClearGrammarType();
                    break;
                }
                case 82:
                    parseEmptyStatement();
                    break;
                default:
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
    }

    public final void parseLabeledStatement() throws ParseException {

        boolean above = false;
        emitSetGrammarType(23);

        label:
        do {
            if (!context.getBoolean(decodeString("")) && !above) {
                above = true;
                emitGotoFirstLevel();
            }

            consumeToken(73).type = 5003;

            emitSpace(context.getBoolean(decodeString("")));
            consumeToken(92).type = 5003;

            if (context.getBoolean(decodeString(""))) {
                emitKind(-1);
                above = false;
            } else {
                emitSpace(context.getBoolean(decodeString("")));
            }
            if (!isKindInSetBD(2)) {
                break label;
            }
        } while (true);

        if (above) {
            emitBackToIndent();
        }
        emitClearGrammarType();
        emitResetGrammarType();

        parseStatementWithLabel();
    }

    public final void parseBlock(final BracesSetting oc) throws ParseException {
        if (isKindInSetBG(Integer.MAX_VALUE)) {
            parseBlockBody(oc);

        } else {

            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 78: {

                    emitValue(-3, 0, oc);
                    emitValue(-38, 0, oc);
                    consumeToken(78);

                    emitValue(-111, 0, oc);

                    openBraces(oc);

                    emitResetGrammarType();
                    emitValue(-6, context.getInt(decodeString("")), null);

                    emitKind(-1);

                    label:
                    while (true) {
                        if (!isKindInSetBE(1)) {
                            break label;
                        }

                        if (isKindInSetBF(1)) {
                            parseBlockStatementNode();
                        } else {
                            switch (nextKind == -1 ? fetchNextKind() : nextKind) {

                                case 78: {
                                    emitSetGrammarType(22).setBreak(true);

                                    emitSetChunkType(22);
                                    parseBlockNode();

                                    emitKind(-1);
                                    emitClearChunkType();
                                    emitClearGrammarType();
                                    break;

                                }
                                default:
                                    consumeToken(-1);
                                    throw new ParseException();

                            }
                        }
                    }

                    emitTextWrap("");
                    emitValue(-7, context.getInt(decodeString("")), null);

                    closeBraces(oc);

                    emitValue(-39, 0, oc);
                    consumeToken(79);
                    emitValue(-41, 0, oc);

                    break;
                }
                default:
                    consumeToken(-1);
                    throw new ParseException();

            }
        }
    }

    public final JavaBlockNode parseBlockNode() throws ParseException {
        Segment se = null;
        final BracesSetting oc = context.getBracesSetting(decodeString(""));

        final JavaBlockNode jp;

        if (isKindInSetBJ(Integer.MAX_VALUE)) {
            jp = parseAnnotatedBlock();
        } else {

            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 78: {
                    jp = new JavaBlockNode();

                    emitValue(-3, 0, oc);
                    jp.setLeft(currentToken, isEnabled());
                    if (oc.getBoolean(decodeString(""))) {
                        emitValue(-38, 0, oc);
                    }
                    consumeToken(78);
                    if (oc.getBoolean(decodeString(""))) {
                        emitValue(-111, 0, oc);
                    }

                    emitResetGrammarType();
                    emitValue(-6, context.getInt(decodeString("")), null);

                    emitKind(-1);

                    label:
                    while (true) {

                        if (!isKindInSetBH(1)) {
                            break label;
                        }

                        if (isKindInSetBI(1)) {

                            se = parseBlockStatementNode();
                            attachSegment(jp, se);

                        } else {
                            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                                case 78: {
                                    emitSetGrammarType(22);
                                    final Token last = currentToken;
                                    final boolean enabled = isEnabled();

                                    emitSetChunkType(22);
                                    se = parseBlockNode();

                                    emitKind(-1);
                                    emitClearChunkType();
                                    emitClearGrammarType();
                                    {
                                        se.setLeft(last, enabled);
                                    }

                                    formatSegment(decodeString(""), se);
                                    {
                                        se.setRight(currentToken, isEnabled());
                                    }
                                    attachSegment(jp, se);

                                    break;

                                }
                                default:
                                    consumeToken(-1);
                                    throw new ParseException();

                            }
                        }
                    }

                    emitTextWrap("");
                    emitValue(-7, context.getInt(decodeString("")), null);

                    emitValue(-39, 0, oc);
                    consumeToken(79);
                    emitValue(-41, 0, oc);
                    formatSegment(decodeString(""), jp);
                    {
                        jp.setRight(currentToken, isEnabled());
                    }
                    break;
                }
                default:
                    consumeToken(-1);
                    throw new ParseException();

            }
        }
        jp.rebuildLinks();
        return jp;
    }

    public final JavaStatementNode parseBlockStatementNode() throws ParseException {
        final JavaStatementNode statement = new JavaStatementNode();

        final CommentGroup comment = new CommentGroup();

        emitKind(-100);
        statement.setLeft(currentToken, isEnabled());

        if (isKindInSetBK(Integer.MAX_VALUE)) {
            parseLocalVariableDeclaration();

            emitSpace(context.getBoolean(decodeString("")));
            skipToDeclarationEnd();
            emitKind(-1);

        } else if (isKindInSetBL(1)) {
            parseStatement();
        } else if (isKindInSetBM(Integer.MAX_VALUE)) {
            final Token t = nodeAt(1);
            emitSetGrammarType(3);
            emitResetChunkType();

            comment.setTemplate(context.getString(decodeString("")));
            emitKind(-100);
            final Token last = currentToken;

            if (context.getBoolean(decodeString(""))) {
                setNodeValue(last, -8, 0, comment);
            }

            comment.setKind(decodeString(""));
            comment.setName(nodeAt(2).text);

            {
                switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                    case 30:
                    case 121: {
                        {
                            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                                case 30: {
                                    consumeToken(30);
                                    emitSpace();
                                    break;
                                }
                                case 121:
                                    parseAnnotations(false);
                                    emitSpace();
                                    break;
                                default:
                                    consumeToken(-1);
                                    throw new ParseException();
                            }
                        }

                        break;
                    }
                    default:
                        break;
                }
            }
            parseClassDeclarationRest(t);

            emitClearGrammarType();

        } else if (isKindInSetBN(Integer.MAX_VALUE)) {

            final Token t = nodeAt(1);

            emitSetGrammarType(4);
            emitResetChunkType();
            emitKind(-100);
            final Token last = currentToken;
            comment.setTemplate(context.getString(decodeString("")));

            if (context.getBoolean(decodeString(""))) {
                setNodeValue(last, -8, 0, comment);
            }
            comment.setKind(decodeString(""));
            comment.setName(nodeAt(2).text);

            {
                switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                    case 30:
                    case 121: {
                        {
                            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                                case 30: {
                                    consumeToken(30);
                                    emitSpace();
                                    break;
                                }
                                case 121:
                                    parseAnnotations(false);
                                    emitSpace();
                                    break;
                                default:
                                    consumeToken(-1);
                                    throw new ParseException();
                            }
                        }

                        break;
                    }
                    default:
                        break;
                }
            }

            parseInterfaceDeclarationRest(t);

            emitClearGrammarType();

        } else {
            consumeToken(-1);
            throw new ParseException();
        }

        {
            formatSegment(decodeString(""), statement);
        }
        {
            statement.setRight(currentToken, isEnabled());
        }

        statement.rebuildLinks();

        return statement;
    }

    final public void parseClassBody2() throws ParseException {
      label_1:
      while (true) {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 30:
        case 121:
          ;
          break;
        default:
          break label_1;
        }
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 30:
          consumeToken(30);
          break;
        case 121:
          parseAnnotations(true);
          break;
        default:
          consumeToken(-1);
          throw new ParseException();
        }
      }
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 16:
      case 18:
      case 21:
      case 26:
      case 32:
      case 39:
      case 41:
      case 50:
        parsePrimitiveType();
        break;
      case 73:
        parseClassOrInterfaceType();
        break;
      default:
        consumeToken(-1);
        throw new ParseException();
      }
      label_2:
      while (true) {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 80:
          ;
          break;
        default:
          break label_2;
        }
        consumeToken(80);
        consumeToken(81);
      }
      parseVariableDeclarator(false, 1);
      label_3:
      while (true) {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 83:
          ;
          break;
        default:
          break label_3;
        }
        consumeToken(83);
        parseVariableDeclarator(false, 1);
      }
      skipToDeclarationEnd();
    }

    final public void parseLocalVariableDeclaration() throws ParseException {
      boolean initial;
      boolean nextIsFloat = false;
      int dimensionLevel = 0;
      int identifierCount = 0;
      AlignNode edit = null;

      emitSetGrammarType(10);
      emitSetChunkType(10);
      emitTextWrap("");
      emitKind(-100);
      Token u = currentToken;
      label_4:
      while (true) {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 30:
        case 121:
          ;
          break;
        default:
          break label_4;
        }
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 30:
          consumeToken(30);
          emitSpace();
          break;
        case 121:
          parseAnnotations(true);
          emitSpace();
          break;
        default:
          consumeToken(-1);
          throw new ParseException();
        }
      }
      emitSuppressLineWrapping();
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 16:
      case 18:
      case 21:
      case 26:
      case 32:
      case 39:
      case 41:
      case 50:
        parsePrimitiveType();
        break;
      case 73:
        parseClassOrInterfaceType();
        break;
      default:
        consumeToken(-1);
        throw new ParseException();
      }
      if (nodeAt(1).text.equals("")) {
        emitSpace(context.getBoolean(decodeString("")));
      }
      label_5:
      while (true) {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 80:
          ;
          break;
        default:
          break label_5;
        }
        consumeToken(80);
        emitPaddingOpen(context.getBoolean(decodeString("")));
        emitPaddingClose(context.getBoolean(decodeString("")));
        consumeToken(81);
        dimensionLevel += 1;
      }
      emitAllowLineWrapping();
      emitSpace();
      emitOffset(1);
      emitSetIndentGroup(1);
      emitReferencePoint(8);
      initial = isEmptyLeadingToken();
      nextIsFloat = nextIsFloat || initial;
      Token nameToken = nodeAt(1);
      emitKind(-100);
      Token t = currentToken;
      Token first = nodeAt(1);
      String key = parseVariableDeclarator(false, dimensionLevel);
      identifierCount += 1;
      nameToken.type = 5000;
      label_6:
      while (true) {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 83:
          ;
          break;
        default:
          break label_6;
        }
        emitSpace(context.getBoolean(decodeString("")));
        consumeToken(83);
        boolean aligned = false;
        initial = isEmptyLeadingToken();
        nextIsFloat = nextIsFloat || initial;
        if (initial && context.getBoolean(decodeString(""))) {
          emitKind(-1);
          emitAlignToToken(nameToken, 0);
          emitSetIndentGroup(1);
          aligned = true;
          emitReferencePoint(8);
        }
        else {
          emitSpace(context.getBoolean(decodeString("")));
          emitBreakPoint(8);
        }
        Token declaratorStart = nodeAt(1);
        if (!aligned) {
          edit = new AlignNode(context);
          edit.setMode(1);
          edit.setAnchor(first);
          edit.setOffset(0);
          appendNode(edit);
        }
        String value = parseVariableDeclarator(false, dimensionLevel);
        identifierCount += 1;
        declaratorStart.type = 5000;
        if (!aligned) {
          edit.setStart(nodeAt(1));
          edit.setEnd(nodeAt(1));
        }
        key = new StringBuffer().append(key).append("").toString();
        if (context.getBoolean(decodeString(""))) {
          key = new StringBuffer().append(key).append(" ").toString();
        }
        key = new StringBuffer().append(key).append(value).toString();
      }
      emitOffset(-1);
      if (!nextIsFloat) {
        emitKind(-66);
      }
      if (identifierCount > 1 && nextIsFloat &&
              context.getBoolean(decodeString(""))) {
        insertSetMargin(u, nameToken);
        emitKind(-100);
        insertOpenDeepDeclaration(t, currentToken);
      }
      emitClearChunkType();
      emitClearGrammarType();
    }

    final public void parseVariableDeclarators() throws ParseException {
      int dimensionLevel = 0;
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 30:
        consumeToken(30);
        emitSpace();
        break;
      default:
        ;
      }
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 16:
      case 18:
      case 21:
      case 26:
      case 32:
      case 39:
      case 41:
      case 50:
        parsePrimitiveType();
        break;
      case 73:
        parseClassOrInterfaceType();
        break;
      default:
        consumeToken(-1);
        throw new ParseException();
      }
      if (nodeAt(1).text.equals("")) {
        emitSpace(context.getBoolean(decodeString("")));
      }
      label_7:
      while (true) {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 80:
          ;
          break;
        default:
          break label_7;
        }
        consumeToken(80);
        emitPaddingOpen(context.getBoolean(decodeString("")));
        emitPaddingClose(context.getBoolean(decodeString("")));
        consumeToken(81);
        dimensionLevel += 1;
      }
      emitSpace();
      emitOffset(1);
      emitReferencePoint(8);
      parseVariableDeclarator(true, dimensionLevel);
      label_8:
      while (true) {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 83:
          ;
          break;
        default:
          break label_8;
        }
        emitSpace(context.getBoolean(decodeString("")));
        consumeToken(83);
        emitSpace(context.getBoolean(decodeString("")));
        emitBreakPoint(8);
        parseVariableDeclarator(true, dimensionLevel);
      }
      emitOffset(-1);
    }

    final public void parseSemicolon() throws ParseException {
        skipToDeclarationEnd();
        emitKind(-1);
    }

    final public void parseExpressionStatement() throws ParseException {
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 99:
        emitSetGrammarType(18);
        emitSetChunkType(18);
        parseCast(false);
        break;
      case 100:
        emitSetGrammarType(18);
        emitSetChunkType(18);
        parsePostfix(false);
        break;
      default:
        if (isKindInSetBP(Integer.MAX_VALUE)) {
          emitSetGrammarType(19);
          emitSetChunkType(19);
          parseAssignment(false);
        } else {
          switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
          case 16:
          case 18:
          case 21:
          case 26:
          case 29:
          case 32:
          case 39:
          case 41:
          case 43:
          case 44:
          case 50:
          case 52:
          case 55:
          case 59:
          case 61:
          case 65:
          case 69:
          case 71:
          case 72:
          case 73:
          case 76:
            if (isKindInSetBO(Integer.MAX_VALUE)) {
              emitSetGrammarType(18);
              emitSetChunkType(18);
              parsePrimary(false);
              switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
              case 99:
                consumeToken(99);
                break;
              case 100:
                consumeToken(100);
                break;
              default:
                consumeToken(-1);
                throw new ParseException();
              }
            } else {
              switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
              case 16:
              case 18:
              case 21:
              case 26:
              case 29:
              case 32:
              case 39:
              case 41:
              case 43:
              case 44:
              case 50:
              case 52:
              case 55:
              case 59:
              case 61:
              case 65:
              case 69:
              case 71:
              case 72:
              case 73:
              case 76:
                emitSetGrammarType(20);
                emitSetChunkType(20);
                parsePrimary(false);
                break;
              default:
                consumeToken(-1);
                throw new ParseException();
              }
            }
            break;
          default:
            consumeToken(-1);
            throw new ParseException();
          }
        }
      }
      emitSpace(context.getBoolean(decodeString("")));
      skipToDeclarationEnd();
      emitKind(-1);
      emitClearChunkType();
      emitClearGrammarType();
    }

    final public void parseTypeDeclarationOrVariable() throws ParseException {
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 99:
        parseCast(true);
        break;
      case 100:
        parsePostfix(true);
        break;
      default:
        if (isKindInSetBR(Integer.MAX_VALUE)) {
          parseAssignment(true);
        } else {
          switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
          case 16:
          case 18:
          case 21:
          case 26:
          case 29:
          case 32:
          case 39:
          case 41:
          case 43:
          case 44:
          case 50:
          case 52:
          case 55:
          case 59:
          case 61:
          case 65:
          case 69:
          case 71:
          case 72:
          case 73:
          case 76:
            if (isKindInSetBQ(Integer.MAX_VALUE)) {
              parsePrimary(true);
              switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
              case 99:
                consumeToken(99);
                break;
              case 100:
                consumeToken(100);
                break;
              default:
                consumeToken(-1);
                throw new ParseException();
              }
            } else {
              switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
              case 16:
              case 18:
              case 21:
              case 26:
              case 29:
              case 32:
              case 39:
              case 41:
              case 43:
              case 44:
              case 50:
              case 52:
              case 55:
              case 59:
              case 61:
              case 65:
              case 69:
              case 71:
              case 72:
              case 73:
              case 76:
                parsePrimary(true);
                break;
              default:
                consumeToken(-1);
                throw new ParseException();
              }
            }
            break;
          default:
            consumeToken(-1);
            throw new ParseException();
          }
        }
      }
    }

    final public void parseSwitchStatement() throws ParseException {
        BracesSetting settings = context.getBracesSetting(decodeString(""));
        emitSetGrammarType(11).setBreak(true);
        emitSetChunkType(11);
        consumeToken(53);
        emitSpace(context.getBoolean(decodeString("")));
        consumeToken(76);
        emitPaddingOpen(context.getBoolean(decodeString("")));
        if (context.getBoolean(decodeString(""))) {
          emitWrapPoint(14, context.getInt(decodeString("")));
        }
        parseExpression(true);
        emitPaddingClose(context.getBoolean(decodeString("")));
        consumeToken(77);
        emitValue(-3, 0, settings);
        emitValue(-38, 0, settings);
        consumeToken(78);
        emitValue(-111, 0, settings);
        openBraces(settings);
        emitValue(-6, context.getInt(decodeString("")), null);
        emitKind(-1);
        emitResetGrammarType();
        emitBlankLines(context.getInt(decodeString("")));
      label_9:
      while (true) {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 19:
        case 24:
          ;
          break;
        default:
          break label_9;
        }
        parseCaseLabel();
        boolean initial = nodeAt(1).text.equals("");
        if (!nodeAt(1).text.equals(decodeString(""))
            && !nodeAt(1).text.equals(decodeString(""))) {
          emitResetGrammarType();
        }
        label_10:
        while (true) {
          if (!isKindInSetBS(1)) {
            break label_10;
          }
          if (isKindInSetBT(1)) {
            if (!initial) {
              emitValue(-6, context.getInt(decodeString("")), null);
            }
            emitKind(-1);
            boolean cutIndent1 = nodeAt(1).text
                .equals(decodeString(""));
            boolean cutIndent2 = nodeAt(1).text
                .equals(decodeString(""));
            boolean cut3 = nodeAt(1).text
                .equals(decodeString(""));
            parseBlockStatementNode();
            if (!initial) {
              emitValue(-7, context.getInt(decodeString("")), null);
            }
            if ((cutIndent1 || cutIndent2 || cut3)
                && !nodeAt(1).text.equals("")) {
              emitBlankLines(context.getInt(decodeString("")));
            }
          } else {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 78:
              parseBlock(context.getBracesSetting(decodeString("")));
              emitKind(-1);
              String next = nodeAt(1).text;
              if (next.equals(decodeString("")) ||
                      next.equals(decodeString(""))) {
                emitBlankLines(context.getInt(decodeString("")));
              }
              break;
            default:
              consumeToken(-1);
              throw new ParseException();
            }
          }
        }
        emitKind(-1);
      }
        emitTextWrap("");
        emitValue(-7, context.getInt(decodeString("")), null);
        closeBraces(settings);
        emitValue(-39, 0, settings);
        consumeToken(79);
        emitKind(-1);
        emitClearChunkType();
        emitClearGrammarType();
    }

    final public void parseCaseLabel() throws ParseException {
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 19:
        consumeToken(19);
        emitSpace();
        parseExpression(true);
        emitSpace(context.getBoolean(decodeString("")));
        consumeToken(92);
        break;
      case 24:
        consumeToken(24);
        emitSpace(context.getBoolean(decodeString("")));
        consumeToken(92);
        break;
      default:
        consumeToken(-1);
        throw new ParseException();
      }
    }

    final public void parseIfStatement() throws ParseException {
      Marker base = emitSetGrammarType(12);
      emitSetChunkType(12);
      Token ifToken = consumeToken(35);
      emitSpace(context.getBoolean(decodeString("")));
      consumeToken(76);
      emitPaddingOpen(context.getBoolean(decodeString("")));
      if (context.getBoolean(decodeString(""))) {
        emitWrapPoint(14, context.getInt(decodeString("")));
      }
      parseExpression(true);
      emitPaddingClose(context.getBoolean(decodeString("")));
      consumeToken(77);
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 78:
        parseIfStatementBody();
        base.setBreak(true);
        break;
      default:
        if (isKindInSetBU(1)) {
          parseElseClause(ifToken, base);
        } else {
          consumeToken(-1);
          throw new ParseException();
        }
      }
      emitClearChunkType();
      emitClearGrammarType();
    }

    final public void parseElseClause(Token elseToken, Marker ifToken)
        throws ParseException {
    BracesSetting settings = context.getBracesSetting(decodeString(""));
      boolean eolBrace1 = (!context.getBoolean(decodeString(""))) ? context.getBoolean(decodeString(
              "")) : false;
      boolean eolBrace2 = (!context.getBoolean(decodeString(""))) ? context.getBoolean(decodeString(
              "")) : false;
      AlignNode edit = null;

    if (context.getBoolean(decodeString(""))) {
      ifToken.setBreak(true);
      emitValue(-3, 0, settings);
      emitValue(-38, 0, settings);
      if (settings.getBoolean(decodeString(""))) {
        emitTextLine("");
      } else {
        emitTextBefore("");
      }
      emitValue(-111, 0, settings);
      openBraces(settings);
      context.addMessage(new Message(context.getSourceName(),
              decodeString(""), 3, currentToken));
    }

    if (eolBrace1) {
      emitSpace();
      edit = new AlignNode(context);
      edit.setMode(2);
      appendNode(edit);
      edit.setAnchor(elseToken);
      edit.setOffset(context.getInt(decodeString("")));
    } else {
      emitValue(-6, context.getInt(decodeString("")), null);
      emitKind(-1);
    }

    emitResetGrammarType();
    parseStatement();

    if (nodeAt(1).text.equals(decodeString(""))) {
      emitTextWrap("");
    }

    if (eolBrace1) {
      edit.setEnd(lastSignificant());
      emitKind(-1);
    } else {
      emitValue(-7, context.getInt(decodeString("")), null);
    }

    if (context.getBoolean(decodeString(""))) {
      emitKind(-1);
      ifToken.setBreak(true);
      if (nodeAt(1).text.equals(decodeString(""))) {
        closeBraces(settings);
        emitValue(-39, 0, settings);
        emitTextWrap("");
      } else {
        closeBraces(settings);
        emitValue(-39, 0, settings);
        emitTextLine("");
      }
      emitValue(-41, 0, settings);
      emitValue(-4, 0, settings);
    }

    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
    case 27:
      consumeToken(27);
      boolean elseIfNeedsBreak = nodeAt(1).text.equals(decodeString(""))
              && context.getBoolean(decodeString(""));
      emitResetGrammarType();
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 78:
        parseBlock(settings);
        emitKind(-1);
        ifToken.setBreak(true);
        emitKind(-1);
        return;
      default:
        if (isKindInSetBV(1)) {
          if (!elseIfNeedsBreak) {
            if (context.getBoolean(decodeString(""))) {
              ifToken.setBreak(true);
              emitValue(-3, 0, settings);
              emitValue(-38, 0, settings);
              if (settings.getBoolean(decodeString(""))) {
                emitTextLine("");
              } else {
                emitTextBefore("");
              }
              emitValue(-111, 0, settings);
              openBraces(settings);
              context.addMessage(new Message(context.getSourceName(),
                      decodeString(""),
                      3, currentToken));
            }
            if (eolBrace2) {
              emitSpace();
              edit = new AlignNode(context);
              edit.setMode(2);
              appendNode(edit);
              edit.setAnchor(elseToken);
              edit.setOffset(context.getInt(decodeString("")));
            } else {
              emitValue(-6, context.getInt(decodeString("")), null);
              emitKind(-1);
            }
          }
          emitResetGrammarType();
          if (elseIfNeedsBreak) {
            emitSpace();
          }
          parseStatement();
          if (eolBrace2) {
            edit.setEnd(lastSignificant());
          }
          if (!elseIfNeedsBreak) {
            if (context.getBoolean(decodeString(""))) {
              ifToken.setBreak(true);
              emitValue(-7, context.getInt(decodeString("")), null);
              emitKind(-1);
              closeBraces(settings);
              emitValue(-39, 0, settings);
              emitTextLine("");
            } else if (!eolBrace2) {
              emitValue(-7, context.getInt(decodeString("")), null);
            }
            emitKind(-1);
          }
          emitKind(-1);
          return;
        }
        consumeToken(-1);
        throw new ParseException();
      }
    default:
      break;
    }
    emitKind(-1);
    }

	public final void parseIfStatementBody() throws ParseException {
		int tok_count = 0;
		BracesSetting bracesSetting = context
				.getBracesSetting(decodeString(""));
		boolean simpleImport = false;
		if (isKindInSetBX(0x7fffffff)) {
			parseBlock(bracesSetting);
			emitValue(-4, 0, bracesSetting);
			consumeToken(27);

			if (nodeAt(1).text.equals(decodeString(""))
					&& context.getBoolean(decodeString(""))) {
				simpleImport = true;
			}
			emitResetGrammarType();
			switch (nextKind != -1 ? nextKind : fetchNextKind()) {
			case 78:
				parseBlock(bracesSetting);
				emitKind(-1);
				break;
			default:
				if (isKindInSetBW(1)) {
					if (!simpleImport) {
						if (context.getBoolean(decodeString(""))) {
							emitValue(-3, 0, bracesSetting);
							emitValue(-38, 0, bracesSetting);
							if (bracesSetting.getBoolean(decodeString(""))) {
								emitTextLine("");
							} else {
								emitTextBefore("");
							}
							emitValue(-111, 0, bracesSetting);
							openBraces(bracesSetting);
							context.addMessage(new Message(context.getSourceName(),
									decodeString(""), 3, currentToken));
						}
						emitValue(-6, context.getInt(decodeString("")),
								null);
						emitKind(-1);
					}
					emitResetGrammarType();
					if (simpleImport)
						emitSpace();
					parseStatement();
					if (!simpleImport) {
						if (context.getBoolean(decodeString(""))) {
							emitValue(-7, context.getInt(decodeString("")),
									null);
							emitKind(-1);
							closeBraces(bracesSetting);
							emitValue(-39, 0, bracesSetting);
							emitTextLine("");
						} else {
							emitValue(-7, context.getInt(decodeString("")),
									null);
							emitKind(-1);
						}
						emitKind(-1);
					}
				} else {
					consumeToken(-1);
					throw new ParseException();
				}
				break;
			}
		} else {
			switch (nextKind != -1 ? nextKind : fetchNextKind()) {
			case 78:
				parseBlock(bracesSetting);
				emitKind(-1);
				break;
			default:
				consumeToken(-1);
				throw new ParseException();
			}
		}
	}

	public final void parseWhileStatement() throws ParseException {
		int tok_count = 0;
		BracesSetting bracesSetting = context
				.getBracesSetting(decodeString(""));
		Marker marker = emitSetGrammarType(13);
		emitSetChunkType(13);
		consumeToken(63);

		emitSpace(context.getBoolean(decodeString("")));
		consumeToken(76);

		emitPaddingOpen(context.getBoolean(decodeString("")));

		if (context.getBoolean(decodeString(""))) {
			emitWrapPoint(14, context.getInt(decodeString("")));
		}

		parseExpression(true);
		emitPaddingClose(context.getBoolean(decodeString("")));

		consumeToken(77);
		boolean flag = false;
		if (isKindInSetBY(1)) {
			flag = nodeAt(1).text.equals("");
			if (!flag) {
				if (context.getBoolean(decodeString(""))) {
					emitValue(-3, 0, bracesSetting);
					emitValue(-38, 0, bracesSetting);
					marker.setBreak(true);
					if (bracesSetting.getBoolean(decodeString("")))
						emitTextLine("");
					else
						emitTextBefore("");
					emitValue(-111, 0, bracesSetting);
					openBraces(bracesSetting);
					context
							.addMessage(new Message(context.getSourceName(),
									decodeString(""), 3,
									currentToken));
				}
				emitValue(-6, context.getInt(decodeString("")), null);
				emitKind(-1);
			}
			emitResetGrammarType();
			parseStatement();
			if (!flag) {
				emitValue(-7, context.getInt(decodeString("")), null);
				if (context.getBoolean(decodeString(""))) {
					closeBraces(bracesSetting);
					emitValue(-39, 0, bracesSetting);
					emitTextLine("");
					marker.setBreak(true);
				}
			}
		} else {
			switch (nextKind != -1 ? nextKind : fetchNextKind()) {
			case 78:
				parseBlock(bracesSetting);
				marker.setBreak(true);
				break;
			default:
				consumeToken(-1);
				throw new ParseException();
			}
		}
		emitKind(-1);
		emitClearChunkType();
		emitClearGrammarType();
	}

	public final void parseDoStatement() throws ParseException {
		BracesSetting bracesSetting = context
				.getBracesSetting(decodeString(""));
		Marker marker = emitSetGrammarType(14);
		emitSetChunkType(14);
		consumeToken(25);
		if (isKindInSetBZ(1)) {
			if (context.getBoolean(decodeString(""))) {
				marker.setBreak(true);
				emitValue(-3, 0, bracesSetting);
				emitValue(-38, 0, bracesSetting);
				if (bracesSetting.getBoolean(decodeString("")))
					emitTextLine("");
				else
					emitTextBefore("");
				context
						.addMessage(new Message(context.getSourceName(),
								decodeString(""), 3, currentToken));
				emitValue(-111, 0, bracesSetting);
				openBraces(bracesSetting);
			}
			emitValue(-6, context.getInt(decodeString("")), null);
			emitKind(-1);
			emitResetGrammarType();
			parseStatement();
			emitValue(-7, context.getInt(decodeString("")), null);
			if (context.getBoolean(decodeString(""))) {
				closeBraces(bracesSetting);
				emitValue(-39, 0, bracesSetting);
				emitTextLine("");
				emitValue(-41, 0, bracesSetting);
				marker.setBreak(true);
			}
		} else {
			switch (nextKind != -1 ? nextKind : fetchNextKind()) {
			case 78:
				parseBlock(bracesSetting);
				marker.setBreak(true);
				break;
			default:
				consumeToken(-1);
				throw new ParseException();
			}
		}
		emitValue(-4, 0, bracesSetting);
		consumeToken(63);
		emitSpace(context.getBoolean(decodeString("")));
		consumeToken(76);
		emitPaddingOpen(context.getBoolean(decodeString("")));
		if (context.getBoolean(decodeString(""))) {
			emitWrapPoint(14, context.getInt(decodeString("")));
		}
		parseExpression(true);
		emitPaddingClose(context.getBoolean(decodeString("")));
		consumeToken(77);
		emitSpace(context.getBoolean(decodeString("")));
		skipToDeclarationEnd();
		emitKind(-1);
		emitClearChunkType();
		emitClearGrammarType();
	}

	public final void parseQualifiedName() throws ParseException {
		switch (nextKind != -1 ? nextKind : fetchNextKind()) {
		case 30:
			consumeToken(30);
			break;
		default:
			break;
		}
		switch (nextKind != -1 ? nextKind : fetchNextKind()) {
		case 32:
			consumeToken(32);
			break;
		case 50:
			consumeToken(50);
			break;
		case 16:
			consumeToken(16);
			break;
		case 21:
			consumeToken(21);
			break;
		case 26:
			consumeToken(26);
			break;
		case 41:
			consumeToken(41);
			break;
		case 18:
			consumeToken(18);
			break;
		case 39:
			consumeToken(39);
			break;
		case 73:
			consumeToken(73);
			for (; isKindInSetCa(2); consumeToken(73)) {
				consumeToken(84);
			}

			break;
		default:
			consumeToken(-1);
			throw new ParseException();
		}
		switch (nextKind != -1 ? nextKind : fetchNextKind()) {
		case 88:
		case 80:
		case 73:
			if (isKindInSetCb(5)) {
				consumeToken(88);
				do {
					switch (nextKind != -1 ? nextKind : fetchNextKind()) {
					case 73:
						consumeToken(73);
						break;
					case 52:
						consumeToken(52);
						break;
					case 91:
						consumeToken(91);
						break;
					case 28:
						consumeToken(28);
						break;
					case 83:
						consumeToken(83);
						break;
					case 88:
						consumeToken(88);
						break;
					case 84:
						consumeToken(84);
						break;
					case 87:
						consumeToken(87);
						break;
					case 80:
						consumeToken(80);
						consumeToken(81);
						break;
					default:
						consumeToken(-1);
						throw new ParseException();
					}
					switch (nextKind != -1 ? nextKind : fetchNextKind()) {
					case 73:
					case 52:
					case 91:
					case 28:
					case 83:
					case 88:
					case 84:
					case 87:
					case 80:
						break;
					default:
						consumeToken(92);
						return;
					}
				} while (true);
			}
			switch (nextKind != -1 ? nextKind : fetchNextKind()) {
			case 73:
			case 80:
				do {
					switch (nextKind != -1 ? nextKind : fetchNextKind()) {
					default:
						consumeToken(73);
						consumeToken(92);
						return;
					case 80:
						consumeToken(80);
						consumeToken(81);
						break;
					}
				} while (true);
			default:
				consumeToken(-1);
				throw new ParseException();
			}
		default:
			break;
		}
		consumeToken(92);
	}

	public final void parseForStatement() throws ParseException {
		int tok_count = 0;
		int i = 0;
		BracesSetting bracesSetting = context
				.getBracesSetting(decodeString(""));
		Marker marker = emitSetGrammarType(15);
		emitSetChunkType(15);

		Token startToken = consumeToken(33);
		AlignNode ne = null;

		boolean tmp2 = false;
		emitSpace(context.getBoolean(decodeString("")));

		consumeToken(76);
		// the next three tokens have the expected texts
		tmp2 = (nodeAt(1).text.equals("")
				&& nodeAt(2).text.equals("") && nodeAt(
				3).text.equals(""))
				? true : false;
		emitPaddingOpen(context.getBoolean(decodeString("")));

		if (context.getBoolean(decodeString(""))) {
			emitWrapPoint(14, context.getInt(decodeString("")));
		}
		
		if (isKindInSetCc(0x7fffffff)) {
			parseVariableDeclarators();
			emitSpace(context.getBoolean(decodeString("")));
			consumeToken(92);
			emitSpace(context.getBoolean(decodeString("")));
			parseExpression(true);
		} else {
			switch (nextKind != -1 ? nextKind : fetchNextKind()) {
			case 59:
			case 82:
			case 16:
			case 18:
			case 21:
			case 26:
			case 29:
			case 30:
			case 32:
			case 39:
			case 41:
			case 43:
			case 44:
			case 50:
			case 52:
			case 55:
			case 61:
			case 65:
			case 69:
			case 71:
			case 72:
			case 73:
			case 76:
			case 99:
			case 100:
				switch (nextKind != -1 ? nextKind : fetchNextKind()) {
				case 59:
				case 16:
				case 18:
				case 21:
				case 26:
				case 29:
				case 30:
				case 32:
				case 39:
				case 41:
				case 43:
				case 44:
				case 50:
				case 52:
				case 55:
				case 61:
				case 65:
				case 69:
				case 71:
				case 72:
				case 73:
				case 76:
				case 99:
				case 100:
					emitOffset(1);
					parseForInit();
					emitOffset(-1);
					break;
				default:
					break;
				}

				if (!tmp2 || !context.getBoolean(decodeString(""))) {
					emitSpace(context.getBoolean(decodeString("")));
				}
				consumeToken(82);
				if (!tmp2 || !context.getBoolean(decodeString(""))) {
					emitSpace(context.getBoolean(decodeString("")));
				}

				switch (nextKind != -1 ? nextKind : fetchNextKind()) {
				case 16:
				case 18:
				case 21:
				case 26:
				case 29:
				case 32:
				case 39:
				case 41:
				case 43:
				case 44:
				case 50:
				case 52:
				case 55:
				case 59:
				case 61:
				case 65:
				case 69:
				case 71:
				case 72:
				case 73:
				case 76:
				case 89:
				case 90:
				case 99:
				case 100:
				case 101:
				case 102:
					ne = new AlignNode(context);
					ne.setMode(1);
					ne.setAnchor(startToken);
					appendNode(ne);
					
					emitOffset(1);
					parseExpression(true);
					emitOffset(-1);
					
					ne.setStart(nodeAt(1));
					ne.setEnd(nodeAt(1));
					ne.setOffset(context.getInt(decodeString("")));
					break;
				default:
					break;
				}
				if (!tmp2 || !context.getBoolean(decodeString(""))) {
					emitSpace(context.getBoolean(decodeString("")));
				}
				consumeToken(82);

				if (!tmp2 || !context.getBoolean(decodeString(""))) {
					emitSpace(context.getBoolean(decodeString("")));
				}

				switch (nextKind != -1 ? nextKind : fetchNextKind()) {
				case 16:
				case 18:
				case 21:
				case 26:
				case 29:
				case 32:
				case 39:
				case 41:
				case 43:
				case 44:
				case 50:
				case 52:
				case 55:
				case 59:
				case 61:
				case 65:
				case 69:
				case 71:
				case 72:
				case 73:
				case 76:
				case 99:
				case 100:
					ne = new AlignNode(context);
					ne.setMode(1);
					ne.setAnchor(startToken);
					appendNode(ne);

					emitOffset(1);
					parseForUpdate();
					emitOffset(-1);

					if (bracesSetting.getBoolean(decodeString("")) || ! nodeAt(2).text.equals("")) {
						ne.setStart(nodeAt(1));
						ne.setEnd(nodeAt(1));
					} else {
						ne.setStart(nodeAt(2));
						ne.setEnd(nodeAt(2));
					}

					ne.setOffset(context.getInt(decodeString("")));
					break;
				default:
					break;
				}
				break;
			default:
				consumeToken(-1);
				throw new ParseException();
			}
		}
		emitPaddingClose(context.getBoolean(decodeString("")));
		consumeToken(77);
		
		boolean tmpFlag = false;
		if (isKindInSetCd(1)) {
			tmpFlag = nodeAt(1).text.equals("");
			if (!tmpFlag) {
				if (context.getBoolean(decodeString(""))) {
					marker.setBreak(true);
					emitValue(-3, 0, bracesSetting);
					emitValue(-38, 0, bracesSetting);
					
					if (bracesSetting.getBoolean(decodeString("")))
						emitTextLine("");
					else {
						emitTextBefore("");
						if (ne != null) {
							ne.setStart(currentToken);
							ne.setEnd(currentToken);
						}
					}
					context
							.addMessage(new Message(context.getSourceName(),
									decodeString(""), 3,
									currentToken));
					emitValue(-111, 0, bracesSetting);
					openBraces(bracesSetting);
				}
				
				emitValue(-6, context.getInt(decodeString("")), null);
				emitKind(-1);
			}
			emitResetGrammarType();
			parseStatement();
			if (!tmpFlag) {
				emitValue(-7, context.getInt(decodeString("")), null);
				if (context.getBoolean(decodeString(""))) {
					closeBraces(bracesSetting);
					marker.setBreak(true);
					emitValue(-39, 0, bracesSetting);
					emitTextLine("");
				}
			}
		} else {
			switch (nextKind != -1 ? nextKind : fetchNextKind()) {
			case 78:
				parseBlock(bracesSetting);
				marker.setBreak(true);
				break;
			default:
				consumeToken(-1);
				throw new ParseException();
			}
		}
		emitKind(-1);
		emitClearChunkType();
		emitClearGrammarType();
	}

	public final void parseForInit() throws ParseException {
		if (isKindInSetCe(0x7fffffff))
			parseVariableDeclarators();
		else {
			switch (nextKind != -1 ? nextKind : fetchNextKind()) {
			case 59:
			case 16:
			case 18:
			case 21:
			case 26:
			case 29:
			case 32:
			case 39:
			case 41:
			case 43:
			case 44:
			case 50:
			case 52:
			case 55:
			case 61:
			case 65:
			case 69:
			case 71:
			case 72:
			case 73:
			case 76:
			case 99:
			case 100:
				parseExpressionList();
				break;
			default:
				consumeToken(-1);
				throw new ParseException();
			}
		}
	}

	public final void parseExpressionList() throws ParseException {
		emitOffset(1);
		emitReferencePoint(8);
		parseTypeDeclarationOrVariable();
		do {
			switch (nextKind != -1 ? nextKind : fetchNextKind()) {
			case 83:
				emitSpace(context.getBoolean(decodeString("")));
				consumeToken(83);
				emitSpace(context.getBoolean(decodeString("")));
				emitBreakPoint(8);
				parseTypeDeclarationOrVariable();
				break;
			default:
				emitOffset(-1);
				return;
			}
		} while (true);
	}

	public final void parseForUpdate() throws ParseException {
		parseExpressionList();
	}

	public final void parseBreakStatement() throws ParseException {
		emitSetGrammarType(9);
		emitSetChunkType(9);

		consumeToken(17);
		switch (nextKind != -1 ? nextKind : fetchNextKind()) {
		case 73:
			emitSpace();
			consumeToken(73);
			break;
		default:
			break;
		}
		emitSpace(context.getBoolean(decodeString("")));
		skipToDeclarationEnd();
		emitKind(-1);
		emitClearChunkType();
		emitClearGrammarType();
	}

	public final void parseContinueStatement() throws ParseException {
		emitSetGrammarType(9);
		emitSetChunkType(9);

		consumeToken(23);

		switch (nextKind != -1 ? nextKind : fetchNextKind()) {
		case 73:
			emitSpace();
			consumeToken(73);
			break;
		default:
			break;
		}
		emitSpace(context.getBoolean(decodeString("")));
		skipToDeclarationEnd();
		emitKind(-1);
		emitClearChunkType();
		emitClearGrammarType();
	}

	public final void parseReturnStatement() throws ParseException {
		emitSetGrammarType(9);
		emitSetChunkType(9);
		consumeToken(49);

		switch (nextKind != -1 ? nextKind : fetchNextKind()) {
		case 16:
		case 18:
		case 21:
		case 26:
		case 29:
		case 32:
		case 39:
		case 41:
		case 43:
		case 44:
		case 50:
		case 52:
		case 55:
		case 59:
		case 61:
		case 65:
		case 69:
		case 71:
		case 72:
		case 73:
		case 76:
		case 89:
		case 90:
		case 99:
		case 100:
		case 101:
		case 102:
			if (nodeAt(1).text.equals("")) {
				emitSpace(context.getBoolean(decodeString("")));
			} else {
				emitSpace();
			}
			parseExpression(false);
			break;
		default:
			break;
		}
		emitSpace(context.getBoolean(decodeString("")));
		skipToDeclarationEnd();
		emitKind(-1);
		emitClearChunkType();
		emitClearGrammarType();
	}

	public final void parseThrowStatement() throws ParseException {
		emitSetGrammarType(9);
		emitSetChunkType(9);
		
		consumeToken(56);
		if (nodeAt(1).text.equals("")) {
			emitSpace(context.getBoolean(decodeString("")));
		} else {
			emitSpace();
		}
		parseExpression(false);
		emitSpace(context.getBoolean(decodeString("")));
		skipToDeclarationEnd();
		emitKind(-1);
		emitClearChunkType();
		emitClearGrammarType();
	}

	public final void parseSynchronizedStatement() throws ParseException {
		BracesSetting bracesSetting = context
				.getBracesSetting(decodeString(""));
		Marker marker = emitSetGrammarType(17);
		marker.setBreak(true);
		emitSetChunkType(17);
		consumeToken(54);
		emitSpace(context.getBoolean(decodeString("")));

		consumeToken(76);
		emitPaddingOpen(context.getBoolean(decodeString("")));

		if (context.getBoolean(decodeString(""))) {
			emitWrapPoint(14, context.getInt(decodeString("")));
		}
		parseExpression(true);
		emitPaddingClose(context.getBoolean(decodeString("")));
		consumeToken(77);
		parseBlock(bracesSetting);
		emitKind(-1);
		emitClearChunkType();
		emitClearGrammarType();
	}

    public final void parseTryStatement() throws ParseException {
        final BracesSetting braces = context.getBracesSetting(decodeString(""));
        emitSetGrammarType(16).setBreak(true);
        emitSetChunkType(16);
        emitKind(-1);

        consumeToken(60);
        parseBlock(braces);
        while (true) {
            switch (this.nextKind == -1 ? fetchNextKind()
                    : this.nextKind) {
                case 20: {
                    emitValue(-4, 0, braces);
                    consumeToken(20);
                    emitSpace(context.getBoolean(decodeString("")));
                    consumeToken(76);
                    emitPaddingOpen(context.getBoolean(decodeString("")));
                    if (context.getBoolean(decodeString(""))) {
                        emitWrapPoint(14, context.getInt(decodeString("")));
                    }
                    parseFormalParameter(null, null);
                    emitPaddingClose(context.getBoolean(decodeString("")));
                    consumeToken(77);
                    parseBlock(braces);
                    continue;
                }
                default:
                    switch (this.nextKind == -1 ? fetchNextKind()
                            : this.nextKind) {
                        case 31: {
                            emitValue(-4, 0, braces);
                            consumeToken(31);
                            parseBlock(braces);
                            break;
                        }
                        default:
                            break;
                    }
                    emitKind(-1);
                    emitClearChunkType();
                    emitClearGrammarType();
                    return;
            }
        }
    }

    public final void parseAssertStatement() throws ParseException {
        AlignNode edit = null;
        emitSetGrammarType(26);
        emitSetChunkType(26);
        Token firstToken = consumeToken(73);
        if (!firstToken.text.equals(decodeString(""))) {
            throw new ParseException(decodeString(""));
        }
        if (nodeAt(1).text.equals(""))
            emitSpace(context.getBoolean(decodeString("")));
        else
            emitSpace();
        firstToken = nodeAt(1);
        parseExpression(false);
        switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
        case 92: {
            emitSpace(context.getBoolean(decodeString("")));
            consumeToken(92);
            emitSpace(context.getBoolean(decodeString("")));
            edit = new AlignNode(context);
            edit.setMode(1);
            edit.setAnchor(firstToken);
            edit.setOffset(0);
            appendNode(edit);
            parseExpression(false);
            break;
        }
        default:
            break;
        }
        emitSpace(context.getBoolean(decodeString("")));

        skipToDeclarationEnd();
        if (edit != null) {
            edit.setStart(nodeAt(0));
            edit.setEnd(nodeAt(0));
        }
        emitKind(-1);
        emitClearChunkType();
        emitClearGrammarType();
    }

    public final String parseTypeParameters() throws ParseException {
        StringBuffer result = new StringBuffer();
        consumeToken(88);
        emitOffset(1);
        result.append("");
        String s = parseTypeParameterList();
        emitOffset(-1);
        consumeToken(87);
        result.append(s);
        result.append("");
        return result.toString();
    }

    public final String parseTypeParameterList() throws ParseException {
        StringBuffer result = new StringBuffer();
        emitOffset(1);
        emitReferencePoint(8);
        result.append(parseTypeParameter());
        label_68: while (true) {
			switch (this.nextKind == -1 ? fetchNextKind()
					: this.nextKind) {
            case 83: {
                emitSpace(context.getBoolean(decodeString("")));
                if(context.getBoolean(decodeString("")))	result.append(" ");
				consumeToken(83);
				result.append("");
				if(context.getBoolean(decodeString("")))	result.append(" ");

                emitSpace(context.getBoolean(decodeString("")));
				emitBreakPoint(8);
				result.append(parseTypeParameter());
                break;
            }
            default: {
                break label_68;
            }
            }
        }
        emitOffset(-1);
        return result.toString();
    }

    public final String parseTypeParameter() throws ParseException {
        StringBuffer result = new StringBuffer();
        {
            result.append(consumeToken(73).text);
        }
        switch (this.nextKind == -1 ? fetchNextKind()
                : this.nextKind) {
        case 28: {
            emitSpace();
            consumeToken(28);
            result.append(decodeString(""));
            switch (this.nextKind == -1 ? fetchNextKind()
                    : this.nextKind) {
            case 73: {
                emitSpace();
                result.append(parseClassOrInterfaceType());
                break;
            }
            default:
                break;
            }
            label_71: while (true) {
                switch (this.nextKind == -1 ? fetchNextKind()
                        : this.nextKind) {
                case 105: {
                    emitSpace();
                    consumeToken(105);
                    result.append(decodeString(""));
                    switch (this.nextKind == -1 ? fetchNextKind()
                            : this.nextKind) {
                    case 73: {
                        emitSpace();
                        String boundName = parseClassOrInterfaceType();
                        result.append(" ");
                        result.append(boundName);
                        break;
                    }
                    default:
                        break;
                    }
                    break;
                }
                default:
                    break label_71;
                }
            }
            break;
        }
        default:
            break;
        }
        return result.toString();
    }

    public final void parseParameterList() throws ParseException {
        consumeToken(88);
        emitOffset(1);
        emitReferencePoint(8);
        parseTypeArgument();
        label_72: while (true) {
			switch (this.nextKind == -1 ? fetchNextKind()
					: this.nextKind) {
            case 83: {
                emitSpace(context.getBoolean(decodeString("")));
                consumeToken(83);
                emitSpace(context.getBoolean(decodeString("")));
                emitBreakPoint(8);
                parseTypeArgument();
                break;
            }
            default:
                break label_72;
            }
        }
        emitOffset(-1);
        consumeToken(87);
    }

    public final String parseTypeArgument() throws ParseException {
        StringBuffer result = new StringBuffer();
        String type;
        switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
        case 16:
        case 18:
        case 21:
        case 26:
        case 32:
        case 39:
        case 41:
        case 50:
        case 73:
            type = parseReferenceType();
            result.append(type);
            break;
        case 91:
            consumeToken(91);
            result.append("");
            switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
            case 28:
            case 52:
                switch (this.nextKind == -1 ? fetchNextKind()
						: this.nextKind) {
                case 28:
                    emitSpace();
                    consumeToken(28);
                    result.append(decodeString(""));
                    break;
                case 52:
                    emitSpace();
                    consumeToken(52);
                    result.append(decodeString(""));
                    break;
                default:
                    consumeToken(-1);
                    throw new ParseException();
                }
                emitSpace();
                type = parseReferenceType();
                result.append(" ");
                result.append(type);
                break;
            default:
                break;
            }
            break;
        default:
            consumeToken(-1);
            throw new ParseException();
        }
        return result.toString();
    }

    public final String parseClassOrInterfaceType() throws ParseException {
        StringBuffer result = new StringBuffer();
        {
            result.append(consumeToken(73).text);
        }
        switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
        case 88: {
            result.append(parseTypeArguments());
            break;
        }
        default:
            break;
        }
        label_66: while (true) {
            if (isKindInSetCf(Integer.MAX_VALUE)) {
            } else {
                break label_66;
            }
            emitWrapPoint(1, context.getInt(decodeString("")));
            consumeToken(84);
            result.append("");
            {
                result.append(consumeToken(73).text);
            }
            switch (this.nextKind == -1 ? fetchNextKind()
					: this.nextKind) {
            case 88: {
                result.append(parseTypeArguments());
                break;
            }
            default:
                break;
            }
        }
        return result.toString();
    }

    public final String parseReferenceType() throws ParseException {
        StringBuffer result = new StringBuffer();
        switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
        case 16:
        case 18:
        case 21:
        case 26:
        case 32:
        case 39:
        case 41:
        case 50:
            result.append(parsePrimitiveType());
            emitSpace(context.getBoolean(decodeString("")));
            if(context.getBoolean(decodeString("")))	result.append(" ");
            for (;;) {
                consumeToken(80);
                emitPaddingOpen(context.getBoolean(decodeString("")));
                emitPaddingClose(context.getBoolean(decodeString("")));
                consumeToken(81);
                result.append(decodeString(""));
                switch (this.nextKind == -1 ? fetchNextKind()
						: this.nextKind) {
                case 80:
                    break;
                default:
                    return result.toString();
                }
            }
        case 73: {
            result.append(parseClassOrInterfaceType());
            if (nodeAt(1).text.equals("")) {
                emitSpace(context.getBoolean(decodeString("")));
                if (context.getBoolean(decodeString(""))) {
                    result.append(" ");
                }
            }
            label_68: while (true) {
				switch (this.nextKind == -1 ? fetchNextKind()
						: this.nextKind) {
                case 80: {
					consumeToken(80);
					emitPaddingOpen(context.getBoolean(decodeString("")));
                    emitPaddingClose(context.getBoolean(decodeString("")));
					consumeToken(81);
					result.append(decodeString(""));
					break;
                }
                default:
                    break label_68;
                }
            }
            return result.toString();
        }
        default:
            consumeToken(-1);
            throw new ParseException();
        }
    }

    public final String parseTypeArguments() throws ParseException {
        StringBuffer result = new StringBuffer();
        consumeToken(88);
		result.append("");
        emitOffset(1);
        emitReferencePoint(8);
		result.append(parseTypeArgument());
        label_69: while (true) {
            if (isKindInSetCg(2)) {
            } else {
                break label_69;
            }
            {
                emitSpace(context.getBoolean(decodeString("")));
                consumeToken(83);
                result.append("");
                emitSpace(context.getBoolean(decodeString("")));
                emitBreakPoint(8);
                result.append(parseTypeArgument());
            }
        }
        emitOffset(-1);
		result.append("");
        consumeToken(87);
        return result.toString();
    }

    public final void skipModifiers3() throws ParseException {
        label_74: while (true) {
			switch (this.nextKind == -1 ? fetchNextKind()
					: this.nextKind) {
            case 15:
            case 30:
            case 46:
            case 47:
            case 48:
            case 51:
            case 121:
            case 64: {
                switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
                case 46:
                    consumeToken(46);
                    break;
                case 121:
                    parseAnnotations(false);
                    break;
                case 47:
                    consumeToken(47);
                    break;
                case 48:
                    consumeToken(48);
                    break;
                case 51:
                    consumeToken(51);
                    break;
                case 30:
                    consumeToken(30);
                    break;
                case 15:
                    consumeToken(15);
                    break;
                case 64:
                    consumeToken(64);
                    break;
                default:
					consumeToken(-1);
                    throw new ParseException();
                }
                break;
            }
            default:
                if (nodeAt(1).text.equals(decodeString(""))) {
                    Token firstToken = consumeToken(73);
                    if (firstToken.text.equals(decodeString(""))) {
                        throw new ParseException(decodeString(""));
                    }
                } else {
                    consumeToken(-1);
                    throw new ParseException();
                }
                break label_74;
            }
        }
    }

    public final EnumDeclaration parseEnumDeclaration(final boolean interfaceOrAnnotation) throws ParseException {
		final int multiDeclLineBreak = context.getBoolean(decodeString(""))?context.getOption(decodeString("")):3;
		NodeList params=new NodeList();
		final ParseListener modifiers = new ParseListener();
		CommentGroup method = new CommentGroup();
		EnumDeclaration field = new EnumDeclaration();
		field.setModifiers(modifiers);
		field.setNested(interfaceOrAnnotation);
		field.setSimple(true);
		final Token startToken = nodeAt(1);
		emitSetGrammarType(30);
		field.setLeft(currentToken,isEnabled());
        emitResetChunkType();
		emitKind(-100);
		Token anchorToken = currentToken;
		method.setTemplate(context.getString(decodeString("")));
		boolean containsImplicitModifier = context.getBoolean(decodeString(""));
		label_139: while (true) {
			switch (this.nextKind == -1 ? fetchNextKind()
					: this.nextKind) {
            case 15:
            case 30:
            case 46:
            case 47:
            case 48:
            case 51:
            case 64:
            case 121: {
                switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
                case 15:
                    consumeToken(15);
                    emitSpace();
                    modifiers.add(1024);
                    break;
                case 30:
                    consumeToken(30);
                    emitSpace();
                    modifiers.add(16);
                    break;
                case 46:
                    consumeToken(46);
                    emitSpace();
                    modifiers.add(2);
                    containsImplicitModifier = context.getBoolean(decodeString(""));
                    break;
                case 47:
                    consumeToken(47);
                    emitSpace();
                    modifiers.add(4);
                    containsImplicitModifier = context.getBoolean(decodeString(""));
                    break;
                case 48:
                    consumeToken(48);
                    emitSpace();
                    modifiers.add(1);
                    containsImplicitModifier = context.getBoolean(decodeString(""));
                    break;
                case 51:
                    consumeToken(51);
                    emitSpace();
                    modifiers.add(8);
                    break;
                case 64:
                    consumeToken(64);
                    emitSpace();
                    modifiers.add(2048);
                    break;
                case 121:
                    parseAnnotations(false);
                    emitSpace();
                    modifiers.add(4096);
                    break;
                default:
					consumeToken(-1);
                    throw new ParseException();
                }
                break;
            }
            default:
                break label_139;
            }
        }

		if(containsImplicitModifier) {
			setNodeValue(anchorToken, -8, 0, method);
		}

		if (!consumeToken(73).text.equals(decodeString("")))
			throw new ParseException(decodeString(""));
		method.setKind(decodeString(""));
		emitSpace();
		Token returnTypeToken = consumeToken(73);
		emitSpace();
		method.setName(returnTypeToken.text);
		field.setName(returnTypeToken.text);
		switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
        case 36: {
            if(multiDeclLineBreak == 1) {
                emitWrapPoint(10, context.getInt(decodeString("")), startToken);
			} else if(multiDeclLineBreak == 2 || multiDeclLineBreak == 0) {
				AlignNode edit = new AlignNode(context);
				if (multiDeclLineBreak == 0) {
					edit.setMode(3);
				} else {
					edit.setMode(2);
				}
				edit.setAnchor(startToken);
				edit.setOffset(context.getInt(decodeString("")));
				edit.setList(params);
				appendNode(edit);
				params.add(edit);
			}
            consumeToken(36);
            emitSpace();
			parseQualifiedNameList(params,context.getOption(decodeString("")));
            break;
        }
        default:
            break;
        }
        parseEnumBody(field);
		emitKind(-1);
        emitClearChunkType();
        emitClearGrammarType();
        formatSegment(decodeString(""), field);
        field.setRight(currentToken,isEnabled());
		field.rebuildLinks();
		return field;
    }

    public final void parseEnumBody(EnumDeclaration field) throws ParseException {
        int constantCount = 0;
        BracesSetting braces = context.getBracesSetting(decodeString(""));
        AlignNode edit = null;
        int hasMembers = 0;
        if (isKindInSetCk(Integer.MAX_VALUE)) {
            parseBracedBlock(braces, !context.getBoolean(decodeString("")));
        } else {
            switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
            case 78: {
                emitValue(-3, 0, braces);
                Token openAnchor = currentToken;
                emitValue(-38, 0, braces);
                Token openBrace = consumeToken(78);
                emitValue(-111, 0, braces);
                openBraces(braces);
                emitResetGrammarType();
                boolean newlineAfterOpen = isTightlyBound(nodeAt(1));
                emitValue(-6, context.getInt(decodeString("")), null);
                Token afterOpen = currentToken;
                emitKind(-1);
                emitSetGrammarType(31);
                emitOffset(1);
                emitWrapPoint(8, context.getInt(decodeString("")));
                Token firstConstant = nodeAt(1);
                constantCount++;
                boolean hasBody = parseEnumConstant();
                while (isKindInSetCh(2)) {
                    emitSpace(context.getBoolean(decodeString("")));
                    consumeToken(83);
                    if (hasBody) {
                        field.setSimple(false);
                        hasMembers = 1;
                        emitKind(-1);
                    } else {
                        emitSpace(context.getBoolean(decodeString("")));
                    }
                    emitTextWrap("");
                    emitKind(-100);
                    edit = new AlignNode(context);
                    edit.setMode(1);
                    edit.setAnchor(firstConstant);
                    appendNode(edit);
                    emitBreakPoint(8);
                    constantCount++;
                    hasBody = parseEnumConstant();
                    if (hasBody) {
                        field.setSimple(false);
                        hasMembers = 1;
                    }
                    Token endToken = lastSignificant();
                    if (nodeAt(1).text.equals("")) {
                        endToken = nodeAt(1);
                    }
                    edit.setStart(endToken);
                    edit.setEnd(endToken);
                    edit.setOffset(0);
                }
                emitOffset(-1);
                emitClearGrammarType();
                switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
                case 82:
                    emitSpace(context.getBoolean(decodeString("")));
                    skipToDeclarationEnd();
                    if (isKindInSetCj(1)) {
                        emitKind(-1);
                        insertTextNode(decodeString(""));
                        emitSetGrammarType(32);
                        do {
                            Segment member = parseClassBodyDeclaration();
                            field.setSimple(false);
                            attachSegment(field, member);
                            hasMembers = 1;
                        } while (isKindInSetCi(1));
                        emitClearGrammarType();
                    }
                    break;
                default:
                    break;
                }
                boolean newlineBeforeClose = isTightlyBound(nodeAt(1));
                emitTextWrap("");
                Token beforeClose = currentToken;
                emitValue(-7, context.getInt(decodeString("")), null);
                emitKind(-1);
                closeBraces(braces);
                emitValue(-39, 0, braces);
                consumeToken(79);
                if (edit != null) {
                    edit.setStart(currentToken);
                    edit.setEnd(currentToken);
                }
                // a short body without members is kept on one line
                if (constantCount <= context.getInt(decodeString("")) && !newlineAfterOpen && !newlineBeforeClose
                        && hasMembers == 0) {
                    setNodeKind(openAnchor, -100);
                    setNodeKind(openAnchor.next, -100);
                    setNodeKind(openBrace.next, -100);
                    setNodeKind(openBrace.next.next, -100);
                    setNodeKind(afterOpen, -100);
                    setNodeKind(afterOpen.next, -100);
                    insertPaddingOpen(afterOpen, context.getBoolean(decodeString("")));
                    setNodeKind(beforeClose.next, -100);
                    setNodeKind(beforeClose.next.next, -100);
                    setNodeKind(beforeClose.next.next.next, -100);
                    setNodeKind(beforeClose.next.next.next.next, -100);
                    insertPaddingClose(beforeClose.next, context.getBoolean(decodeString("")));
                }
                break;
            }
            default: {
                consumeToken(-1);
                throw new ParseException();
            }
            }
        }
    }

    public final boolean parseEnumConstant() throws ParseException {
        boolean hasBody = false;
        consumeToken(73);
        switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
            case 76: {
                emitSpace(context.getBoolean(decodeString("")));
                parseForInit(context.getBoolean(decodeString("")));
                break;
            }
            default: {
            }
        }
		switch (this.nextKind == -1 ? fetchNextKind()
				: this.nextKind) {
            case 78:
                parseBlock();
                hasBody = true;
                break;
            default: {
                break;
            }
        }
        return hasBody;
    }

    public final void parseBlock() throws ParseException {
        BracesSetting braces = context.getBracesSetting(decodeString(""));
        if (isKindInSetCm(Integer.MAX_VALUE)) {
            parseBlockBody(braces);
        } else {
            switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
            case 78:
                emitValue(-3, 0, braces);
                emitValue(-38, 0, braces);
                consumeToken(78);
                emitValue(-111, 0, braces);
                openBraces(braces);
                emitValue(-6, context.getInt(decodeString("")), (Object)null);
                emitKind(-1);
                emitResetGrammarType();
                label_56: while (true) {
					if (isKindInSetCl(1)) {
                    } else {
                        break label_56;
                    }
                    parseClassBodyDeclaration();
                    emitKind(-1);
                }
                emitTextWrap("");
                emitValue(-7, context.getInt(decodeString("")), (Object)null);
                closeBraces(braces);
                emitValue(-39, 0, braces);
                consumeToken(79);
                emitClearChunkType();
                break;
            default:
                consumeToken(-1);
                throw new ParseException();
            }
        }

    }

    public final void parseQualifiedNameList(NodeList wrappedNode, int lineBreakSetting2) throws ParseException {
        int lineBreakSetting;
        if(context.getBoolean(decodeString(""))) {
            lineBreakSetting = lineBreakSetting2;
        } else {
            lineBreakSetting = 3;
        }
        final Token startToken = nodeAt(1);
        emitOffset(1);
		emitReferencePoint(8);
		parseClassOrInterfaceType();
        label_62: while (true) {
			switch (this.nextKind == -1 ? fetchNextKind()
					: this.nextKind) {
            case 83: {
                emitSpace(context.getBoolean(decodeString("")));
                consumeToken(83);
                emitSpace(context.getBoolean(decodeString("")));
                if(lineBreakSetting == 1) {
                    emitBreakPoint(8);
                } else if(lineBreakSetting == 2 || lineBreakSetting == 0) {
                    AlignNode edit = new AlignNode(context);
                    if (lineBreakSetting == 0) {
                        edit.setMode(3);
                    } else {
                        edit.setMode(2);
                    }
                    edit.setAnchor(startToken);
                    edit.setOffset(0);
                    edit.setList(wrappedNode);
                    appendNode(edit);
					wrappedNode.add(edit);
                }
                parseClassOrInterfaceType();
                break;
            }
            default: {
                break label_62;
            }
            }
        }
		emitOffset(-1);
	}

    public final void skipModifiers4() throws ParseException {
        while (isKindInSetCn(1)) {
            if (isEmptyThenNonEmpty()) {
                parseAnnotations(false);
                continue;
            }
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 15:
                    {
                        consumeToken(15);
                        continue;
                    }
                case 30:
                    {
                        consumeToken(30);
                        continue;
                    }
                case 46:
                    {
                        consumeToken(46);
                        continue;
                    }
                case 47:
                    {
                        consumeToken(47);
                        continue;
                    }
                case 48:
                    {
                        consumeToken(48);
                        continue;
                    }
                case 51:
                    {
                        consumeToken(51);
                        continue;
                    }
                case 64:
                    {
                        consumeToken(64);
                        continue;
                    }
                default:
                    {
                        consumeToken(-1);
                        throw new ParseException();
                    }
            }
        }
        consumeToken(121);
        consumeToken(40);
    }

    public final AnnotationTypeDeclaration parseAnnotationTypeDeclaration() throws ParseException {
        ParseListener headerEdit = new ParseListener();
        CommentGroup typeFix = new CommentGroup();
        AnnotationTypeDeclaration typeDec = new AnnotationTypeDeclaration();
        typeDec.setModifiers(headerEdit);
        emitSetGrammarType(29);
        typeDec.setLeft(currentToken, isEnabled());
        emitResetChunkType();
        emitKind(-100);
        Token headerTok = currentToken;
        typeFix.setTemplate(context.getString(decodeString("")));
        boolean hadSep = context.getBoolean(decodeString(""));
        while (isKindInSetCo(1)) {
            if (isEmptyThenNonEmpty()) {
                parseAnnotations(false);
                emitSpace();
                continue;
            }
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 15:
                    {
                        consumeToken(15);
                        headerEdit.add(1024);
                        emitSpace();
                        continue;
                    }
                case 30:
                    {
                        consumeToken(30);
                        headerEdit.add(16);
                        emitSpace();
                        continue;
                    }
                case 46:
                    {
                        consumeToken(46);
                        headerEdit.add(2);
                        emitSpace();
                        hadSep = context.getBoolean(decodeString(""));
                        continue;
                    }
                case 47:
                    {
                        consumeToken(47);
                        headerEdit.add(4);
                        emitSpace();
                        hadSep = context.getBoolean(decodeString(""));
                        continue;
                    }
                case 48:
                    {
                        consumeToken(48);
                        headerEdit.add(1);
                        emitSpace();
                        hadSep = context.getBoolean(decodeString(""));
                        continue;
                    }
                case 51:
                    {
                        consumeToken(51);
                        headerEdit.add(8);
                        emitSpace();
                        continue;
                    }
                case 64:
                    {
                        consumeToken(64);
                        headerEdit.add(2048);
                        emitSpace();
                        continue;
                    }
                default:
                    {
                        consumeToken(-1);
                        throw new ParseException();
                    }
            }
        }
        if (hadSep) {
            setNodeValue(headerTok, -8, 0, typeFix);
        }
        consumeToken(121);
        consumeToken(40);
        emitSpace();
        Token t = consumeToken(73);
        typeDec.setName(t.text);
        typeFix.setKind(decodeString(""));
        typeFix.setName(t.text);
        parseAnnotationTypeBody();
        emitKind(-1);
        emitClearChunkType();
        emitClearGrammarType();
        formatSegment(decodeString(""), typeDec);
        typeDec.setRight(currentToken, isEnabled());
        typeDec.rebuildLinks();
        return typeDec;
    }

    public final void parseAnnotationTypeBody() throws ParseException {
        BracesSetting setSpec = context.getBracesSetting(decodeString(""));
        if (isKindInSetCq(Integer.MAX_VALUE)) {
            parseBlockBody(setSpec);
        } else {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 78:
                    {
                        emitValue(-3, 0, setSpec);
                        emitValue(-38, 0, setSpec);
                        consumeToken(78);
                        emitValue(-111, 0, setSpec);
                        openBraces(setSpec);
                        emitResetGrammarType();
                        emitValue(-6, context.getInt(decodeString("")), null);
                        emitKind(-1);
                        do {
                            parseAnnotationTypeMember();
                        } while (isKindInSetCp(1));
                        emitTextWrap("");
                        emitValue(-7, context.getInt(decodeString("")), null);
                        closeBraces(setSpec);
                        emitValue(-39, 0, setSpec);
                        consumeToken(79);
                        break;
                    }
                default:
                    {
                        consumeToken(-1);
                        throw new ParseException();
                    }
            }
        }
    }

    public final void parseAnnotationTypeMember() throws ParseException {
        if (isKindInSetCs(Integer.MAX_VALUE)) {
            while (isKindInSetCr(1)) {
                if (isEmptyThenNonEmpty()) {
                    parseAnnotations(true);
                    emitSpace();
                    continue;
                }
                switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                    case 15:
                        {
                            consumeToken(15);
                            emitSpace();
                            continue;
                        }
                    case 30:
                        {
                            consumeToken(30);
                            emitSpace();
                            continue;
                        }
                    case 42:
                        {
                            consumeToken(42);
                            emitSpace();
                            continue;
                        }
                    case 46:
                        {
                            consumeToken(46);
                            emitSpace();
                            continue;
                        }
                    case 47:
                        {
                            consumeToken(47);
                            emitSpace();
                            continue;
                        }
                    case 48:
                        {
                            consumeToken(48);
                            emitSpace();
                            continue;
                        }
                    case 51:
                        {
                            consumeToken(51);
                            emitSpace();
                            continue;
                        }
                    case 54:
                        {
                            consumeToken(54);
                            emitSpace();
                            continue;
                        }
                    case 64:
                        {
                            consumeToken(64);
                            emitSpace();
                            continue;
                        }
                    default:
                        {
                            consumeToken(-1);
                            throw new ParseException();
                        }
                }
            }
            parseResultType();
            emitSpace();
            consumeToken(73);
            emitSpace(context.getBoolean(decodeString("")));
            consumeToken(76);
            consumeToken(77);
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 24:
                    emitSpace();
                    parseDefaultValue();
                    break;
                default:
                    break;
            }
            emitSpace(context.getBoolean(decodeString("")));
            consumeToken(82);
        } else if (isKindInSetCt(Integer.MAX_VALUE)) {
            parseClassDeclaration();
        } else if (isKindInSetCu(Integer.MAX_VALUE)) {
            parseInterfaceDeclaration();
        } else if (isKindInSetCv(Integer.MAX_VALUE)) {
            parseEnumDeclaration(true);
        } else {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 73:
                    {
                        consumeToken(73);
                        emitSpace();
                        parseAssignmentOperator(false);
                        emitWrapPoint(12, context.getInt(decodeString("")));
                        parseExpression(false);
                        break;
                    }
                default:
                    if (isKindInSetCw(1)) {
                        parseAnnotationTypeDeclaration();
                        break;
                    }
                    switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                        case 82:
                            {
                                consumeToken(82);
                                break;
                            }
                        default:
                            {
                                consumeToken(-1);
                                throw new ParseException();
                            }
                    }
                    break;
            }
        }
        emitKind(-1);
    }

    public final void parseDefaultValue() throws ParseException {
        emitReferencePoint(3);
        consumeToken(24);
        currentToken.type = 5004;
        emitSpace();
        parseElementValue();
    }

    public final void parseAnnotations(boolean depth) throws ParseException {
        int count = 0;
        int simpleOnly = 1;
        do {
            if (isKindInSetCx(Integer.MAX_VALUE)) {
                simpleOnly = 0;
                count++;
                parseSingleMemberAnnotation();
            } else if (isKindInSetCy(Integer.MAX_VALUE)) {
                parseNormalAnnotation();
                if (!depth) {
                    emitKind(-1);
                    simpleOnly = 1;
                    count = 0;
                }
            } else {
                if (!isKindInSetCz(Integer.MAX_VALUE)) {
                    consumeToken(-1);
                    throw new ParseException();
                }
                count++;
                parseMarkerAnnotation();
            }
            if (nodeAt(1).text.equals("")) {
                emitSpace();
                emitBreakPoint(8);
            } else if (!nodeAt(1).text.equals("")) {
                if (!depth && (count > context.getInt(decodeString("")) || simpleOnly == 0)) {
                    emitKind(-1);
                    simpleOnly = 1;
                    count = 0;
                } else {
                    emitSpace();
                    emitWrapPoint(16, 0);
                }
            }
        } while (isKindInSetCA(Integer.MAX_VALUE));
    }

    public final void parseParenStatement() throws ParseException {
        consumeToken(121);
        parseName();
        consumeToken(76);
        parseElementValue();
        consumeToken(77);
    }

    public final void parseSingleMemberAnnotation() throws ParseException {
        consumeToken(121);
        parseName();
        emitSpace(context.getBoolean(decodeString("")));
        emitOffset(1);
        consumeToken(76);
        emitPaddingOpen(context.getBoolean(decodeString("")));
        if (context.getBoolean(decodeString(""))) {
            emitWrapPoint(14, context.getInt(decodeString("")));
        }
        parseElementValue();
        emitPaddingClose(context.getBoolean(decodeString("")));
        consumeToken(77);
        emitOffset(-1);
    }

    public final void parseLoopHeader() throws ParseException {
        consumeToken(121);
        parseName();
        consumeToken(76);
    }

    public final void parseNormalAnnotation() throws ParseException {
        consumeToken(121);
        parseName();
        emitSpace(context.getBoolean(decodeString("")));
        parseAnnotationArguments();
    }

    public final void parseMarkerAnnotation() throws ParseException {
        consumeToken(121);
        parseName();
    }

    public final void parseDeclaratorTail() throws ParseException {
        emitPaddingOpen(context.getBoolean(decodeString("")));
        if (context.getBoolean(decodeString(""))) {
            emitWrapPoint(14, context.getInt(decodeString("")));
        }
        parseMemberValuePair(null);
        while (true) {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 83:
                    {
                        emitSpace(context.getBoolean(decodeString("")));
                        consumeToken(83);
                        emitKind(-1);
                        parseMemberValuePair(null);
                        emitKind(-1);
                        continue;
                    }
                default:
                    emitPaddingClose(context.getBoolean(decodeString("")));
                    return;
            }
        }
    }

    public final void parseMemberValuePair(AssignmentGroup variableTokens) throws ParseException {
        parseName();
        emitPaddingOpen(context.getBoolean(decodeString("")));
        emitKind(-100);
        Token prev = currentToken;
        consumeToken(86).type = 5001;
        emitPaddingClose(context.getBoolean(decodeString("")));
        if (variableTokens != null) {
            variableTokens.addAssignment(prev);
        }
        parseElementValue();
    }

    public final void parseElementValue() throws ParseException {
        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
            case 16:
            case 18:
            case 21:
            case 26:
            case 29:
            case 32:
            case 39:
            case 41:
            case 43:
            case 44:
            case 50:
            case 52:
            case 55:
            case 59:
            case 61:
            case 65:
            case 69:
            case 71:
            case 72:
            case 73:
            case 76:
            case 89:
            case 90:
            case 99:
            case 100:
            case 101:
            case 102:
                {
                    parseConditionalExpression(false);
                    break;
                }
            case 78:
                parseElementValueArrayInitializer();
                break;
            case 121:
                parseAnnotations(true);
                break;
            default:
                {
                    consumeToken(-1);
                    throw new ParseException();
                }
        }
    }

    public final void parseElementValueArrayInitializer() throws ParseException {
        int stmtCount = 0;
        BracesSetting bracesSetting = context.getBracesSetting(decodeString(""));
        int singleThreshold = 0;
        int wrapThreshold = 0;
        Token lastCaseLabel = null;
        if (isKindInSetCC(Integer.MAX_VALUE)) {
            parseBracedStatement(bracesSetting, !context.getBoolean(decodeString("")));
        } else {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 78:
                    {
                        emitValue(-3, 0, bracesSetting);
                        Token openToken = currentToken;
                        emitValue(-38, 0, bracesSetting);
                        Token braceToken = consumeToken(78);
                        emitValue(-111, 0, bracesSetting);
                        openBraces(bracesSetting);
                        boolean tightAfterOpen = isTightlyBound(nodeAt(1));
                        emitResetGrammarType();
                        emitValue(-6, context.getInt(decodeString("")), null);
                        Token contentStart = currentToken;
                        emitKind(-1);
                        emitOffset(1);
                        emitWrapPoint(8, context.getInt(decodeString("")));
                        Token firstElement = nodeAt(1);
                        stmtCount++;
                        parseElementValue();
                        while (isKindInSetCB(2)) {
                            emitSpace(context.getBoolean(decodeString("")));
                            consumeToken(83);
                            emitSpace(context.getBoolean(decodeString("")));
                            emitTextWrap("");
                            emitKind(-100);
                            AlignNode ae = new AlignNode(context);
                            ae.setMode(1);
                            ae.setAnchor(firstElement);
                            lastCaseLabel = currentToken;
                            emitKind(-100);
                            emitBreakPoint(8);
                            parseElementValue();
                            stmtCount++;
                            Token elementEnd = lastSignificant();
                            if (nodeAt(1).text.equals("")) {
                                elementEnd = nodeAt(1);
                            }
                            ae.setStart(elementEnd);
                            ae.setEnd(elementEnd);
                            ae.setOffset(0);
                            linkNodes(lastCaseLabel, ae);
                        }
                        emitOffset(-1);
                        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                            case 83:
                                {
                                    emitSpace(context.getBoolean(decodeString("")));
                                    consumeToken(83);
                                    emitSpace(context.getBoolean(decodeString("")));
                                    break;
                                }
                            default:
                                break;
                        }
                        boolean tightBeforeClose = isTightlyBound(nodeAt(1));
                        emitTextWrap("");
                        Token contentEnd = currentToken;
                        emitValue(-7, context.getInt(decodeString("")), null);
                        emitKind(-1);
                        closeBraces(bracesSetting);
                        emitValue(-39, 0, bracesSetting);
                        consumeToken(79);
                        if (lastCaseLabel != null) {
                            Token te = currentToken;
                            if (nodeAt(1).text.equals("")) {
                                te = nodeAt(1);
                            }
                            AlignNode ae = new AlignNode(context);
                            ae.setMode(1);
                            ae.setAnchor(firstElement);
                            ae.setStart(te);
                            ae.setEnd(te);
                            ae.setOffset(0);
                            linkNodes(lastCaseLabel, ae);
                        }
                        // Short initializers stay on one line unless a neighbouring token must not be separated.
                        if (stmtCount <= context.getInt(decodeString("")) && !tightAfterOpen && !tightBeforeClose) {
                            setNodeKind(openToken, -100);
                            setNodeKind(openToken.next, -100);
                            setNodeKind(braceToken.next, -100);
                            setNodeKind(braceToken.next.next, -100);
                            setNodeKind(contentStart, -100);
                            setNodeKind(contentStart.next, -100);
                            insertPaddingOpen(contentStart, context.getBoolean(decodeString("")));
                            setNodeKind(contentEnd.next, -100);
                            setNodeKind(contentEnd.next.next, -100);
                            setNodeKind(contentEnd.next.next.next, -100);
                            setNodeKind(contentEnd.next.next.next.next, -100);
                            insertPaddingClose(contentEnd.next, context.getBoolean(decodeString("")));
                        }
                        break;
                    }
                default:
                    {
                        consumeToken(-1);
                        throw new ParseException();
                    }
            }
        }
    }

    public final void parseAnnotationArguments() throws ParseException {
        int stmtCount = 0;
        BracesSetting setSpec = context.getBracesSetting(decodeString(""));
        int singleThreshold = 0;
        int wrapThreshold = 0;
        AlignNode ae = null;
        AssignmentGroup parser = new AssignmentGroup();
        if (isKindInSetCE(Integer.MAX_VALUE)) {
            emitSpace(context.getBoolean(decodeString("")));
            consumeToken(76);
            consumeToken(77);
        } else {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 76:
                    {
                        emitSpace(context.getBoolean(decodeString("")));
                        emitOffset(1);
                        consumeToken(76);
                        boolean tightAfterOpen = isTightlyBound(nodeAt(1));
                        emitResetGrammarType();
                        emitValue(-6, context.getInt(decodeString("")), null);
                        Token openToken = currentToken;
                        emitKind(-1);
                        emitOffset(1);
                        emitWrapPoint(8, context.getInt(decodeString("")));
                        Token firstElement = nodeAt(1);
                        stmtCount++;
                        parseMemberValuePair(parser);
                        if (nodeAt(1).text.equals("")) {
                            parser.addEnd(nodeAt(1));
                        } else {
                            parser.addEnd(currentToken);
                        }
                        while (isKindInSetCD(2)) {
                            emitSpace(context.getBoolean(decodeString("")));
                            consumeToken(83);
                            emitSpace(context.getBoolean(decodeString("")));
                            emitTextWrap("");
                            emitKind(-100);
                            ae = new AlignNode(context);
                            ae.setMode(1);
                            ae.setAnchor(firstElement);
                            appendNode(ae);
                            emitBreakPoint(8);
                            parseMemberValuePair(parser);
                            stmtCount++;
                            Token elementEnd = lastSignificant();
                            if (nodeAt(1).text.equals("")) {
                                elementEnd = nodeAt(1);
                            }
                            ae.setStart(elementEnd);
                            ae.setEnd(elementEnd);
                            ae.setOffset(0);
                            if (nodeAt(1).text.equals("")) {
                                parser.addEnd(nodeAt(1));
                                continue;
                            }
                            parser.addEnd(currentToken);
                        }
                        emitOffset(-1);
                        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                            case 83:
                                {
                                    emitSpace(context.getBoolean(decodeString("")));
                                    consumeToken(83);
                                    emitSpace(context.getBoolean(decodeString("")));
                                    break;
                                }
                            default:
                                break;
                        }
                        boolean tightBeforeClose = isTightlyBound(nodeAt(1));
                        emitTextWrap("");
                        Token closeToken = currentToken;
                        emitValue(-7, context.getInt(decodeString("")), null);
                        emitKind(-1);
                        emitValue(-39, 0, setSpec);
                        consumeToken(77);
                        if (ae != null) {
                            Token last = currentToken;
                            ae.setStart(last);
                            ae.setEnd(last);
                        }
                        emitOffset(-1);
                        // Short pair lists stay on one line; otherwise the collected assignments are applied.
                        if (stmtCount <= context.getInt(decodeString(""))
                                && !tightAfterOpen && !tightBeforeClose) {
                            setNodeKind(openToken, -100);
                            setNodeKind(openToken.next, -100);
                            insertPaddingOpen(openToken, context.getBoolean(decodeString("")));
                            setNodeKind(closeToken, -100);
                            setNodeKind(closeToken.next, -100);
                            setNodeKind(closeToken.next.next, -100);
                            setNodeKind(closeToken.next.next.next, -100);
                            insertPaddingClose(closeToken, context.getBoolean(decodeString("")));
                            break;
                        }
                        parser.apply();
                        break;
                    }
                default:
                    {
                        consumeToken(-1);
                        throw new ParseException();
                    }
            }
        }
    }

    public final Initializer parseInitializer() throws ParseException {
        Initializer declaration = new Initializer();
        BracesSetting setting = context.getBracesSetting(decodeString(""));
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 51:
                emitSetGrammarType(24);
                declaration.setLeft(currentToken, isEnabled());
                emitSetChunkType(24);
                consumeToken(51);
                emitSpace();
                break;
            case 78:
                emitSetGrammarType(25);
                declaration.setLeft(currentToken, isEnabled());
                emitSetChunkType(25);
                break;
            default:
                consumeToken(-1);
                throw new ParseException();
        }
        parseBlock(setting);
        emitKind(-1);
        emitClearChunkType();
        emitClearGrammarType();
        formatSegment(decodeString(""), declaration);
        declaration.setRight(currentToken, isEnabled());
        return declaration;
    }

    public final ConstructorDeclaration parseConstructorDeclaration(final boolean isToplevel) throws ParseException {
        final ConstructorDeclaration declaration = new ConstructorDeclaration();
        final CommentGroup builder = new CommentGroup();
        final ParseListener modifiers = new ParseListener();
        final BracesSetting setting = context.getBracesSetting(decodeString(""));
        final NodeList declList = new NodeList();
        int throwsStyle = context.getBoolean(decodeString("")) ? context.getInt(decodeString("")) : 3;
        final boolean nestedInType = scanToTerminator();
        final int wrapMode = nestedInType ? 34 : 8;
        emitSetGrammarType(wrapMode);
        declaration.setLeft(currentToken, isEnabled());
        emitResetChunkType();
        emitKind(-100);
        final Token startPos = currentToken;
        builder.setTemplate(context.getString(decodeString("")));
        boolean space = context.getBoolean(decodeString(""));
        final Token style = nodeAt(1);
        // modifiers and annotations
        modifierLoop:
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 46:
                    consumeToken(46);
                    emitSpace();
                    space = context.getBoolean(decodeString(""));
                    modifiers.add(2);
                    break;
                case 47:
                    consumeToken(47);
                    emitSpace();
                    space = context.getBoolean(decodeString(""));
                    modifiers.add(4);
                    break;
                case 48:
                    consumeToken(48);
                    emitSpace();
                    space = context.getBoolean(decodeString(""));
                    modifiers.add(1);
                    break;
                case 121:
                    parseAnnotations(false);
                    emitSpace();
                    modifiers.add(4096);
                    break;
                default:
                    break modifierLoop;
            }
        }
        declaration.setModifiers(modifiers);
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 88:
                parseTypeParameters();
                break;
            default:
                break;
        }
        Token identifier = consumeToken(73);
        emitSpace(context.getBoolean(decodeString("")));
        builder.setKind(decodeString(""));
        builder.setName(identifier.text);
        declaration.setName(identifier.text);
        parseVariableDeclarators(declList, style, builder, declaration, nestedInType);
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 57:
                emitSpace();
                emitOffset(1);
                if (throwsStyle == 1) {
                    emitWrapPoint(10, context.getInt(decodeString("")));
                } else if (throwsStyle == 2 || throwsStyle == 0) {
                    AlignNode edit = new AlignNode(context);
                    if (throwsStyle == 0) {
                        edit.setMode(3);
                    } else {
                        edit.setMode(2);
                    }
                    edit.setAnchor(style);
                    edit.setOffset(context.getInt(decodeString("")));
                    edit.setList(declList);
                    appendNode(edit);
                    declList.add(edit);
                }
                consumeToken(57);
                emitSpace();
                parseThrowsList(declList, style, builder);
                emitOffset(-1);
                break;
            default:
                break;
        }
        if (isKindInSetZ(Integer.MAX_VALUE)) {
            parseBlockBody(setting);
        } else {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 78:
                    emitValue(-3, 0, setting);
                    emitValue(-38, 0, setting);
                    consumeToken(78);
                    emitValue(-111, 0, setting);
                    openBraces(setting);
                    emitResetGrammarType();
                    emitValue(-6, context.getInt(decodeString("")), null);
                    emitKind(-1);
                    if (isKindInSetW(Integer.MAX_VALUE)) {
                        parseExplicitConstructorInvocation();
                    }
                    while (isKindInSetX(1)) {
                        if (isKindInSetY(1)) {
                            parseBlockStatementNode();
                            continue;
                        }
                        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                            case 78:
                                emitSetGrammarType(22);
                                emitSetChunkType(22);
                                parseBlockNode();
                                emitKind(-1);
                                emitClearChunkType();
                                emitClearGrammarType();
                                continue;
                            default:
                                consumeToken(-1);
                                throw new ParseException();
                        }
                    }
                    emitTextWrap("");
                    emitValue(-7, context.getInt(decodeString("")), null);
                    closeBraces(setting);
                    emitValue(-39, 0, setting);
                    consumeToken(79);
                    emitValue(-41, 0, setting);
                    break;
                case 82:
                    emitSpace(context.getBoolean(decodeString("")));
                    skipToDeclarationEnd();
                    break;
                default:
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
        emitKind(-1);
        if (space && isToplevel) {
            setNodeValue(startPos, -8, 0, builder);
        }
        emitClearChunkType();
        emitClearGrammarType();
        formatSegment(decodeString(""), declaration);
        declaration.setRight(currentToken, isEnabled());
        return declaration;
    }

    public final void parseExplicitConstructorInvocation() throws ParseException {
        emitSetGrammarType(21);
        emitSetChunkType(21);
        final Token start = nodeAt(1);
        if (isKindInSetBb(Integer.MAX_VALUE)) {
            consumeToken(55);
            parseFor(start, false);
        } else {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 16:
                case 18:
                case 21:
                case 26:
                case 29:
                case 32:
                case 39:
                case 41:
                case 43:
                case 44:
                case 50:
                case 52:
                case 55:
                case 59:
                case 61:
                case 65:
                case 69:
                case 71:
                case 72:
                case 73:
                case 76:
                    if (isKindInSetBa(2)) {
                        parsePrimary(false);
                        consumeToken(84);
                    }
                    consumeToken(52);
                    parseFor(start, false);
                    break;
                default:
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
        emitSpace(context.getBoolean(decodeString("")));
        skipToDeclarationEnd();
        emitKind(-1);
        emitClearChunkType();
        emitClearGrammarType();
    }

    public final String parseFullType() throws ParseException {
        String type;
        if (isKindInSetBc(2)) {
            type = parseReferenceType();
        } else {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 16:
                case 18:
                case 21:
                case 26:
                case 32:
                case 39:
                case 41:
                case 50:
                    type = parsePrimitiveType();
                    break;
                default:
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
        return type;
    }

    public final String parseResultType() throws ParseException {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 61:
                return consumeToken(61).text;
            case 16:
            case 18:
            case 21:
            case 26:
            case 32:
            case 39:
            case 41:
            case 50:
            case 73:
                return parseFullType();
            default:
                consumeToken(-1);
                throw new ParseException();
        }
    }

    public final String parsePrimitiveType() throws ParseException {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 16:
                return consumeToken(16).text;
            case 21:
                return consumeToken(21).text;
            case 18:
                return consumeToken(18).text;
            case 50:
                return consumeToken(50).text;
            case 39:
                return consumeToken(39).text;
            case 41:
                return consumeToken(41).text;
            case 32:
                return consumeToken(32).text;
            case 26:
                return consumeToken(26).text;
            default:
                consumeToken(-1);
                throw new ParseException();
        }
    }

    public final String parseName() throws ParseException {
        StringBuffer result = new StringBuffer();
        result.append(consumeToken(73).text);
        while (isKindInSetBd(2)) {
            result.append(consumeToken(84).text);
            result.append(consumeToken(73).text);
        }
        return result.toString();
    }

    public final void parseThrowsList(final NodeList declList, final Token style, final CommentGroup builder)
            throws ParseException {
        int commaStyle = context.getBoolean(decodeString("")) ? context.getInt(decodeString("")) : 3;
        emitReferencePoint(8);
        builder.addException(parseName());
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 83:
                    emitSpace(context.getBoolean(decodeString("")));
                    consumeToken(83);
                    emitSpace(context.getBoolean(decodeString("")));
                    if (commaStyle == 1) {
                        emitBreakPoint(8);
                    } else if (commaStyle == 2 || commaStyle == 0) {
                        AlignNode edit = new AlignNode(context);
                        if (commaStyle == 0) {
                            edit.setMode(3);
                        } else {
                            edit.setMode(2);
                        }
                        edit.setAnchor(style);
                        edit.setOffset(0);
                        edit.setList(declList);
                        appendNode(edit);
                        declList.add(edit);
                    }
                    builder.addException(parseName());
                    continue;
                default:
                    return;
            }
        }
    }

    public final void parseExpression(boolean b) throws ParseException {
        if (isKindInSetBf(Integer.MAX_VALUE)) {
            parseAssignment(b);
        } else {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 16:
                case 18:
                case 21:
                case 26:
                case 29:
                case 32:
                case 39:
                case 41:
                case 43:
                case 44:
                case 50:
                case 52:
                case 55:
                case 59:
                case 61:
                case 65:
                case 69:
                case 71:
                case 72:
                case 73:
                case 76:
                case 89:
                case 90:
                case 99:
                case 100:
                case 101:
                case 102:
                    parseConditionalExpression(b);
                    break;
                default:
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
    }

    public final void parseAssignment(boolean b) throws ParseException {
        parsePrimary(b);
        parseAssignmentOperator(b);
        emitOffset(1);
        emitWrapPoint(12, context.getInt(decodeString("")));
        parseExpression(b);
        emitOffset(-1);
    }

    public final void parseAssignmentOperator(boolean noQualifier) throws ParseException {
        emitPaddingOpen(context.getBoolean(decodeString("")));
        if (!noQualifier) {
            emitSetIndentGroup(2);
        }
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 86:
                consumeToken(86);
                break;
            case 112:
                consumeToken(112);
                break;
            case 113:
                consumeToken(113);
                break;
            case 117:
                consumeToken(117);
                break;
            case 110:
                consumeToken(110);
                break;
            case 111:
                consumeToken(111);
                break;
            case 118:
                consumeToken(118);
                break;
            case 119:
                consumeToken(119);
                break;
            case 120:
                consumeToken(120);
                break;
            case 114:
                consumeToken(114);
                break;
            case 116:
                consumeToken(116);
                break;
            case 115:
                consumeToken(115);
                break;
            default:
                consumeToken(-1);
                throw new ParseException();
        }
        if (!noQualifier) {
            currentToken.type = 5001;
        }
        emitPaddingClose(context.getBoolean(decodeString("")));
    }

    public final int parseConditionalExpression(boolean b) throws ParseException {
        int result;
        emitOffset(1);
        emitReferencePoint(7);
        result = parseConditionalOrExpression(b);
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 91:
                emitPaddingOpen(context.getBoolean(decodeString("")));
                if (context.getOption(decodeString("")) == 0) {
                    emitBreakPoint(7);
                }
                consumeToken(91);
                emitPaddingClose(context.getBoolean(decodeString("")));
                if (context.getOption(decodeString("")) == 1) {
                    emitBreakPoint(7);
                }
                parseExpression(b);
                emitPaddingOpen(context.getBoolean(decodeString("")));
                if (context.getOption(decodeString("")) == 0) {
                    emitBreakPoint(7);
                }
                consumeToken(92);
                emitPaddingClose(context.getBoolean(decodeString("")));
                if (context.getOption(decodeString("")) == 1) {
                    emitBreakPoint(7);
                }
                parseConditionalExpression(b);
                result = 1;
                break;
            default:
                break;
        }
        emitOffset(-1);
        return result;
    }

    public final int parseConditionalOrExpression(boolean b) throws ParseException {
        int result;
        emitOffset(1);
        emitReferencePoint(5);
        result = conditionalExpr(b);
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 97:
                    emitPaddingOpen(context.getBoolean(decodeString("")));
                    if (context.getOption(decodeString("")) == 0) {
                        emitBreakPoint(5);
                    }
                    consumeToken(97);
                    emitPaddingClose(context.getBoolean(decodeString("")));
                    if (context.getOption(decodeString("")) == 1) {
                        emitBreakPoint(5);
                    }
                    conditionalExpr(b);
                    result = 1;
                    break;
                default:
                    emitOffset(-1);
                    return result;
            }
        }
    }

    public final void parseEmptyStatement() throws ParseException {
        skipToDeclarationEnd();
        emitKind(-1);
    }

    // Each lookahead runs a speculative scan; a LookaheadSuccess means the scan matched early.
    private final boolean isKindInSetA(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanTypeDeclarationPart();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean isKindInSetB(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanIfStmt();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean isKindInSetC(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanBodyBlockStatement();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean isKindInSetD(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanQuestion();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadClassDeclaration(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanClassDeclarationStartAlternative();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadEnumDeclaration(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanLabelStart();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadInterfaceDeclaration(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanInterfaceDeclaration();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadAnnotationTypeDeclaration(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanConstructorDeclaration();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadTypeArguments(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanClassBodyDeclaration();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadTypeParameters(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanEmptyBraces();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadArrayDimensions(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanIdentifierList();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadPrimitiveType(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanEmptyBraces();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadInitializer(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanInterfaceMemberHead();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadNestedClassDeclaration(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanNestedStatementRule();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadNestedInterfaceDeclaration(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanNestedInterfaceRule();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadConstructorDeclaration(int limit) {
        lookaheadDepth = limit;
        lastScanned = scanPosition = currentToken;
        try {
            return !scanDeclaratorAlternative();
        } catch (LookaheadSuccess ls) {
            return true;
        }
    }

	// Each of these sets the lookahead limit, restarts scanning at the current token and
	// reports whether the given production matches; reaching the limit counts as a match.
	private final boolean lookaheadNestedEnumDeclaration(final int limit) {
		// The limit is stored as the lookahead depth, not compared against a token
		// kind. Both cursors are reset from currentToken so no predicate starts from where an
		// earlier scan stopped.
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			// The helper returns true on mismatch, so the negation makes this predicate return
			// true exactly when the production matched.
			return !this.scanOp();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean lookaheadNestedAnnotationTypeDeclaration(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanConstructorDeclaration();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean lookaheadAnonymousBodyInitializer(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanInterfaceMemberHead();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean lookaheadAnonymousBodyClass(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanNestedStatementRule();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean lookaheadAnonymousBodyInterface(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanNestedInterfaceRule();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean lookaheadAnonymousBodyConstructor(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanDeclaratorAlternative();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean lookaheadAnonymousBodyEnum(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanOp();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetL(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanStatementAlternativeEntry();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetM(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanEmptyBraces();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetN(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanSwitchLabel2();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetO(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanNestedInterfaceRule();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetP(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanNextVariableInitializer();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetQ(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanEmptyBraces();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetR(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanBodyBlockElement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetS(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanBodyBlockStatement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetT(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanEmptyBraces();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetU(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanAdditiveOp();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetV(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanAnnotationSeq();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetW(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanLeadingStatementList();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetX(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanBracedEntry();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetY(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanBodyBlockStatement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetZ(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanEmptyBraces();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBa(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanMarker();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBb(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanSemi();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBc(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanPrimaryTrail();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBd(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanAdditiveOp();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBe(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanGenericNameStart();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBf(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanAssignmentPrefix();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBg(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanModifiers2();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBh(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanEllipsis2();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBi(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanCastLookaheadRule();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBj(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanAdditiveOp();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBk(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanNameBeforeBracketOrGeneric();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBl(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanPrimitiveTypeCloseParen();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBm(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanTypeCloseParen();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBn(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanParenthesizedModifiers();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBo(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanParenthesizedAnnotatedType();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBp(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanSuffixChoice();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBq(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanAssignTailStatement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBr(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanCastExprAlone();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBs(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanDotSuper();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBt(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanDotThis();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBu(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanDotClass();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBv(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanDotPrimaryChain();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBw(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanIdSuffix();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBx(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanDotThenChoice();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBy(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanStrLitTail();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBz(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanArrayIndex();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBA(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanShiftAlt();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBB(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanLabeled();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBC(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanCondExpr();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBD(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanLabelPrefix();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBE(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanBodyBlockElement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBF(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanBodyBlockStatement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBG(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanEmptyBraces();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBH(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanBodyBlockElement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBI(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanBodyBlockStatement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBJ(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanEmptyBraces();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBK(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanVariableDeclarationStatementAlternative();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBL(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanStatement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBM(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanLocalClassStart();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBN(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanInterfaceStart();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBO(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanPrimaryWithPostfix();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBP(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanAssignmentPrefix();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBQ(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanPrimaryWithPostfix();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBR(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanAssignmentPrefix();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBS(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanSwitchEntryStatement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBT(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanBodyBlockStatement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBU(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanIfBodyStatement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBV(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanStatement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBW(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanStatement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBX(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanClassNameThenElse();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBY(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanStatement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBZ(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanStatement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCa(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanAdditiveOp();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCb(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanAnnotationSeq();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCc(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanImport();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCd(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanStatement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCe(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanQualifiedSuffix();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCf(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanDotIdentifier();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCg(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanLeftBrace();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCh(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanCommaEnumConstant();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCi(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanClassBodyDeclaration();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCj(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanClassBodyDeclarations();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCk(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanEmptyBraces();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCl(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanClassBodyDeclaration();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCm(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanEmptyBraces();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCn(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanConstructorModifier();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCo(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanParameterModifier();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCp(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanBodyElementEntry();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCq(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanEmptyBraces();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCr(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanMemberModifier();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCs(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanMethodDeclaration();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCt(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanClassDeclarationStartAlternative();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCu(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanNodeLit();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCv(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanOp();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCw(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanSuffixTok();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCx(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanPostfix();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCy(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanDeclarator();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCz(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanThrows();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCA(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanQualifiedMod();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCB(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanNextElementValue();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCC(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanEmptyBraces();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCD(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanNextParenthesizedElement();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCE(final int limit) {
		this.lookaheadDepth = limit; this.lastScanned = (this.scanPosition = this.currentToken);
		try {
			return !this.scanParenthesesPair();
		}
		catch (LookaheadSuccess ls) {
			return true;
		}
	}

	/**
	 * Matches scanArgList2 followed by zero or more scanLiteralOrArg. Fails only if scanArgList2
	 * fails.
	 */
	private final boolean scanLoopA() {
		if (this.scanArgList2()) {
			return true;
		}
		// The cursor is saved before each attempt, so after the loop saved points just past the
		// last complete item.
		Token saved;
		do {
			saved = this.scanPosition;
		} while (!this.scanLiteralOrArg());
		// Rewinds over whatever the failing attempt consumed. With three matching items and then a
		// non-match, the cursor ends after the third item. Zero items still succeeds.
		this.scanPosition = saved;
		return false;
	}

	/**
	 * Matches scanNew or scanSuper, then a required scanPrefixedExpr.
	 */
	private final boolean scanOptionalB() {
		// Saved before scanNew so that scanSuper is tried from the same token.
		final Token saved = this.scanPosition;
		if (this.scanNew()) {
			// A failing scanNew may already have moved the cursor, so it has to be rewound before
			// the second alternative.
			this.scanPosition = saved;
			if (this.scanSuper()) {
				return true;
			}
		}
		// Runs from wherever the chosen alternative stopped. If it fails, the whole sequence
		// fails.
		if (this.scanPrefixedExpr()) {
			return true;
		}
		return false;
	}

	/**
	 * Matches token kind 91 followed by an optional scanOptionalB.
	 */
	private final boolean scanOptionalC() {
		if (this.scanToken(91)) {
			return true;
		}
		final Token saved = this.scanPosition;
		// Once token 91 has matched, this method cannot fail. A failed scanOptionalB is rewound
		// and treated as absent.
		if (this.scanOptionalB()) {
			this.scanPosition = saved;
		}
		return false;
	}

	/**
	 * Matches scanOptionalC, or, if that fails, scanAnyExpr from the same starting token.
	 */
	private final boolean scanOptionalF() {
		final Token saved = this.scanPosition;
		if (this.scanOptionalC()) {
			// Rewinds any tokens a failed scanOptionalC consumed before the second alternative is
			// tried.
			this.scanPosition = saved;
			if (this.scanPrimaryTrail()) {
				return true;
			}
		}
		// Also reached when scanOptionalC matched, because the alternative is then skipped.
		return false;
	}

    /**
     * Local class declaration: two required tokens, then optional type parameters, superclass and
     * interfaces in that fixed order, then a required body. Each optional part takes a fresh
     * restore point, because the part before it may already have moved scanPosition. A failed
     * optional part rewinds only to where that part began.
     */
    private final boolean scanLocalClassDeclaration() {
        if (scanToken(22)) return true;
        if (scanToken(73)) return true;
        Token T = scanPosition;
        if (scanTypeParameters()) scanPosition = T;
        T = scanPosition;
        if (scanExtendsClause()) scanPosition = T;
        T = scanPosition;
        if (scanImplementsClause()) scanPosition = T;
        if (scanAssignment2()) return true;
        return false;
    }

    /**
     * Token 88, at least one type argument, any number of further arguments, then token 87.
     * scanTypeParameters uses the same pair of kinds around its list.
     */
    private final boolean scanAngleBracketList() {
        if (scanToken(88)) return true;
        if (scanOptionalF()) return true;
        Token T;
        // Zero-or-more loop. T records the position before each attempt, and the loop ends only
        // when an attempt fails. The rewind after the loop drops whatever that failed attempt
        // consumed, so the matched prefix is kept.
        do {
            T = scanPosition;
        } while (!scanLeftBrace());
        scanPosition = T;
        if (scanToken(87)) return true;
        return false;
    }

    private final boolean scanBodyNestedBlock() {
        if (scanGuardedBlock()) return true;
        return false;
    }

    /**
     * Ordered choice: a block statement first, then a nested block, both from the same saved
     * position. The first alternative that matches wins and later ones are not tried, so
     * reordering can change which form is taken.
     */
    private final boolean scanBodyBlockElement() {
        Token T = scanPosition;
        if (scanBodyBlockStatement()) {
            scanPosition = T;
            if (scanBodyNestedBlock()) return true;
        }
        return false;
    }

    private final boolean scanBodyBlockStatement() {
        if (scanBlockStatement()) return true;
        return false;
    }

    private final boolean scanLocalVariableFinalModifier() {
        if (scanToken(30)) return true;
        return false;
    }

    private final boolean scanLocalVariablePrimitiveType() {
        if (scanTypeArgumentTail()) return true;
        return false;
    }

    private final boolean scanLocalVariableModifier() {
        Token T = scanPosition;
        if (scanLocalVariableAnnotation()) {
            scanPosition = T;
            if (scanLocalVariableFinalModifier()) return true;
        }
        return false;
    }

    private final boolean scanLocalVariableAnnotation() {
        if (scanForUpdate()) return true;
        return false;
    }

    private final boolean scanAdditionalBound() {
        if (scanToken(105)) return true;
        Token T = scanPosition;
        if (scanStrLitTail()) scanPosition = T;
        return false;
    }

    private final boolean scanConditionalAndTail() {
        if (scanToken(98)) return true;
        if (scanLoopA()) return true;
        return false;
    }

    private final boolean scanEmptyBraces() {
        if (scanToken(78)) return true;
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanTypeBound() {
        if (scanToken(28)) return true;
        Token T = scanPosition;
        if (scanStrLitTail()) scanPosition = T;
        do {
            T = scanPosition;
        } while (!scanAdditionalBound());
        scanPosition = T;
        return false;
    }

    private final boolean scanTypeParameter() {
        if (scanToken(73)) return true;
        Token T = scanPosition;
        if (scanTypeBound()) scanPosition = T;
        return false;
    }

    /**
     * Braced sequence whose loop accepts zero elements. It therefore also matches an empty pair,
     * which is why scanBodyBlockOrEmpty tries the empty alternative before this one.
     */
    private final boolean scanBodyBlock() {
        if (scanToken(78)) return true;
        Token T;
        do {
            T = scanPosition;
        } while (!scanBodyBlockElement());
        scanPosition = T;
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanEmptyBodyBlockAlternative() {
        if (scanEmptyBraces()) return true;
        return false;
    }

    private final boolean scanConditionalAndExpression() {
        if (scanLoopA()) return true;
        Token T;
        do {
            T = scanPosition;
        } while (!scanConditionalAndTail());
        scanPosition = T;
        return false;
    }

    /**
     * Modifiers repeat zero or more times. A primitive type is tried before a reference type, and
     * dimensions repeat zero or more times. One declarator is required, and further declarators
     * are optional. No terminator is scanned here; scanLocalVariableDeclarationStatement adds the
     * semicolon.
     */
    private final boolean scanLocalVariableDeclaration() {
        Token T;
        do {
            T = scanPosition;
        } while (!scanLocalVariableModifier());
        scanPosition = T;
        T = scanPosition;
        // The reference type is tried only when the primitive type fails, and only after the
        // position is restored to T.
        if (scanLocalVariablePrimitiveType()) {
            scanPosition = T;
            if (scanStrLitTail()) return true;
        }
        do {
            T = scanPosition;
        } while (!scanShiftAlt());
        scanPosition = T;
        if (scanVariableDeclarator()) return true;
        do {
            T = scanPosition;
        } while (!scanStatementAdditionalDeclarator());
        scanPosition = T;
        return false;
    }

    private final boolean scanImplementsClause() {
        if (scanToken(36)) return true;
        if (scanPrimaryList()) return true;
        return false;
    }

    private final boolean scanStatementAdditionalDeclarator() {
        if (scanToken(83)) return true;
        if (scanVariableDeclarator()) return true;
        return false;
    }

    private final boolean scanAdditionalTypeParameter() {
        if (scanToken(83)) return true;
        if (scanTypeParameter()) return true;
        return false;
    }

    private final boolean scanTypeParameterList() {
        if (scanTypeParameter()) return true;
        Token T;
        do {
            T = scanPosition;
        } while (!scanAdditionalTypeParameter());
        scanPosition = T;
        return false;
    }

    private final boolean scanStatementVariableModifier() {
        Token T = scanPosition;
        if (scanLocalVariableAnnotation()) {
            scanPosition = T;
            if (scanToken(30)) return true;
        }
        return false;
    }

    /**
     * Same shape as scanLocalVariableDeclaration, plus the closing semicolon. The two sequences
     * are independent, so a change to one is not picked up by the other.
     */
    private final boolean scanVariableDeclarationStatement() {
        Token T;
        do {
            T = scanPosition;
        } while (!scanStatementVariableModifier());
        scanPosition = T;
        T = scanPosition;
        if (scanLocalVariablePrimitiveType()) {
            scanPosition = T;
            if (scanStrLitTail()) return true;
        }
        do {
            T = scanPosition;
        } while (!scanShiftAlt());
        scanPosition = T;
        if (scanVariableDeclarator()) return true;
        do {
            T = scanPosition;
        } while (!scanStatementAdditionalDeclarator());
        scanPosition = T;
        if (scanRepeatQ()) return true;
        return false;
    }

    private final boolean scanExtendsClause() {
        if (scanToken(28)) return true;
        if (scanAnnotatedType()) return true;
        return false;
    }

    private final boolean scanClassTypeParameters() {
        if (scanTypeParameters()) return true;
        return false;
    }

    private final boolean scanTypeParameters() {
        if (scanToken(88)) return true;
        if (scanTypeParameterList()) return true;
        if (scanToken(87)) return true;
        return false;
    }

    private final boolean scanParenthesizedTrailingComma() {
        if (scanToken(83)) return true;
        return false;
    }

    private final boolean scanConditionalOrTail() {
        if (scanToken(97)) return true;
        if (scanConditionalAndExpression()) return true;
        return false;
    }

    /**
     * At most one modifier is accepted before token 40. There is no repetition here, unlike the
     * modifier loop in scanClassDeclaration.
     */
    private final boolean scanInterfaceStart() {
        Token T = scanPosition;
        if (scanStatementVariableModifier()) scanPosition = T;
        if (scanToken(40)) return true;
        return false;
    }

    private final boolean scanConditionalOrExpression() {
        if (scanConditionalAndExpression()) return true;
        Token T;
        do {
            T = scanPosition;
        } while (!scanConditionalOrTail());
        scanPosition = T;
        return false;
    }

    private final boolean scanModifiedLocalDeclaration() {
        Token T = scanPosition;
        if (scanLocalVariableModifier()) scanPosition = T;
        if (scanInterfaceHeader()) return true;
        return false;
    }

    private final boolean scanClassAbstractModifier() {
        if (scanToken(15)) return true;
        return false;
    }

    private final boolean scanAssertMessage() {
        if (scanToken(92)) return true;
        if (scanExpression()) return true;
        return false;
    }

    private final boolean scanNextParenthesizedElement() {
        if (scanToken(83)) return true;
        if (scanExprTerm()) return true;
        return false;
    }

    /**
     * Five alternatives, each tried from the same saved position T. Every alternative after the
     * annotation is a single token of a distinct kind, so one token can match at most one of them.
     * Their relative order only affects how soon a match is found.
     */
    private final boolean scanClassModifier() {
        Token T = scanPosition;
        if (scanLocalVariableAnnotation()) {
            scanPosition = T;
            if (scanClassAbstractModifier()) {
                scanPosition = T;
                if (scanLocalVariableFinalModifier()) {
                    scanPosition = T;
                    if (scanClassPublic()) {
                        scanPosition = T;
                        if (scanComma()) return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Token 30 is optional and token 22 is required. Without the restore, a failed optional token
     * would leave the position wherever the attempt stopped.
     */
    private final boolean scanLocalClassStart() {
        Token T = scanPosition;
        if (scanToken(30)) scanPosition = T;
        if (scanToken(22)) return true;
        return false;
    }

    private final boolean scanNextVariableInitializer() {
        if (scanToken(83)) return true;
        if (scanVariableInitializer()) return true;
        return false;
    }

    private final boolean scanAssertStatement() {
        if (scanToken(73)) return true;
        if (scanExpression()) return true;
        Token T = scanPosition;
        if (scanAssertMessage()) scanPosition = T;
        if (scanRepeatQ()) return true;
        return false;
    }

    private final boolean scanVariableDeclarationStatementAlternative() {
        if (scanVariableDeclarationStatement()) return true;
        return false;
    }

    private final boolean scanModifiedLocalClassDeclaration() {
        Token T = scanPosition;
        if (scanLocalVariableModifier()) scanPosition = T;
        if (scanLocalClassDeclaration()) return true;
        return false;
    }

    /**
     * Any number of modifiers, two required tokens, then optional type parameters, extends clause
     * and implements clause, then the body. The optional parts are accepted only in this order.
     */
    private final boolean scanClassDeclaration() {
        Token T;
        do {
            T = scanPosition;
        } while (!scanClassModifier());
        scanPosition = T;
        if (scanToken(22)) return true;
        if (scanToken(73)) return true;
        T = scanPosition;
        if (scanClassTypeParameters()) scanPosition = T;
        T = scanPosition;
        if (scanExtendsClause()) scanPosition = T;
        T = scanPosition;
        if (scanImplementsClause()) scanPosition = T;
        if (scanAssignment2()) return true;
        return false;
    }

    private final boolean scanStatement() {
        if (scanCastExpr()) return true;
        return false;
    }

    private final boolean scanLocalVariableDeclarationStatement() {
        if (scanLocalVariableDeclaration()) return true;
        if (scanRepeatQ()) return true;
        return false;
    }

    private final boolean scanFinallyClause() {
        if (scanToken(31)) return true;
        if (scanGuardedBlock()) return true;
        return false;
    }

    /**
     * Same five alternatives as scanClassModifier, with the token kinds checked inline.
     */
    private final boolean scanClassDeclarationModifier() {
        Token T = scanPosition;
        if (scanLocalVariableAnnotation()) {
            scanPosition = T;
            if (scanToken(15)) {
                scanPosition = T;
                if (scanToken(30)) {
                    scanPosition = T;
                    if (scanToken(48)) {
                        scanPosition = T;
                        if (scanToken(64)) return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks only modifiers and token 22. A class declaration can be recognised by its start
     * without scanning the body.
     */
    private final boolean scanClassDeclarationStart() {
        Token T;
        do {
            T = scanPosition;
        } while (!scanClassDeclarationModifier());
        scanPosition = T;
        if (scanToken(22)) return true;
        return false;
    }

    /**
     * Four alternatives in priority order. A local variable declaration statement is tried before
     * a general statement. Because the first match wins, moving scanStatement ahead
     * would let it claim any input it accepts, and the declaration alternatives would no longer be
     * tried for that input.
     */
    private final boolean scanBlockStatement() {
        Token T = scanPosition;
        if (scanLocalVariableDeclarationStatement()) {
            scanPosition = T;
            if (scanStatement()) {
                scanPosition = T;
                if (scanModifiedLocalClassDeclaration()) {
                    scanPosition = T;
                    if (scanModifiedLocalDeclaration()) return true;
                }
            }
        }
        return false;
    }

    private final boolean scanParenthesesPair() {
        if (scanToken(76)) return true;
        if (scanToken(77)) return true;
        return false;
    }

    /**
     * Requires at least one initializer. The empty form is left to
     * scanEmptyInitializerAlternative.
     */
    private final boolean scanNonEmptyArrayInitializer() {
        if (scanToken(78)) return true;
        if (scanVariableInitializer()) return true;
        Token T;
        do {
            T = scanPosition;
        } while (!scanNextVariableInitializer());
        scanPosition = T;
        T = scanPosition;
        if (scanParenthesizedTrailingComma()) scanPosition = T;
        if (scanToken(79)) return true;
        return false;
    }

    /**
     * The empty initializer is tried first. The non-empty form is tried only after the position is
     * restored.
     */
    private final boolean scanArrayInitializer() {
        Token T = scanPosition;
        if (scanEmptyBodyBlockAlternative()) {
            scanPosition = T;
            if (scanNonEmptyArrayInitializer()) return true;
        }
        return false;
    }

    /**
     * Same list shape as scanNonEmptyArrayInitializer: one element, any number of "83 element"
     * pairs, an optional trailing 83, then token 77.
     */
    private final boolean scanParenthesizedList() {
        if (scanToken(76)) return true;
        if (scanExprTerm()) return true;
        Token T;
        do {
            T = scanPosition;
        } while (!scanNextParenthesizedElement());
        scanPosition = T;
        T = scanPosition;
        if (scanParenthesizedTrailingComma()) scanPosition = T;
        if (scanToken(77)) return true;
        return false;
    }

    private final boolean scanClassDeclarationStartAlternative() {
        if (scanClassDeclarationStart()) return true;
        return false;
    }

    /**
     * The tail ends in scanConditionalExpression rather than scanConditionalOrExpression, so a
     * chain of these tails nests to the right.
     */
    private final boolean scanConditionalTail() {
        if (scanToken(91)) return true;
        if (scanExpression()) return true;
        if (scanToken(92)) return true;
        if (scanConditionalExpression()) return true;
        return false;
    }

    private final boolean scanTryStatement() {
        if (scanToken(60)) return true;
        if (scanGuardedBlock()) return true;
        Token T;
        do {
            T = scanPosition;
        } while (!scanCatchClause());
        scanPosition = T;
        T = scanPosition;
        if (scanFinallyClause()) scanPosition = T;
        return false;
    }

    /**
     * The empty pair 76 77 is tried first. The list form requires at least one element.
     */
    private final boolean scanParenthesizedGroup() {
        Token T = scanPosition;
        if (scanParenthesesPair()) {
            scanPosition = T;
            if (scanParenthesizedList()) return true;
        }
        return false;
    }

    private final boolean scanInterfaceDeclarationAlternative() {
        if (scanLambdaBody()) return true;
        return false;
    }

    private final boolean scanClassDeclarationAlternative() {
        if (scanClassDeclaration()) return true;
        return false;
    }

    private final boolean scanEnumDeclarationAlternative() {
        if (scanUnannotatedInterfaceDeclaration()) return true;
        return false;
    }

    private final boolean scanExpressionInitializer() {
        if (scanExpression()) return true;
        return false;
    }

    private final boolean scanArrayInitializerAlternative() {
        if (scanArrayInitializer()) return true;
        return false;
    }

    /**
     * The array initializer is tried before a plain expression, and the expression is scanned only
     * from the restored position.
     */
    private final boolean scanVariableInitializer() {
        Token T = scanPosition;
        if (scanArrayInitializerAlternative()) {
            scanPosition = T;
            if (scanExpressionInitializer()) return true;
        }
        return false;
    }

    /**
     * Five alternatives in priority order, with the empty declaration (a lone semicolon) last.
     */
    private final boolean scanTypeDeclaration() {
        Token T = scanPosition;
        if (scanClassDeclarationAlternative()) {
            scanPosition = T;
            if (scanInterfaceDeclarationAlternative()) {
                scanPosition = T;
                if (scanEnumDeclarationAlternative()) {
                    scanPosition = T;
                    if (scanSuffixTok()) {
                        scanPosition = T;
                        if (scanLiteral()) return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * One conditional-or expression with at most one optional tail. Any further tails are reached
     * through the recursion in scanConditionalTail.
     */
    private final boolean scanConditionalExpression() {
        if (scanConditionalOrExpression()) return true;
        Token T = scanPosition;
        if (scanConditionalTail()) scanPosition = T;
        return false;
    }

    private final boolean scanSynchronizedStatement() {
        if (scanToken(54)) return true;
        if (scanToken(76)) return true;
        if (scanExpression()) return true;
        if (scanToken(77)) return true;
        if (scanGuardedBlock()) return true;
        return false;
    }

    private final boolean scanVariableInitializerAssignment() {
        if (scanToken(86)) return true;
        if (scanVariableInitializer()) return true;
        return false;
    }

    /**
     * Twelve single-token alternatives of distinct kinds, so at most one can match. Their order
     * only affects how soon a match is found. The position is reset to T before each attempt in
     * case the failed one moved it.
     */
    private final boolean scanAssignmentOperator() {
        Token T = scanPosition;
        if (scanToken(86)) {
            scanPosition = T;
            if (scanToken(112)) {
                scanPosition = T;
                if (scanToken(113)) {
                    scanPosition = T;
                    if (scanToken(117)) {
                        scanPosition = T;
                        if (scanToken(110)) {
                            scanPosition = T;
                            if (scanToken(111)) {
                                scanPosition = T;
                                if (scanToken(118)) {
                                    scanPosition = T;
                                    if (scanToken(119)) {
                                        scanPosition = T;
                                        if (scanToken(120)) {
                                            scanPosition = T;
                                            if (scanToken(114)) {
                                                scanPosition = T;
                                                if (scanToken(116)) {
                                                    scanPosition = T;
                                                    if (scanToken(115)) return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanAssignmentPrefix() {
        if (scanPrimaryExpression()) return true;
        if (scanAssignmentOperator()) return true;
        return false;
    }

    private final boolean scanAssignment() {
        if (scanPrimaryExpression()) return true;
        if (scanAssignmentOperator()) return true;
        if (scanExpression()) return true;
        return false;
    }

    private final boolean scanThrowStatement() {
        if (scanToken(56)) return true;
        if (scanExpression()) return true;
        if (scanRepeatQ()) return true;
        return false;
    }

    /**
     * Token 73, any number of dimensions, then an optional initializer introduced by token 86. A
     * missing initializer restores the position and the declarator still matches.
     */
    private final boolean scanVariableDeclarator() {
        if (scanToken(73)) return true;
        Token T;
        do {
            T = scanPosition;
        } while (!scanShiftAlt());
        scanPosition = T;
        T = scanPosition;
        if (scanVariableInitializerAssignment()) scanPosition = T;
        return false;
    }

    private final boolean scanConditionalExpressionAlternative() {
        if (scanConditionalExpression()) return true;
        return false;
    }

    private final boolean scanAssignmentAlternative() {
        if (scanAssignment()) return true;
        return false;
    }

    /**
     * Assignment is tried before a conditional expression. An assignment starts with a primary
     * expression, so with first-match-wins the more specific form has to come first to be chosen
     * at all.
     */
    private final boolean scanExpression() {
        Token T = scanPosition;
        if (scanAssignmentAlternative()) {
            scanPosition = T;
            if (scanConditionalExpressionAlternative()) return true;
        }
        return false;
    }

    private final boolean scanNextElementValue() {
        if (scanToken(83)) return true;
        if (scanElementValue()) return true;
        return false;
    }

    /**
     * Token 49, an optional expression, then a semicolon. For 49 followed directly by a semicolon,
     * the expression attempt fails, the position is restored to just after 49, and the semicolon
     * matches.
     */
    private final boolean scanReturnStatement() {
        if (scanToken(49)) return true;
        Token T = scanPosition;
        if (scanExpressionInitializer()) scanPosition = T;
        if (scanRepeatQ()) return true;
        return false;
    }

    private final boolean scanContinueLabel() {
        if (scanToken(73)) return true;
        return false;
    }

    /**
     * Same shape as scanBreakStatement: a leading token, an optional token 73 label, then the
     * semicolon.
     */
    private final boolean scanContinueStatement() {
        if (scanToken(23)) return true;
        Token T = scanPosition;
        if (scanContinueLabel()) scanPosition = T;
        if (scanRepeatQ()) return true;
        return false;
    }

    /**
     * Same two-step choice as scanBlock. Here the empty alternative goes through scanEmptyBlock,
     * and the elements go through scanGuardedBlockElement.
     */
    private final boolean scanGuardedBlock() {
        Token T = scanPosition;
        if (scanEmptyBodyBlockAlternative()) {
            scanPosition = T;
            if (scanBodyBlock()) return true;
        }
        return false;
    }

    /**
     * Token 73 followed by any number of "84 73" pairs. For 73 84 73 84 followed by anything other
     * than 73, the last pair fails, and its 84 is rewound and left unconsumed.
     */
    private final boolean scanQualifiedName() {
        if (scanToken(73)) return true;
        Token T;
        do {
            T = scanPosition;
        } while (!scanAdditiveOp());
        scanPosition = T;
        return false;
    }

    private final boolean scanBreakStatement() {
        if (scanToken(17)) return true;
        Token T = scanPosition;
        if (scanContinueLabel()) scanPosition = T;
        if (scanRepeatQ()) return true;
        return false;
    }

    /**
     * A qualified name followed by token 88. This matches only the start of a generic name, not
     * its arguments or closing token.
     */
    private final boolean scanGenericNameStart() {
        if (scanQualifiedName()) return true;
        if (scanToken(88)) return true;
        return false;
    }

    /**
     * Same list shape as scanNonEmptyArrayInitializer, with element values in place of variable
     * initializers.
     */
    private final boolean scanElementValueArrayInitializer() {
        if (scanToken(78)) return true;
        if (scanElementValue()) return true;
        Token T;
        do {
            T = scanPosition;
        } while (!scanNextElementValue());
        scanPosition = T;
        T = scanPosition;
        if (scanParenthesizedTrailingComma()) scanPosition = T;
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanElementValueArrayAlternative() {
        if (scanElementValueArray()) return true;
        return false;
    }

    private final boolean scanElementValueArray() {
        Token T = scanPosition;
        if (scanEmptyBodyBlockAlternative()) {
            scanPosition = T;
            if (scanElementValueArrayInitializer()) return true;
        }
        return false;
    }

    /**
     * Token 73 then token 92. Token 92 is also the separator in scanAssertMessage and the second
     * separator in scanConditionalTail.
     */
    private final boolean scanLabelPrefix() {
        if (scanToken(73)) return true;
        if (scanToken(92)) return true;
        return false;
    }

    /**
     * A conditional expression is tried before an annotation, and an annotation before an element
     * value array. Each alternative restarts from the same saved position.
     */
    private final boolean scanElementValue() {
        Token T = scanPosition;
        if (scanConditionalExpressionAlternative()) {
            scanPosition = T;
            if (scanLocalVariableAnnotation()) {
                scanPosition = T;
                if (scanElementValueArrayAlternative()) return true;
            }
        }
        return false;
    }

    private final boolean scanNextSeparatedEntry() {
        if (scanToken(83)) return true;
        if (scanQualifiedName()) return true;
        return false;
    }

    private final boolean scanNextSeparatedItem() {
        if (scanToken(83)) return true;
        if (scanAssignPrefix()) return true;
        return false;
    }

	/**
	 * One or more parseTryHead, then scanFormalParams.
	 */
	private final boolean scanClassBody() {
		if(scanLabelPrefix()){ return true; }
		Token saved;
		// Zero or more further parseTryHead. saved is taken before each attempt; the loop ends
		// only when an attempt returns true, and scanPosition then goes back to saved, so that
		// attempt consumes nothing.
		do {
			saved = scanPosition;
		} while (!scanLabelPrefix());
		scanPosition = saved;
		if(scanFormalParams()){ return true; }
		return false;
	}

	/**
	 * scanAssignPrefix, then zero or more parseStringBody.
	 */
	private final boolean scanMemberSeq() {
		if(scanAssignPrefix()){ return true; }
		Token saved;
		do {
			saved = scanPosition;
		} while (!scanNextSeparatedItem());
		scanPosition = saved;
		return false;
	}

	/**
	 * scanAccessMods, then zero or more parseVarargHead.
	 */
	private final boolean scanPrimaryStart() {
		if(scanQualifiedName()){ return true; }
		Token saved;
		do {
			saved = scanPosition;
		} while (!scanNextSeparatedEntry());
		scanPosition = saved;
		return false;
	}

	/**
	 * Optional kind 30, then scanForInitPrimitiveDeclarator or else scanForInitClassDeclarator.
	 */
	private final boolean scanQualifiedSuffix() {
		// Optional kind 30. If the scan returns true, scanPosition is rewound and the sequence goes
		// on as if the token were absent. If it returns false, the consumed token stays.
		Token saved = scanPosition;
		if (scanToken(30)) {
			scanPosition = saved;
		}
		Token saved2 = scanPosition;
		if (scanForInitPrimitiveDeclarator()) {
			scanPosition = saved2;
			if(scanForInitClassDeclarator()){ return true; }
		}
		return false;
	}

	/**
	 * PrimitiveType, any number of "[ ]", then an identifier: a for-init declaration whose
	 * type is primitive.
	 */
	private final boolean scanForInitPrimitiveDeclarator() {
		if (scanTypeArgumentTail()) { return true; }
		while (true) {
			Token saved = scanPosition;
			if (scanShiftAlt()) { scanPosition = saved; break; }
		}
		if (scanToken(73)) { return true; }
		return false;
	}

	/**
	 * ClassOrInterfaceType, any number of "[ ]", then an identifier: a for-init declaration whose
	 * type is a class or interface type.
	 */
	private final boolean scanForInitClassDeclarator() {
		if (scanAnnotatedType()) { return true; }
		while (true) {
			Token saved = scanPosition;
			if (scanShiftAlt()) { scanPosition = saved; break; }
		}
		if (scanToken(73)) { return true; }
		return false;
	}

	private final boolean scanOptionalMember() {
		if(scanMemberSeq()){ return true; }
		return false;
	}

	private final boolean scanAnnotationLike() {
		if(scanStatementTail2()){ return true; }
		return false;
	}

	private final boolean scanEnumLike() {
		if(scanTryStatement()){ return true; }
		return false;
	}

	private final boolean scanTypeArgs() {
		if(scanSynchronizedStatement()){ return true; }
		return false;
	}

	private final boolean scanTypeSuffix() {
		Token saved = scanPosition;
		if (scanAnnotationLike()) {
			scanPosition = saved;
			if(scanOptionalMember()){ return true; }
		}
		return false;
	}

	private final boolean scanLiteralish() {
		if(scanThrowStatement()){ return true; }
		return false;
	}

	private final boolean scanPrimitiveType() {
		if(scanReturnStatement()){ return true; }
		return false;
	}

	private final boolean scanNameSeq() {
		if(scanContinueStatement()){ return true; }
		return false;
	}

	private final boolean scanStatementTail() {
		if(scanBreakStatement()){ return true; }
		return false;
	}

	private final boolean scanBlockStmt() {
		if(scanStmt()){ return true; }
		return false;
	}

	private final boolean scanExprTerm() {
		if(scanQualifiedName()){ return true; }
		if(scanToken(86)){ return true; }
		if(scanElementValue()){ return true; }
		return false;
	}

	private final boolean scanCastLike() {
		if(scanDoSequence()){ return true; }
		return false;
	}

	private final boolean scanAdditiveOp() {
		if(scanToken(84)){ return true; }
		if(scanToken(73)){ return true; }
		return false;
	}

	private final boolean scanLambdaLike() {
		if(scanParenthesizedCast()){ return true; }
		return false;
	}

	private final boolean scanMethodRef() {
		if(scanIfStatement()){ return true; }
		return false;
	}

	private final boolean scanSwitchPart() {
		if(scanAnnotation()){ return true; }
		return false;
	}

	private final boolean scanGenericArgs() {
		if(scanPrimary()){ return true; }
		return false;
	}

	private final boolean scanExtends() {
		if(scanPrimaryChain()){ return true; }
		return false;
	}

	private final boolean scanDot() {
		if(scanToken(61)){ return true; }
		return false;
	}

	private final boolean scanRelationalTail() {
		if(scanAssertStatement()){ return true; }
		return false;
	}

	private final boolean scanAssignTail() {
		Token saved = scanPosition;
		if (scanDot()) {
			scanPosition = saved;
			if(scanExtends()){ return true; }
		}
		return false;
	}

	private final boolean scanFormalParams() {
		Token saved = scanPosition;
		// lookingAhead is raised while the semantic condition is evaluated
		lookingAhead = true;
		// The condition is checked before any token is scanned. When it yields false,
		// scanRelationalTail is skipped and the chain starts at scanInitializer. When it yields
		// true, scanRelationalTail must return true before any later alternative is tried.
		conditionHolds = isFirstTokenKeyword();
		lookingAhead = false;
		if (!conditionHolds || scanRelationalTail()) {
			// A later alternative is reached only when the one before it returned true. The first
			// alternative to return false makes the whole method return false, with scanPosition left
			// where that alternative stopped.
			scanPosition = saved;
			if (scanBodyNestedBlock()) {
				scanPosition = saved;
				if (scanLiteral()) {
					scanPosition = saved;
					if (scanGenericArgs()) {
						scanPosition = saved;
						if (scanSwitchPart()) {
							scanPosition = saved;
							if (scanMethodRef()) {
								scanPosition = saved;
								if (scanLambdaLike()) {
									scanPosition = saved;
									if (scanCastLike()) {
										scanPosition = saved;
										if (scanBlockStmt()) {
											scanPosition = saved;
											if (scanStatementTail()) {
												scanPosition = saved;
												if (scanNameSeq()) {
													scanPosition = saved;
													if (scanPrimitiveType()) {
														scanPosition = saved;
														if (scanLiteralish()) {
															scanPosition = saved;
															if (scanTypeArgs()) {
																scanPosition = saved;
																if(scanEnumLike()){ return true; }
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	private final boolean scanInterfaceMember() {
		if(scanToken(26)){ return true; }
		return false;
	}

	private final boolean scanLabelStmt() {
		if(scanToken(32)){ return true; }
		return false;
	}

	private final boolean scanStringLit() {
		if(scanToken(41)){ return true; }
		return false;
	}

	private final boolean scanModifierList() {
		if(scanToken(39)){ return true; }
		return false;
	}

	private final boolean scanDefault() {
		if(scanToken(50)){ return true; }
		return false;
	}

	private final boolean scanExpressionTail() {
		if(scanToken(18)){ return true; }
		return false;
	}

	private final boolean scanAnnotationArgs() {
		if(scanToken(21)){ return true; }
		return false;
	}

	private final boolean scanLiteralTail() {
		if(scanToken(16)){ return true; }
		return false;
	}

	private final boolean scanTypeArgumentTail() {
		Token saved = scanPosition;
		if (scanLiteralTail()) {
			scanPosition = saved;
			if (scanAnnotationArgs()) {
				scanPosition = saved;
				if (scanExpressionTail()) {
					scanPosition = saved;
					if (scanDefault()) {
						scanPosition = saved;
						if (scanModifierList()) {
							scanPosition = saved;
							if (scanStringLit()) {
								scanPosition = saved;
								if (scanLabelStmt()) {
									scanPosition = saved;
									if(scanInterfaceMember()){ return true; }
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	private final boolean scanPrimaryTrail() {
		if(scanPrefixedExpr()){ return true; }
		return false;
	}

	private final boolean scanPrimaryChain() {
		Token saved = scanPosition;
		if (scanPrimaryTrail()) {
			scanPosition = saved;
			if(scanLocalVariablePrimitiveType()){ return true; }
		}
		return false;
	}

	private final boolean scanIdentifierLike() {
		if(scanToken(121)){ return true; }
		if(scanQualifiedName()){ return true; }
		if(scanParenthesizedGroup()){ return true; }
		return false;
	}

	private final boolean scanIndexTail() {
		if(scanCastOrParen()){ return true; }
		return false;
	}

	private final boolean scanGenericTail() {
		if(scanToken(62)){ return true; }
		return false;
	}

	private final boolean scanQuestion() {
		if(scanToken(82)){ return true; }
		return false;
	}

	private final boolean scanCondExpr() {
		if(scanClassBody()){ return true; }
		return false;
	}

	private final boolean scanIdentLit() {
		if(scanToken(121)){ return true; }
		if(scanQualifiedName()){ return true; }
		if(scanToken(76)){ return true; }
		return false;
	}

	private final boolean scanAtomTok() {
		if(scanToken(58)){ return true; }
		return false;
	}

	/**
	 * Same gate as scanFormalParams: a false condition skips scanDimsTail, and the chain starts at
	 * scanCondExpr.
	 */
	private final boolean scanCastExpr() {
		Token saved = scanPosition;
		// lookingAhead is raised while the semantic condition is evaluated
		lookingAhead = true;
		conditionHolds = isFirstTokenKeyword();
		lookingAhead = false;
		if (!conditionHolds || scanRelationalTail()) {
			scanPosition = saved;
			if (scanCondExpr()) {
				scanPosition = saved;
				if (scanLiteral()) {
					scanPosition = saved;
					if (scanGenericArgs()) {
						scanPosition = saved;
						if (scanSwitchPart()) {
							scanPosition = saved;
							if (scanMethodRef()) {
								scanPosition = saved;
								if (scanLambdaLike()) {
									scanPosition = saved;
									if (scanCastLike()) {
										scanPosition = saved;
										if (scanBlockStmt()) {
											scanPosition = saved;
											if (scanStatementTail()) {
												scanPosition = saved;
												if (scanNameSeq()) {
													scanPosition = saved;
													if (scanPrimitiveType()) {
														scanPosition = saved;
														if (scanLiteralish()) {
															scanPosition = saved;
															if (scanTypeArgs()) {
																scanPosition = saved;
																if(scanEnumLike()){ return true; }
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * One or more kind 82: the first is required and the loop takes the rest.
	 */
	private final boolean scanRepeatQ() {
		if(scanQuestion()){ return true; }
		Token saved;
		do {
			saved = scanPosition;
		} while (!scanQuestion());
		scanPosition = saved;
		return false;
	}

	private final boolean scanStaticTok() {
		if(scanToken(51)){ return true; }
		return false;
	}

	/**
	 * Kind 121, parseStatementLabelPrefix, 76, parseAnnotationBody, then 77. scanAnnoTail checks
	 * the same sequence.
	 */
	private final boolean scanAnnoBlock() {
		if(scanToken(121)){ return true; }
		if(scanQualifiedName()){ return true; }
		if(scanToken(76)){ return true; }
		if(scanElementValue()){ return true; }
		if(scanToken(77)){ return true; }
		return false;
	}

	private final boolean scanShiftAlt() {
		if(scanToken(80)){ return true; }
		if(scanToken(81)){ return true; }
		return false;
	}

	/**
	 * One or more 80 81 pairs, then parseExpressionTail.
	 */
	private final boolean scanTypeSuffixSeq() {
		if(scanShiftAlt()){ return true; }
		Token saved;
		do {
			saved = scanPosition;
		} while (!scanShiftAlt());
		scanPosition = saved;
		if(scanArrayInitializer()){ return true; }
		return false;
	}

	/**
	 * Kind 80, parseTypeOrExpression, then 81, in that order.
	 */
	private final boolean scanArrayIndex() {
		if(scanToken(80)){ return true; }
		if(scanExpression()){ return true; }
		if(scanToken(81)){ return true; }
		return false;
	}

	private final boolean scanThrows() {
		if(scanToken(121)){ return true; }
		if(scanQualifiedName()){ return true; }
		return false;
	}

	private final boolean scanPrefix() {
		Token saved = scanPosition;
		if (scanLocalVariableAnnotation()) {
			scanPosition = saved;
			if (scanClassPublic()) {
				scanPosition = saved;
				if (scanLeftBracket()) {
					scanPosition = saved;
					if (scanRightBracket()) {
						scanPosition = saved;
						if (scanStaticTok()) {
							scanPosition = saved;
							if (scanLocalVariableFinalModifier()) {
								scanPosition = saved;
								if (scanAtomTok()) {
									scanPosition = saved;
									if(scanGenericTail()){ return true; }
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	private final boolean scanExprStart() {
		if(scanToken(51)){ return true; }
		if(scanGuardedBlock()){ return true; }
		return false;
	}

	private final boolean scanAnnotationDecl() {
		if(scanThrows()){ return true; }
		return false;
	}

	private final boolean scanDeclarator() {
		if(scanIdentLit()){ return true; }
		return false;
	}

	/**
	 * One or more scanArrayIndex, then zero or more 80 81 pairs.
	 */
	private final boolean scanLabeled() {
		if(scanArrayIndex()){ return true; }
		Token saved;
		do {
			saved = scanPosition;
		} while (!scanArrayIndex());
		scanPosition = saved;
		Token saved2;
		do {
			saved2 = scanPosition;
		} while (!scanShiftAlt());
		scanPosition = saved2;
		return false;
	}

	/**
	 * scanLabeled, or else scanTypeSuffixSeq.
	 */
	private final boolean scanLabeledSeq() {
		Token saved = scanPosition;
		if (scanLabeled()) {
			scanPosition = saved;
			if(scanTypeSuffixSeq()){ return true; }
		}
		return false;
	}

	private final boolean scanPostfix() {
		if(scanAnnoBlock()){ return true; }
		return false;
	}

	private final boolean scanCastOpt() {
		if(scanTypeSuffix()){ return true; }
		return false;
	}

	/**
	 * Gated by isMethodHeaderAhead rather than isFirstTokenKeyword. When it
	 * yields false, scanElse is skipped and only scanWhileStmt is tried.
	 */
	private final boolean scanIfStmt() {
		Token saved = scanPosition;
		// lookingAhead is raised while the semantic condition is evaluated
		lookingAhead = true;
		conditionHolds = isMethodHeaderAhead();
		lookingAhead = false;
		if (!conditionHolds || scanElse()) {
			scanPosition = saved;
			if(scanBodyBlockStatement()){ return true; }
		}
		return false;
	}

	private final boolean scanElse() {
		if(scanDeclaration()){ return true; }
		return false;
	}

	/**
	 * scanExprStart, which is kind 51 then parseClassNameReference, or else scanInit.
	 */
	private final boolean scanInitializerBlock() {
		Token saved = scanPosition;
		if (scanExprStart()) {
			scanPosition = saved;
			if(scanBodyNestedBlock()){ return true; }
		}
		return false;
	}

	private final boolean scanImport() {
		if(scanImportBody()){ return true; }
		return false;
	}

	private final boolean scanTypeDef() {
		if(scanIdentifierLike()){ return true; }
		return false;
	}

	private final boolean scanTypeList() {
		if(scanLabeledSeq()){ return true; }
		return false;
	}

	/**
	 * Zero or more scanPrefix, scanEllipsis or else scanColon, zero or more 80 81 pairs, a
	 * required parseArrayBracketTail, zero or more scanUnaryPrefix, then one or more kind 82.
	 */
	private final boolean scanBlockMain() {
		Token saved;
		do {
			saved = scanPosition;
		} while (!scanPrefix());
		scanPosition = saved;
		Token saved2 = scanPosition;
		if (scanLocalVariablePrimitiveType()) {
			scanPosition = saved2;
			if(scanStrLitTail()){ return true; }
		}
		Token saved3;
		do {
			saved3 = scanPosition;
		} while (!scanShiftAlt());
		scanPosition = saved3;
		if(scanVariableDeclarator()){ return true; }
		Token saved4;
		do {
			saved4 = scanPosition;
		} while (!scanStatementAdditionalDeclarator());
		scanPosition = saved4;
		if(scanRepeatQ()){ return true; }
		return false;
	}

	/**
	 * scanIdSuffix with an optional scanIndexTail after it.
	 */
	private final boolean scanTypeRest() {
		if(scanIdSuffix()){ return true; }
		Token saved = scanPosition;
		if (scanIndexTail()) {
			scanPosition = saved;
		}
		return false;
	}

	private final boolean scanQualifiedMod() {
		if(scanToken(121)){ return true; }
		return false;
	}

	/**
	 * Kind 82 is required twice, with an optional scanLocalVar between them. scanCastOpt before
	 * the first and scanCatch after the second are also optional.
	 */
	private final boolean scanArrayType() {
		Token saved = scanPosition;
		if (scanCastOpt()) {
			scanPosition = saved;
		}
		if(scanToken(82)){ return true; }
		Token saved2 = scanPosition;
		if (scanExpressionInitializer()) {
			scanPosition = saved2;
		}
		if(scanToken(82)){ return true; }
		Token saved3 = scanPosition;
		if (scanOptionalMember()) {
			scanPosition = saved3;
		}
		return false;
	}

	/**
	 * Sequence: scanTypeArgumentTail must return false before scanLabeledSeq runs.
	 */
	private final boolean scanRefTail() {
		if(scanTypeArgumentTail()){ return true; }
		if(scanLabeledSeq()){ return true; }
		return false;
	}

	private final boolean scanNewSuffix() {
		if(scanStatementTail2()){ return true; }
		if(scanToken(92)){ return true; }
		if(scanExpression()){ return true; }
		return false;
	}

	private final boolean scanStrLitTail() {
		if(scanAnnotatedType()){ return true; }
		return false;
	}

	/**
	 * All three alternatives begin with kind 121 and parseStatementLabelPrefix, and
	 * scanAnnotationDecl stops there. It is tried last because, placed earlier, it would return
	 * false as soon as that prefix matched, and the longer scanTypeAnno and scanTypeDef forms
	 * would never be tried.
	 */
	private final boolean scanArgList() {
		Token saved = scanPosition;
		if (scanPostfix()) {
			scanPosition = saved;
			if (scanTypeDef()) {
				scanPosition = saved;
				if(scanAnnotationDecl()){ return true; }
			}
		}
		return false;
	}

	private final boolean scanMarker() {
		if(scanPrimaryExpression()){ return true; }
		if(scanToken(84)){ return true; }
		return false;
	}

	/**
	 * parseArgumentList, then scanTypeList or else scanTypeRest.
	 */
	private final boolean scanBracket() {
		if(scanAnnotatedType()){ return true; }
		Token saved = scanPosition;
		if (scanTypeList()) {
			scanPosition = saved;
			if(scanTypeRest()){ return true; }
		}
		return false;
	}

	/**
	 * Kind 43, then scanBracket or else scanRefTail.
	 */
	private final boolean scanBlockElem() {
		if(scanToken(43)){ return true; }
		Token saved = scanPosition;
		if (scanBracket()) {
			scanPosition = saved;
			if(scanRefTail()){ return true; }
		}
		return false;
	}

	/**
	 * One or more scanArgList.
	 */
	private final boolean scanForUpdate() {
		if(scanArgList()){ return true; }
		Token saved;
		do {
			saved = scanPosition;
		} while (!scanArgList());
		scanPosition = saved;
		return false;
	}

	/**
	 * Optional scanMarker, then kind 52, parseStatementExpression, and one or more kind 82.
	 */
	private final boolean scanCommaSep() {
		Token saved = scanPosition;
		if (scanMarker()) {
			scanPosition = saved;
		}
		if(scanToken(52)){ return true; }
		if(scanIdSuffix()){ return true; }
		if(scanRepeatQ()){ return true; }
		return false;
	}

	private final boolean scanSemi() {
		if(scanToken(55)){ return true; }
		if(scanIdSuffix()){ return true; }
		if(scanToken(82)){ return true; }
		return false;
	}

	private final boolean scanStatementHead() {
		if(scanToken(55)){ return true; }
		if(scanIdSuffix()){ return true; }
		if(scanRepeatQ()){ return true; }
		return false;
	}

	/**
	 * Sequence of 33, 76, then scanNewSuffix or else scanArrayType, then 77, then
	 * scanCastAlternative or else scanArrayDims. Each choice rewinds to a copy taken after the
	 * tokens already matched.
	 */
	private final boolean scanStmt() {
		if(scanToken(33)){ return true; }
		if(scanToken(76)){ return true; }
		Token saved = scanPosition;
		if (scanNewSuffix()) {
			scanPosition = saved;
			if(scanArrayType()){ return true; }
		}
		if(scanToken(77)){ return true; }
		Token saved2 = scanPosition;
		if (scanStatement()) {
			scanPosition = saved2;
			if(scanBodyNestedBlock()){ return true; }
		}
		return false;
	}

	private final boolean scanClassSep() {
		if(scanToken(83)){ return true; }
		if(scanExpression()){ return true; }
		return false;
	}

	/**
	 * parseTypeOrExpression, then zero or more kind 83 each followed by parseTypeOrExpression, as
	 * in X 83 Y 83 Z.
	 */
	private final boolean scanPrefixSeq() {
		if(scanExpression()){ return true; }
		Token saved;
		do {
			saved = scanPosition;
		} while (!scanClassSep());
		scanPosition = saved;
		return false;
	}

	/**
	 * scanStatementHead, led by kind 55, or else scanCommaSep. Both end in one or more kind 82.
	 */
	private final boolean scanStatementList() {
		Token saved = scanPosition;
		if (scanStatementHead()) {
			scanPosition = saved;
			if(scanCommaSep()){ return true; }
		}
		return false;
	}

	private final boolean scanFinal() {
		if(scanToken(24)){ return true; }
		if(scanElementValue()){ return true; }
		return false;
	}

	private final boolean scanOp() {
		if(scanLabelStart()){ return true; }
		return false;
	}

	private final boolean scanRepeated() {
		if(scanPrefixSeq()){ return true; }
		return false;
	}

	private final boolean scanArrow() {
		if(scanToken(73)){ return true; }
		if(scanAssignmentOperator()){ return true; }
		if(scanExpression()){ return true; }
		return false;
	}

	/**
	 * Choice of one token among 88, 87, 84, 83, 91, 52 and 28. The 80 81 pair counts as a single
	 * choice, and 73 is tried last.
	 */
	private final boolean scanModifierTok() {
		Token saved = scanPosition;
		if (scanToken(88)) {
			scanPosition = saved;
			if (scanToken(87)) {
				scanPosition = saved;
				if (scanToken(84)) {
					scanPosition = saved;
					if (scanToken(83)) {
						scanPosition = saved;
						if (scanToken(91)) {
							scanPosition = saved;
							if (scanToken(52)) {
								scanPosition = saved;
								if (scanToken(28)) {
									scanPosition = saved;
									if (scanShiftAlt()) {
										scanPosition = saved;
										if(scanToken(73)){ return true; }
									}
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	private final boolean scanSuffixTok() {
		if(scanParameterDeclaration()){ return true; }
		return false;
	}

	/**
	 * Zero or more 80 81 pairs, then a required 73.
	 */
	private final boolean scanAssert() {
		Token saved;
		do {
			saved = scanPosition;
		} while (!scanShiftAlt());
		scanPosition = saved;
		if(scanToken(73)){ return true; }
		return false;
	}

	private final boolean scanNodeLit() {
		if(scanInterfaceDeclaration()){ return true; }
		return false;
	}

	/**
	 * Kind 88, then one or more scanModifierTok. Because scanModifierTok also accepts 88, a run
	 * such as 88 88 88 passes.
	 */
	private final boolean scanAnnotationSeq() {
		if(scanToken(88)){ return true; }
		if(scanModifierTok()){ return true; }
		Token saved;
		do {
			saved = scanPosition;
		} while (!scanModifierTok());
		scanPosition = saved;
		return false;
	}

	/**
	 * scanAnnotationSeq, or else scanAssert.
	 */
	private final boolean scanAnnotationSeqTail() {
		Token saved = scanPosition;
		if (scanAnnotationSeq()) {
			scanPosition = saved;
			if(scanAssert()){ return true; }
		}
		return false;
	}

	/**
	 * Kind 76, optional scanRepeated, then 77. An empty middle, as in 76 77, is accepted.
	 */
	private final boolean scanIdSuffix() {
		if(scanToken(76)){ return true; }
		Token saved = scanPosition;
		if (scanRepeated()) {
			scanPosition = saved;
		}
		if(scanToken(77)){ return true; }
		return false;
	}

	private final boolean scanImportBody() {
		Token saved = scanPosition;
		if (scanToken(30)) {
			scanPosition = saved;
		}
		// The eight single kinds tried here are those of scanTypeArgumentTail in the same order
		// (16, 21, 18, 50, 39, 41, 32, 26), with scanLoop as a ninth choice.
		Token saved2 = scanPosition;
		if (scanToken(16)) {
			scanPosition = saved2;
			if (scanToken(21)) {
				scanPosition = saved2;
				if (scanToken(18)) {
					scanPosition = saved2;
					if (scanToken(50)) {
						scanPosition = saved2;
						if (scanToken(39)) {
							scanPosition = saved2;
							if (scanToken(41)) {
								scanPosition = saved2;
								if (scanToken(32)) {
									scanPosition = saved2;
									if (scanToken(26)) {
										scanPosition = saved2;
										if(scanQualifiedName()){ return true; }
									}
								}
							}
						}
					}
				}
			}
		}
		Token saved3 = scanPosition;
		if (scanAnnotationSeqTail()) {
			scanPosition = saved3;
		}
		if(scanToken(92)){ return true; }
		return false;
	}

	private final boolean scanTypeDeclarationPart() {
		if(scanTypeDeclaration()){ return true; }
		return false;
	}

    private final boolean scanLeadingStatementList() {
        if (scanStatementList()) return true;
        return false;
    }

    private final boolean scanSynchronized() {
        return (scanToken(54));
    }

    private final boolean scanNative() {
        return (scanToken(42));
    }

    /**
     * A primary expression or a dimension. The saved start lets the second try begin at the same
     * token as the first.
     */
    private final boolean scanBracedEntry() {
        Token start = scanPosition;
        if (scanBodyBlockStatement()) { scanPosition = start; if (scanGuardedBlock()) return true; }
        return false;
    }

    /**
     * One member modifier. The block-element branch is tried only when isEmptyThenNonEmpty holds;
     * otherwise that branch counts as a mismatch without scanning. Next come single tokens 48, 47,
     * 46, 51, 15, 30, 42 and 54, then scanDotDot. The first match wins and returns false. True
     * means nothing matched, and scanPosition is left where the last attempt stopped, so callers
     * rewind.
     */
    private final boolean scanMemberModifier() {
        Token start = scanPosition;
        lookingAhead = true;
        conditionHolds = isEmptyThenNonEmpty();
        lookingAhead = false;
        // With conditionHolds false the || short-circuits and scanMemberModifierElement is never called.
        if ((!conditionHolds) || scanLocalVariableAnnotation()) {
            scanPosition = start;
            if (scanClassPublic()) {
                scanPosition = start;
                if (scanLeftBracket()) {
                    scanPosition = start;
                    if (scanRightBracket()) {
                        scanPosition = start;
                        if (scanStaticTok()) {
                            scanPosition = start;
                            if (scanClassAbstractModifier()) {
                                scanPosition = start;
                                if (scanLocalVariableFinalModifier()) {
                                    scanPosition = start;
                                    if (scanNative()) {
                                        scanPosition = start;
                                        if (scanSynchronized()) {
                                            scanPosition = start;
                                            if (scanComma()) return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same chain as scanMemberModifier but with no predicate guard: the block element is always
     * tried, and the last alternative is token 64 instead of scanDotDot.
     */
    private final boolean scanMethodModifier() {
        Token start = scanPosition;
        if (scanLocalVariableAnnotation()) {
            scanPosition = start;
            if (scanToken(48)) {
                scanPosition = start;
                if (scanToken(47)) {
                    scanPosition = start;
                    if (scanToken(46)) {
                        scanPosition = start;
                        if (scanToken(51)) {
                            scanPosition = start;
                            if (scanToken(15)) {
                                scanPosition = start;
                                if (scanToken(30)) {
                                    scanPosition = start;
                                    if (scanToken(42)) {
                                        scanPosition = start;
                                        if (scanToken(54)) {
                                            scanPosition = start;
                                            if (scanToken(64))
                                                return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Zero or more method modifiers, then scanModifiers, then tokens 73 and 76 in that order.
     */
    private final boolean scanMethodDeclaration() {
        Token start;
        // Zero-or-more repetition. It keeps scanning while the modifier matches and remembers the
        // position before each attempt. The attempt that fails is undone right after the loop. The
        // repeated scanner must consume at least one token whenever it matches, or this loop never
        // ends.
        do {
            start = scanPosition;
        } while (!scanMethodModifier());
        scanPosition = start;
        if (scanAssignTail()) return true;
        if (scanToken(73)) return true;
        if (scanToken(76)) return true;
        return false;
    }

    /**
     * Like scanMethodDeclaration, but it also needs token 77 after 76, allows an optional
     * scanEnumSeq, and ends with token 82.
     */
    private final boolean scanMemberDeclaration() {
        Token start;
        do {
            start = scanPosition;
        } while (!scanMemberModifier());
        scanPosition = start;
        if (scanAssignTail()) return true;
        if (scanToken(73)) return true;
        if (scanToken(76)) return true;
        if (scanToken(77)) return true;
        { Token start2 = scanPosition;
            if (scanFinal()) {
                scanPosition = start2;
            }
        }
        if (scanToken(82)) return true;
        return false;
    }

    /**
     * Token 78, an optional statement list, zero or more braced entries, then token 79.
     */
    private final boolean scanBracedBody() {
        if (scanToken(78)) return true;
        { Token start2 = scanPosition;
            if (scanLeadingStatementList()) {
                scanPosition = start2;
            }
        }
        { Token start2;
            do {
                start2 = scanPosition;
            } while (!scanBracedEntry());
            scanPosition = start2;
        }
        if (scanToken(79)) return true;
        return false;
    }

    /**
     * Alternatives are tried in order, scanMemberDeclaration first. Because the first match wins,
     * an earlier alternative that matches only a prefix would keep a longer later one from being
     * tried.
     */
    private final boolean scanBodyElement() {
        Token start = scanPosition;
        if (scanMemberDeclaration()) {
            scanPosition = start;
            if (scanClassDeclaration()) {
                scanPosition = start;
                if (scanUnannotatedInterfaceDeclaration()) {
                    scanPosition = start;
                    if (scanLambdaBody()) {
                        scanPosition = start;
                        if (scanArrow()) {
                            scanPosition = start;
                            if (scanSuffixTok()) {
                                scanPosition = start;
                                if (scanToken(82))
                                    return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanBodyElementEntry() {
        if (scanBodyElement()) return true;
        return false;
    }

    /**
     * Unlike scanEmptyBraces, this needs at least one body element between tokens 78 and 79.
     */
    private final boolean scanNonEmptyBody() {
        if (scanToken(78)) return true;
        if (scanBodyElementEntry()) return true;
        { Token start;
            do {
                start = scanPosition;
            } while (!scanBodyElementEntry());
            scanPosition = start;
        }
        if (scanToken(79)) return true;
        return false;
    }

    /**
     * Either scanBodySignOp or scanNonEmptyBody. The position is restored before the second is
     * tried.
     */
    private final boolean scanBodyOrSignOp() {
        Token start = scanPosition;
        if (scanEmptyBodyBlockAlternative()) {
            scanPosition = start;
            if (scanNonEmptyBody())
                return true;
        }
        return false;
    }

    /**
     * Token 25, then a local variable suffix or a class name reference, then 63, 76, a type or
     * expression, 77 and scanRepeatQ. Every part is required.
     */
    private final boolean scanDoSequence() {
        if (scanToken(25)) return true;
        { Token start = scanPosition;
            if (scanStatement()) {
                scanPosition = start;
                if (scanBodyNestedBlock())
                    return true;
            }
        }
        if (scanToken(63)) return true;
        if (scanToken(76)) return true;
        if (scanExpression()) return true;
        if (scanToken(77)) return true;
        if (scanRepeatQ()) return true;
        return false;
    }

    private final boolean scanPrefixedPrimaryStart() {
        if (scanToken(57)) return true;
        if (scanPrimaryStart()) return true;
        return false;
    }

    private final boolean scanQualifiedNamePart() {
        if (scanBlockMain()) return true;
        return false;
    }

    /**
     * The block-element branch is again gated on isEmptyThenNonEmpty. After it come single tokens
     * 51, 15, 30, 48, 47, 46 and 64.
     */
    private final boolean scanParameterModifier() {
        Token start = scanPosition;
        lookingAhead = true;
        conditionHolds = isEmptyThenNonEmpty();
        lookingAhead = false;
        if ((!conditionHolds) || scanLocalVariableAnnotation()) {
            scanPosition = start;
            if (scanStaticTok()) {
                scanPosition = start;
                if (scanClassAbstractModifier()) {
                    scanPosition = start;
                    if (scanLocalVariableFinalModifier()) {
                        scanPosition = start;
                        if (scanClassPublic()) {
                            scanPosition = start;
                            if (scanLeftBracket()) {
                                scanPosition = start;
                                if (scanRightBracket()) {
                                    scanPosition = start;
                                    if (scanComma()) return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Block element or one of tokens 48, 47, 46. This is the same set scanAccessModifier accepts.
     */
    private final boolean scanLocalModifier() {
        Token start = scanPosition;
        if (scanLocalVariableAnnotation()) {
            scanPosition = start;
            if (scanClassPublic()) {
                scanPosition = start;
                if (scanLeftBracket())
                    { scanPosition = start; if (scanRightBracket())
                            return true;
                    }
            }
        }
        return false;
    }

    /**
     * One or more local modifiers. The first is required and the loop takes any further ones.
     */
    private final boolean scanLocalModifiers() {
        if (scanLocalModifier()) return true;
        { Token start;
            do {
                start = scanPosition;
            } while (!scanLocalModifier());
            scanPosition = start;
        }
        return false;
    }

    private final boolean scanLoopHeaderPart() {
        if (scanNestedClassDeclaration()) return true;
        return false;
    }

    private final boolean scanLambdaHeadPart() {
        if (scanLambdaParams()) return true;
        return false;
    }

    /**
     * Tokens 63, 76, a type or expression, 77, then a required local variable suffix or class name
     * reference.
     */
    private final boolean scanParenthesizedCast() {
        if (scanToken(63)) return true;
        if (scanToken(76)) return true;
        if (scanExpression()) return true;
        if (scanToken(77)) return true;
        { Token start = scanPosition;
            if (scanStatement()) {
                scanPosition = start;
                if (scanBodyNestedBlock())
                    return true;
            }
        }
        return false;
    }

    /**
     * Alternatives in order: lambda head, loop header, declaration, literal, qualified name. The
     * declaration branch runs only when isMethodHeaderAhead holds. Otherwise it is skipped as a
     * mismatch and scanning moves on to the literal.
     */
    private final boolean scanStatementAlternative() {
        { Token start = scanPosition;
            if (scanLambdaHeadPart()) {
                scanPosition = start;
                if (scanLoopHeaderPart()) {
                    scanPosition = start;
                    // lookingAhead is raised only around the predicate call, not around
                    // scanDeclarationPart.
                    lookingAhead = true;
                    conditionHolds = isMethodHeaderAhead();
                    lookingAhead = false;
                    if ((!conditionHolds) || scanElse()) {
                        scanPosition = start;
                        if (scanLiteral()) {
                            scanPosition = start;
                            if (scanQualifiedNamePart())
                                return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Zero or more parameter modifiers, tokens 121, 40 and 73, then either the sign operator or a
     * non-empty body.
     */
    private final boolean scanParameterDeclaration() {
        { Token start;
            do {
                start = scanPosition;
            } while (!scanParameterModifier());
            scanPosition = start;
        }
        if (scanToken(121)) return true;
        if (scanToken(40)) return true;
        if (scanToken(73)) return true;
        if (scanBodyOrSignOp()) return true;
        return false;
    }

    /**
     * Optional local modifiers, an optional implements clause, token 73, scanBlockMain and an
     * optional prefixed primary start. Then comes a required choice among sign operator, braced
     * body and scanDeclarationRepeat. Each optional block restores only its own saved position, so
     * skipping one does not disturb the next.
     */
    private final boolean scanLocalDeclaration() {
        { Token start = scanPosition;
            if (scanLocalModifiers()) {
                scanPosition = start;
            }
        }
        { Token start2 = scanPosition;
            if (scanClassTypeParameters()) {
                scanPosition = start2;
            }
        }
        if (scanToken(73)) return true;
        if (scanFormalParameters()) return true;
        { Token start3 = scanPosition;
            if (scanPrefixedPrimaryStart()) {
                scanPosition = start3;
            }
        }
        { Token start4 = scanPosition;
            if (scanEmptyBodyBlockAlternative()) {
                scanPosition = start4;
                if (scanBracedBody())
                    { scanPosition = start4; if (scanLiteral())
                            return true;
                    }
            }
        }
        return false;
    }

    /**
     * Same guarded form as scanParameterModifier, with the same tokens: 51, 15, 30, 48, 47, 46,
     * 64.
     */
    private final boolean scanConstructorModifier() {
        Token start = scanPosition;
        lookingAhead = true;
        conditionHolds = isEmptyThenNonEmpty();
        lookingAhead = false;
        if ((!conditionHolds) || scanLocalVariableAnnotation()) {
            scanPosition = start;
            if (scanToken(51)) { scanPosition = start; if (scanToken(15)) { scanPosition = start; if (scanToken(30)) { scanPosition = start; if (scanToken(48)) { scanPosition = start; if (scanToken(47)) { scanPosition = start; if (scanToken(46)) { scanPosition = start; if (scanToken(64))
                    return true; } } } } } }
        }
        return false;
    }

    private final boolean scanStatementAlternativeEntry() {
        if (scanStatementAlternative()) return true;
        return false;
    }

    /**
     * Zero or more constructor modifiers, then tokens 121 and 40.
     */
    private final boolean scanConstructorDeclaration() {
        { Token start;
            do {
                start = scanPosition;
            } while (!scanConstructorModifier());
            scanPosition = start;
        }
        if (scanToken(121)) return true;
        if (scanToken(40)) return true;
        return false;
    }

    /**
     * Either token 59 or token 29.
     */
    private final boolean scanBooleanLiteral() {
        { Token start = scanPosition;
            if (scanToken(59)) {
                scanPosition = start;
                if (scanToken(29))
                    return true;
            }
        }
        return false;
    }

    private final boolean scanAccessModifier() {
        { Token start = scanPosition;
            if (scanLocalVariableAnnotation()) {
                scanPosition = start;
                if (scanToken(48)) {
                    scanPosition = start;
                    if (scanToken(47))
                        { scanPosition = start; if (scanToken(46))
                                return true;
                        }
                }
            }
        }
        return false;
    }

    /**
     * Zero or more class modifiers, an optional implements clause, an annotated type, an optional
     * generic type, then token 76.
     */
    private final boolean scanClassHeader() {
        { Token start;
            do {
                start = scanPosition;
            } while (!scanAccessModifier());
            scanPosition = start;
        }
        { Token start2 = scanPosition;
            if (scanClassTypeParameters()) {
                scanPosition = start2;
            }
        }
        if (scanQualifiedName()) return true;
        { Token start3 = scanPosition;
            if (scanCastExprAlone()) {
                scanPosition = start3;
            }
        }
        if (scanToken(76)) return true;
        return false;
    }

    private final boolean scanBooleanLiteralPart() {
        if (scanBooleanLiteral()) return true;
        return false;
    }

    /**
     * Zero or more statement alternatives between tokens 78 and 79.
     */
    private final boolean scanBracedStatements() {
        if (scanToken(78)) return true;
        { Token start;
            do {
                start = scanPosition;
            } while (!scanStatementAlternativeEntry());
            scanPosition = start;
        }
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanStringLiteral() {
        return (scanToken(72));
    }

    /**
     * Exactly one of tokens 65, 69, 71, 72, 59, 29 or 44.
     */
    private final boolean scanKeywordChoice() {
        Token start = scanPosition;
        if (scanToken(65)) { scanPosition = start; if (scanToken(69)) { scanPosition = start; if (scanToken(71)) { scanPosition = start; if (scanStringLiteral()) { scanPosition = start; if (scanBooleanLiteralPart()) { scanPosition = start; if (scanToken(44)) return true; } } } } }
        return false;
    }

    private final boolean scanCastExprAlone() {
        return (scanAngleBracketList());
    }

    private final boolean scanDotThenChoice() {
        if (scanToken(84)) return true;
        { Token start = scanPosition;
            if (scanToken(88)) {
                scanPosition = start;
                if (scanToken(73))
                    return true;
            }
        }
        return false;
    }

    private final boolean scanClassNameThenElse() {
        if (scanGuardedBlock()) return true;
        if (scanToken(27)) return true;
        return false;
    }

    private final boolean scanCommaAnnotatedType() {
        if (scanToken(83)) return true;
        if (scanAnnotatedType()) return true;
        return false;
    }

    /**
     * A class name reference, token 27, then a class name reference or a local variable suffix.
     */
    private final boolean scanClassNameWithOperand() {
        if (scanGuardedBlock()) return true;
        if (scanToken(27)) return true;
        { Token start = scanPosition;
            if (scanBodyNestedBlock()) {
                scanPosition = start;
                if (scanStatement())
                    return true;
            }
        }
        return false;
    }

    /**
     * Token 28 followed by a primary list.
     */
    private final boolean scanExtendsList() {
        if (scanToken(28)) return true;
        if (scanPrimaryList()) return true;
        return false;
    }

    /**
     * Token 84, an optional cast expression, token 73.
     */
    private final boolean scanOptionalCastStatement() {
        if (scanToken(84)) return true;
        { Token start = scanPosition;
            if (scanCastExprAlone()) {
                scanPosition = start;
            }
        }
        if (scanToken(73)) return true;
        return false;
    }

    /**
     * One primary expression, then zero or more of token 83 followed by another one.
     */
    private final boolean scanPrimaryList() {
        if (scanAnnotatedType()) return true;
        { Token start;
            do {
                start = scanPosition;
            } while (!scanCommaAnnotatedType());
            scanPosition = start;
        }
        return false;
    }

    /**
     * scanClassNameWithOperand is tried before scanQualifiedClassName. Both start with a class
     * name reference, and since the first match wins, the shorter form placed first would match
     * and the longer one would never be tried.
     */
    private final boolean scanClassNameChoice() {
        Token start = scanPosition;
        if (scanClassNameWithOperand()) { scanPosition = start; if (scanBodyNestedBlock())
                return true; }
        return false;
    }

    private final boolean scanParenthesizedListPart() {
        if (scanIdSuffix()) return true;
        return false;
    }

    /**
     * Tokens 40 and 73, an optional implements option, an optional token-28 list, then either the
     * sign operator or braced statements.
     */
    private final boolean scanInterfaceHeader() {
        if (scanToken(40)) return true;
        if (scanToken(73)) return true;
        { Token start;
            start = scanPosition;
            if (scanClassTypeParameters()) {
                scanPosition = start;
            }
        }
        { Token start2;
            start2 = scanPosition;
            if (scanExtendsList()) {
                scanPosition = start2;
            }
        }
        { Token start3;
            start3 = scanPosition;
            if (scanEmptyBodyBlockAlternative()) {
                scanPosition = start3;
                if (scanBracedStatements())
                    return true;
            }
        }
        return false;
    }

    private final boolean scanDotPrimaryChain() {
        if (scanToken(84)) return true;
        if (scanBlockElem()) return true;
        return false;
    }

    private final boolean scanDotClass() {
        if (scanToken(84)) return true;
        if (scanToken(22)) return true;
        return false;
    }

    private final boolean scanDotThis() {
        if (scanToken(84)) return true;
        if (scanToken(55)) return true;
        return false;
    }

    /**
     * Zero or more semantic alternatives between tokens 78 and 79.
     */
    private final boolean scanBracedSemanticAlternatives() {
        if (scanToken(78)) return true;
        { Token start;
            do {
                start = scanPosition;
            } while (!scanClassBodyDeclaration());
            scanPosition = start;
        }
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanDotLess() {
        if (scanToken(84)) return true;
        if (scanToken(88)) return true;
        return false;
    }

    private final boolean scanDotSuper() {
        if (scanToken(84)) return true;
        if (scanToken(52)) return true;
        return false;
    }

    private final boolean scanSignOpOrBraces() {
        Token start = scanPosition;
        if (scanEmptyBodyBlockAlternative()) {
            scanPosition = start;
            if (scanBracedSemanticAlternatives())
                return true;
        }
        return false;
    }

    /**
     * Eight alternatives. The first four all begin with token 84 and differ only in what follows,
     * so each failed one is rewound to start before the next is tried.
     */
    private final boolean scanSuffixAlternative() {
        { Token start = scanPosition;
            if (scanDotSuper()) {
                scanPosition = start;
                if (scanDotThis()) {
                    scanPosition = start;
                    if (scanDotClass()) {
                        scanPosition = start;
                        if (scanDotPrimaryChain()) {
                            scanPosition = start;
                            if (scanArrayIndex()) {
                                scanPosition = start;
                                if (scanParenthesizedListPart()) {
                                    scanPosition = start;
                                    if (scanOptionalCastStatement()) {
                                        scanPosition = start;
                                        if (scanCastExprAlone())
                                            return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanSignOpOrBracesPart() {
        if (scanSignOpOrBraces()) return true;
        return false;
    }

    private final boolean scanAssignTailStatement() {
        if (scanAssignTail()) return true;
        if (scanToken(84)) return true;
        if (scanToken(22)) return true;
        return false;
    }

    private final boolean scanDotNew() {
        if (scanToken(84)) return true;
        if (scanToken(43)) return true;
        return false;
    }

    /**
     * An optional qualifier, then a declaration keyword or a primary expression, zero or more
     * 80-81 pairs, an optional token 85, token 73, and zero or more trailing 80-81 pairs. It ends
     * in repetition, so once 73 matches the whole scan is a match.
     */
    private final boolean scanTypedDeclaration() {
        { Token start = scanPosition;
            if (scanLocalVariableModifier()) {
                scanPosition = start;
            }
        }
        { Token start2 = scanPosition;
            if (scanLocalVariablePrimitiveType()) {
                scanPosition = start2;
                if (scanStrLitTail())
                    return true;
            }
        }
        { Token start2;
            do {
                start2 = scanPosition;
            } while (!scanShiftAlt());
            scanPosition = start2;
        }
        { Token start3 = scanPosition;
            if (scanToken(85)) {
                scanPosition = start3;
            }
        }
        if (scanToken(73)) return true;
        { Token start2;
            do {
                start2 = scanPosition;
            } while (!scanShiftAlt());
            scanPosition = start2;
        }
        return false;
    }

    /**
     * Token 73 with an optional id suffix and an optional sign-operator-or-braces part. It matches
     * whenever token 73 does.
     */
    private final boolean scanIdentifierDeclarator() {
        if (scanToken(73)) return true;
        { Token start = scanPosition;
            if (scanParenthesizedListPart()) {
                scanPosition = start;
            }
        }
        { Token start2 = scanPosition;
            if (scanSignOpOrBracesPart()) {
                scanPosition = start2;
            }
        }
        return false;
    }

    private final boolean scanParenthesizedTypeOrExpression() {
        if (scanToken(76)) return true;
        if (scanExpression()) return true;
        if (scanToken(77)) return true;
        return false;
    }

    /**
     * Tokens 52, 84 and 73 in that order, all required.
     */
    private final boolean scanSuperDotIdentifier() {
        if (scanToken(52)) return true;
        if (scanToken(84)) return true;
        if (scanToken(73)) return true;
        return false;
    }

    private final boolean scanKeywordChoicePart() {
        if (scanKeywordChoice()) return true;
        return false;
    }

    // The scan methods below return true when the input does NOT match.

    private final boolean scanPrimaryPrefix() {
        // Every alternative starts from the same token because scanPosition is rewound to saved
        // before each try. The first alternative that matches wins and later ones are never tried,
        // so alternatives sharing a leading token must keep the more specific one earlier.
        Token saved = scanPosition;
        if (scanKeywordChoicePart()) {
            scanPosition = saved;
            if (scanToken(55)) {
                scanPosition = saved;
                if (scanSuperDotIdentifier()) {
                    scanPosition = saved;
                    if (scanParenthesizedTypeOrExpression()) {
                        scanPosition = saved;
                        if (scanBlockElem()) {
                            scanPosition = saved;
                            if (scanAssignTailStatement()) {
                                scanPosition = saved;
                                if (scanQualifiedName()) {
                                    // Every alternative failed. scanPosition is not restored here; it
                                    // points wherever the last alternative stopped.
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Some alternative matched, and scanPosition is left just after its tokens.
        return false;
    }

    private final boolean scanElseClause() {
        if (scanToken(27)) {
            return true;
        }
        Token saved = scanPosition;
        if (scanGuardedBlock()) {
            scanPosition = saved;
            if (scanStatement()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanClassBodyDeclaration() {
        if (scanClassBodyDeclarationChoice()) {
            return true;
        }
        return false;
    }

    private final boolean scanSuffixChoice() {
        // The first full match wins, so reordering these eight alternatives can change which
        // suffix is recognized when two begin with the same token.
        Token saved = scanPosition;
        if (scanDotThis()) {
            scanPosition = saved;
            if (scanDotNew()) {
                scanPosition = saved;
                if (scanDotLess()) {
                    scanPosition = saved;
                    if (scanToken(76)) {
                        scanPosition = saved;
                        if (scanToken(80)) {
                            scanPosition = saved;
                            if (scanAdditiveOp()) {
                                scanPosition = saved;
                                if (scanDotSuper()) {
                                    scanPosition = saved;
                                    if (scanDotClass()) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanNestedClassModifier() {
        Token saved = scanPosition;
        if (scanLocalVariableAnnotation()) {
            scanPosition = saved;
            if (scanStaticTok()) {
                scanPosition = saved;
                if (scanClassAbstractModifier()) {
                    scanPosition = saved;
                    if (scanLocalVariableFinalModifier()) {
                        scanPosition = saved;
                        if (scanClassPublic()) {
                            scanPosition = saved;
                            if (scanLeftBracket()) {
                                scanPosition = saved;
                                if (scanRightBracket()) {
                                    scanPosition = saved;
                                    if (scanComma()) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanPrimarySuffix() {
        if (scanSuffixAlternative()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassBodyDeclarations() {
        // Together with the loop this accepts one or more declarations; zero declarations is a
        // mismatch.
        if (scanClassBodyDeclaration()) {
            return true;
        }
        Token loopStart;
        do {
            // The position is recorded before each attempt. When an attempt fails part-way, the
            // assignment below rewinds to the end of the last complete declaration. The loop ends
            // only on a mismatch, so a repeated rule that matched without consuming a token would
            // never stop.
            loopStart = scanPosition;
        } while (!scanClassBodyDeclaration());
        scanPosition = loopStart;
        return false;
    }

    private final boolean scanPrimaryExpression() {
        if (scanPrimaryPrefix()) {
            return true;
        }
        Token loopStart;
        do {
            // A prefix followed by zero or more suffixes. For prefix, suffix, suffix and then a
            // failed suffix, scanPosition ends after the second suffix.
            loopStart = scanPosition;
        } while (!scanPrimarySuffix());
        scanPosition = loopStart;
        return false;
    }

    private final boolean scanParenthesizedAnnotatedType() {
        if (scanToken(76)) {
            return true;
        }
        if (scanPrimaryChain()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedClassDeclaration() {
        Token loopStart;
        do {
            // Modifiers are taken zero or more times in any order. A repeated modifier is accepted
            // by the scan, and the loop stops at the first token no alternative matches.
            loopStart = scanPosition;
        } while (!scanNestedClassModifier());
        scanPosition = loopStart;
        if (scanInterfaceHeader()) {
            return true;
        }
        return false;
    }

    private final boolean scanEnumBodyDeclarations() {
        if (scanRepeatQ()) {
            return true;
        }
        Token saved = scanPosition;
        if (scanClassBodyDeclarations()) {
            // Declarations after the semicolon are optional, so a lone semicolon matches.
            scanPosition = saved;
        }
        return false;
    }

    private final boolean scanCastNotPlusMinus() {
        if (scanToken(76)) {
            return true;
        }
        if (scanPrimaryChain()) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        if (scanUnaryNotPlusMinus()) {
            return true;
        }
        return false;
    }

    private final boolean scanParenthesizedModifiers() {
        if (scanToken(76)) {
            return true;
        }
        if (scanTypeArgumentTail()) {
            return true;
        }
        return false;
    }

    private final boolean scanPostfixOperator() {
        Token saved = scanPosition;
        if (scanToken(99)) {
            scanPosition = saved;
            if (scanToken(100)) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanCommaFormalParameter() {
        if (scanToken(83)) {
            return true;
        }
        if (scanTypedDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedInterfaceModifier() {
        Token saved = scanPosition;
        if (scanLocalVariableAnnotation()) {
            scanPosition = saved;
            if (scanToken(51)) {
                scanPosition = saved;
                if (scanToken(15)) {
                    scanPosition = saved;
                    if (scanToken(30)) {
                        scanPosition = saved;
                        if (scanToken(48)) {
                            scanPosition = saved;
                            if (scanToken(47)) {
                                scanPosition = saved;
                                if (scanToken(46)) {
                                    scanPosition = saved;
                                    if (scanToken(64)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanCastUnary() {
        if (scanToken(76)) {
            return true;
        }
        if (scanPrimaryChain()) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        if (scanUnaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedInterfaceDeclaration() {
        Token loopStart;
        do {
            loopStart = scanPosition;
        } while (!scanNestedInterfaceModifier());
        scanPosition = loopStart;
        if (scanToken(40)) {
            return true;
        }
        return false;
    }

    private final boolean scanCastExpression() {
        // Both cast shapes start from the same token, and the second is tried only after the first
        // fails.
        Token saved = scanPosition;
        if (scanCastUnary()) {
            scanPosition = saved;
            if (scanCastNotPlusMinus()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanThenWithElse() {
        if (scanCastExpr()) {
            return true;
        }
        // The else part is optional. A mismatch rewinds to just after the then part and still
        // reports a match.
        Token saved = scanPosition;
        if (scanElseClause()) {
            scanPosition = saved;
        }
        return false;
    }

    private final boolean scanTypeCloseParen() {
        if (scanPrimaryChain()) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        return false;
    }

    private final boolean scanPostfixExpression() {
        if (scanPrimaryExpression()) {
            return true;
        }
        // At most one of 99 or 100 is taken after the primary expression. A failed attempt leaves
        // scanPosition right after the primary.
        Token saved = scanPosition;
        if (scanPostfixOperator()) {
            scanPosition = saved;
        }
        return false;
    }

    private final boolean scanPrimitiveTypeCloseParen() {
        Token saved = scanPosition;
        if (scanToken(16)) {
            scanPosition = saved;
            if (scanToken(21)) {
                scanPosition = saved;
                if (scanToken(18)) {
                    scanPosition = saved;
                    if (scanToken(50)) {
                        scanPosition = saved;
                        if (scanToken(39)) {
                            scanPosition = saved;
                            if (scanToken(41)) {
                                scanPosition = saved;
                                if (scanToken(32)) {
                                    scanPosition = saved;
                                    if (scanToken(26)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (scanToken(77)) {
            return true;
        }
        return false;
    }

    private final boolean scanQualifiedNameCast() {
        if (scanToken(73)) {
            return true;
        }
        Token loopStart;
        do {
            loopStart = scanPosition;
        } while (!scanAdditiveOp());
        scanPosition = loopStart;
        if (scanToken(77)) {
            return true;
        }
        // The same follower check applies as in scanTypeCast: one of seven token kinds or a
        // literal must come right after 77.
        Token saved = scanPosition;
        if (scanToken(90)) {
            scanPosition = saved;
            if (scanToken(89)) {
                scanPosition = saved;
                if (scanToken(76)) {
                    scanPosition = saved;
                    if (scanToken(73)) {
                        scanPosition = saved;
                        if (scanToken(55)) {
                            scanPosition = saved;
                            if (scanToken(52)) {
                                scanPosition = saved;
                                if (scanToken(43)) {
                                    scanPosition = saved;
                                    if (scanKeywordChoicePart()) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanFormalParameterList() {
        if (scanTypedDeclaration()) {
            return true;
        }
        Token loopStart;
        do {
            // A comma followed by no parameter is rewound, leaving the comma for the caller to
            // match.
            loopStart = scanPosition;
        } while (!scanCommaFormalParameter());
        scanPosition = loopStart;
        return false;
    }

    private final boolean scanTypeCast() {
        if (scanPrimaryChain()) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        // After 77 the next token must be one of seven listed kinds or a literal. Otherwise this
        // cast shape is rejected even though the parenthesized part matched.
        Token saved = scanPosition;
        if (scanToken(90)) {
            scanPosition = saved;
            if (scanToken(89)) {
                scanPosition = saved;
                if (scanToken(76)) {
                    scanPosition = saved;
                    if (scanToken(73)) {
                        scanPosition = saved;
                        if (scanToken(55)) {
                            scanPosition = saved;
                            if (scanToken(52)) {
                                scanPosition = saved;
                                if (scanToken(43)) {
                                    scanPosition = saved;
                                    if (scanKeywordChoicePart()) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanCommaEnumConstant() {
        if (scanToken(83)) {
            return true;
        }
        if (scanIdentifierDeclarator()) {
            return true;
        }
        return false;
    }

    private final boolean scanTypeArgumentToken() {
        Token saved = scanPosition;
        if (scanToken(88)) {
            scanPosition = saved;
            if (scanToken(84)) {
                scanPosition = saved;
                if (scanToken(83)) {
                    scanPosition = saved;
                    if (scanToken(91)) {
                        scanPosition = saved;
                        if (scanToken(52)) {
                            scanPosition = saved;
                            if (scanToken(28)) {
                                scanPosition = saved;
                                if (scanShiftAlt()) {
                                    scanPosition = saved;
                                    if (scanToken(73)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * This matches a flat run of tokens from scanTypeArgumentToken's set, zero or more long, which
     * must be closed by 87. An empty run followed by 87 still matches.
     */
    private final boolean scanTypeArgumentsTail() {
        Token loopStart;
        do {
            loopStart = scanPosition;
        } while (!scanTypeArgumentToken());
        scanPosition = loopStart;
        // Each group ends at the first 87, because 87 is not in the token set. For 88 73 88 73 87
        // 87, the first group consumes 73 88 73 and the first 87, the second group consumes only
        // the second 87, and the next attempt fails and is rewound.
        if (scanToken(87)) {
            return true;
        }
        return false;
    }

    private final boolean scanNameBeforeBracketOrGeneric() {
        if (scanToken(73)) {
            return true;
        }
        Token loopStart;
        do {
            loopStart = scanPosition;
        } while (!scanAdditiveOp());
        scanPosition = loopStart;
        // Exactly one of 80 or 88 must follow the dotted name, and it is consumed as part of the
        // match.
        Token saved = scanPosition;
        if (scanToken(80)) {
            scanPosition = saved;
            if (scanToken(88)) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanIfBodyStatement() {
        if (scanThenWithElse()) {
            return true;
        }
        return false;
    }

    /**
     * Shape: 88, one or more type-argument groups, 77, then one follower token or a literal. No
     * follower means no match.
     */
    private final boolean scanGenericTypeCast() {
        if (scanToken(88)) {
            return true;
        }
        if (scanTypeArgumentsTail()) {
            return true;
        }
        Token loopStart;
        // At least one type-argument group is required above; further groups are optional, which
        // is how nested lists close with several 87 tokens in a row.
        do {
            loopStart = scanPosition;
        } while (!scanTypeArgumentsTail());
        scanPosition = loopStart;
        if (scanToken(77)) {
            return true;
        }
        Token saved = scanPosition;
        if (scanToken(90)) {
            scanPosition = saved;
            if (scanToken(89)) {
                scanPosition = saved;
                if (scanToken(76)) {
                    scanPosition = saved;
                    if (scanToken(73)) {
                        scanPosition = saved;
                        if (scanToken(55)) {
                            scanPosition = saved;
                            if (scanToken(52)) {
                                scanPosition = saved;
                                if (scanToken(43)) {
                                    scanPosition = saved;
                                    if (scanKeywordChoicePart()) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanIfBlockBody() {
        if (scanClassNameChoice()) {
            return true;
        }
        return false;
    }

    private final boolean scanArrayDimensions() {
        // One required bracket pair, then the loop takes more. With 80 81 80 81 followed by any
        // other token, two pairs are consumed.
        if (scanShiftAlt()) {
            return true;
        }
        Token loopStart;
        do {
            loopStart = scanPosition;
        } while (!scanShiftAlt());
        scanPosition = loopStart;
        return false;
    }

    private final boolean scanClassPublic() {
        if (scanToken(48)) {
            return true;
        }
        return false;
    }

    private final boolean scanReferenceTypeCast() {
        if (scanToken(73)) {
            return true;
        }
        Token loopStart;
        do {
            loopStart = scanPosition;
        } while (!scanAdditiveOp());
        scanPosition = loopStart;
        // After the dotted name, either one or more bracket pairs or the generic form must follow.
        // A bare name matches neither and falls through to the later cast shapes.
        Token saved = scanPosition;
        if (scanArrayDimensions()) {
            scanPosition = saved;
            if (scanGenericTypeCast()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanUnannotatedInterfaceModifier() {
        // Only three modifier alternatives exist here, against eight in scanNestedClassModifier.
        // Any other modifier stops the loop, and scanUnmodifiedClassDeclaration must then match
        // from that token.
        Token saved = scanPosition;
        if (scanClassAbstractModifier()) {
            scanPosition = saved;
            if (scanClassPublic()) {
                scanPosition = saved;
                if (scanComma()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * After 76, four cast shapes are tried in order from the same token: reference type, primitive
     * type, the shape led by parseExpressionPrimary, then qualified name. The first that matches
     * wins.
     */
    private final boolean scanCastLookahead() {
        if (scanToken(76)) {
            return true;
        }
        Token saved = scanPosition;
        if (scanReferenceTypeCast()) {
            scanPosition = saved;
            if (scanPrimitiveTypeCloseParen()) {
                scanPosition = saved;
                if (scanTypeCast()) {
                    scanPosition = saved;
                    if (scanQualifiedNameCast()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanFormalParameters() {
        if (scanToken(76)) {
            return true;
        }
        // The parameter list is optional, so 76 directly followed by 77 matches.
        Token saved = scanPosition;
        if (scanFormalParameterList()) {
            scanPosition = saved;
        }
        if (scanToken(77)) {
            return true;
        }
        return false;
    }

    private final boolean scanUnannotatedInterfaceDeclaration() {
        Token loopStart;
        do {
            loopStart = scanPosition;
        } while (!scanUnannotatedInterfaceModifier());
        scanPosition = loopStart;
        if (scanInterfaceHeader()) {
            return true;
        }
        return false;
    }

    private final boolean scanIfStatement() {
        // Each element must match in turn. The first mismatch returns true at once without
        // rewinding, and the enclosing choice or loop restores scanPosition.
        if (scanToken(35)) {
            return true;
        }
        if (scanToken(76)) {
            return true;
        }
        if (scanExpression()) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        // The block form is tried before the plain statement form from the same token, so a body
        // that scans both ways is taken as a block.
        Token saved = scanPosition;
        if (scanIfBlockBody()) {
            scanPosition = saved;
            if (scanIfBodyStatement()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanCastLookaheadRule() {
        if (scanCastLookahead()) {
            return true;
        }
        return false;
    }

    private final boolean scanInterfaceModifier() {
        Token saved = scanPosition;
        if (scanLocalVariableAnnotation()) {
            scanPosition = saved;
            if (scanToken(15)) {
                scanPosition = saved;
                if (scanToken(48)) {
                    scanPosition = saved;
                    if (scanToken(64)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanPostfixAlternative() {
        if (scanPostfixExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanInterfaceDeclaration() {
        Token loopStart;
        do {
            loopStart = scanPosition;
        } while (!scanInterfaceModifier());
        scanPosition = loopStart;
        if (scanToken(40)) {
            return true;
        }
        return false;
    }

    private final boolean scanCastAlternative() {
        if (scanCastExpression()) {
            return true;
        }
        return false;
    }

    /**
     * Shape: 78, one enum constant, zero or more comma-constant pairs, optional body declarations,
     * then 79. scanEnumConstant must match once before the comma loop.
     */
    private final boolean scanEnumBody() {
        if (scanToken(78)) {
            return true;
        }
        if (scanIdentifierDeclarator()) {
            return true;
        }
        Token loopStart;
        do {
            // A comma with no constant after it fails that attempt, and the loop rewinds to just
            // before the comma, so 79 or the semicolon must then match at that comma.
            loopStart = scanPosition;
        } while (!scanCommaEnumConstant());
        scanPosition = loopStart;
        Token saved = scanPosition;
        if (scanEnumBodyDeclarations()) {
            scanPosition = saved;
        }
        if (scanToken(79)) {
            return true;
        }
        return false;
    }

    private final boolean scanDefaultLabel() {
        if (scanToken(24)) {
            return true;
        }
        if (scanToken(92)) {
            return true;
        }
        return false;
    }

    private final boolean scanSignOrEnumBody() {
        Token saved = scanPosition;
        if (scanEmptyBodyBlockAlternative()) {
            scanPosition = saved;
            if (scanEnumBody()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanCaseLabel() {
        if (scanToken(19)) {
            return true;
        }
        if (scanExpression()) {
            return true;
        }
        if (scanToken(92)) {
            return true;
        }
        return false;
    }

    private final boolean scanSwitchLabel() {
        // The first label form that fully matches decides where scanPosition stops.
        Token saved = scanPosition;
        // A case label is 19, an expression and 92; a default label is 24 and 92. The case form is
        // tried first.
        if (scanCaseLabel()) {
            scanPosition = saved;
            if (scanDefaultLabel()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanBang() {
        if (scanToken(89)) {
            return true;
        }
        return false;
    }

    private final boolean scanTilde() {
        if (scanToken(90)) {
            return true;
        }
        return false;
    }

    private final boolean scanDeclaratorAlternative() {
        if (scanClassHeader()) {
            return true;
        }
        return false;
    }

    private final boolean scanUnaryNotPlusMinus() {
        // A complement operator is tried first, then a cast, then a postfix expression. A leading
        // 76 is therefore tried as a cast before the postfix alternative sees it.
        Token saved = scanPosition;
        if (scanLogicalComplement()) {
            scanPosition = saved;
            if (scanCastAlternative()) {
                scanPosition = saved;
                if (scanPostfixAlternative()) {
                    return true;
                }
            }
        }
        return false;
    }

    private final boolean scanLogicalComplement() {
        // Either 90 or 89 must come first. The recursive scanUnaryExpression call happens only
        // after a token has been consumed, which keeps the recursion finite.
        Token saved = scanPosition;
        if (scanTilde()) {
            scanPosition = saved;
            if (scanBang()) {
                return true;
            }
        }
        if (scanUnaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedInterfaceRule() {
        if (scanNestedInterfaceDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedStatementRule() {
        if (scanSwitchLabel2()) {
            return true;
        }
        return false;
    }

    private final boolean scanCatchClause() {
        if (scanToken(20)) {
            return true;
        }
        if (scanToken(76)) {
            return true;
        }
        if (scanTypedDeclaration()) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        if (scanGuardedBlock()) {
            return true;
        }
        return false;
    }

    private final boolean scanPreDecrement() {
        if (scanToken(100)) {
            return true;
        }
        if (scanPrimaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanInterfaceNestedInterface() {
        if (scanLocalDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanPreIncrement() {
        if (scanToken(99)) {
            return true;
        }
        if (scanPrimaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanInterfaceMemberHead() {
        if (scanInitializerBlock()) {
            return true;
        }
        return false;
    }

    private final boolean scanInterfaceMemberDeclaration() {
        Token saved = scanPosition;
        if (scanInterfaceMemberHead()) {
            scanPosition = saved;
            if (scanLambdaHeadPart()) {
                scanPosition = saved;
                if (scanLoopHeaderPart()) {
                    scanPosition = saved;
                    if (scanInterfaceNestedInterface()) {
                        scanPosition = saved;
                        // This is the same gate as in scanClassBodyDeclarationChoice: lookingAhead
                        // is true only while isMethodHeaderAhead() runs, and its result decides
                        // whether the constructor alternative is tried at all.
                        lookingAhead = true;
                        // conditionHolds is overwritten on every pass through this choice, so it only
                        // ever reflects the member currently being scanned.
                        conditionHolds = isMethodHeaderAhead();
                        lookingAhead = false;
                        // If conditionHolds is false the constructor scan is never attempted. If it is
                        // true and the constructor scan fails, the method alternative is still
                        // tried from saved.
                        if (!conditionHolds || scanElse()) {
                            scanPosition = saved;
                            if (scanInterfaceDeclarationAlternative()) {
                                scanPosition = saved;
                                if (scanQualifiedNamePart()) {
                                    scanPosition = saved;
                                    if (scanLiteral()) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanUnaryNotPlusMinusAlternative() {
        if (scanUnaryNotPlusMinus()) {
            return true;
        }
        return false;
    }

    private final boolean scanCatchClauses() {
        if (scanCatchClause()) {
            return true;
        }
        Token loopStart;
        do {
            loopStart = scanPosition;
        } while (!scanCatchClause());
        scanPosition = loopStart;
        // A finally after the catches is optional. When it fails, scanPosition returns to after the
        // last catch.
        Token saved = scanPosition;
        if (scanFinallyClause()) {
            scanPosition = saved;
        }
        return false;
    }

    private final boolean scanCatchOrFinally() {
        // Catch clauses, possibly followed by a finally, are tried first. A finally alone is the
        // fallback when no catch clause matches.
        Token saved = scanPosition;
        if (scanCatchClauses()) {
            scanPosition = saved;
            if (scanFinallyClause()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanPreDecrementAlternative() {
        if (scanPreDecrement()) {
            return true;
        }
        return false;
    }

    private final boolean scanPreIncrementAlternative() {
        if (scanPreIncrement()) {
            return true;
        }
        return false;
    }

    private final boolean scanSignedUnary() {
        // 101 or 102 is consumed before recursing into scanUnaryExpression, so each level of
        // recursion eats one token.
        Token saved = scanPosition;
        if (scanToken(101)) {
            scanPosition = saved;
            if (scanToken(102)) {
                return true;
            }
        }
        if (scanUnaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanUnaryExpression() {
        // The order is sign, pre-increment, pre-decrement, then the rest. The first matching form
        // fixes how far scanPosition moves.
        Token saved = scanPosition;
        if (scanSignedUnary()) {
            scanPosition = saved;
            if (scanPreIncrementAlternative()) {
                scanPosition = saved;
                if (scanPreDecrementAlternative()) {
                    scanPosition = saved;
                    if (scanUnaryNotPlusMinusAlternative()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanSwitchEntryStatement() {
        // A block statement is tried before a plain block from the same token.
        Token saved = scanPosition;
        if (scanBodyBlockStatement()) {
            scanPosition = saved;
            if (scanBodyNestedBlock()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanTryBodyAndHandlers() {
        if (scanGuardedBlock()) {
            return true;
        }
        // Catch and finally are optional here, so a try head alone scans as a match.
        Token saved = scanPosition;
        if (scanCatchOrFinally()) {
            scanPosition = saved;
        }
        return false;
    }

    private final boolean scanSwitchEntry() {
        if (scanSwitchLabel()) {
            return true;
        }
        Token loopStart;
        do {
            // A label may be followed by zero statements and still match.
            loopStart = scanPosition;
        } while (!scanSwitchEntryStatement());
        scanPosition = loopStart;
        return false;
    }

    private final boolean scanMultiplicativeOperand() {
        // One of three operator kinds, followed by a unary operand.
        Token saved = scanPosition;
        if (scanToken(103)) {
            scanPosition = saved;
            if (scanToken(104)) {
                scanPosition = saved;
                if (scanToken(108)) {
                    return true;
                }
            }
        }
        if (scanUnaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassBodyDeclarationChoice() {
        Token saved = scanPosition;
        if (scanInterfaceMemberHead()) {
            scanPosition = saved;
            if (scanLambdaHeadPart()) {
                scanPosition = saved;
                if (scanLoopHeaderPart()) {
                    scanPosition = saved;
                    if (scanInterfaceNestedInterface()) {
                        scanPosition = saved;
                        // lookingAhead is raised only for the isMethodHeaderAhead() call and
                        // cleared right after it, so it is false again before any later
                        // alternative is scanned.
                        lookingAhead = true;
                        conditionHolds = isMethodHeaderAhead();
                        lookingAhead = false;
                        // When conditionHolds is false the constructor alternative is skipped and
                        // scanning moves straight to the method alternative. When it is true, a
                        // failed constructor scan still falls through to the method alternative
                        // from the rewound position. The gate can only remove a choice, never
                        // force one.
                        if (!conditionHolds || scanElse()) {
                            scanPosition = saved;
                            if (scanInterfaceDeclarationAlternative()) {
                                scanPosition = saved;
                                if (scanSuffixTok()) {
                                    scanPosition = saved;
                                    if (scanQualifiedNamePart()) {
                                        scanPosition = saved;
                                        if (scanLiteral()) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanMultiplicativeExpression() {
        if (scanUnaryExpression()) {
            return true;
        }
        Token loopStart;
        do {
            // One unary expression, then zero or more operator-plus-operand pairs. An operator
            // with no operand after it is rewound, so scanPosition stops before that operator.
            loopStart = scanPosition;
        } while (!scanMultiplicativeOperand());
        scanPosition = loopStart;
        return false;
    }

    private final boolean scanAnnotation() {
        if (scanToken(53)) {
            return true;
        }
        if (scanToken(76)) {
            return true;
        }
        if (scanExpression()) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        if (scanToken(78)) {
            return true;
        }
        while (true) {
            Token mark = this.scanPosition;
            if (scanSwitchEntry()) {
                this.scanPosition = mark;
                break;
            }
        }
        if (scanToken(79)) {
            return true;
        }
        return false;
    }

    private final boolean scanAdditiveTail() {
        Token mark = this.scanPosition;
        if (scanToken(101)) {
            this.scanPosition = mark;
            if (scanToken(102)) {
                return true;
            }
        }
        if (scanMultiplicativeExpression()) {
            return true;
        }
        return false;
    }

    // Checks the single token kind.
    private final boolean scanComma() {
        if (scanToken(64)) {
            return true;
        }
        return false;
    }

    private final boolean scanUnaryOperator() {
        if (scanMultiplicativeExpression()) {
            return true;
        }
        while (true) {
            Token mark = this.scanPosition;
            if (scanAdditiveTail()) {
                this.scanPosition = mark;
                return false;
            }
        }
    }

    private final boolean scanEllipsis2() {
        if (scanToken(87)) {
            return true;
        }
        if (scanToken(87)) {
            return true;
        }
        if (scanToken(87)) {
            return true;
        }
        return false;
    }

    private final boolean scanPrimaryWithPostfix() {
        if (scanPrimaryExpression()) {
            return true;
        }
        Token mark = this.scanPosition;
        if (scanToken(99)) {
            this.scanPosition = mark;
            if (scanToken(100)) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanRightBracket() {
        if (scanToken(46)) {
            return true;
        }
        return false;
    }

    private final boolean scanDoubleColon() {
        if (scanToken(87)) {
            return true;
        }
        if (scanToken(87)) {
            return true;
        }
        return false;
    }

    private final boolean scanIdentifier() {
        if (scanPrimaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanLeftBracket() {
        if (scanToken(47)) {
            return true;
        }
        return false;
    }

    private final boolean scanCastPrefix() {
        Token mark = this.scanPosition;
        if (scanPrimaryWithPostfix()) {
            this.scanPosition = mark;
            if (scanIdentifier()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanModifiers2() {
        Token mark = this.scanPosition;
        if (scanToken(109)) {
            this.scanPosition = mark;
            if (scanEllipsis2()) {
                this.scanPosition = mark;
                if (scanDoubleColon()) {
                    return true;
                }
            }
        }
        if (scanUnaryOperator()) {
            return true;
        }
        return false;
    }

    private final boolean scanLambdaBody() {
        while (true) {
            Token mark = this.scanPosition;
            if (scanNestedClassModifier()) {
                this.scanPosition = mark;
                break;
            }
        }
        if (scanToken(73)) {
            return true;
        }
        if (scanToken(73)) {
            return true;
        }
        Token mark3 = this.scanPosition;
        if (scanImplementsClause()) {
            this.scanPosition = mark3;
        }
        if (scanSignOrEnumBody()) {
            return true;
        }
        return false;
    }

    private final boolean scanAssignPrefix() {
        Token mark = this.scanPosition;
        if (scanPreIncrementAlternative()) {
            this.scanPosition = mark;
            if (scanPreDecrementAlternative()) {
                this.scanPosition = mark;
                if (scanAssignmentAlternative()) {
                    this.scanPosition = mark;
                    if (scanCastPrefix()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanExpressionTail2() {
        if (scanUnaryOperator()) {
            return true;
        }
        while (true) {
            Token mark = this.scanPosition;
            if (scanModifiers2()) {
                this.scanPosition = mark;
                return false;
            }
        }
    }

    private final boolean scanNever() {
        return false;
    }

    private final boolean scanLambdaParams() {
        while (true) {
            Token mark = this.scanPosition;
            if (scanNestedClassModifier()) {
                this.scanPosition = mark;
                break;
            }
        }
        if (scanLocalClassDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanAssignOp() {
        Token mark = this.scanPosition;
        if (scanToken(88)) {
            this.scanPosition = mark;
            if (scanToken(87)) {
                this.scanPosition = mark;
                if (scanToken(94)) {
                    this.scanPosition = mark;
                    if (scanToken(95)) {
                        return true;
                    }
                }
            }
        }
        if (scanExpressionTail2()) {
            return true;
        }
        return false;
    }

    private final boolean scanAnnotationTail() {
        Token mark = this.scanPosition;
        if (scanLocalVariableAnnotation()) {
            this.scanPosition = mark;
            if (scanToken(51)) {
                this.scanPosition = mark;
                if (scanToken(30)) {
                    this.scanPosition = mark;
                    if (scanToken(15)) {
                        this.scanPosition = mark;
                        if (scanToken(48)) {
                            this.scanPosition = mark;
                            if (scanToken(47)) {
                                this.scanPosition = mark;
                                if (scanToken(46)) {
                                    this.scanPosition = mark;
                                    if (scanToken(64)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanPostfix2() {
        if (scanExpressionTail2()) {
            return true;
        }
        while (true) {
            Token mark = this.scanPosition;
            if (scanAssignOp()) {
                this.scanPosition = mark;
                return false;
            }
        }
    }

    private final boolean scanLabelStart() {
        while (true) {
            Token mark = this.scanPosition;
            if (scanAnnotationTail()) {
                this.scanPosition = mark;
                break;
            }
        }
        Token mark2 = this.scanPosition;
        // Semantic lookahead: inspects the token following the lookahead position.
        this.lookingAhead = true;
        this.conditionHolds = nodeAt(1).text.equals(decodeString(""));
        this.lookingAhead = false;
        if (this.conditionHolds && !scanNever()) {
            if (scanToken(73)) {
                return true;
            }
            return false;
        }
        return true;
    }

    private final boolean scanSwitchLabel2() {
        while (true) {
            Token mark = this.scanPosition;
            if (scanNestedInterfaceModifier()) {
                this.scanPosition = mark;
                break;
            }
        }
        if (scanToken(22)) {
            return true;
        }
        return false;
    }

    private final boolean scanPrimary() {
        Token mark = this.scanPosition;
        if (scanPreIncrementAlternative()) {
            this.scanPosition = mark;
            if (scanPreDecrementAlternative()) {
                this.scanPosition = mark;
                if (scanAssignmentAlternative()) {
                    this.scanPosition = mark;
                    if (scanCastPrefix()) {
                        return true;
                    }
                }
            }
        }
        if (scanRepeatQ()) {
            return true;
        }
        return false;
    }

    private final boolean scanLiteral() {
        if (scanRepeatQ()) {
            return true;
        }
        return false;
    }

    private final boolean scanInitializer2() {
        if (scanToken(38)) {
            return true;
        }
        if (scanPrimaryChain()) {
            return true;
        }
        return false;
    }

    private final boolean scanUnaryTailCheck() {
        if (scanPostfix2()) {
            return true;
        }
        Token mark = this.scanPosition;
        if (scanInitializer2()) {
            this.scanPosition = mark;
        }
        return false;
    }

    private final boolean scanLeftBrace() {
        if (scanToken(83)) {
            return true;
        }
        if (scanOptionalF()) {
            return true;
        }
        return false;
    }

    private final boolean scanStringLit2() {
        if (scanToken(78)) {
            return true;
        }
        while (true) {
            Token mark = this.scanPosition;
            if (scanClassBodyDeclaration()) {
                this.scanPosition = mark;
                break;
            }
        }
        if (scanToken(79)) {
            return true;
        }
        return false;
    }

    private final boolean scanAssignment2() {
        Token mark = this.scanPosition;
        if (scanEmptyBodyBlockAlternative()) {
            this.scanPosition = mark;
            if (scanStringLit2()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanBinaryExpr() {
        Token mark = this.scanPosition;
        if (scanLocalVariableAnnotation()) {
            this.scanPosition = mark;
            if (scanClassPublic()) {
                this.scanPosition = mark;
                if (scanLeftBracket()) {
                    this.scanPosition = mark;
                    if (scanRightBracket()) {
                        this.scanPosition = mark;
                        if (scanStaticTok()) {
                            this.scanPosition = mark;
                            if (scanClassAbstractModifier()) {
                                this.scanPosition = mark;
                                if (scanLocalVariableFinalModifier()) {
                                    this.scanPosition = mark;
                                    if (scanNative()) {
                                        this.scanPosition = mark;
                                        if (scanSynchronized()) {
                                            this.scanPosition = mark;
                                            if (scanComma()) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanAnnotationArg() {
        Token mark = this.scanPosition;
        if (scanToken(93)) {
            this.scanPosition = mark;
            if (scanToken(96)) {
                return true;
            }
        }
        if (scanUnaryTailCheck()) {
            return true;
        }
        return false;
    }

    private final boolean scanAnnotationList() {
        if (scanUnaryTailCheck()) {
            return true;
        }
        while (true) {
            Token mark = this.scanPosition;
            if (scanAnnotationArg()) {
                this.scanPosition = mark;
                return false;
            }
        }
    }

    private final boolean scanCondition() {
        if (scanBinaryExpr()) {
            return true;
        }
        while (true) {
            Token mark = this.scanPosition;
            if (scanBinaryExpr()) {
                this.scanPosition = mark;
                return false;
            }
        }
    }

    private final boolean scanIdentifierList() {
        if (scanInterfaceMemberDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanStatementTail2() {
        Token mark = this.scanPosition;
        if (scanLocalVariableFinalModifier()) {
            this.scanPosition = mark;
        }
        Token mark2 = this.scanPosition;
        if (scanLocalVariablePrimitiveType()) {
            this.scanPosition = mark2;
            if (scanStrLitTail()) {
                return true;
            }
        }
        while (true) {
            Token mark3 = this.scanPosition;
            if (scanShiftAlt()) {
                this.scanPosition = mark3;
                break;
            }
        }
        if (scanVariableDeclarator()) {
            return true;
        }
        while (true) {
            Token mark4 = this.scanPosition;
            if (scanStatementAdditionalDeclarator()) {
                this.scanPosition = mark4;
                return false;
            }
        }
    }

    private final boolean scanExpressionList() {
        if (scanTypeArgumentTail()) {
            return true;
        }
        if (scanShiftAlt()) {
            return true;
        }
        while (true) {
            Token mark = this.scanPosition;
            if (scanShiftAlt()) {
                this.scanPosition = mark;
                return false;
            }
        }
    }

    private final boolean scanSeparatedArg() {
        if (scanToken(105)) {
            return true;
        }
        if (scanAnnotationList()) {
            return true;
        }
        return false;
    }

    private final boolean scanArgument() {
        if (scanAnnotationList()) {
            return true;
        }
        while (true) {
            Token mark = this.scanPosition;
            if (scanSeparatedArg()) {
                this.scanPosition = mark;
                return false;
            }
        }
    }

    private final boolean scanParenthesized() {
        if (scanToken(78)) {
            return true;
        }
        while (true) {
            Token mark = this.scanPosition;
            if (scanIdentifierList()) {
                this.scanPosition = mark;
                break;
            }
        }
        if (scanToken(79)) {
            return true;
        }
        return false;
    }

    private final boolean scanCastOrParen() {
        Token mark = this.scanPosition;
        if (scanEmptyBodyBlockAlternative()) {
            this.scanPosition = mark;
            if (scanParenthesized()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanDeclaration() {
        Token mark = this.scanPosition;
        if (scanCondition()) {
            this.scanPosition = mark;
        }
        Token mark2 = this.scanPosition;
        if (scanClassTypeParameters()) {
            this.scanPosition = mark2;
        }
        if (scanAssignTail()) {
            return true;
        }
        if (scanToken(73)) {
            return true;
        }
        if (scanFormalParameters()) {
            return true;
        }
        while (true) {
            Token mark3 = this.scanPosition;
            if (scanShiftAlt()) {
                this.scanPosition = mark3;
                break;
            }
        }
        Token mark4 = this.scanPosition;
        if (scanPrefixedPrimaryStart()) {
            this.scanPosition = mark4;
        }
        Token mark5 = this.scanPosition;
        if (scanTryBodyAndHandlers()) {
            this.scanPosition = mark5;
            if (scanRepeatQ()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanPrefixList() {
        if (scanAnnotatedType()) {
            return true;
        }
        while (true) {
            Token mark = this.scanPosition;
            if (scanShiftAlt()) {
                this.scanPosition = mark;
                return false;
            }
        }
    }

    private final boolean scanPrefixedExpr() {
        Token mark = this.scanPosition;
        if (scanPrefixList()) {
            this.scanPosition = mark;
            if (scanExpressionList()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanArgRest() {
        if (scanToken(107)) {
            return true;
        }
        if (scanArgument()) {
            return true;
        }
        return false;
    }

    private final boolean scanDotIdentifier() {
        if (scanToken(84)) {
            return true;
        }
        if (scanToken(73)) {
            return true;
        }
        Token mark = this.scanPosition;
        if (scanToken(88)) {
            this.scanPosition = mark;
        }
        return false;
    }

    private final boolean scanArgList2() {
        if (scanArgument()) {
            return true;
        }
        while (true) {
            Token mark = this.scanPosition;
            if (scanArgRest()) {
                this.scanPosition = mark;
                return false;
            }
        }
    }

    private final boolean scanDimsTail2() {
        if (scanToken(84)) {
            return true;
        }
        if (scanToken(73)) {
            return true;
        }
        Token mark = this.scanPosition;
        if (scanCastExprAlone()) {
            this.scanPosition = mark;
        }
        return false;
    }

    private final boolean scanAnnotatedType() {
        if (scanToken(73)) {
            return true;
        }
        Token mark = this.scanPosition;
        if (scanCastExprAlone()) {
            this.scanPosition = mark;
        }
        while (true) {
            Token mark2 = this.scanPosition;
            if (scanDimsTail2()) {
                this.scanPosition = mark2;
                return false;
            }
        }
    }

    /**
     * Verifies its token kind for scanning.
     *
     */
    private final boolean scanSuper() {
        if (scanToken(52)) {
            return true;
        }
        return false;
    }

    /**
     * Verifies a single token against the token stream.
     *
     */
    private final boolean scanNew() {
        if (scanToken(28)) {
            return true;
        }
        return false;
    }

    private final boolean scanLiteralOrArg() {
        if (scanToken(106)) {
            return true;
        }
        if (scanArgList2()) {
            return true;
        }
        return false;
    }

    // ===== Infrastructure =====

    /** Creates a parser reading from the given character stream. */
    public JavaParser(CharStream stream) {
        tokenSource = new JavaTokenManager(stream);
        currentToken = new Token();
        nextKind = -1;
    }

    /** Points the parser at another character stream. */
    public void setInput(CharStream stream) {
        tokenSource.reinit(stream);
        currentToken = new Token();
        nextKind = -1;
    }

    /** Creates a parser over an existing token source. */
    public JavaParser(JavaTokenManager tc) {
        tokenSource = tc;
        currentToken = new Token();
        nextKind = -1;
    }

    /** Points the parser at another token source. */
    public void setContext(JavaTokenManager tc) {
        tokenSource = tc;
        currentToken = new Token();
        nextKind = -1;
    }

    /** Advances to the next token, which must have the given kind. */
    private final Token consumeToken(int kind) throws ParseException {
        Token old;
        if ((old = currentToken).next != null)
            currentToken = currentToken.next;
        else
            currentToken = currentToken.next = tokenSource.nextToken();
        nextKind = -1;
        if (currentToken.type == kind) return currentToken;
        currentToken = old;
        throw generateParseException();
    }

    // Lookahead step: returns true when the next token does not have the given kind.
    private final boolean scanToken(int kind) {
        if (scanPosition == lastScanned) {
            lookaheadDepth--;
            if (scanPosition.next == null) {
                lastScanned = scanPosition = (scanPosition.next = tokenSource.nextToken());
            } else {
                lastScanned = scanPosition = scanPosition.next;
            }
        } else {
            scanPosition = scanPosition.next;
        }
        if (scanPosition.type != kind) return true;
        if (lookaheadDepth == 0 && scanPosition == lastScanned) throw lookaheadSuccess;
        return false;
    }

    public final Token getNextToken() {
        if (currentToken.next != null) {
            currentToken = currentToken.next;
        } else {
            currentToken = currentToken.next = tokenSource.nextToken();
        }
        nextKind = -1;
        return currentToken;
    }

    public final Token nodeAt(int index) {
        Token last = lookingAhead ? scanPosition : currentToken;
        for (int i = 0; i < index; i++) {
            if (last.next != null) {
                last = last.next;
            } else {
                last = last.next = tokenSource.nextToken();
            }
        }
        return last;
    }

    private final int fetchNextKind() {
        if ((peekedToken = currentToken.next) == null)
            return nextKind = (currentToken.next = tokenSource.nextToken()).type;
        else
            return nextKind = peekedToken.type;
    }

    public ParseException generateParseException() {
        Token tok = currentToken.next;
        int line = tok.line, column = tok.column;
        String imgL = tok.type == 0 ? JavaParserConstants.tokenImage[0] : tok.text;
        return new ParseException(decodeString("") + line + decodeString("") + column + decodeString("") + imgL);
    }

    public final void enableTracing() {}
    public final void disableTracing() {}

    // Decodes a string stored XOR-scrambled in this file.
    private static String decodeString(String in) {
        if (in.length() == 0) return in;
        char[] s = in.toCharArray();
        final int n = s.length;
        int i = 0;
        boolean pending = n > 1;
        while (true) {
            if (pending) {
                if (i >= n) return new String(s);
                pending = false;
                continue;
            }
            char[] t = s;
            for (int k = i;;) {
                t[k] ^= (i % 5 == 0) ? 10 : (i % 5 == 1) ? 118
                       : (i % 5 == 2) ? 58 : (i % 5 == 3) ? 59 : 50;
                i++;
                if (n != 0) {
                    pending = true;
                    break;
                }
                t = s;
                k = n;
            }
        }
    }

    static private final class LookaheadSuccess extends java.lang.Error { }
}
