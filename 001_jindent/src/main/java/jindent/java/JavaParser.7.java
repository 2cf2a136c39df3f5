package jindent.java;

import jindent.formatter.BaseParser;
import jindent.formatter.Node;
import jindent.formatter.ParseException;
import jindent.formatter.Token;
import jindent.formatter.edit.NodeEdit;
import jindent.message.Message;
import jindent.settings.BracesSetting;

public class JavaParser extends BaseParser implements Formatter {
    private Context2 cachedToken = null;
    public Token currentToken2;
    public Token nextToken;
    private int nextKind;
    private Token lastToken;
    private int lookaheadLimit;
    public boolean lookingAhead = false;

    private final JavaTokenProducer.LookaheadSuccess lookaheadSuccess =
            new JavaTokenProducer.LookaheadSuccess();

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
          parseDeclaratorList(true);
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
        parseQualifiedName2();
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
      parseQualifiedName(false, 1);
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
        parseQualifiedName(false, 1);
      }
      skipToDeclarationEnd();
    }

    final public void parseStatement2() throws ParseException {
      boolean initial;
      boolean nextIsFloat = false;
      int dimensionLevel = 0;
      int identifierCount = 0;
      NodeEdit edit = null;

      openMark(10);
      closeMark(10);
      emitText("");
      setPending(-100);
      Token u = currentToken2;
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
          parseAnnotations();
          break;
        case 121:
          parseDeclaratorList(true);
          parseAnnotations();
          break;
        default:
          consumeToken(-1);
          throw new ParseException();
        }
      }
      flushBuffer();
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
        parseQualifiedName2();
        break;
      default:
        consumeToken(-1);
        throw new ParseException();
      }
      if (nodeAt(1).text.equals("")) {
        markEnd(context.check(decodeString("")));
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
        beginOptional(context.check(decodeString("")));
        endOptional(context.check(decodeString("")));
        consumeToken(81);
        dimensionLevel += 1;
      }
      closeIndent();
      parseAnnotations();
      emitNode(1);
      closeNode(1);
      beginIndent(8);
      initial = isEmptyLeadingToken();
      nextIsFloat = nextIsFloat || initial;
      Token m3 = nodeAt(1);
      setPending(-100);
      Token t = currentToken2;
      Token first = nodeAt(1);
      String key = parseQualifiedName(false, dimensionLevel);
      identifierCount += 1;
      m3.type = 5000;
      label_6:
      while (true) {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 83:
          ;
          break;
        default:
          break label_6;
        }
        markEnd(context.check(decodeString("")));
        consumeToken(83);
        boolean aligned = false;
        initial = isEmptyLeadingToken();
        nextIsFloat = nextIsFloat || initial;
        if (initial && context.check(decodeString(""))) {
          setPending(-1);
          setDepth(m3, 0);
          closeNode(1);
          aligned = true;
          beginIndent(8);
        }
        else {
          markEnd(context.check(decodeString("")));
          pushIndent(8);
        }
        Token m4 = nodeAt(1);
        if (!aligned) {
          edit = new NodeEdit(context);
          edit.setKind(1);
          edit.setStartToken(first);
          edit.setOffset(0);
          registerEdit(edit);
        }
        String value = parseQualifiedName(false, dimensionLevel);
        identifierCount += 1;
        m4.type = 5000;
        if (!aligned) {
          edit.setEndToken(nodeAt(1));
          edit.setAnchorToken(nodeAt(1));
        }
        key = new StringBuffer().append(key).append("").toString();
        if (context.check(decodeString(""))) {
          key = new StringBuffer().append(key).append(" ").toString();
        }
        key = new StringBuffer().append(key).append(value).toString();
      }
      emitNode(-1);
      if (!nextIsFloat) {
        setPending(-66);
      }
      if (identifierCount > 1 && nextIsFloat &&
              context.check(decodeString(""))) {
        insertBefore(u, m3);
        setPending(-100);
        insertAfter(t, currentToken2);
      }
      endFrame();
      endScope();
    }

    final public void parseVariableDeclarators() throws ParseException {
      int dimensionLevel = 0;
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 30:
        consumeToken(30);
        parseAnnotations();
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
        parseQualifiedName2();
        break;
      default:
        consumeToken(-1);
        throw new ParseException();
      }
      if (nodeAt(1).text.equals("")) {
        markEnd(context.check(decodeString("")));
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
        beginOptional(context.check(decodeString("")));
        endOptional(context.check(decodeString("")));
        consumeToken(81);
        dimensionLevel += 1;
      }
      parseAnnotations();
      emitNode(1);
      beginIndent(8);
      parseQualifiedName(true, dimensionLevel);
      label_8:
      while (true) {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 83:
          ;
          break;
        default:
          break label_8;
        }
        markEnd(context.check(decodeString("")));
        consumeToken(83);
        markEnd(context.check(decodeString("")));
        pushIndent(8);
        parseQualifiedName(true, dimensionLevel);
      }
      emitNode(-1);
    }

    final public void parseSemicolon() throws ParseException {
        skipToDeclarationEnd();
        setPending(-1);
    }

    final public void parseTypeDeclaration3() throws ParseException {
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 99:
        openMark(18);
        closeMark(18);
        parseCast(false);
        break;
      case 100:
        openMark(18);
        closeMark(18);
        parsePostfix(false);
        break;
      default:
        if (lookaheadDeclaration(Integer.MAX_VALUE)) {
          openMark(19);
          closeMark(19);
          parseDeclarationStatement(false);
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
            if (lookaheadAssignment(Integer.MAX_VALUE)) {
              openMark(18);
              closeMark(18);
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
                openMark(20);
                closeMark(20);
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
      markEnd(context.check(decodeString("")));
      skipToDeclarationEnd();
      setPending(-1);
      endFrame();
      endScope();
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
        if (lookaheadTypeDecl(Integer.MAX_VALUE)) {
          parseDeclarationStatement(true);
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
            if (lookaheadExpressionStatement(Integer.MAX_VALUE)) {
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

    final public void parseSwitchStatement2() throws ParseException {
        BracesSetting settings = context.getBracesSetting(decodeString(""));
        openMark(11).setFlag(true);
        closeMark(11);
        consumeToken(53);
        markEnd(context.check(decodeString("")));
        consumeToken(76);
        beginOptional(context.check(decodeString("")));
        if (context.check(decodeString(""))) {
          setSplit(14, context.getIndex(decodeString("")));
        }
        parseExpression(true);
        endOptional(context.check(decodeString("")));
        consumeToken(77);
        applyRule(-3, 0, settings);
        applyRule(-38, 0, settings);
        consumeToken(78);
        applyRule(-111, 0, settings);
        applyStyle(settings);
        applyDelta(-6, context.getIndex(decodeString("")), null);
        setPending(-1);
        consumeSpace();
        insertMark(context.getIndex(decodeString("")));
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
          consumeSpace();
        }
        label_10:
        while (true) {
          if (!lookaheadNameList(1)) {
            break label_10;
          }
          if (lookaheadQualifiedType(1)) {
            if (!initial) {
              applyDelta(-6, context.getIndex(decodeString("")), null);
            }
            setPending(-1);
            boolean cutIndent1 = nodeAt(1).text
                .equals(decodeString(""));
            boolean cutIndent2 = nodeAt(1).text
                .equals(decodeString(""));
            boolean cut3 = nodeAt(1).text
                .equals(decodeString(""));
            parseBlockStatementNode();
            if (!initial) {
              applyDelta(-7, context.getIndex(decodeString("")), null);
            }
            if ((cutIndent1 || cutIndent2 || cut3)
                && !nodeAt(1).text.equals("")) {
              insertMark(context.getIndex(decodeString("")));
            }
          } else {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 78:
              parseBracedBlock(context.getBracesSetting(decodeString("")));
              setPending(-1);
              String next = nodeAt(1).text;
              if (next.equals(decodeString("")) ||
                      next.equals(decodeString(""))) {
                insertMark(context.getIndex(decodeString("")));
              }
              break;
            default:
              consumeToken(-1);
              throw new ParseException();
            }
          }
        }
        setPending(-1);
      }
        emitText("");
        applyDelta(-7, context.getIndex(decodeString("")), null);
        closeBraces(settings);
        applyRule(-39, 0, settings);
        consumeToken(79);
        setPending(-1);
        endFrame();
        endScope();
    }

    final public void parseCaseLabel() throws ParseException {
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 19:
        consumeToken(19);
        parseAnnotations();
        parseExpression(true);
        markEnd(context.check(decodeString("")));
        consumeToken(92);
        break;
      case 24:
        consumeToken(24);
        markEnd(context.check(decodeString("")));
        consumeToken(92);
        break;
      default:
        consumeToken(-1);
        throw new ParseException();
      }
    }

    final public void parseIfStatement() throws ParseException {
      Node base = openMark(12);
      closeMark(12);
      Token ifToken = consumeToken(35);
      markEnd(context.check(decodeString("")));
      consumeToken(76);
      beginOptional(context.check(decodeString("")));
      if (context.check(decodeString(""))) {
        setSplit(14, context.getIndex(decodeString("")));
      }
      parseExpression(true);
      endOptional(context.check(decodeString("")));
      consumeToken(77);
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 78:
        parseImportDeclaration2();
        base.setFlag(true);
        break;
      default:
        if (lookaheadParameterList(1)) {
          parseElseClause(ifToken, base);
        } else {
          consumeToken(-1);
          throw new ParseException();
        }
      }
      endFrame();
      endScope();
    }

    final public void parseElseClause(Token elseToken, Node ifToken)
        throws ParseException {
    BracesSetting settings = context.getBracesSetting(decodeString(""));
      boolean eolBrace1 = (!context.check(decodeString(""))) ? context.check(decodeString(
              "")) : false;
      boolean eolBrace2 = (!context.check(decodeString(""))) ? context.check(decodeString(
              "")) : false;
      NodeEdit edit = null;

    if (context.check(decodeString(""))) {
      ifToken.setFlag(true);
      applyRule(-3, 0, settings);
      applyRule(-38, 0, settings);
      if (settings.getBoolean(decodeString(""))) {
        appendLine("");
      } else {
        addText("");
      }
      applyRule(-111, 0, settings);
      applyStyle(settings);
      context.addMessage(new Message(context.getSource(),
              decodeString(""), 3, currentToken2));
    }

    if (eolBrace1) {
      parseAnnotations();
      edit = new NodeEdit(context);
      edit.setKind(2);
      registerEdit(edit);
      edit.setStartToken(elseToken);
      edit.setOffset(context.getIndex(decodeString("")));
    } else {
      applyDelta(-6, context.getIndex(decodeString("")), null);
      setPending(-1);
    }

    consumeSpace();
    parseStatement();

    if (nodeAt(1).text.equals(decodeString(""))) {
      emitText("");
    }

    if (eolBrace1) {
      edit.setKind(takeIndent());
      setPending(-1);
    } else {
      applyDelta(-7, context.getIndex(decodeString("")), null);
    }

    if (context.check(decodeString(""))) {
      setPending(-1);
      ifToken.setFlag(true);
      if (nodeAt(1).text.equals(decodeString(""))) {
        closeBraces(settings);
        applyRule(-39, 0, settings);
        appendSpace("");
      } else {
        closeBraces(settings);
        applyRule(-39, 0, settings);
        appendLine("");
      }
      applyRule(-41, 0, settings);
      applyRule(-4, 0, settings);
    }

    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
    case 27:
      consumeToken(27);
      boolean elseIfNeedsBreak = nodeAt(1).text.equals(decodeString(""))
              && context.check(decodeString(""));
      consumeSpace();
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 78:
        parseBracedBlock(settings);
        setPending(-1);
        ifToken.setFlag(true);
        setPending(-1);
        return;
      default:
        if (lookaheadTypeOrArray(1)) {
          if (!elseIfNeedsBreak) {
            if (context.check(decodeString(""))) {
              ifToken.setFlag(true);
              applyRule(-3, 0, settings);
              applyRule(-38, 0, settings);
              if (settings.getBoolean(decodeString(""))) {
                appendLine("");
              } else {
                addText("");
              }
              applyRule(-111, 0, settings);
              applyStyle(settings);
              context.addMessage(new Message(context.getSource(),
                      decodeString(""),
                      3, currentToken2));
            }
            if (eolBrace2) {
              parseAnnotations();
              edit = new NodeEdit(context);
              edit.setKind(2);
              registerEdit(edit);
              edit.setStartToken(elseToken);
              edit.setOffset(context.getIndex(decodeString("")));
            } else {
              applyDelta(-6, context.getIndex(decodeString("")), null);
              setPending(-1);
            }
          }
          consumeSpace();
          if (elseIfNeedsBreak) {
            parseAnnotations();
          }
          parseStatement();
          if (eolBrace2) {
            edit.setKind(takeIndent());
          }
          if (!elseIfNeedsBreak) {
            if (context.check(decodeString(""))) {
              ifToken.setFlag(true);
              applyDelta(-7, context.getIndex(decodeString("")), null);
              setPending(-1);
              closeBraces(settings);
              applyRule(-39, 0, settings);
              appendLine("");
            } else if (!eolBrace2) {
              applyDelta(-7, context.getIndex(decodeString("")), null);
            }
            setPending(-1);
          }
          setPending(-1);
          return;
        }
        consumeToken(-1);
        throw new ParseException();
      }
    default:
      break;
    }
    setPending(-1);
    }

}
