package jindent.java;

import jindent.java.node.JavaBlockNode;
import jindent.java.node.JavaStatementNode;
import jindent.formatter.BaseParser;
import jindent.formatter.ParseException;
import jindent.formatter.Token;
import jindent.comment.StatementBuilder;
import jindent.parser.edit.NodeEdit;
import jindent.parser.edit.NodeList;
import jindent.tree.Segment;
import jindent.settings.BracesSetting;

public class JavaParser extends BaseParser implements Formatter {
    private Context2 cachedToken = null;

    public Token currentToken2;

    // -1 while the kind of the next token has not been fetched yet
    private int nextKind;

    private Token lastToken;

    private int lookaheadDepth = 0;

    public boolean lookingAhead = false;

    private final JavaTokenProducer$LookaheadSuccess LOOKAHEAD_SUCCESS = new JavaTokenProducer$LookaheadSuccess(null);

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
                emitIndent(1, context.getInt(decodeString("")));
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
                emitBooleanStart(context.getBoolean(decodeString("")));
                parseStatementOrBlock(genericMode);
                emitBooleanEnd(context.getBoolean(decodeString("")));
                consumeToken(77);
                break;
            }
            default:
                if (scanClassLiteral(Integer.MAX_VALUE)) {
                    parseTypeName();
                    consumeToken(84);
                    consumeToken(22);
                    break;
                }
                switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                    case 73: {
                        parseDottedIdentifier();
                        return;
                    }
                    default:
                        consumeToken(-1);
                        throw new ParseException();
                }
        }
    }

    public final void parseDeclaration(final Token javadoc, final boolean genericMode) throws ParseException {
        if (scanDotSuper(2)) {
            emitIndent(1, context.getInt(decodeString("")));
            consumeToken(84);
            consumeToken(52);
        } else if (scanDotThis(2)) {
            emitIndent(1, context.getInt(decodeString("")));
            consumeToken(84);
            consumeToken(55);
        } else if (scanDotClass(2)) {
            emitIndent(1, context.getInt(decodeString("")));
            consumeToken(84);
            consumeToken(22);
        } else if (scanDotNew(2)) {
            emitIndent(1, context.getInt(decodeString("")));
            consumeToken(84);
            parseCreator();
        } else {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 80: {
                    consumeToken(80);
                    emitBooleanStart(context.getBoolean(decodeString("")));
                    emitParenStop();
                    parseStatementOrBlock(true);
                    emitBraceStop();
                    emitBooleanEnd(context.getBoolean(decodeString("")));
                    consumeToken(81);
                    break;
                }
                default:
                    if (scanArguments(Integer.MAX_VALUE)) {
                        emitFlag(context.getBoolean(decodeString("")));
                        parseFor(javadoc, genericMode);
                        break;
                    }
                    if (scanMemberSelector(Integer.MAX_VALUE)) {
                        emitIndent(1, context.getInt(decodeString("")));
                        consumeToken(84);
                        if (scanTypeArguments(Integer.MAX_VALUE)) {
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
                currentToken2.type = 5002;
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
                emitIndentValue(0, tohideIndent, start);
            } else if (tohide == 2 || tohide == 0) {
                final NodeEdit e = new NodeEdit(context);
                if (tohide == 0) {
                    e.setMode(3);
                } else {
                    e.setMode(2);
                }
                e.setToken(start);
                e.setIndent(tohideIndent);
                e.setGroup(tokens);
                addEdit(e);
                tokens.add(e);
            }
        }
        consumeToken(76);
        emitOffset(1);

        emitBooleanStart(context.getBoolean(decodeString("")));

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
                        emitIndent(14, context.getInt(decodeString("")));
                    } else if (!genericMode
                            && tocontinue == 1) {
                        emitIndent(14, tocontinueIndent);
                    }

                    if (!genericMode
                            && (tocontinue == 2 || tocontinue == 0)) {
                        final NodeEdit e = new NodeEdit(context);
                        if (tocontinue == 0) {

                            e.setMode(3);
                        } else {

                            e.setMode(2);
                        }
                        e.setToken(start);
                        e.setIndent(tocontinueIndent);
                        e.setGroup(tokens);
                        addEdit(e);
                        tokens.add(e);
                    }
                    nodeAt(1);
                    parseExpressionList(genericMode);
                    if (!genericMode) {
                        if (tofinish == 1) {

                            emitIndentValue(0, 0, start);
                        } else if (tofinish == 2 || tofinish == 0) {
                            final NodeEdit e = new NodeEdit(context);
                            if (tofinish == 0) {

                                e.setMode(3);
                            } else {
                                e.setMode(2);
                            }
                            e.setToken(start);
                            e.setIndent(0);
                            e.setGroup(tokens);
                            addEdit(e);
                            tokens.add(e);
                        }
                    }
                    break;
                }
                default:
                    break;

            }
        }

        emitBooleanEnd(context.getBoolean(decodeString("")));
        emitOffset(-1);
        consumeToken(77);
    }

    public final void parseExpressionList(final boolean genericMode) throws ParseException {
        final NodeList tokens = new NodeList();

        Token open = null;
        int nextReflow = context.getBoolean(decodeString("")) ? context.getOption(decodeString("")) : 3;

        emitSpaceNode(8);
        open = nodeAt(1);

        parseStatementOrBlock(true);

        label:
        while (true) {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 83: {
                    break;
                }
                default:
                    break label;
            }
            emitFlag(context.getBoolean(decodeString("")));
            consumeToken(83);
            emitFlag(context.getBoolean(decodeString("")));
            if (genericMode || nextReflow == 1) {
                emitIndentNode(8);
            }

            if (!genericMode
                    && (nextReflow == 2 || nextReflow == 0)) {
                final NodeEdit e = new NodeEdit(context);
                if (nextReflow == 0) {

                    e.setMode(3);
                } else {

                    e.setMode(2);
                }
                e.setToken(open);
                e.setIndent(0);
                e.setGroup(tokens);
                addEdit(e);
                tokens.add(e);
            }
            parseStatementOrBlock(true);
        }
    }

    public final void parseForInit(final boolean hasExpressions) throws ParseException {
        consumeToken(76);
        emitOffset(1);

        emitBooleanStart(hasExpressions);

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
                        emitIndent(14, context.getInt(decodeString("")));
                    }

                    parseVariableDeclaratorList();

                    break;
                }
                default:
                    break;
            }
        }
        emitBooleanEnd(hasExpressions);
        emitOffset(-1);

        consumeToken(77);
    }

    public final void parseVariableDeclaratorList() throws ParseException {

        emitSpaceNode(8);

        parseStatementOrBlock(true);

        label:
        while (true) {
            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 83: {

                    break;
                }
                default:
                    break label;
            }
            emitFlag(context.getBoolean(decodeString("")));
            consumeToken(83);
            emitFlag(context.getBoolean(decodeString("")));
            emitIndentNode(8);
            parseStatementOrBlock(true);
        }
    }

    public final void parseCreator() throws ParseException {

        consumeToken(43);
        emitBlankLine();

        if (scanObjectCreation(Integer.MAX_VALUE)) {
            parseQualifiedName2();
            {
                switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                    case 76: {
                        emitFlag(context.getBoolean(decodeString("")));
                        parseForInit(context.getBoolean(decodeString("")));
                        {
                            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                                case 78:
                                    parseClassBody();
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
                    parseSimpleName();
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

        if (scanDimensionExpression(2)) {
            emitFlag(context.getBoolean(decodeString("")));

            label:
            do {
                consumeToken(80);
                emitBooleanStart(context.getBoolean(decodeString("")));
                emitParenStop();

                {
                    parseStatementOrBlock(true);
                }
                emitBraceStop();
                emitBooleanEnd(context.getBoolean(decodeString("")));

                consumeToken(81);
                if (!scanNextDimensionExpression(2)) {
                    break label;
                }
            } while (true);

            while (scanEmptyDimension(2)) {
                consumeToken(80);
                consumeToken(81);
            }

            return;
        }

        {

            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 80: {
                    emitFlag(context.getBoolean(decodeString("")));

                    int i = 0;

                    do {
                        consumeToken(80);
                        emitBooleanStart(context.getBoolean(decodeString("")));
                        emitBooleanEnd(context.getBoolean(decodeString("")));
                        consumeToken(81);
                        i++;
                        if ((nextKind == -1 ? fetchNextKind() : nextKind) != 80) {
                            break;
                        }
                    } while (true);

                    emitFlag(context.getBoolean(decodeString("")));

                    parseBlockBody(i, i);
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
            parseImportDeclaration3();
        } else if (scanLabeledStatement(2)) {
            parseLocalVariableDeclaration();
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
                    parseTypeDeclaration3();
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
            parseImportDeclaration3();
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
                    parseTypeDeclaration3();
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
                    emitTokenOf(22).setMarked(true);
                    emitIndentStop(22);
                    parseBlockNode();
                    emitKind(-1);
                    emitNewlineStop();
                    emitCommentStop();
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

    public final void parseLocalVariableDeclaration() throws ParseException {

        boolean above = false;
        emitTokenOf(23);

        label:
        do {
            if (!context.getBoolean(decodeString("")) && !above) {
                above = true;
                emitLineComment();
            }

            consumeToken(73).type = 5003;

            emitFlag(context.getBoolean(decodeString("")));
            consumeToken(92).type = 5003;

            if (context.getBoolean(decodeString(""))) {
                emitKind(-1);
                above = false;
            } else {
                emitFlag(context.getBoolean(decodeString("")));
            }
            if (!scanNextLabel(2)) {
                break label;
            }
        } while (true);

        if (above) {
            emitBlockComment();
        }
        emitCommentStop();
        emitStringStop();

        parseStatementWithLabel();
    }

    public final void parseBlock(final BracesSetting oc) throws ParseException {
        if (scanBracedBlockNoSemi(Integer.MAX_VALUE)) {
            parseBracedBlockNoSemi(oc);

        } else {

            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 78: {

                    emitValue(-3, 0, oc);
                    emitValue(-38, 0, oc);
                    consumeToken(78);

                    emitValue(-111, 0, oc);

                    openBraces(oc);

                    emitStringStop();
                    emitValue(-6, context.getInt(decodeString("")), (Object) null);

                    emitKind(-1);

                    label:
                    while (true) {
                        if (!scanBlockContent(1)) {
                            break label;
                        }

                        if (scanBlockStatement(1)) {
                            parseBlockStatementNode();
                        } else {
                            switch (nextKind == -1 ? fetchNextKind() : nextKind) {

                                case 78: {
                                    emitTokenOf(22).setMarked(true);

                                    emitIndentStop(22);
                                    parseBlockNode();

                                    emitKind(-1);
                                    emitNewlineStop();
                                    emitCommentStop();
                                    break;

                                }
                                default:
                                    consumeToken(-1);
                                    throw new ParseException();

                            }
                        }
                    }

                    emitTextWrap("");
                    emitValue(-7, context.getInt(decodeString("")), (Object) null);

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

        if (scanBlockNodeVariant(Integer.MAX_VALUE)) {
            jp = parseBlockNodeVariant();
        } else {

            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                case 78: {
                    jp = new JavaBlockNode();

                    emitValue(-3, 0, oc);
                    jp.setStart(currentToken2, isEnabled());
                    if (oc.getBoolean(decodeString(""))) {
                        emitValue(-38, 0, oc);
                    }
                    consumeToken(78);
                    if (oc.getBoolean(decodeString(""))) {
                        emitValue(-111, 0, oc);
                    }

                    emitStringStop();
                    emitValue(-6, context.getInt(decodeString("")), (Object) null);

                    emitKind(-1);

                    label:
                    while (true) {

                        if (!scanBlockNodeContent(1)) {
                            break label;
                        }

                        if (scanBlockNodeStatement(1)) {

                            se = parseBlockStatementNode();
                            appendChild(jp, se);

                        } else {
                            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                                case 78: {
                                    emitTokenOf(22);
                                    final Token last = currentToken2;
                                    final boolean enabled = isEnabled();

                                    emitIndentStop(22);
                                    se = parseBlockNode();

                                    emitKind(-1);
                                    emitNewlineStop();
                                    emitCommentStop();
                                    {
                                        se.setStart(last, enabled);
                                    }

                                    formatSegment(decodeString(""), se);
                                    {
                                        se.setEnd(currentToken2, isEnabled());
                                    }
                                    appendChild(jp, se);

                                    break;

                                }
                                default:
                                    consumeToken(-1);
                                    throw new ParseException();

                            }
                        }
                    }

                    emitTextWrap("");
                    emitValue(-7, context.getInt(decodeString("")), (Object) null);

                    emitValue(-39, 0, oc);
                    consumeToken(79);
                    emitValue(-41, 0, oc);
                    formatSegment(decodeString(""), se);
                    {
                        jp.setEnd(currentToken2, isEnabled());
                    }
                    break;
                }
                default:
                    consumeToken(-1);
                    throw new ParseException();

            }
        }
        jp.complete();
        return jp;
    }

    public final JavaStatementNode parseBlockStatementNode() throws ParseException {
        final JavaStatementNode jp = new JavaStatementNode();

        final StatementBuilder bd = new StatementBuilder();

        emitKind(-100);
        jp.setStart(currentToken2, isEnabled());

        if (scanLocalVariableDeclaration(Integer.MAX_VALUE)) {
            parseStatement2();

            emitFlag(context.getBoolean(decodeString("")));
            skipToDeclarationEnd();
            emitKind(-1);

        } else if (scanStatement(1)) {
            parseStatement();
        } else if (scanMethodDeclaration(Integer.MAX_VALUE)) {
            final Token t = nodeAt(1);
            emitTokenOf(3);
            emitSpaceStop();

            bd.setSetting(context.getValue(decodeString("")));
            emitKind(-100);
            final Token last = currentToken2;

            if (context.getBoolean(decodeString(""))) {
                emitDeclarationValue(last, -8, 0, bd);
            }

            bd.setCategory(decodeString(""));
            bd.setName(nodeAt(2).text);

            {
                switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                    case 30:
                    case 121: {
                        {
                            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                                case 30: {
                                    consumeToken(30);
                                    emitBlankLine();
                                    break;
                                }
                                case 121:
                                    parseModifierPrefix(false);
                                    emitBlankLine();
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
            parseMethodHeader(t);

            emitCommentStop();

        } else if (scanConstructorDeclaration(Integer.MAX_VALUE)) {

            final Token t = nodeAt(1);

            emitTokenOf(4);
            emitSpaceStop();
            emitKind(-100);
            final Token last = currentToken2;
            bd.setSetting(context.getValue(decodeString("")));

            if (context.getBoolean(decodeString(""))) {
                emitDeclarationValue(last, -8, 0, bd);
            }
            bd.setCategory(decodeString(""));
            bd.setName(nodeAt(2).text);

            {
                switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                    case 30:
                    case 121: {
                        {
                            switch (nextKind == -1 ? fetchNextKind() : nextKind) {
                                case 30: {
                                    consumeToken(30);
                                    emitBlankLine();
                                    break;
                                }
                                case 121:
                                    parseModifierPrefix(false);
                                    emitBlankLine();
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

            parseConstructorBody(t);

            emitCommentStop();

        } else {
            consumeToken(-1);
            throw new ParseException();
        }

        {
            formatSegment(decodeString(""), jp);
        }
        {
            jp.setEnd(currentToken2, isEnabled());
        }

        jp.complete();

        return jp;
    }

}
