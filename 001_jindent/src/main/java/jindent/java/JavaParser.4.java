package jindent.java;

import jindent.formatter.AbstractFormatter;
import jindent.formatter.ParseException;
import jindent.formatter.ParseListener;
import jindent.formatter.Token;
import jindent.core.TokenProducer;
import jindent.comment.StatementBuilder;
import jindent.core.wrap.NodeEdit;
import jindent.core.wrap.NodeList;
import jindent.java.model.Assignment;
import jindent.java.model.Declaration;
import jindent.settings.BracesSetting;

@SuppressWarnings("all")
public class JavaParser extends TokenProducer implements Formatter {
  private Context2 cachedToken = null;

  private int nextKind;

  public Token currentToken2;

  public boolean lookingAhead = false;

  private Token lastToken;

  private int lookaheadDepth;

  private final LookaheadSuccess lookaheadSuccess = new LookaheadSuccess();

  public final Assignment parseDeclaration(final boolean isToplevel)
      throws ParseException {
    final Assignment declaration = new Assignment();
    int flags = 0;
    final StatementBuilder builder = new StatementBuilder();
    final ParseListener modifiers = new ParseListener();
    String qualifier = "";
    final BracesSetting classStyle = context.getBraces(decodeString(""));
    final BracesSetting methodStyle = context.getBraces(decodeString(""));
    final NodeList declList = new NodeList();
    int firstFieldStyle = 0;
    firstFieldStyle = context.flag(decodeString("")) ? context.getInt(decodeString("")) : 3;
    int fieldStyle = 0;
    fieldStyle = context.flag(decodeString("")) ? context.getInt(decodeString("")) : 3;
    int methodStyle2 = 0;
    methodStyle2 = context.flag(decodeString("")) ? context.getInt(decodeString("")) : 3;
    final boolean nestedInType = scanToTerminator();
    final int wrapMode = nestedInType ? 7 : 6;
    nodeAt(1);
    emitTokenOf(wrapMode);
    declaration.setRange(currentToken2, isEnabled());
    emitSpaceStop();
    emitKind(-100);
    final Token startPos = currentToken2;
    builder.setModifiers(context.getText(decodeString("")));
    builder.setAnnotations(context.getText(decodeString("")));
    builder.setTypeParams(context.getText(decodeString("")));
    builder.setSuffix(context.getText(decodeString("")));
    builder.setPrefix(context.getText(decodeString("")));
    builder.setDims(context.getText(decodeString("")));
    builder.setArrayDims(context.getText(decodeString("")));
    boolean space = context.flag(decodeString(""));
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
              advance();
              modifiers.addFlag(1024);
              break;
            }
            case 30:
            {
              consumeToken(30);
              advance();
              modifiers.addFlag(16);
              break;
            }
            case 42:
            {
              consumeToken(42);
              advance();
              modifiers.addFlag(256);
              break;
            }
            case 46:
            {
              consumeToken(46);
              advance();
              space = context.flag(decodeString(""));
              modifiers.addFlag(2);
              break;
            }
            case 47:
            {
              consumeToken(47);
              advance();
              space = context.flag(decodeString(""));
              modifiers.addFlag(4);
              break;
            }
            case 48:
            {
              consumeToken(48);
              advance();
              space = context.flag(decodeString(""));
              modifiers.addFlag(1);
              break;
            }
            case 51:
            {
              consumeToken(51);
              advance();
              modifiers.addFlag(8);
              break;
            }
            case 54:
            {
              consumeToken(54);
              advance();
              modifiers.addFlag(32);
              break;
            }
            case 64:
            {
              consumeToken(64);
              advance();
              modifiers.addFlag(2048);
              break;
            }
            case 121:
            {
              parseAnnotation(false);
              advance();
              modifiers.addFlag(4096);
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
            emitIndentValue(0, 0, style);
          }
        } else if (methodStyle2 == 2 || methodStyle2 == 0) {
          {
            NodeEdit node_17 = null;
            node_17 = new NodeEdit(context);
            if (methodStyle2 == 0) {
              {
                node_17.setKind(3);
              }
            } else {
              {
                node_17.setKind(2);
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
        qualifier = this.parseParenthesizedNames();
        break;
      }
    }
    String value = this.parseTypeName();
    advance();
    if (fieldStyle == 1) {
      {
        emitIndentValue(0, 0, style);
      }
    } else if (fieldStyle == 2 || fieldStyle == 0) {
      {
        NodeEdit node_18 = null;
        node_18 = new NodeEdit(context);
        if (fieldStyle == 0) {
          {
            node_18.setKind(3);
          }
        } else {
          {
            node_18.setKind(2);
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
    emitFlag(context.flag(decodeString("")));
    builder.setSignature(decodeString(""));
    builder.setName(identifier.text);
    declaration.setTarget(identifier.text);
    this.parseVariableDeclarators(declList, style, builder, declaration,
        nestedInType);
    if (nodeAt(1).text.equals("")) {
      {
        emitFlag(context.flag(decodeString("")));
      }
    }
    while (true) {
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 80:
        {
          consumeToken(80);
          emitBooleanStart(context.flag(decodeString("")));
          emitBooleanEnd(context.flag(decodeString("")));
          consumeToken(81);
          value = (new StringBuffer()).append(value).append(decodeString("")).toString();
          continue;
        }
      }
      break;
    }
    builder.setFullName(qualifier + value);
    declaration.setValue(qualifier + value);
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 57:
      {
        this.advance();
        emitOffset(1);
        if (firstFieldStyle == 1) {
          emitIndent(10, context.getValue(decodeString("")));
        } else if (firstFieldStyle == 2 || firstFieldStyle == 0) {
          NodeEdit node_19 = null;
          node_19 = new NodeEdit(context);
          if (firstFieldStyle == 0) {
            {
              node_19.setKind(3);
            }
          } else {
            {
              node_19.setKind(2);
            }
          }
          node_19.setAnchor(style);
          int indent2 = 0;
          if (AbstractFormatter.isWrapNeeded(context,
              context.getValue(decodeString("")), wrapMode)) {
            indent2 = context.getValue(decodeString(""));
          } else {
            indent2 = context.getValue(decodeString(""));
          }
          node_19.setOffset(indent2);
          node_19.setList(declList);
          appendNode(node_19);
          declList.add(node_19);
        }
        consumeToken(57);
        this.advance();
        this.parseDeclaratorList(declList, style, builder);
        emitOffset(-1);
        break;
      }
    }
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 82:
      {
        emitFlag(context.flag(decodeString("")));
        this.parseEmptyBody();
        emitKind(-1);
        break;
      }
      case 78:
      {
        this.parseModifiers2();
        label749: switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
          case 20:
          case 31:
          {
            switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
              case 20:
              {
                while (true) {
                  emitValue(-4, 0, classStyle);
                  consumeToken(20);
                  emitFlag(context.flag(decodeString("")));
                  consumeToken(76);
                  emitBooleanStart(context.flag(decodeString("")));
                  if (context.flag(decodeString(""))) {
                    {
                      emitIndent(14, context.getValue(decodeString("")));
                    }
                  }
                  this.parseFormalParameter(null, null);
                  emitBooleanEnd(context.flag(decodeString("")));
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
                  break label749;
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
    emitNewlineStop();
    emitCommentStop();
    formatSegment(decodeString(""), declaration);
    declaration.setEnd(currentToken2, isEnabled());
    return declaration;
  }

  public final void parseVariableDeclarators(final NodeList declList,
      final Token typeNode, final StatementBuilder builder,
      final Declaration decl, final boolean nested) throws ParseException {
    int nameStyle = 0;
    nameStyle = context.flag(decodeString("")) ? context.getInt(decodeString("")) : 3;
    int nameAlign = context.getValue(decodeString(""));
    int initStyle = 0;
    initStyle = context.flag(decodeString("")) ? context.getInt(decodeString("")) : 3;
    int initAlign = context.getValue(decodeString(""));
    int commaStyle = 0;
    commaStyle = context.flag(decodeString("")) ? context.getInt(decodeString("")) : 3;
    int afterStyle = 0;
    afterStyle = context.flag(decodeString("")) ? context.getInt(decodeString("")) : 3;
    int indent3 = context.getValue(decodeString(""));
    if (!nodeAt(2).text.equals("")) {
      {
        if (nameStyle == 1) {
          {
            this.emitIndentValue(0, nameAlign, typeNode);
          }
        } else if (nameStyle == 2 || nameStyle == 0) {
          {
            NodeEdit node_20 = null;
            node_20 = new NodeEdit(context);
            if (nameStyle == 0) {
              {
                node_20.setKind(3);
              }
            } else {
              {
                node_20.setKind(2);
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
    this.emitBooleanStart(context.flag(decodeString("")));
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
            this.emitIndent(14, initAlign);
          }
        } else if (initStyle == 2 || initStyle == 0) {
          {
            NodeEdit node_21 = null;
            node_21 = new NodeEdit(context);
            if (initStyle == 0) {
              {
                node_21.setKind(3);
              }
            } else {
              {
                node_21.setKind(2);
              }
            }
            node_21.setAnchor(typeNode);
            final int wrapMode = nested ? 7 : 6;
            int indent4 = 0;
            if (AbstractFormatter.isWrapNeeded(context, initAlign,
                wrapMode)) {
              indent4 = context.getValue(decodeString(""));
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
        this.emitSpaceNode(8);
        this.parseFormalParameter(builder, decl);
        while (true) {
          switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
            case 83: {
              this.emitFlag(context.flag(decodeString("")));
              this.consumeToken(83);
              this.emitFlag(context.flag(decodeString("")));
              if (commaStyle == 1) {
                {
                  this.emitIndentNode(8);
                }
              } else if (commaStyle == 2 || commaStyle == 0) {
                {
                  NodeEdit node_22 = null;
                  node_22 = new NodeEdit(context);
                  if (commaStyle == 0) {
                    {
                      node_22.setKind(3);
                    }
                  } else {
                    {
                      node_22.setKind(2);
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
                  this.emitIndentValue(0, indent3, typeNode);
                }
              } else if (afterStyle == 2 || afterStyle == 0) {
                {
                  NodeEdit node_23 = null;
                  node_23 = new NodeEdit(context);
                  if (afterStyle == 0) {
                    {
                      node_23.setKind(3);
                    }
                  } else {
                    {
                      node_23.setKind(2);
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
              this.emitBooleanEnd(context.flag(decodeString("")));
              this.consumeToken(77);
              return;
            }
          }
        }
      }
    }
    this.emitBooleanEnd(context.flag(decodeString("")));
    this.consumeToken(77);
  }

  public final void parseFormalParameter(final StatementBuilder builder,
      final Declaration decl) throws ParseException {
    int preDims = 0;
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 30:
      case 121:
      {
        switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
          case 30:
          {
            consumeToken(30);
            advance();
            break;
          }
          case 121:
          {
            parseAnnotation(true);
            advance();
            break;
          }
          default: {
            consumeToken(-1);
            throw new ParseException();
          }
        }
      }
    }
    String prefix = "";
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 73:
      {
        prefix = parseQualifiedName2();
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
        prefix = parseSimpleName();
        break;
      }
      default: {
        consumeToken(-1);
        throw new ParseException();
      }
    }
    if (nodeAt(1).text.equals("")) {
      {
        emitFlag(context.flag(decodeString("")));
        if (context.flag(decodeString(""))) {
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
          emitBooleanStart(context.flag(decodeString("")));
          emitBooleanEnd(context.flag(decodeString("")));
          consumeToken(81);
          prefix = (new StringBuffer()).append(prefix).append(decodeString("")).toString();
          ++preDims;
          continue;
        }
      }
      break;
    }
    emitFlag(context.flag(decodeString("")));
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 85: {
        consumeToken(85);
        break;
      }
    }
    this.advance();
    String suffix = "";
    suffix = consumeToken(73).text;
    if (nodeAt(1).text.equals("")) {
      {
        emitFlag(context.flag(decodeString("")));
      }
    }
    while (true) {
      switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
        case 80: {
          consumeToken(80);
          emitBooleanStart(context.flag(decodeString("")));
          emitBooleanEnd(context.flag(decodeString("")));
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
        if (context.flag(decodeString(""))) {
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
        builder.setPrefix(prefix);
        builder.setSimpleName(suffix);
      }
    }
    if (decl != null) {
      {
        decl.set(prefix, suffix);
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
              parseAnnotation(false);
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
        parseParenthesizedNames();
        break;
      }
    }
    parseDottedIdentifier();
    switch ((nextKind == -1) ? fetchNextKind() : nextKind) {
      case 88: {
        parseArgumentTypes();
        break;
      }
    }
    consumeToken(76);
  }

}
