package jindent.java;

import jindent.formatter.BaseParser;
import jindent.formatter.Node;
import jindent.formatter.ParseException;
import jindent.formatter.Token;
import jindent.formatter.nodes.NodeEdit;
import jindent.message.Message;
import jindent.settings.BracesSetting;

public class JavaParser extends BaseParser implements Formatter {

	private Context2 cachedToken = null;
	public Token currentToken2;
	public Token endToken;
	private int nextKind;
	private Token lastToken;
	private int lookaheadDepth;
	public boolean lookingAhead = false;
	private final JavaTokenProducer$LookaheadSuccess lookaheadSuccess = new JavaTokenProducer$LookaheadSuccess(null);

	public final void parseImportDeclaration2() throws ParseException {
		int tok_count = 0;
		BracesSetting bracesSetting = context
				.getBracesSetting(decodeString(""));
		boolean simpleImport = false;
		if (lookaheadImportDeclaration2(0x7fffffff)) {
			parseBlock(bracesSetting);
			emitValue(-4, 0, bracesSetting);
			consumeToken(27);

			if (nodeAt(1).text.equals(decodeString(""))
					&& context.isOptionSet(decodeString(""))) {
				simpleImport = true;
			}
			skipSeparator();
			switch (nextKind != -1 ? nextKind : fetchNextKind()) {
			case 78:
				parseBlock(bracesSetting);
				addNode(-1);
				break;
			default:
				if (lookaheadImportDeclaration2Body(1)) {
					if (!simpleImport) {
						if (context.isOptionSet(decodeString(""))) {
							emitValue(-3, 0, bracesSetting);
							emitValue(-38, 0, bracesSetting);
							if (bracesSetting.getBoolean(decodeString(""))) {
								emitTextLine("");
							} else {
								emitTextBefore("");
							}
							emitValue(-111, 0, bracesSetting);
							openBraces(bracesSetting);
							context.addMessage(new Message(context.getSource(),
									decodeString(""), 3, currentToken2));
						}
						emitKindValue(-6, context.lookupKind(decodeString("")),
								null);
						addNode(-1);
					}
					skipSeparator();
					if (simpleImport)
						parseIdentifier();
					parseStatement();
					if (!simpleImport) {
						if (context.isOptionSet(decodeString(""))) {
							emitKindValue(-7, context.lookupKind(decodeString("")),
									null);
							addNode(-1);
							closeBraces(bracesSetting);
							emitValue(-39, 0, bracesSetting);
							emitTextLine("");
						} else {
							emitKindValue(-7, context.lookupKind(decodeString("")),
									null);
							addNode(-1);
						}
						addNode(-1);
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
				addNode(-1);
				break;
			default:
				consumeToken(-1);
				throw new ParseException();
			}
		}
	}

	public final void parseClassDeclaration2() throws ParseException {
		int tok_count = 0;
		BracesSetting bracesSetting = context
				.getBracesSetting(decodeString(""));
		Node tmp = emitTokenOf(13);
		emitIndentStop(13);
		consumeToken(63);

		emitFlag(context.isOptionSet(decodeString("")));
		consumeToken(76);

		emitBooleanStart(context.isOptionSet(decodeString("")));

		if (context.isOptionSet(decodeString(""))) {
			emitIndent(14, context.lookupKind(decodeString("")));
		}

		parseStatementOrBlock(true);
		emitBooleanEnd(context.isOptionSet(decodeString("")));

		consumeToken(77);
		boolean flag = false;
		if (lookaheadClassDeclaration2Body(1)) {
			flag = nodeAt(1).text.equals("");
			if (!flag) {
				if (context.isOptionSet(decodeString(""))) {
					emitValue(-3, 0, bracesSetting);
					emitValue(-38, 0, bracesSetting);
					tmp.setFlag(true);
					if (bracesSetting.getBoolean(decodeString("")))
						emitTextLine("");
					else
						emitTextBefore("");
					emitValue(-111, 0, bracesSetting);
					openBraces(bracesSetting);
					context
							.addMessage(new Message(context.getSource(),
									decodeString(""), 3,
									currentToken2));
				}
				emitKindValue(-6, context.lookupKind(decodeString("")), null);
				addNode(-1);
			}
			skipSeparator();
			parseStatement();
			if (!flag) {
				emitKindValue(-7, context.lookupKind(decodeString("")), null);
				if (context.isOptionSet(decodeString(""))) {
					closeBraces(bracesSetting);
					emitValue(-39, 0, bracesSetting);
					emitTextLine("");
					tmp.setFlag(true);
				}
			}
		} else {
			switch (nextKind != -1 ? nextKind : fetchNextKind()) {
			case 78:
				parseBlock(bracesSetting);
				tmp.setFlag(true);
				break;
			default:
				consumeToken(-1);
				throw new ParseException();
			}
		}
		addNode(-1);
		finishStatement();
		finishRule();
	}

	public final void parseInterfaceDeclaration() throws ParseException {
		BracesSetting bracesSetting = context
				.getBracesSetting(decodeString(""));
		Node tmp = emitTokenOf(14);
		emitIndentStop(14);
		consumeToken(25);
		if (lookaheadInterfaceBody(1)) {
			if (context.isOptionSet(decodeString(""))) {
				tmp.setFlag(true);
				emitValue(-3, 0, bracesSetting);
				emitValue(-38, 0, bracesSetting);
				if (bracesSetting.getBoolean(decodeString("")))
					emitTextLine("");
				else
					emitTextBefore("");
				context
						.addMessage(new Message(context.getSource(),
								decodeString(""), 3, currentToken2));
				emitValue(-111, 0, bracesSetting);
				openBraces(bracesSetting);
			}
			emitKindValue(-6, context.lookupKind(decodeString("")), null);
			addNode(-1);
			skipSeparator();
			parseStatement();
			emitKindValue(-7, context.lookupKind(decodeString("")), null);
			if (context.isOptionSet(decodeString(""))) {
				closeBraces(bracesSetting);
				emitValue(-39, 0, bracesSetting);
				emitTextLine("");
				emitValue(-41, 0, bracesSetting);
				tmp.setFlag(true);
			}
		} else {
			switch (nextKind != -1 ? nextKind : fetchNextKind()) {
			case 78:
				parseBlock(bracesSetting);
				tmp.setFlag(true);
				break;
			default:
				consumeToken(-1);
				throw new ParseException();
			}
		}
		emitValue(-4, 0, bracesSetting);
		consumeToken(63);
		emitFlag(context.isOptionSet(decodeString("")));
		consumeToken(76);
		emitBooleanStart(context.isOptionSet(decodeString("")));
		if (context.isOptionSet(decodeString(""))) {
			emitIndent(14, context.lookupKind(decodeString("")));
		}
		parseStatementOrBlock(true);
		emitBooleanEnd(context.isOptionSet(decodeString("")));
		consumeToken(77);
		emitFlag(context.isOptionSet(decodeString("")));
		skipToDeclarationEnd();
		addNode(-1);
		finishStatement();
		finishRule();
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
			for (; lookaheadQualifiedNamePart(2); consumeToken(73)) {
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
			if (lookaheadQualifiedNameSuffix(5)) {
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
		Node tmp = emitTokenOf(15);
		emitIndentStop(15);

		Token startToken = consumeToken(33);
		NodeEdit ne = null;

		boolean tmp2 = false;
		emitFlag(context.isOptionSet(decodeString("")));

		consumeToken(76);
		// Три следующих токена совпадают с ожидаемыми строками
		tmp2 = (nodeAt(1).text.equals("")
				&& nodeAt(2).text.equals("") && nodeAt(
				3).text.equals(""))
				? true : false;
		emitBooleanStart(context.isOptionSet(decodeString("")));

		if (context.isOptionSet(decodeString(""))) {
			emitIndent(14, context.lookupKind(decodeString("")));
		}
		
		if (lookaheadForVariableDeclarators(0x7fffffff)) {
			parseVariableDeclarators();
			emitFlag(context.isOptionSet(decodeString("")));
			consumeToken(92);
			emitFlag(context.isOptionSet(decodeString("")));
			parseStatementOrBlock(true);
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
					adjustDepth(1);
					parseForInit();
					adjustDepth(-1);
					break;
				default:
					break;
				}

				if (!tmp2 || !context.isOptionSet(decodeString(""))) {
					emitFlag(context.isOptionSet(decodeString("")));
				}
				consumeToken(82);
				if (!tmp2 || !context.isOptionSet(decodeString(""))) {
					emitFlag(context.isOptionSet(decodeString("")));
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
					ne = new NodeEdit(context);
					ne.setKind(1);
					ne.setParent(startToken);
					appendEdit(ne);
					
					adjustDepth(1);
					parseStatementOrBlock(true);
					adjustDepth(-1);
					
					ne.setStart(nodeAt(1));
					ne.setEnd(nodeAt(1));
					ne.setEndKind(context.lookupKind(decodeString("")));
					break;
				default:
					break;
				}
				if (!tmp2 || !context.isOptionSet(decodeString(""))) {
					emitFlag(context.isOptionSet(decodeString("")));
				}
				consumeToken(82);

				if (!tmp2 || !context.isOptionSet(decodeString(""))) {
					emitFlag(context.isOptionSet(decodeString("")));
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
					ne = new NodeEdit(context);
					ne.setKind(1);
					ne.setParent(startToken);
					appendEdit(ne);

					adjustDepth(1);
					parseForUpdate();
					adjustDepth(-1);

					if (bracesSetting.getBoolean(decodeString("")) || ! nodeAt(2).text.equals("")) {
						ne.setStart(nodeAt(1));
						ne.setEnd(nodeAt(1));
					} else {
						ne.setStart(nodeAt(2));
						ne.setEnd(nodeAt(2));
					}

					ne.setEndKind(context.lookupKind(decodeString("")));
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
		emitBooleanEnd(context.isOptionSet(decodeString("")));
		consumeToken(77);
		
		boolean tmpFlag = false;
		if (lookaheadForBody(1)) {
			tmpFlag = nodeAt(1).text.equals("");
			if (!tmpFlag) {
				if (context.isOptionSet(decodeString(""))) {
					tmp.setFlag(true);
					emitValue(-3, 0, bracesSetting);
					emitValue(-38, 0, bracesSetting);
					
					if (bracesSetting.getBoolean(decodeString("")))
						emitTextLine("");
					else {
						emitTextBefore("");
						if (ne != null) {
							ne.setStart(currentToken2);
							ne.setEnd(currentToken2);
						}
					}
					context
							.addMessage(new Message(context.getSource(),
									decodeString(""), 3,
									currentToken2));
					emitValue(-111, 0, bracesSetting);
					openBraces(bracesSetting);
				}
				
				emitKindValue(-6, context.lookupKind(decodeString("")), null);
				addNode(-1);
			}
			skipSeparator();
			parseStatement();
			if (!tmpFlag) {
				emitKindValue(-7, context.lookupKind(decodeString("")), null);
				if (context.isOptionSet(decodeString(""))) {
					closeBraces(bracesSetting);
					tmp.setFlag(true);
					emitValue(-39, 0, bracesSetting);
					emitTextLine("");
				}
			}
		} else {
			switch (nextKind != -1 ? nextKind : fetchNextKind()) {
			case 78:
				parseBlock(bracesSetting);
				tmp.setFlag(true);
				break;
			default:
				consumeToken(-1);
				throw new ParseException();
			}
		}
		addNode(-1);
		finishStatement();
		finishRule();
	}

	public final void parseForInit() throws ParseException {
		if (lookaheadForInitDeclarators(0x7fffffff))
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
		adjustDepth(1);
		pushRule(8);
		parseOperand();
		do {
			switch (nextKind != -1 ? nextKind : fetchNextKind()) {
			case 83:
				emitFlag(context.isOptionSet(decodeString("")));
				consumeToken(83);
				emitFlag(context.isOptionSet(decodeString("")));
				continueRule(8);
				parseOperand();
				break;
			default:
				adjustDepth(-1);
				return;
			}
		} while (true);
	}

	public final void parseForUpdate() throws ParseException {
		parseExpressionList();
	}

	public final void parseBreakStatement() throws ParseException {
		emitTokenOf(9);
		emitIndentStop(9);

		consumeToken(17);
		switch (nextKind != -1 ? nextKind : fetchNextKind()) {
		case 73:
			parseIdentifier();
			consumeToken(73);
			break;
		default:
			break;
		}
		emitFlag(context.isOptionSet(decodeString("")));
		skipToDeclarationEnd();
		addNode(-1);
		finishStatement();
		finishRule();
	}

	public final void parseContinueStatement() throws ParseException {
		emitTokenOf(9);
		emitIndentStop(9);

		consumeToken(23);

		switch (nextKind != -1 ? nextKind : fetchNextKind()) {
		case 73:
			parseIdentifier();
			consumeToken(73);
			break;
		default:
			break;
		}
		emitFlag(context.isOptionSet(decodeString("")));
		skipToDeclarationEnd();
		addNode(-1);
		finishStatement();
		finishRule();
	}

	public final void parseReturnStatement() throws ParseException {
		emitTokenOf(9);
		emitIndentStop(9);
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
				emitFlag(context.isOptionSet(decodeString("")));
			} else {
				parseIdentifier();
			}
			parseStatementOrBlock(false);
			break;
		default:
			break;
		}
		emitFlag(context.isOptionSet(decodeString("")));
		skipToDeclarationEnd();
		addNode(-1);
		finishStatement();
		finishRule();
	}

	public final void parseThrowStatement() throws ParseException {
		emitTokenOf(9);
		emitIndentStop(9);
		
		consumeToken(56);
		if (nodeAt(1).text.equals("")) {
			emitFlag(context.isOptionSet(decodeString("")));
		} else {
			parseIdentifier();
		}
		parseStatementOrBlock(false);
		emitFlag(context.isOptionSet(decodeString("")));
		skipToDeclarationEnd();
		addNode(-1);
		finishStatement();
		finishRule();
	}

	public final void parseSwitchStatement() throws ParseException {
		BracesSetting bracesSetting = context
				.getBracesSetting(decodeString(""));
		Node tmp = emitTokenOf(17);
		tmp.setFlag(true);
		emitIndentStop(17);
		consumeToken(54);
		emitFlag(context.isOptionSet(decodeString("")));

		consumeToken(76);
		emitBooleanStart(context.isOptionSet(decodeString("")));

		if (context.isOptionSet(decodeString(""))) {
			emitIndent(14, context.lookupKind(decodeString("")));
		}
		parseStatementOrBlock(true);
		emitBooleanEnd(context.isOptionSet(decodeString("")));
		consumeToken(77);
		parseBlock(bracesSetting);
		addNode(-1);
		finishStatement();
		finishRule();
	}

}
