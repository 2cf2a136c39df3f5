package jindent.java;

import jindent.formatter.BaseParser;
import jindent.formatter.ParseException;
import jindent.formatter.ParseListener;
import jindent.formatter.Token;
import jindent.formatter.layout.NodeEdit;
import jindent.formatter.layout.NodeList;
import jindent.comment.StatementBuilder;
import jindent.formatter.syntax.Declaration;
import jindent.java.ast.DeclarationInfo;
import jindent.java.ast.ReturnStatement;
import jindent.settings.BracesSetting;

public class JavaParser extends BaseParser implements Formatter {

    private CharInput charInput = null;

    public Token currentToken2;

    private int nextKind;

    private Token scanToken;

    private int lookaheadDepth;

    public boolean lookingAhead = false;

    private final JavaTokenProducer$LookaheadSuccess lookaheadSuccess = new JavaTokenProducer$LookaheadSuccess(null);

    public final void parseTypeDeclarations() throws ParseException {
        final BracesSetting braces = context.getBraces(decodeString(""));
        openNode(16).setFlag(true);
        registerNode(16);
        lineBreak(-1);

        consumeToken(60);
        parseStatementBlock(braces);
        while (true) {
            switch (this.nextKind == -1 ? fetchNextKind()
                    : this.nextKind) {
                case 20: {
                    braceSpacing(-4, 0, braces);
                    consumeToken(20);
                    space(context.getBoolean(decodeString("")));
                    consumeToken(76);
                    spaceAfterOpening(context.getBoolean(decodeString("")));
                    if (context.getBoolean(decodeString(""))) {
                        addWrap(14, context.getInt(decodeString("")));
                    }
                    parseTypeName((StatementBuilder) null, (DeclarationInfo) null);
                    spaceBeforeClosing(context.getBoolean(decodeString("")));
                    consumeToken(77);
                    parseStatementBlock(braces);
                    continue;
                }
                default:
                    switch (this.nextKind == -1 ? fetchNextKind()
                            : this.nextKind) {
                        case 31: {
                            braceSpacing(-4, 0, braces);
                            consumeToken(31);
                            parseStatementBlock(braces);
                            break;
                        }
                        default:
                            break;
                    }
                    lineBreak(-1);
                    finishLine();
                    closeNode();
                    return;
            }
        }
    }

    public final void parseImportDeclaration3() throws ParseException {
        NodeEdit edit = null;
        openNode(26);
        registerNode(26);
        Token firstToken = consumeToken(73);
        if (!firstToken.image.equals(decodeString(""))) {
            throw new ParseException(decodeString(""));
        }
        if (nodeAt(1).image.equals(""))
            space(context.getBoolean(decodeString("")));
        else
            addSpace();
        firstToken = nodeAt(1);
        setWrapped(false);
        switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
        case 92: {
            space(context.getBoolean(decodeString("")));
            consumeToken(92);
            space(context.getBoolean(decodeString("")));
            edit = new NodeEdit(context);
            edit.setType(1);
            edit.setStartToken(firstToken);
            edit.setIndent(0);
            addEdit(edit);
            setWrapped(false);
            break;
        }
        default:
            break;
        }
        space(context.getBoolean(decodeString("")));

        skipToDeclarationEnd();
        if (edit != null) {
            edit.setEndToken(nodeAt(0));
            edit.setLastToken(nodeAt(0));
        }
        lineBreak(-1);
        finishLine();
        closeNode();
    }

    public final String parseParenthesizedNames() throws ParseException {
        StringBuffer result = new StringBuffer();
        consumeToken(88);
        nest(1);
        result.append("");
        String s = parseNameList();
        nest(-1);
        consumeToken(87);
        result.append(s);
        result.append("");
        return result.toString();
    }

    public final String parseNameList() throws ParseException {
        StringBuffer result = new StringBuffer();
        nest(1);
        startWrap(8);
        result.append(parseQualifiedType());
        label_68: while (true) {
			switch (this.nextKind == -1 ? fetchNextKind()
					: this.nextKind) {
            case 83: {
                space(context.getBoolean(decodeString("")));
                if(context.getBoolean(decodeString("")))	result.append(" ");
				consumeToken(83);
				result.append("");
				if(context.getBoolean(decodeString("")))	result.append(" ");

                space(context.getBoolean(decodeString("")));
				continueWrap(8);
				result.append(parseQualifiedType());
                break;
            }
            default: {
                break label_68;
            }
            }
        }
        nest(-1);
        return result.toString();
    }

    public final String parseQualifiedType() throws ParseException {
        StringBuffer result = new StringBuffer();
        {
            Token consumeToken;
            consumeToken = consumeToken(73);
            result.append(consumeToken.image);
        }
        switch (this.nextKind == -1 ? fetchNextKind()
                : this.nextKind) {
        case 28: {
            addSpace();
            consumeToken(28);
            result.append(decodeString(""));
            switch (this.nextKind == -1 ? fetchNextKind()
                    : this.nextKind) {
            case 73: {
                addSpace();
                String tmp = parseQualifiedName2();
                result.append(tmp);
                break;
            }
            default:
                break;
            }
            label_71: while (true) {
                switch (this.nextKind == -1 ? fetchNextKind()
                        : this.nextKind) {
                case 105: {
                    addSpace();
                    consumeToken(105);
                    result.append(decodeString(""));
                    switch (this.nextKind == -1 ? fetchNextKind()
                            : this.nextKind) {
                    case 73: {
                        addSpace();
                        String tmp1 = parseQualifiedName2();
                        result.append(" ");
                        result.append(tmp1);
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
        nest(1);
        startWrap(8);
        parseTypeOrArray();
        label_72: while (true) {
			switch (this.nextKind == -1 ? fetchNextKind()
					: this.nextKind) {
            case 83: {
                space(context.getBoolean(decodeString("")));
                consumeToken(83);
                space(context.getBoolean(decodeString("")));
                continueWrap(8);
                parseTypeOrArray();
                break;
            }
            default:
                break label_72;
            }
        }
        nest(-1);
        consumeToken(87);
    }

    public final String parseTypeOrArray() throws ParseException {
        StringBuffer result = new StringBuffer();
        String tmp;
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
            tmp = parseArrayType();
            result.append(tmp);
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
                    addSpace();
                    consumeToken(28);
                    result.append(decodeString(""));
                    break;
                case 52:
                    addSpace();
                    consumeToken(52);
                    result.append(decodeString(""));
                    break;
                default:
                    consumeToken(-1);
                    throw new ParseException();
                }
                addSpace();
                tmp = parseArrayType();
                result.append(" ");
                result.append(tmp);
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

    public final String parseQualifiedName2() throws ParseException {
        StringBuffer result = new StringBuffer();
        {
            Token consumeToken;
            consumeToken = consumeToken(73);
            result.append(consumeToken.image);
        }
        switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
        case 88: {
            String tmp2 = parseArgumentTypes();
            result.append(tmp2);
            break;
        }
        default:
            break;
        }
        label_66: while (true) {
            if (scanQualifiedPart(Integer.MAX_VALUE)) {
            } else {
                break label_66;
            }
            addWrap(1, context.getInt(decodeString("")));
            consumeToken(84);
            result.append("");
            {
                Token consumeToken;
                consumeToken = consumeToken(73);
                result.append(consumeToken.image);
            }
            switch (this.nextKind == -1 ? fetchNextKind()
					: this.nextKind) {
            case 88: {
                String tmp3 = parseArgumentTypes();
                result.append(tmp3);
                break;
            }
            default:
                break;
            }
        }
        return result.toString();
    }

    public final String parseArrayType() throws ParseException {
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
            result.append(parseSimpleName());
            space(context.getBoolean(decodeString("")));
            if(context.getBoolean(decodeString("")))	result.append(" ");
            for (;;) {
                consumeToken(80);
                spaceAfterOpening(context.getBoolean(decodeString("")));
                spaceBeforeClosing(context.getBoolean(decodeString("")));
                consumeToken(81);
                String tmp;
                result.append(tmp = decodeString(""));
                switch (this.nextKind == -1 ? fetchNextKind()
						: this.nextKind) {
                case 80:
                    break;
                default:
                    return result.toString();
                }
            }
        case 73: {
            String tmp1 = parseQualifiedName2();
            result.append(tmp1);
            if (nodeAt(1).image.equals("")) {
                space(context.getBoolean(decodeString("")));
                if (context.getBoolean(decodeString(""))) {
                    result.append(" ");
                }
            }
            label_68: while (true) {
				switch (this.nextKind == -1 ? fetchNextKind()
						: this.nextKind) {
                case 80: {
					consumeToken(80);
					spaceAfterOpening(context.getBoolean(decodeString("")));
                    spaceBeforeClosing(context.getBoolean(decodeString("")));
					consumeToken(81);
                    String tmp2;
					result.append(tmp2 = decodeString(""));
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

    public final String parseArgumentTypes() throws ParseException {
        StringBuffer result = new StringBuffer();
        consumeToken(88);
		result.append("");
        nest(1);
        startWrap(8);
        String tmp;
		result.append(tmp = parseTypeOrArray());
        label_69: while (true) {
            if (scanNextTypeArgument(2)) {
            } else {
                break label_69;
            }
            {
                space(context.getBoolean(decodeString("")));
                consumeToken(83);
                result.append("");
                space(context.getBoolean(decodeString("")));
                continueWrap(8);
                result.append(parseTypeOrArray());
            }
        }
        nest(-1);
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
                    parseAnnotation(false);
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
                if (nodeAt(1).image.equals(decodeString(""))) {
                    Token firstToken = consumeToken(73);
                    if (firstToken.image.equals(decodeString(""))) {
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

    public final ReturnStatement parseFieldDeclaration(final boolean interfaceOrAnnotation) throws ParseException {
		final int multiDeclLineBreak = context.getBoolean(decodeString(""))?context.getMode(decodeString("")):3;
		NodeList params=new NodeList();
		final ParseListener modifiers = new ParseListener();
		int bl3 = 0;
		int bl4 = 0;
		StatementBuilder method = new StatementBuilder();
		ReturnStatement field = new ReturnStatement();
		field.setModifiers(modifiers);
		field.setNested(interfaceOrAnnotation);
		field.setSimple(true);
		final Token startToken = nodeAt(1);
		openNode(30);
		field.setStart(currentToken2,lastToken());
        beginStatement();
		lineBreak(-100);
		Token anchorToken = currentToken2;
		method.setStyle(context.getOption(decodeString("")));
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
                    addSpace();
                    modifiers.addModifier(1024);
                    break;
                case 30:
                    consumeToken(30);
                    addSpace();
                    modifiers.addModifier(16);
                    break;
                case 46:
                    consumeToken(46);
                    addSpace();
                    modifiers.addModifier(2);
                    containsImplicitModifier = context.getBoolean(decodeString(""));
                    break;
                case 47:
                    consumeToken(47);
                    addSpace();
                    modifiers.addModifier(4);
                    containsImplicitModifier = context.getBoolean(decodeString(""));
                    break;
                case 48:
                    consumeToken(48);
                    addSpace();
                    modifiers.addModifier(1);
                    containsImplicitModifier = context.getBoolean(decodeString(""));
                    break;
                case 51:
                    consumeToken(51);
                    addSpace();
                    modifiers.addModifier(8);
                    break;
                case 64:
                    consumeToken(64);
                    addSpace();
                    modifiers.addModifier(2048);
                    break;
                case 121:
                    parseAnnotation(false);
                    addSpace();
                    modifiers.addModifier(4096);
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
			addBlankLines(anchorToken, -8, 0, method);
		}

		if (!consumeToken(73).image.equals(decodeString("")))
			throw new ParseException(decodeString(""));
		method.setKeyword(decodeString(""));
		addSpace();
		Token returnTypeToken = consumeToken(73);
		addSpace();
		method.setName(returnTypeToken.image);
		field.setName(returnTypeToken.image);
		switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
        case 36: {
            if(multiDeclLineBreak == 1) {
                addWrapAt(10, context.getInt(decodeString("")), startToken);
			} else if(multiDeclLineBreak == 2 || multiDeclLineBreak == 0) {
				NodeEdit edit = new NodeEdit(context);
				if (multiDeclLineBreak == 0) {
					edit.setType(3);
				} else {
					edit.setType(2);
				}
				edit.setStartToken(startToken);
				edit.setIndent(context.getInt(decodeString("")));
				edit.setList(params);
				addEdit(edit);
				params.add(edit);
			}
            consumeToken(36);
            addSpace();
			parseQualifiedNameList(params,context.getMode(decodeString("")));
            break;
        }
        default:
            break;
        }
        parseEnumBody(field);
		lineBreak(-1);
        finishLine();
        closeNode();
        registerDeclaration(decodeString(""), field);
        field.setEnd(currentToken2,lastToken());
		field.complete();
		return field;
    }

    public final void parseEnumBody(ReturnStatement field) throws ParseException {
        int constantCount = 0;
        BracesSetting braces = context.getBraces(decodeString(""));
        NodeEdit edit = null;
        int hasMembers = 0;
        if (scanSimpleBody(Integer.MAX_VALUE)) {
            parseSimpleBody(braces, !context.getBoolean(decodeString("")));
        } else {
            switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
            case 78: {
                braceSpacing(-3, 0, braces);
                Token openAnchor = currentToken2;
                braceSpacing(-38, 0, braces);
                Token openBrace = consumeToken(78);
                braceSpacing(-111, 0, braces);
                parseBracedBlock(braces);
                indentBlock();
                boolean newlineAfterOpen = isOnNewLine(nodeAt(1));
                addBreak(-6, context.getInt(decodeString("")), (Object) null);
                Token afterOpen = currentToken2;
                lineBreak(-1);
                openNode(31);
                nest(1);
                addWrap(8, context.getInt(decodeString("")));
                Token firstConstant = nodeAt(1);
                constantCount++;
                boolean hasBody = parseOptionalInitializer();
                while (scanNextEnumConstant(2)) {
                    space(context.getBoolean(decodeString("")));
                    consumeToken(83);
                    if (hasBody) {
                        field.setSimple(false);
                        hasMembers = 1;
                        lineBreak(-1);
                    } else {
                        space(context.getBoolean(decodeString("")));
                    }
                    appendText("");
                    lineBreak(-100);
                    edit = new NodeEdit(context);
                    edit.setType(1);
                    edit.setStartToken(firstConstant);
                    addEdit(edit);
                    continueWrap(8);
                    constantCount++;
                    hasBody = parseOptionalInitializer();
                    if (hasBody) {
                        field.setSimple(false);
                        hasMembers = 1;
                    }
                    Token endToken = previousToken();
                    if (nodeAt(1).image.equals("")) {
                        endToken = nodeAt(1);
                    }
                    edit.setEndToken(endToken);
                    edit.setLastToken(endToken);
                    edit.setIndent(0);
                }
                nest(-1);
                closeNode();
                switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
                case 82:
                    space(context.getBoolean(decodeString("")));
                    skipToDeclarationEnd();
                    if (scanMember(1)) {
                        lineBreak(-1);
                        appendMarker(decodeString(""));
                        openNode(32);
                        do {
                            Declaration member = parseBlockStatement();
                            field.setSimple(false);
                            addMember(field, member);
                            hasMembers = 1;
                        } while (scanNextMember(1));
                        closeNode();
                    }
                    break;
                default:
                    break;
                }
                boolean newlineBeforeClose = isOnNewLine(nodeAt(1));
                appendText("");
                Token beforeClose = currentToken2;
                addBreak(-7, context.getInt(decodeString("")), (Object) null);
                lineBreak(-1);
                closeBraces(braces);
                braceSpacing(-39, 0, braces);
                consumeToken(79);
                if (edit != null) {
                    edit.setEndToken(currentToken2);
                    edit.setLastToken(currentToken2);
                }
                // a short body without members is kept on one line
                if (constantCount <= context.getInt(decodeString("")) && !newlineAfterOpen && !newlineBeforeClose
                        && hasMembers == 0) {
                    setTokenIndent(openAnchor, -100);
                    setTokenIndent(openAnchor.next, -100);
                    setTokenIndent(openBrace.next, -100);
                    setTokenIndent(openBrace.next.next, -100);
                    setTokenIndent(afterOpen, -100);
                    setTokenIndent(afterOpen.next, -100);
                    setSpaceBefore(afterOpen, context.getBoolean(decodeString("")));
                    setTokenIndent(beforeClose.next, -100);
                    setTokenIndent(beforeClose.next.next, -100);
                    setTokenIndent(beforeClose.next.next.next, -100);
                    setTokenIndent(beforeClose.next.next.next.next, -100);
                    setSpaceAfter(beforeClose.next, context.getBoolean(decodeString("")));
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

    public final boolean parseOptionalInitializer() throws ParseException {
        boolean bl5 = false;
        consumeToken(73);
        switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
            case 76: {
                space(context.getBoolean(decodeString("")));
                parseArguments(context.getBoolean(decodeString("")));
                break;
            }
            default: {
            }
        }
		switch (this.nextKind == -1 ? fetchNextKind()
				: this.nextKind) {
            case 78:
                parseBlock();
                bl5 = true;
                break;
            default: {
                break;
            }
        }
        return bl5;
    }

    public final void parseBlock() throws ParseException {
        BracesSetting braces = context.getBraces(decodeString(""));
        if (scanBlockNoSemi(Integer.MAX_VALUE)) {
            parseBlockNoSemi(braces);
        } else {
            switch (this.nextKind == -1 ? fetchNextKind() : this.nextKind) {
            case 78:
                braceSpacing(-3, 0, braces);
                braceSpacing(-38, 0, braces);
                consumeToken(78);
                braceSpacing(-111, 0, braces);
                parseBracedBlock(braces);
                addBreak(-6, context.getInt(decodeString("")), (Object)null);
                lineBreak(-1);
                indentBlock();
                label_56: while (true) {
					if (scanBodyStatement(1)) {
                    } else {
                        break label_56;
                    }
                    parseBlockStatement();
                    lineBreak(-1);
                }
                appendText("");
                addBreak(-7, context.getInt(decodeString("")), (Object)null);
                closeBraces(braces);
                braceSpacing(-39, 0, braces);
                consumeToken(79);
                finishLine();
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
        nest(1);
		startWrap(8);
		parseQualifiedName2();
        label_62: while (true) {
			switch (this.nextKind == -1 ? fetchNextKind()
					: this.nextKind) {
            case 83: {
                space(context.getBoolean(decodeString("")));
                consumeToken(83);
                space(context.getBoolean(decodeString("")));
                if(lineBreakSetting == 1) {
                    continueWrap(8);
                } else if(lineBreakSetting == 2 || lineBreakSetting == 0) {
                    NodeEdit edit = new NodeEdit(context);
                    if (lineBreakSetting == 0) {
                        edit.setType(3);
                    } else {
                        edit.setType(2);
                    }
                    edit.setStartToken(startToken);
                    edit.setIndent(0);
                    edit.setList(wrappedNode);
                    addEdit(edit);
					wrappedNode.add(edit);
                }
                parseQualifiedName2();
                break;
            }
            default: {
                break label_62;
            }
            }
        }
		nest(-1);
	}

}
