package jindent.java;

import jindent.formatter.BaseParser;
import jindent.formatter.ParseException;
import jindent.formatter.ParseListener;
import jindent.formatter.Token;
import jindent.comment.StatementBuilder;
import jindent.core.edit.NodeEdit;
import jindent.tree.Segment;
import jindent.java.model.MethodDeclaration;
import jindent.java.model.Statement;
import jindent.settings.BracesSetting;

public class JavaParser extends BaseParser implements Formatter {

    private Context2 cachedToken = null;
    public Token currentToken2;
    private int nextKind;
    private Token scanToken;
    private int lookaheadDepth;
    public boolean lookingAhead = false;
    private final JavaTokenProducer$LookaheadSuccess lookaheadSuccess = new JavaTokenProducer$LookaheadSuccess(null);

    public final Segment parseStatement(boolean isProcessed) throws ParseException {
        StatementBuilder builder = new StatementBuilder();
        StringBuffer typeText = new StringBuffer("");
        int arrayDimensions = 0;
        int typeTextCounter = 0;
        NodeEdit edit = null;
        ParseListener listener = new ParseListener();

        emitTokenOf(33);
        Token methodStart = currentToken2;
        currentPosition();
        emitIndentStop(33);
        emitKind(-100);
        Token firstComment = currentToken2;
        builder.setSettingValue(context.getSetting(decode("")));
        builder.setLabel(decode(""));
        boolean isConstructor = context.getBoolean(decode(""));

        emitTextWrap("");
        emitKind(-100);
        Token lastComment = currentToken2;
        // Modifiers and annotations
        methodLoop:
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
                    break methodLoop;
            }
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 30:
                    consumeToken(30);
                    advanceToken();
                    listener.addFlag(16);
                    break;
                case 46:
                    consumeToken(46);
                    advanceToken();
                    isConstructor = context.getBoolean(decode(""));
                    listener.addFlag(2);
                    break;
                case 47:
                    consumeToken(47);
                    advanceToken();
                    isConstructor = context.getBoolean(decode(""));
                    listener.addFlag(4);
                    break;
                case 48:
                    consumeToken(48);
                    advanceToken();
                    isConstructor = context.getBoolean(decode(""));
                    listener.addFlag(1);
                    break;
                case 51:
                    consumeToken(51);
                    advanceToken();
                    listener.addFlag(8);
                    break;
                case 58:
                    consumeToken(58);
                    advanceToken();
                    listener.addFlag(128);
                    break;
                case 62:
                    consumeToken(62);
                    advanceToken();
                    listener.addFlag(64);
                    break;
                case 121:
                    parseAnnotation(false);
                    advanceToken();
                    listener.addFlag(4096);
                    break;
                default:
                    consumeToken(-1);
                    throw new ParseException();
            }
        }
        if (isConstructor && isProcessed) {
            setNodeValue(firstComment, -8, 0, builder);
        }
        // The type of the declaration
        emitParenStop();
        String simpleName;
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 16:
            case 18:
            case 21:
            case 26:
            case 32:
            case 39:
            case 41:
            case 50:
                simpleName = parseSimpleName();
                break;
            case 73:
                simpleName = parseTypeName();
                break;
            default:
                consumeToken(-1);
                throw new ParseException();
        }
        if (nodeAt(1).text.equals("")) {
            emitFlag(context.getBoolean(decode("")));
        }
        typeBracketLoop:
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 80:
                    consumeToken(80);
                    emitBooleanStart(context.getBoolean(decode("")));
                    emitBooleanEnd(context.getBoolean(decode("")));
                    consumeToken(81);
                    simpleName = simpleName + decode("");
                    arrayDimensions++;
                    break;
                default:
                    break typeBracketLoop;
            }
        }
        emitBraceStop();
        advanceToken();
        emitOffset(1);
        emitKindStop(1);
        emitSpaceNode(8);

        boolean isFirst = isEmptyLeadingToken();
        Token methodName = nodeAt(1);
        emitKind(-100);
        Token lastHeaderComment = currentToken2;
        Token start = nodeAt(1);
        String returnType = parseQualifiedName(false, arrayDimensions);
        typeTextCounter++;
        typeText.append(returnType);
        methodName.type = 5000;

        // Further declarators, separated by commas
        declaratorLoop:
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 83:
                    {
                    emitFlag(context.getBoolean(decode("")));
                    consumeToken(83);
                    boolean aligned = false;
                    boolean wrapped = isEmptyLeadingToken();
                    isFirst = isFirst || wrapped;
                    if (wrapped && context.getBoolean(decode(""))) {
                        emitKind(-1);
                        alignTo(methodName, 0);
                        emitKindStop(1);
                        aligned = true;
                        emitSpaceNode(8);
                    } else {
                        emitFlag(context.getBoolean(decode("")));
                        emitSpaceAfter(8);
                    }
                    Token end = nodeAt(1);
                    if (!aligned) {
                        edit = new NodeEdit(context);
                        edit.setMode(1);
                        edit.setAnchor(start);
                        edit.setOffset(0);
                        addEdit(edit);
                    }
                    String name = parseQualifiedName(false, arrayDimensions);
                    typeTextCounter++;
                    end.type = 5000;
                    if (!aligned) {
                        edit.setStart(nodeAt(1));
                        edit.setEnd(nodeAt(1));
                    }
                    if (context.getBoolean(decode(""))) {
                        typeText.append(" ");
                    }
                    typeText.append("");
                    if (context.getBoolean(decode(""))) {
                        typeText.append(" ");
                    }
                    typeText.append(name);
                    break;
                }
                default:
                    break declaratorLoop;
            }
        }
        emitFlag(context.getBoolean(decode("")));
        parseTerminator();
        builder.setText(typeText.toString());
        emitOffset(-1);
        if (!isFirst) {
            emitKind(-66);
        }
        if ((typeTextCounter > 1) && isFirst && context.getBoolean(decode(""))) {
            insertBefore(lastComment, methodName);
            emitKind(-100);
            insertAfter(lastHeaderComment, currentToken2);
        }
        emitNewlineStop();
        emitCommentStop();
        Statement statement;
        if (isFirst) {
            statement = new MethodDeclaration();
        } else {
            statement = new Statement();
        }
        statement.setName(returnType);
        statement.setType(simpleName);
        statement.setModifiers(listener);
        statement.setStart(methodStart, currentPosition());
        linkNodes(decode(""), statement);
        statement.setEnd(currentToken2, currentPosition());
        return statement;
    }

    public final String parseQualifiedName(boolean noQualifier, int arrayDimensions) throws ParseException {
        String qualifiedName = consumeToken(73).text;
        if (nodeAt(1).text.equals("")) {
            emitFlag(context.getBoolean(decode("")));
        }
        bracketLoop:
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 80:
                    consumeToken(80);
                    emitBooleanStart(context.getBoolean(decode("")));
                    emitBooleanEnd(context.getBoolean(decode("")));
                    consumeToken(81);
                    qualifiedName = qualifiedName + decode("");
                    arrayDimensions++;
                    break;
                default:
                    break bracketLoop;
            }
        }
        // Optional initializer
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 86:
                emitBooleanStart(context.getBoolean(decode("")));
                if (!noQualifier) {
                    emitKindStop(2);
                }
                consumeToken(86);
                if (!noQualifier) {
                    currentToken2.type = 5001;
                }
                emitBooleanEnd(context.getBoolean(decode("")));
                emitOffset(1);
                if (!nodeAt(1).text.equals("")) {
                    emitIndent(12, context.getInt(decode("")));
                }
                if (context.getBoolean(decode(""))) {
                    emitNewline();
                }
                parseOptionalTail(arrayDimensions, arrayDimensions);
                emitOffset(-1);
                break;
            default:
                break;
        }
        return qualifiedName;
    }

    public final boolean parseOptionalTail(int startNode, int lastPos) throws ParseException {
        boolean hasBraces;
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
            parseBody(true);
            hasBraces = false;
            break;

        case 78:
            parseHeaderTail(startNode, lastPos);
            hasBraces = true;
            break;
        default:
            consumeToken(-1);
            throw new ParseException();
        }
        return hasBraces;
    }

    public final void parseHeaderTail(int startNode, int lastPos) throws ParseException {
        int elementCount = 0;
        BracesSetting setting = context.getBraces(decode(""));
        Token lastSeparator = null;
        if (canParseBracedList(Integer.MAX_VALUE)) {
            parseBracedList(setting, !context.getBoolean(decode("")));
        } else {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 78:
                    {
                    emitBraceNode(-3, 0, setting);
                    Token openComment = currentToken2;
                    emitBraceNode(-38, 0, setting);
                    Token openBrace = consumeToken(78);
                    emitBraceNode(-111, 0, setting);
                    boolean breakAfterOpen = hasLineBreak(nodeAt(1));
                    markBlockStart();
                    openBraces(setting);
                    Token afterOpen = currentToken2;
                    emitIndentNode(-6, context.getInt(decode("")), (Object) null);
                    emitKind(-1);
                    emitOffset(1);
                    emitIndent(8, context.getInt(decode("")));
                    Token firstElement = nodeAt(1);
                    parseOptionalTail(startNode - 1, lastPos);
                    elementCount++;
                    while (hasMoreElements(2)) {
                        emitFlag(context.getBoolean(decode("")));
                        consumeToken(83);
                        emitFlag(context.getBoolean(decode("")));
                        emitTextWrap("");
                        emitKind(-100);
                        NodeEdit edit = new NodeEdit(context);
                        edit.setMode(1);
                        edit.setAnchor(firstElement);
                        lastSeparator = currentToken2;
                        emitKind(-100);
                        emitSpaceAfter(8);
                        parseOptionalTail(startNode - 1, lastPos);
                        elementCount++;
                        if (startNode <= 2) {
                            Token last = previousToken();
                            if (nodeAt(1).text.equals("")) {
                                last = nodeAt(1);
                            }
                            edit.setStart(last);
                            edit.setEnd(last);
                            edit.setOffset(0);
                            attachEdit(lastSeparator, edit);
                        }
                    }
                    emitOffset(-1);
                    // Optional trailing comma
                    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                        case 83:
                            emitFlag(context.getBoolean(decode("")));
                            consumeToken(83);
                            emitFlag(context.getBoolean(decode("")));
                            break;
                        default:
                            break;
                    }
                    boolean breakBeforeClose = hasLineBreak(nodeAt(1));
                    emitTextWrap("");
                    Token closeComment = currentToken2;
                    emitIndentNode(-7, context.getInt(decode("")), (Object) null);
                    emitKind(-1);
                    closeBraces(setting);
                    emitBraceNode(-39, 0, setting);
                    consumeToken(79);
                    if (lastSeparator != null && startNode <= 2) {
                        Token last = currentToken2;
                        if (nodeAt(1).text.equals("")) {
                            last = nodeAt(1);
                        }
                        NodeEdit edit = new NodeEdit(context);
                        edit.setMode(1);
                        edit.setAnchor(firstElement);
                        edit.setStart(last);
                        edit.setEnd(last);
                        edit.setOffset(0);
                        attachEdit(lastSeparator, edit);
                    }
                    // Short lists without line breaks stay on one line
                    if (elementCount <= context.getInt(decode("")) && startNode <= 1 && !breakAfterOpen && !breakBeforeClose) {
                        setTokenKind(openComment, -100);
                        setTokenKind(openComment.next, -100);
                        setTokenKind(openBrace.next, -100);
                        setTokenKind(afterOpen, -100);
                        setTokenKind(afterOpen.next, -100);
                        setTokenKind(afterOpen.next.next, -100);
                        applySpacing(afterOpen.next, context.getBoolean(decode("")));
                        setTokenKind(closeComment.next, -100);
                        setTokenKind(closeComment.next.next, -100);
                        setTokenKind(closeComment.next.next.next, -100);
                        setTokenKind(closeComment.next.next.next.next, -100);
                        applySpacingBefore(closeComment.next, context.getBoolean(decode("")));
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
        BracesSetting setting = context.getBraces(decode(""));
        if (canParseBlock(Integer.MAX_VALUE)) {
            parseBlock(setting);
        } else {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 78:
                    {
                    emitBraceNode(-3, 0, setting);
                    emitBraceNode(-38, 0, setting);
                    consumeToken(78);
                    emitBraceNode(-111, 0, setting);
                    openBraces(setting);
                    markBlockStart();
                    emitIndentNode(-6, context.getInt(decode("")), (Object) null);
                    emitKind(-1);
                    while (hasMoreMembers(1)) {
                        if (isMemberAhead(1)) {
                            parseMemberDeclaration();
                            continue;
                        }
                        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                            case 78:
                                emitTokenOf(22);
                                emitIndentStop(22);
                                parseNestedBlock();
                                emitKind(-1);
                                emitNewlineStop();
                                emitCommentStop();
                                continue;
                            default:
                                consumeToken(-1);
                                throw new ParseException();
                        }
                    }
                    emitTextWrap("");
                    emitIndentNode(-7, context.getInt(decode("")), (Object) null);
                    closeBraces(setting);
                    emitBraceNode(-39, 0, setting);
                    consumeToken(79);
                    emitBraceNode(-41, 0, setting);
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
                    parseAnnotation(false);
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
                        while (hasQualifiedPart(2)) {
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
                        if (hasTypeArguments(5)) {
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

}
