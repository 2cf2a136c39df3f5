package jindent.java;

import jindent.formatter.BaseParser;
import jindent.formatter.ParseException;
import jindent.formatter.ParseListener;
import jindent.formatter.Token;
import jindent.comment.StatementBuilder;
import jindent.core.layout.AssignmentGroup;
import jindent.core.layout.NodeEdit;
import jindent.java.ast.Expression;
import jindent.settings.BracesSetting;

public class JavaParser extends BaseParser implements Formatter {
    private TokenSource tokenSource = null;
    public Token currentToken2;
    private int nextKind;
    private Token lastToken;
    private Token lastToken2;
    private int scanDepth1;
    public boolean lookingAhead = false;
    private final JavaTokenProducer.LookaheadSuccess lookaheadSuccess = new JavaTokenProducer.LookaheadSuccess();

    public final void parseCompilationUnit() throws ParseException {
        while (lookaheadHeaderModifier(1)) {
            if (isEmptyThenNonEmpty()) {
                parseDeclaratorList(false);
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

    public final Expression parseTypeDeclaration4() throws ParseException {
        ParseListener headerEdit = new ParseListener();
        StatementBuilder typeFix = new StatementBuilder();
        Expression typeDec = new Expression();
        typeDec.setModifiers(headerEdit);
        emitMarker(29);
        typeDec.setStart(currentToken2, lookaheadFailed());
        emitSpaceStop();
        emitKind(-100);
        Token headerTok = currentToken2;
        typeFix.setAlignment(context.getOption(settingKey("")));
        boolean hadSep = context.getBoolean(settingKey(""));
        while (lookaheadTypeModifier(1)) {
            if (isEmptyThenNonEmpty()) {
                parseDeclaratorList(false);
                parseBlankLine();
                continue;
            }
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 15:
                    {
                        consumeToken(15);
                        headerEdit.addModifier(1024);
                        parseBlankLine();
                        continue;
                    }
                case 30:
                    {
                        consumeToken(30);
                        headerEdit.addModifier(16);
                        parseBlankLine();
                        continue;
                    }
                case 46:
                    {
                        consumeToken(46);
                        headerEdit.addModifier(2);
                        parseBlankLine();
                        hadSep = context.getBoolean(settingKey(""));
                        continue;
                    }
                case 47:
                    {
                        consumeToken(47);
                        headerEdit.addModifier(4);
                        parseBlankLine();
                        hadSep = context.getBoolean(settingKey(""));
                        continue;
                    }
                case 48:
                    {
                        consumeToken(48);
                        headerEdit.addModifier(1);
                        parseBlankLine();
                        hadSep = context.getBoolean(settingKey(""));
                        continue;
                    }
                case 51:
                    {
                        consumeToken(51);
                        headerEdit.addModifier(8);
                        parseBlankLine();
                        continue;
                    }
                case 64:
                    {
                        consumeToken(64);
                        headerEdit.addModifier(2048);
                        parseBlankLine();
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
            attachStatement(headerTok, -8, 0, typeFix);
        }
        consumeToken(121);
        consumeToken(40);
        parseBlankLine();
        Token t = consumeToken(73);
        typeDec.setName(t.text);
        typeFix.setCategory(settingKey(""));
        typeFix.setName(t.text);
        parseClassBody3();
        emitKind(-1);
        emitNewlineStop();
        emitCommentStop();
        attachExpression(settingKey(""), typeDec);
        typeDec.setEnd(currentToken2, lookaheadFailed());
        typeDec.finish();
        return typeDec;
    }

    public final void parseClassBody3() throws ParseException {
        BracesSetting setSpec = context.getBraces(settingKey(""));
        if (lookaheadBracedBlockNoSemi(Integer.MAX_VALUE)) {
            parseBracedBlockNoSemi(setSpec);
        } else {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 78:
                    {
                        applyBraces(-3, 0, setSpec);
                        applyBraces(-38, 0, setSpec);
                        consumeToken(78);
                        applyBraces(-111, 0, setSpec);
                        openBraces(setSpec);
                        emitStringStop();
                        emitBooleanValue(-6, context.getInt(settingKey("")), null);
                        emitKind(-1);
                        do {
                            parseBlockStatement2();
                        } while (lookaheadBodyMember(1));
                        emitTextWrap("");
                        emitBooleanValue(-7, context.getInt(settingKey("")), null);
                        closeBraces(setSpec);
                        applyBraces(-39, 0, setSpec);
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

    public final void parseBlockStatement2() throws ParseException {
        if (lookaheadMethodMember(Integer.MAX_VALUE)) {
            while (lookaheadMemberModifier(1)) {
                if (isEmptyThenNonEmpty()) {
                    parseDeclaratorList(true);
                    parseBlankLine();
                    continue;
                }
                switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                    case 15:
                        {
                            consumeToken(15);
                            parseBlankLine();
                            continue;
                        }
                    case 30:
                        {
                            consumeToken(30);
                            parseBlankLine();
                            continue;
                        }
                    case 42:
                        {
                            consumeToken(42);
                            parseBlankLine();
                            continue;
                        }
                    case 46:
                        {
                            consumeToken(46);
                            parseBlankLine();
                            continue;
                        }
                    case 47:
                        {
                            consumeToken(47);
                            parseBlankLine();
                            continue;
                        }
                    case 48:
                        {
                            consumeToken(48);
                            parseBlankLine();
                            continue;
                        }
                    case 51:
                        {
                            consumeToken(51);
                            parseBlankLine();
                            continue;
                        }
                    case 54:
                        {
                            consumeToken(54);
                            parseBlankLine();
                            continue;
                        }
                    case 64:
                        {
                            consumeToken(64);
                            parseBlankLine();
                            continue;
                        }
                    default:
                        {
                            consumeToken(-1);
                            throw new ParseException();
                        }
                }
            }
            parseName();
            parseBlankLine();
            consumeToken(73);
            emitFlag(context.getBoolean(settingKey("")));
            consumeToken(76);
            consumeToken(77);
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 24:
                    parseBlankLine();
                    parseElseClause();
                    break;
                default:
                    break;
            }
            emitFlag(context.getBoolean(settingKey("")));
            consumeToken(82);
        } else if (lookaheadClassDeclaration(Integer.MAX_VALUE)) {
            parseClassDeclaration();
        } else if (lookaheadInitializerBlock(Integer.MAX_VALUE)) {
            parseInitializerBlock();
        } else if (lookaheadMemberDeclaration(Integer.MAX_VALUE)) {
            parseMemberDeclaration(true);
        } else {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 73:
                    {
                        consumeToken(73);
                        parseBlankLine();
                        parseModifiers(false);
                        emitIndent(12, context.getInt(settingKey("")));
                        parseStatementOrBlock(false);
                        break;
                    }
                default:
                    if (lookaheadTypeDeclaration(1)) {
                        parseTypeDeclaration4();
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

    public final void parseElseClause() throws ParseException {
        emitSpacing(3);
        consumeToken(24);
        currentToken2.type = 5004;
        parseBlankLine();
        parseStatement3();
    }

    public final void parseDeclaratorList(boolean depth) throws ParseException {
        int count = 0;
        int simpleOnly = 1;
        do {
            if (lookaheadForStatement(Integer.MAX_VALUE)) {
                simpleOnly = 0;
                count++;
                parseForStatement2();
            } else if (lookaheadVariableDeclaration(Integer.MAX_VALUE)) {
                parseVariableDeclaration();
                if (!depth) {
                    emitKind(-1);
                    simpleOnly = 1;
                    count = 0;
                }
            } else {
                if (!lookaheadVariableName(Integer.MAX_VALUE)) {
                    consumeToken(-1);
                    throw new ParseException();
                }
                count++;
                parseVariableName();
            }
            if (nodeAt(1).text.equals("")) {
                parseBlankLine();
                emitIndentNode(8);
            } else if (!nodeAt(1).text.equals("")) {
                if (!depth && (count > context.getInt(settingKey("")) || simpleOnly == 0)) {
                    emitKind(-1);
                    simpleOnly = 1;
                    count = 0;
                } else {
                    parseBlankLine();
                    emitIndent(16, 0);
                }
            }
        } while (lookaheadDeclarator(Integer.MAX_VALUE));
    }

    public final void parseParenStatement() throws ParseException {
        consumeToken(121);
        parseDottedIdentifier();
        consumeToken(76);
        parseStatement3();
        consumeToken(77);
    }

    public final void parseForStatement2() throws ParseException {
        consumeToken(121);
        parseDottedIdentifier();
        emitFlag(context.getBoolean(settingKey("")));
        emitOffset(1);
        consumeToken(76);
        emitBooleanStart(context.getBoolean(settingKey("")));
        if (context.getBoolean(settingKey(""))) {
            emitIndent(14, context.getInt(settingKey("")));
        }
        parseStatement3();
        emitBooleanEnd(context.getBoolean(settingKey("")));
        consumeToken(77);
        emitOffset(-1);
    }

    public final void parseLoopHeader() throws ParseException {
        consumeToken(121);
        parseDottedIdentifier();
        consumeToken(76);
    }

    public final void parseVariableDeclaration() throws ParseException {
        consumeToken(121);
        parseDottedIdentifier();
        emitFlag(context.getBoolean(settingKey("")));
        parseSwitchBlock();
    }

    public final void parseVariableName() throws ParseException {
        consumeToken(121);
        parseDottedIdentifier();
    }

    public final void parseDeclaratorTail() throws ParseException {
        emitBooleanStart(context.getBoolean(settingKey("")));
        if (context.getBoolean(settingKey(""))) {
            emitIndent(14, context.getInt(settingKey("")));
        }
        parseStatementSequence(null);
        while (true) {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 83:
                    {
                        emitFlag(context.getBoolean(settingKey("")));
                        consumeToken(83);
                        emitKind(-1);
                        parseStatementSequence(null);
                        emitKind(-1);
                        continue;
                    }
                default:
                    emitBooleanEnd(context.getBoolean(settingKey("")));
                    return;
            }
        }
    }

    public final void parseStatementSequence(AssignmentGroup variableTokens) throws ParseException {
        parseDottedIdentifier();
        emitBooleanStart(context.getBoolean(settingKey("")));
        emitKind(-100);
        Token prev = currentToken2;
        consumeToken(86).type = 5001;
        emitBooleanEnd(context.getBoolean(settingKey("")));
        if (variableTokens != null) {
            variableTokens.addAssignment(prev);
        }
        parseStatement3();
    }

    public final void parseStatement3() throws ParseException {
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
                    parseTernary(false);
                    break;
                }
            case 78:
                parseCaseBlock();
                break;
            case 121:
                parseDeclaratorList(true);
                break;
            default:
                {
                    consumeToken(-1);
                    throw new ParseException();
                }
        }
    }

    public final void parseCaseBlock() throws ParseException {
        int stmtCount = 0;
        BracesSetting setSpec1 = context.getBraces(settingKey(""));
        int singleThreshold = 0;
        int wrapThreshold = 0;
        Token lastCaseLabel = null;
        if (lookaheadBracedStatement(Integer.MAX_VALUE)) {
            parseBracedStatement(setSpec1, !context.getBoolean(settingKey("")));
        } else {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 78:
                    {
                        applyBraces(-3, 0, setSpec1);
                        Token openToken = currentToken2;
                        applyBraces(-38, 0, setSpec1);
                        Token braceToken = consumeToken(78);
                        applyBraces(-111, 0, setSpec1);
                        openBraces(setSpec1);
                        boolean tightAfterOpen = isTightlyBound(nodeAt(1));
                        emitStringStop();
                        emitBooleanValue(-6, context.getInt(settingKey("")), null);
                        Token contentStart = currentToken2;
                        emitKind(-1);
                        emitOffset(1);
                        emitIndent(8, context.getInt(settingKey("")));
                        Token firstElement = nodeAt(1);
                        stmtCount++;
                        parseStatement3();
                        while (lookaheadCaseElement(2)) {
                            emitFlag(context.getBoolean(settingKey("")));
                            consumeToken(83);
                            emitFlag(context.getBoolean(settingKey("")));
                            emitTextWrap("");
                            emitKind(-100);
                            NodeEdit ae = new NodeEdit(context);
                            ae.setMode(1);
                            ae.setAnchor(firstElement);
                            lastCaseLabel = currentToken2;
                            emitKind(-100);
                            emitIndentNode(8);
                            parseStatement3();
                            stmtCount++;
                            Token elementEnd = lastSignificantToken();
                            if (nodeAt(1).text.equals("")) {
                                elementEnd = nodeAt(1);
                            }
                            ae.setEnd(elementEnd);
                            ae.setLast(elementEnd);
                            ae.setOffset(0);
                            linkStatement(lastCaseLabel, ae);
                        }
                        emitOffset(-1);
                        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                            case 83:
                                {
                                    emitFlag(context.getBoolean(settingKey("")));
                                    consumeToken(83);
                                    emitFlag(context.getBoolean(settingKey("")));
                                    break;
                                }
                            default:
                                break;
                        }
                        boolean tightBeforeClose = isTightlyBound(nodeAt(1));
                        emitTextWrap("");
                        Token contentEnd = currentToken2;
                        emitBooleanValue(-7, context.getInt(settingKey("")), null);
                        emitKind(-1);
                        closeBraces(setSpec1);
                        applyBraces(-39, 0, setSpec1);
                        consumeToken(79);
                        if (lastCaseLabel != null) {
                            Token te = currentToken2;
                            if (nodeAt(1).text.equals("")) {
                                te = nodeAt(1);
                            }
                            NodeEdit ae = new NodeEdit(context);
                            ae.setMode(1);
                            ae.setAnchor(firstElement);
                            ae.setEnd(te);
                            ae.setLast(te);
                            ae.setOffset(0);
                            linkStatement(lastCaseLabel, ae);
                        }
                        // Short initializers stay on one line unless a neighbouring token must not be separated.
                        if (stmtCount <= context.getInt(settingKey("")) && !tightAfterOpen && !tightBeforeClose) {
                            setNodeKind(openToken, -100);
                            setNodeKind(openToken.next, -100);
                            setNodeKind(braceToken.next, -100);
                            setNodeKind(braceToken.next.next, -100);
                            setNodeKind(contentStart, -100);
                            setNodeKind(contentStart.next, -100);
                            emitBooleanAfter(contentStart, context.getBoolean(settingKey("")));
                            setNodeKind(contentEnd.next, -100);
                            setNodeKind(contentEnd.next.next, -100);
                            setNodeKind(contentEnd.next.next.next, -100);
                            setNodeKind(contentEnd.next.next.next.next, -100);
                            emitBooleanBefore(contentEnd.next, context.getBoolean(settingKey("")));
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

    public final void parseSwitchBlock() throws ParseException {
        int stmtCount = 0;
        BracesSetting setSpec = context.getBraces(settingKey(""));
        int singleThreshold = 0;
        int wrapThreshold = 0;
        NodeEdit ae = null;
        AssignmentGroup parser = new AssignmentGroup();
        if (lookaheadEmptyParens(Integer.MAX_VALUE)) {
            emitFlag(context.getBoolean(settingKey("")));
            consumeToken(76);
            consumeToken(77);
        } else {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 76:
                    {
                        emitFlag(context.getBoolean(settingKey("")));
                        emitOffset(1);
                        consumeToken(76);
                        boolean tightAfterOpen = isTightlyBound(nodeAt(1));
                        emitStringStop();
                        emitBooleanValue(-6, context.getInt(settingKey("")), null);
                        Token openToken = currentToken2;
                        emitKind(-1);
                        emitOffset(1);
                        emitIndent(8, context.getInt(settingKey("")));
                        Token firstElement = nodeAt(1);
                        stmtCount++;
                        parseStatementSequence(parser);
                        if (nodeAt(1).text.equals("")) {
                            parser.addEnd(nodeAt(1));
                        } else {
                            parser.addEnd(currentToken2);
                        }
                        while (lookaheadSwitchElement(2)) {
                            emitFlag(context.getBoolean(settingKey("")));
                            consumeToken(83);
                            emitFlag(context.getBoolean(settingKey("")));
                            emitTextWrap("");
                            emitKind(-100);
                            ae = new NodeEdit(context);
                            ae.setMode(1);
                            ae.setAnchor(firstElement);
                            appendStatement(ae);
                            emitIndentNode(8);
                            parseStatementSequence(parser);
                            stmtCount++;
                            Token elementEnd = lastSignificantToken();
                            if (nodeAt(1).text.equals("")) {
                                elementEnd = nodeAt(1);
                            }
                            ae.setEnd(elementEnd);
                            ae.setLast(elementEnd);
                            ae.setOffset(0);
                            if (nodeAt(1).text.equals("")) {
                                parser.addEnd(nodeAt(1));
                                continue;
                            }
                            parser.addEnd(currentToken2);
                        }
                        emitOffset(-1);
                        switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                            case 83:
                                {
                                    emitFlag(context.getBoolean(settingKey("")));
                                    consumeToken(83);
                                    emitFlag(context.getBoolean(settingKey("")));
                                    break;
                                }
                            default:
                                break;
                        }
                        boolean tightBeforeClose = isTightlyBound(nodeAt(1));
                        emitTextWrap("");
                        Token closeToken = currentToken2;
                        emitBooleanValue(-7, context.getInt(settingKey("")), null);
                        emitKind(-1);
                        applyBraces(-39, 0, setSpec);
                        consumeToken(77);
                        if (ae != null) {
                            Token last = currentToken2;
                            ae.setEnd(last);
                            ae.setLast(last);
                        }
                        emitOffset(-1);
                        // Short pair lists stay on one line; otherwise the collected assignments are applied.
                        if (stmtCount <= context.getInt(settingKey(""))
                                && !tightAfterOpen && !tightBeforeClose) {
                            setNodeKind(openToken, -100);
                            setNodeKind(openToken.next, -100);
                            emitBooleanAfter(openToken, context.getBoolean(settingKey("")));
                            setNodeKind(closeToken, -100);
                            setNodeKind(closeToken.next, -100);
                            setNodeKind(closeToken.next.next, -100);
                            setNodeKind(closeToken.next.next.next, -100);
                            emitBooleanBefore(closeToken, context.getBoolean(settingKey("")));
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

    // Each lookahead runs a speculative scan; a LookaheadSuccess means the scan matched early.
    private final boolean isKindInSetA(int ahead) {
        scanDepth1 = ahead;
        lastToken2 = lastToken = currentToken2;
        try {
            return !isKindInSetA();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean isKindInSetB(int la) {
        scanDepth1 = la;
        lastToken2 = lastToken = currentToken2;
        try {
            return !isKindInSetB();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean isKindInSetC(int index) {
        scanDepth1 = index;
        lastToken2 = lastToken = currentToken2;
        try {
            return !isKindInSetC();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean isKindInSetD(int index) {
        scanDepth1 = index;
        lastToken2 = lastToken = currentToken2;
        try {
            return !isKindInSetD();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadCastStart(int index) {
        scanDepth1 = index;
        lastToken2 = lastToken = currentToken2;
        try {
            return !lookaheadCastStart();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean isKindInSetE(int index) {
        scanDepth1 = index;
        lastToken2 = lastToken = currentToken2;
        try {
            return !isKindInSetE();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean isDeclarationStart(int index) {
        scanDepth1 = index;
        lastToken2 = lastToken = currentToken2;
        try {
            return !isDeclarationStart();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadInitStart(int index) {
        scanDepth1 = index;
        lastToken2 = lastToken = currentToken2;
        try {
            return !lookaheadInitStart();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadTypeArguments(int index) {
        scanDepth1 = index;
        lastToken2 = lastToken = currentToken2;
        try {
            return !scanTypeArguments();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadTypeParameters(int index) {
        scanDepth1 = index;
        lastToken2 = lastToken = currentToken2;
        try {
            return !scanTypeParameters();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadArrayDimensions(int index) {
        scanDepth1 = index;
        lastToken2 = lastToken = currentToken2;
        try {
            return !scanArrayDimensions();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadPrimitiveType(int index) {
        scanDepth1 = index;
        lastToken2 = lastToken = currentToken2;
        try {
            return !scanPrimitiveType();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadQualifiedName(int index) {
        scanDepth1 = index;
        lastToken2 = lastToken = currentToken2;
        try {
            return !scanQualifiedName();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadLiteral(int index) {
        scanDepth1 = index;
        lastToken2 = lastToken = currentToken2;
        try {
            return !scanLiteral();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadAllocation(int index) {
        scanDepth1 = index;
        lastToken2 = lastToken = currentToken2;
        try {
            return !scanAllocation();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }

    private final boolean lookaheadArguments(int index) {
        scanDepth1 = index;
        lastToken2 = lastToken = currentToken2;
        try {
            return !scanArguments();
        } catch (JavaTokenProducer.LookaheadSuccess ls) {
            return true;
        }
    }
}
