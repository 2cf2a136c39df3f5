package jindent.java;

import jindent.message.Message;
import jindent.formatter.BaseParser;
import jindent.formatter.ParseException;
import jindent.formatter.Token;
import jindent.formatter.TokenUtils;

/**
 * Parses Java
 */
public class JavaParser extends BaseParser implements Formatter {
    public Token currentToken2;
    private Context2 cachedToken = null;
    private Token lastToken;
    private final JavaTokenProducer$LookaheadSuccess lookaheadSuccess = new JavaTokenProducer$LookaheadSuccess(null);
    private int nextKind;
    public boolean lookingAhead = false;
    private int lookaheadDepth;

    public final int conditionalExpr(boolean b) throws ParseException {
        adjustDepth(1);
        setLevel(6);
        mark(-100);
        Token startToken = currentToken2;
        mark(-100);
        boolean handled = nodeAt(1).text.equals("");
        int operandFlags = logicalOrExpr(b);
        int result = operandFlags;
        do {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 98:
                {
                    if (context.matches(decode("")) && !handled && !TokenUtils.hasFlag(operandFlags, 2)) {
                        appendText("");
                        adjustDepth(-1);
                        setNodeValue(startToken, -20, 1, null);
                        setNodeText(startToken.next, "");
                        handled = true;
                        context.report(new Message(context.currentRule(),
                                decode(""),
                                3,
                                startToken.next));
                    }
                    beginOptional(context.matches(decode("")));
                    if (context.position(decode("")) == 0) {
                        allowBreak(6);
                    }
                    consumeToken(98);
                    if (nodeAt(1).text.equals("")) {
                        markLineBreak(context.matches(decode("")));
                    } else {
                        endOptional(context.matches(decode("")));
                    }
                    if (context.position(decode("")) == 1) {
                        allowBreak(6);
                    }
                    mark(-100);
                    Token nestedToken = currentToken2;
                    mark(-100);
                    boolean nestedHandled = nodeAt(1).text.equals("");
                    int nestedFlags = logicalOrExpr(b);
                    if (context.matches(decode("")) && !nestedHandled && !TokenUtils.hasFlag(nestedFlags, 2)) {
                        appendText("");
                        adjustDepth(-1);
                        setNodeValue(nestedToken, -20, 1, null);
                        setNodeText(nestedToken.next, "");
                        nestedHandled = true;
                        context.report(new Message(context.currentRule(),
                                decode(""),
                                3,
                                nestedToken.next));
                    }
                    result = 1;
                    break;
                }
                default:
                    adjustDepth(-1);
                    return result;
            }
        } while (true);
    }

    public final int logicalOrExpr(boolean b) throws ParseException {
        int result;
        adjustDepth(1);
        setLevel(11);
        result = logicalAndExpr(b);
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 106:
                {
                    beginOptional(context.matches(decode("")));
                    allowBreak(11);
                    consumeToken(106);
                    endOptional(context.matches(decode("")));
                    logicalAndExpr(b);
                    result = 1;
                    break;
                }
                default:
                    adjustDepth(-1);
                    return result;
            }
        }
    }

    public final int logicalAndExpr(boolean b) throws ParseException {
        int result;
        adjustDepth(1);
        setLevel(11);
        result = bitOrExpr(b);
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 107:
                {
                    beginOptional(context.matches(decode("")));
                    allowBreak(11);
                    consumeToken(107);
                    endOptional(context.matches(decode("")));
                    bitOrExpr(b);
                    result = 1;
                    break;
                }
                default:
                    adjustDepth(-1);
                    return result;
            }
        }
    }

    public final int bitOrExpr(boolean b) throws ParseException {
        int result;
        adjustDepth(1);
        setLevel(11);
        result = bitXorExpr(b);
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 105:
                {
                    beginOptional(context.matches(decode("")));
                    allowBreak(11);
                    consumeToken(105);
                    endOptional(context.matches(decode("")));
                    bitXorExpr(b);
                    result = 1;
                    break;
                }
                default:
                    adjustDepth(-1);
                    return result;
            }
        }
    }

    public final int bitXorExpr(boolean b) throws ParseException {
        int result;
        adjustDepth(1);
        setLevel(4);
        result = bitAndExpr(b);
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 93:
                case 96:
                {
                    beginOptional(context.matches(decode("")));
                    if (context.position(decode("")) == 0) {
                        allowBreak(4);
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
                    endOptional(context.matches(decode("")));
                    if (context.position(decode("")) == 1) {
                        allowBreak(4);
                    }
                    bitAndExpr(b);
                    result = 1;
                    break;
                }
                default:
                    adjustDepth(-1);
                    return result;
            }
        }
    }

    public final int bitAndExpr(boolean b) throws ParseException {
        int result;
        adjustDepth(1);
        setLevel(4);
        result = equalityExpr(b);
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 38:
            {
                markPosition();
                if (context.position(decode("")) == 0) {
                    allowBreak(4);
                }
                consumeToken(38);
                markPosition();
                if (context.position(decode("")) == 1) {
                    allowBreak(4);
                }
                parseFullType();
                result = 1;
                break;
            }
            default:
                break;
        }
        adjustDepth(-1);
        return result;
    }

    public final int equalityExpr(boolean b) throws ParseException {
        int result;
        adjustDepth(1);
        setLevel(4);
        result = relationalExpr(b);
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 87:
                case 88:
                case 94:
                case 95:
                {
                    beginOptional(context.matches(decode("")));
                    if (context.position(decode("")) == 0) {
                        allowBreak(4);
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
                    endOptional(context.matches(decode("")));
                    if (context.position(decode("")) == 1) {
                        allowBreak(4);
                    }
                    relationalExpr(b);
                    result = 1;
                    break;
                }
                default:
                    adjustDepth(-1);
                    return result;
            }
        }
    }

    public final int relationalExpr(boolean b) throws ParseException {
        int result;
        adjustDepth(1);
        setLevel(11);
        result = shiftExpr(b);
        while (lookaheadRelationalOp(2)) {
            beginOptional(context.matches(decode("")));
            allowBreak(11);
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 109:
                {
                    consumeToken(109);
                    break;
                }
                default:
                    if (lookaheadCaseTail(Integer.MAX_VALUE)) {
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
            endOptional(context.matches(decode("")));
            shiftExpr(b);
            result = 1;
        }
        adjustDepth(-1);
        return result;
    }

    public final int shiftExpr(boolean b) throws ParseException {
        int result;
        adjustDepth(1);
        setLevel(3);
        result = additiveExpr(b);
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 101:
                case 102:
                {
                    beginOptional(context.matches(decode("")));
                    if (context.position(decode("")) == 0) {
                        allowBreak(3);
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
                    endOptional(context.matches(decode("")));
                    if (context.position(decode("")) == 1) {
                        allowBreak(3);
                    }
                    additiveExpr(b);
                    result = 1;
                    break;
                }
                default:
                    adjustDepth(-1);
                    return result;
            }
        }
    }

    public final int additiveExpr(boolean b) throws ParseException {
        int result;
        adjustDepth(1);
        setLevel(2);
        result = unaryExpr(b);
        while (true) {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
                case 103:
                case 104:
                case 108:
                {
                    beginOptional(context.matches(decode("")));
                    if (context.position(decode("")) == 0) {
                        allowBreak(2);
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
                    endOptional(context.matches(decode("")));
                    if (context.position(decode("")) == 1) {
                        allowBreak(2);
                    }
                    unaryExpr(b);
                    result = 1;
                    break;
                }
                default:
                    adjustDepth(-1);
                    return result;
            }
        }
    }

    public final int unaryExpr(boolean b) throws ParseException {
        int result = 2;
        adjustDepth(1);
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
        adjustDepth(-1);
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
                        boolean previousMatched = lastSignificant().text.equals(decode("")) || lastSignificant().text.equals(decode(""));
                        if (!previousMatched) {
                            markLineBreak(context.matches(decode("")));
                        }
                        consumeToken(89);
                        if (previousMatched) {
                            markLineBreak(context.matches(decode("")));
                            break;
                        }
                        markLineBreak(context.matches(decode("")));
                        break;
                    }
                    case 90:
                    {
                        markLineBreak(context.matches(decode("")));
                        consumeToken(90);
                        markLineBreak(context.matches(decode("")));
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
                if (lookaheadTypeOp(Integer.MAX_VALUE)) {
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
        if (lookaheadDeclarator(Integer.MAX_VALUE)) {
            consumeToken(73);
            while (lookaheadTypeArgs(2)) {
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
        } else if (lookaheadPrimitiveCast(Integer.MAX_VALUE)) {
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
        } else if (lookaheadTypeCast(Integer.MAX_VALUE)) {
            parseCastType();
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
        if (lookaheadCastName(Integer.MAX_VALUE)) {
            consumeToken(76);
            beginOptional(context.matches(decode("")));
            parseFullType();
            endOptional(context.matches(decode("")));
            consumeToken(77);
            markLineBreak(context.matches(decode("")));
            unaryExpr(b);
        } else if (lookaheadCastType(Integer.MAX_VALUE)) {
            consumeToken(76);
            beginOptional(context.matches(decode("")));
            parseFullType();
            endOptional(context.matches(decode("")));
            consumeToken(77);
            markLineBreak(context.matches(decode("")));
            parseUnaryBody(b);
        } else {
            consumeToken(-1);
            throw new ParseException();
        }
    }

    public final void parsePrimary(boolean b) throws ParseException {
        boolean breakMarked = false;
        Token firstToken = nodeAt(1);
        adjustDepth(1);
        parseBlockStatement(b);
        while (lookaheadSuffix(Integer.MAX_VALUE)) {
            // Only the first of consecutive matching suffixes gets a line break mark
            if (nodeAt(1).text.equals("")) {
                if (!breakMarked) {
                    markLineBreak(context.matches(decode("")));
                }
                breakMarked = true;
            } else {
                breakMarked = false;
            }
            parseDeclaration(firstToken, b);
        }
        adjustDepth(-1);
    }

}
