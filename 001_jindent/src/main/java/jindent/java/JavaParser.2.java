package jindent.java;

import jindent.formatter.BaseParser;
import jindent.formatter.ParseException;
import jindent.formatter.ParseListener;
import jindent.formatter.Token;
import jindent.comment.StatementBuilder;
import jindent.formatter.edit.NodeEdit;
import jindent.formatter.edit.NodeList;
import jindent.tree.Segment;
import jindent.java.ast.Comment;
import jindent.java.ast.Import;
import jindent.java.ast.PackageDeclaration;
import jindent.settings.BracesSetting;

public class JavaParser extends BaseParser implements Formatter {
   private final JavaTokenProducer$LookaheadSuccess lookaheadSuccess = new JavaTokenProducer$LookaheadSuccess(null);
   public boolean lookingAhead = false;
   private int lookaheadDepth;
   public Token currentToken2;
   public Context2 currentToken;
   private int nextKind;
   private Context2 cachedToken = null;
   public Token endToken;
   private Token lastToken;

   public final Import parseMethodHeader(Token startToken) throws ParseException {
      Import declaration = new Import();
      // A wrap style of 3 skips the wrapping below
      int extendsWrap = this.context.getBoolean(decodeString("")) ? this.context.getInt(decodeString("")) : 3;
      int implementsWrap = this.context.getBoolean(decodeString("")) ? this.context.getInt(decodeString("")) : 3;
      NodeList edits = new NodeList();
      declaration.setLeft(this.nodeAt(1), this.isEnabled());
      declaration.setNested(false);
      this.consumeToken(22);
      this.emitBlankLine();
      declaration.setName(this.consumeToken(73).text);
      switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
      case 88:
         this.parseParenthesizedNames();
         break;
      default:
         break;
      }

      switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
      case 28:
         this.emitBlankLine();
         if (extendsWrap == 1) {
            this.emitIndentValue(10, this.context.getValue(decodeString("")), startToken);
         } else if (extendsWrap == 2 || extendsWrap == 0) {
            NodeEdit edit = new NodeEdit(this.context);
            if (extendsWrap == 0) {
               edit.setType(3);
            } else {
               edit.setType(2);
            }

            edit.setToken(startToken);
            edit.setValue(this.context.getValue(decodeString("")));
            edit.setList(edits);
            this.addEdit(edit);
            edits.add(edit);
         }

         this.consumeToken(28);
         this.emitBlankLine();
         this.parseQualifiedName2();
         break;
      default:
         break;
      }

      switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
      case 36:
         this.emitBlankLine();
         if (implementsWrap == 1) {
            this.emitIndentValue(10, this.context.getValue(decodeString("")), startToken);
         } else if (implementsWrap == 2 || implementsWrap == 0) {
            NodeEdit edit = new NodeEdit(this.context);
            if (implementsWrap == 0) {
               edit.setType(3);
            } else {
               edit.setType(2);
            }

            edit.setToken(startToken);
            edit.setValue(this.context.getValue(decodeString("")));
            edit.setList(edits);
            this.addEdit(edit);
            edits.add(edit);
         }

         this.consumeToken(36);
         this.emitBlankLine();
         this.parseVariableList(edits, this.context.getInt(decodeString("")));
         break;
      default:
         break;
      }

      this.parseBlock(declaration);
      this.setLookahead(-1);
      this.attachNode(decodeString(""), declaration);
      declaration.setRight(this.currentToken2, this.isEnabled());
      declaration.finish();
      return declaration;
   }

   public final void parseBlock(Import declaration) throws ParseException {
      BracesSetting setting = this.context.getBracesSetting(decodeString(""));
      if (this.lookaheadLabelStart(Integer.MAX_VALUE)) {
         this.parseBracedBlockNoSemi(setting);
      } else {
         switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
         case 78:
            this.emitBraces(-3, 0, setting);
            this.emitBraces(-38, 0, setting);
            this.consumeToken(78);
            this.emitBraces(-111, 0, setting);
            this.openBraces(setting);
            this.emitValue(-6, this.context.getValue(decodeString("")), (Object)null);
            this.setLookahead(-1);
            this.emitStringStop();

            while(this.lookaheadLambdaStart(1)) {
               this.addMember(declaration, this.parseBlockStatement());
            }

            this.emitTextWrap("");
            this.emitValue(-7, this.context.getValue(decodeString("")), (Object)null);
            this.closeBraces(setting);
            this.emitBraces(-39, 0, setting);
            this.emitIndentStop(1);
            this.consumeToken(79);
            this.emitNewlineStop();
            return;
         default:
            this.consumeToken(-1);
            throw new ParseException();
         }
      }

   }

   public final void parseClassBody() throws ParseException {
      BracesSetting setting = this.context.getBracesSetting(decodeString(""));
      if (this.lookaheadInitStart(Integer.MAX_VALUE)) {
         this.parseBracedBlockNoSemi(setting);
      } else {
         switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
         case 78:
            this.emitBraces(-3, 0, setting);
            this.emitBraces(-38, 0, setting);
            this.consumeToken(78);
            this.emitBraces(-111, 0, setting);
            this.openBraces(setting);
            this.emitValue(-6, this.context.getValue(decodeString("")), (Object)null);
            this.setLookahead(-1);
            this.emitStringStop();

            while(this.isKindInSetE(1)) {
               this.parseStatementInBlock();
               this.setLookahead(-1);
            }

            this.emitTextWrap("");
            this.emitValue(-7, this.context.getValue(decodeString("")), (Object)null);
            this.closeBraces(setting);
            this.emitBraces(-39, 0, setting);
            this.emitIndentStop(1);
            this.consumeToken(79);
            this.emitNewlineStop();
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
                            this.parseDeclaratorList(false);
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

   public final Import parseMethodDeclaration(boolean insertComment) throws ParseException {
      new Import();
      int index = 0;
      StatementBuilder comment = new StatementBuilder();
      ParseListener modifiers = new ParseListener();
      Token startToken = this.nodeAt(1);
      this.emitTokenOf(3);
      Token leftToken = this.currentToken2;
      boolean enabled = this.isEnabled();
      this.emitSpaceStop();
      this.setLookahead(-100);
      Token commentToken = this.currentToken2;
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
                  this.emitBlankLine();
                  modifiers.add(1024);
                  break;
               case 30:
                  this.consumeToken(30);
                  this.emitBlankLine();
                  modifiers.add(16);
                  break;
               case 46:
                  this.consumeToken(46);
                  this.emitBlankLine();
                  addComment = this.context.getBoolean(decodeString(""));
                  modifiers.add(2);
                  break;
               case 47:
                  this.consumeToken(47);
                  this.emitBlankLine();
                  addComment = this.context.getBoolean(decodeString(""));
                  modifiers.add(4);
                  break;
               case 48:
                  this.consumeToken(48);
                  this.emitBlankLine();
                  addComment = this.context.getBoolean(decodeString(""));
                  modifiers.add(1);
                  break;
               case 51:
                  this.consumeToken(51);
                  this.emitBlankLine();
                  modifiers.add(8);
                  break;
               case 64:
                  this.consumeToken(64);
                  this.emitBlankLine();
                  modifiers.add(2048);
                  break;
               case 121:
                  this.parseDeclaratorList(false);
                  this.emitBlankLine();
                  modifiers.add(4096);
                  break;
               default:
                  this.consumeToken(-1);
                  throw new ParseException();
               }
               break;
            default:
               if (addComment && insertComment) {
                  this.recordEdit(commentToken, -8, 0, comment);
               }

               comment.setKind(decodeString(""));
               comment.setName(this.nodeAt(2).text);
               Import declaration = this.parseMethodHeader(startToken);
               declaration.setModifiers(modifiers);
               this.finishStatement();
               declaration.setNested(true);
               declaration.setLeft(leftToken, enabled);
               this.attachNode(decodeString(""), declaration);
               declaration.setRight(this.currentToken2, this.isEnabled());
               declaration.finish();
               return declaration;
          }
      }
   }

   public final Segment parseBlockStatement() throws ParseException {
      Segment member;
      if (this.lookaheadSwitchStart(2)) {
         member = this.parseTypeDeclaration2();
      } else if (this.lookaheadTryStart(Integer.MAX_VALUE)) {
         member = this.parseMethodDeclaration(true);
      } else if (this.lookaheadAnnotationStart(Integer.MAX_VALUE)) {
         member = this.parseConstructor(true);
      } else if (this.lookaheadDeclaratorStart(Integer.MAX_VALUE)) {
         member = this.parseStatement2(true);
      } else if (this.isMethodHeaderAhead()) {
         member = this.parseDeclaration(true);
      } else if (this.lookaheadFieldDeclaration(Integer.MAX_VALUE)) {
         member = this.parseFieldDeclaration(true);
      } else if (this.isKindInSetF(Integer.MAX_VALUE)) {
         member = this.parseTypeDeclaration4();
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
            member = this.parseStatement(true);
            break;
         case 82:
            member = this.parseComment();
            break;
         default:
            this.consumeToken(-1);
            throw new ParseException();
         }
      }
      this.setLookahead(-1);
      member.setRight(this.currentToken2, this.isEnabled());
      return member;
   }

   public final void parseStatementInBlock() throws ParseException {
      if (this.isKindInSetG(2)) {
         this.parseTypeDeclaration2();
      } else if (this.isKindInSetI(Integer.MAX_VALUE)) {
         this.parseMethodDeclaration(false);
      } else if (this.isKindInSetJ(Integer.MAX_VALUE)) {
         this.parseConstructor(false);
      } else if (this.isKindInSetK(Integer.MAX_VALUE)) {
         this.parseStatement2(false);
      } else if (this.isMethodHeaderAhead()) {
         this.parseDeclaration(false);
      } else if (this.isKindInSetM(Integer.MAX_VALUE)) {
         this.parseFieldDeclaration(true);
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
            this.parseStatement(false);
            break;
         case 82:
            this.parseComment();
            break;
         default:
            this.consumeToken(-1);
            throw new ParseException();
         }
      }

   }

   public final Comment parseComment() throws ParseException {
      Comment declaration = new Comment();
      declaration.setLeft(this.nodeAt(1), this.isEnabled());
      this.parseSemicolon();
      this.setLookahead(-1);
      this.attachNode(decodeString(""), declaration);
      declaration.setRight(this.currentToken2, this.isEnabled());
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
                            this.parseDeclaratorList(false);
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

   public final PackageDeclaration parseInitializerBlock() throws ParseException {
      int index = 0;
      StatementBuilder comment = new StatementBuilder();
      ParseListener modifiers = new ParseListener();
      Token startToken = this.nodeAt(1);
      this.emitTokenOf(4);
      Token leftToken = this.currentToken2;
      this.isEnabled();
      this.emitSpaceStop();
      this.setLookahead(-100);
      Token commentToken = this.currentToken2;
      comment.setTemplate(this.context.getString(decodeString("")));
      boolean addComment = this.context.getBoolean(decodeString(""));

      while(true) {
          switch (this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
            case 15:
            case 48:
            case 64:
               switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
               case 15:
                  this.consumeToken(15);
                  this.emitBlankLine();
                  modifiers.add(1024);
                  break;
               case 48:
                  this.consumeToken(48);
                  this.emitBlankLine();
                  addComment = this.context.getBoolean(decodeString(""));
                  modifiers.add(1);
                  break;
               case 64:
                  this.consumeToken(64);
                  this.emitBlankLine();
                  modifiers.add(2048);
                  break;
               default:
                  this.consumeToken(-1);
                  throw new ParseException();
               }
               break;
            default:
               if (addComment) {
                  this.recordEdit(commentToken, -8, 0, comment);
               }

               comment.setName(this.nodeAt(2).text);
               comment.setKind(decodeString(""));
               PackageDeclaration declaration = this.parseConstructorBody(startToken);
               this.setLookahead(-1);
               this.finishStatement();
               declaration.setModifiers(modifiers);
               declaration.setNested(false);
               declaration.setLeft(leftToken, this.isEnabled());
               this.attachNode(decodeString(""), declaration);
               declaration.setRight(this.currentToken2, this.isEnabled());
               declaration.finish();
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
                            this.parseDeclaratorList(false);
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

   public final PackageDeclaration parseConstructor(boolean insertComment) throws ParseException {
      int index = 0;
      StatementBuilder comment = new StatementBuilder();
      ParseListener modifiers = new ParseListener();
      Token startToken = this.nodeAt(1);
      this.emitTokenOf(4);
      Token leftToken = this.currentToken2;
      this.isEnabled();
      this.emitSpaceStop();
      this.setLookahead(-100);
      Token commentToken = this.currentToken2;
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
                  this.emitBlankLine();
                  modifiers.add(1024);
                  break;
               case 30:
                  this.consumeToken(30);
                  this.emitBlankLine();
                  modifiers.add(16);
                  break;
               case 46:
                  this.consumeToken(46);
                  this.emitBlankLine();
                  this.emitBlankLine();
                  addComment = this.context.getBoolean(decodeString(""));
                  modifiers.add(2);
                  break;
               case 47:
                  this.consumeToken(47);
                  this.emitBlankLine();
                  addComment = this.context.getBoolean(decodeString(""));
                  modifiers.add(4);
                  break;
               case 48:
                  this.consumeToken(48);
                  this.emitBlankLine();
                  addComment = this.context.getBoolean(decodeString(""));
                  modifiers.add(1);
                  break;
               case 51:
                  this.consumeToken(51);
                  this.emitBlankLine();
                  modifiers.add(8);
                  break;
               case 64:
                  this.consumeToken(64);
                  this.emitBlankLine();
                  modifiers.add(2048);
                  break;
               case 121:
                  this.parseDeclaratorList(false);
                  this.emitBlankLine();
                  modifiers.add(4096);
                  break;
               default:
                  this.consumeToken(-1);
                  throw new ParseException();
               }
               break;
            default:
               if (addComment && insertComment) {
                  this.recordEdit(commentToken, -8, 0, comment);
               }

               comment.setKind(decodeString(""));
               comment.setName(this.nodeAt(2).text);
               PackageDeclaration declaration = this.parseConstructorBody(startToken);
               this.setLookahead(-1);
               this.finishStatement();
               declaration.setModifiers(modifiers);
               declaration.setNested(true);
               declaration.setLeft(leftToken, this.isEnabled());
               this.attachNode(decodeString(""), declaration);
               declaration.setRight(this.currentToken2, this.isEnabled());
               declaration.finish();
               return declaration;
          }
      }
   }

   public final PackageDeclaration parseConstructorBody(Token startToken) throws ParseException {
      PackageDeclaration declaration = new PackageDeclaration();
      BracesSetting setting = this.context.getBracesSetting(decodeString(""));
      // A wrap style of 3 skips the wrapping below
      int extendsWrap = this.context.getBoolean(decodeString("")) ? this.context.getInt(decodeString("")) : 3;
      NodeList edits = new NodeList();
      declaration.setLeft(this.nodeAt(1), this.isEnabled());
      this.consumeToken(40);
      this.emitBlankLine();
      declaration.setName(this.consumeToken(73).text);
      switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
      case 88:
         this.parseParenthesizedNames();
         break;
      default:
         break;
      }

      switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
      case 28:
         this.emitBlankLine();
         if (extendsWrap == 1) {
            this.emitIndentValue(10, this.context.getValue(decodeString("")), startToken);
         } else if (extendsWrap == 2 || extendsWrap == 0) {
            NodeEdit edit = new NodeEdit(this.context);
            if (extendsWrap == 0) {
               edit.setType(3);
            } else {
               edit.setType(2);
            }

            edit.setToken(startToken);
            edit.setValue(this.context.getValue(decodeString("")));
            edit.setList(edits);
            this.addEdit(edit);
            edits.add(edit);
         }

         this.consumeToken(28);
         this.emitBlankLine();
         this.parseVariableList(edits, this.context.getInt(decodeString("")));
         break;
      default:
         break;
      }

      if (this.lookaheadEmptyInterfaceBody(Integer.MAX_VALUE)) {
         this.parseBracedBlockNoSemi(setting);
      } else {
         switch(this.nextKind == -1 ? this.fetchNextKind() : this.nextKind) {
         case 78:
            this.emitBraces(-3, 0, setting);
            this.emitBraces(-38, 0, setting);
            this.consumeToken(78);
            this.emitBraces(-111, 0, setting);
            this.openBraces(setting);
            this.emitStringStop();
            this.emitValue(-6, this.context.getValue(decodeString("")), (Object)null);
            this.setLookahead(-1);

            while(this.lookaheadInterfaceMember(1)) {
               this.addMember(declaration, this.parseBlockItem());
            }

            this.emitTextWrap("");
            this.emitValue(-7, this.context.getValue(decodeString("")), (Object)null);
            this.closeBraces(setting);
            this.emitBraces(-39, 0, setting);
            this.emitIndentStop(1);
            this.consumeToken(79);
            this.emitNewlineStop();
            this.setLookahead(-1);
            break;
         default:
            this.consumeToken(-1);
            throw new ParseException();
         }
      }

      declaration.setNested(true);
      this.attachNode(decodeString(""), declaration);
      declaration.setRight(this.currentToken2, this.isEnabled());
      declaration.finish();
      return declaration;
   }

   public final Segment parseBlockItem() throws ParseException {
      Segment member;
      if (this.lookaheadInterfaceNestedClass(Integer.MAX_VALUE)) {
         member = this.parseMethodDeclaration(true);
      } else if (this.lookaheadInterfaceNestedInterface(Integer.MAX_VALUE)) {
         member = this.parseConstructor(true);
      } else if (this.isMethodHeaderAhead()) {
         member = this.parseDeclaration(true);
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
                  member = this.parseStatement(true);
                  break;
              case 82:
                  member = this.parseComment();
                  break;
              default:
                  this.consumeToken(-1);
                  throw new ParseException();
          }
      }

       this.setLookahead(-1);
       member.setRight(this.currentToken2, this.isEnabled());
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
               this.parseDeclaratorList(false);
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
}
