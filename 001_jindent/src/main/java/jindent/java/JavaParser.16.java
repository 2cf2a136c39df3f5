package jindent.java;

import jindent.formatter.BaseParser;
import jindent.formatter.ParseException;
import jindent.formatter.Token;
import jindent.charstream.CharStream;

public class JavaParser extends BaseParser implements Formatter {

    private Context2 initialSource = null;
    public Context2 currentToken;
    public Token currentToken2;
    public Token endToken;
    private int nextKind;
    private Token lastToken;
    private Token lastToken2;
    private int lookaheadDepth;
    public boolean lookingAhead = false;
    private boolean inBlock;
    private final LookaheadSuccess lookaheadSuccess = new LookaheadSuccess();

    private final boolean scanStatement() {
        if (scanToken(57)) {
            return true;
        }
        if (scanPrimaryStart()) {
            return true;
        }
        return false;
    }

    private final boolean scanSemicolon() {
        if (scanToken(48)) {
            return true;
        }
        return false;
    }

    // Internal helper: single-token check.
    private final boolean scanLeftParen() {
        if (scanToken(30)) {
            return true;
        }
        return false;
    }

    private final boolean scanIncrement() {
        if (scanToken(80)) {
            return true;
        }
        if (scanToken(81)) {
            return true;
        }
        return false;
    }

    private final boolean scanAnnotation() {
        if (scanToken(53)) {
            return true;
        }
        if (scanToken(76)) {
            return true;
        }
        if (parseTypeOrExpression()) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        if (scanToken(78)) {
            return true;
        }
        while (true) {
            Token mark = this.lastToken;
            if (scanAnnotationMember()) {
                this.lastToken = mark;
                break;
            }
        }
        if (scanToken(79)) {
            return true;
        }
        return false;
    }

    private final boolean scanTypeArguments() {
        Token mark = this.lastToken;
        if (scanToken(101)) {
            this.lastToken = mark;
            if (scanToken(102)) {
                return true;
            }
        }
        if (scanTypeArgumentHead()) {
            return true;
        }
        return false;
    }

    /**
     * Verifies a single token against the token stream.
     *
     */
    private final boolean scanRightParen() {
        if (scanToken(15)) {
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

    private final boolean scanFormalParameters() {
        Token mark = this.lastToken;
        if (scanIdentifierChain()) {
            this.lastToken = mark;
            if (scanDot2()) {
                this.lastToken = mark;
                if (scanRightParen()) {
                    this.lastToken = mark;
                    if (scanLeftParen()) {
                        this.lastToken = mark;
                        if (scanSemicolon()) {
                            this.lastToken = mark;
                            if (scanBracketOpen()) {
                                this.lastToken = mark;
                                if (scanBracketClose()) {
                                    this.lastToken = mark;
                                    if (scanRepeatQ2()) {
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

    private final boolean scanIdentifierChain() {
        if (scanBlockElemCheck()) {
            return true;
        }
        return false;
    }

    private final boolean scanUnaryOperator() {
        if (scanTypeArgumentHead()) {
            return true;
        }
        while (true) {
            Token mark = this.lastToken;
            if (scanTypeArguments()) {
                this.lastToken = mark;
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

    private final boolean scanDot2() {
        if (scanToken(51)) {
            return true;
        }
        return false;
    }

    private final boolean scanPrimaryPrefix() {
        if (scanTypeOrName()) {
            return true;
        }
        Token mark = this.lastToken;
        if (scanToken(99)) {
            this.lastToken = mark;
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
        if (scanTypeOrName()) {
            return true;
        }
        return false;
    }

    private final boolean scanTripleDot() {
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

    private final boolean scanQualifiedName() {
        if (scanTypeOrName()) {
            return true;
        }
        if (parseModifierKeyword()) {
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

    private final boolean scanArrayDims2() {
        if (scanTypeOrName()) {
            return true;
        }
        Token mark = this.lastToken;
        if (scanToken(99)) {
            this.lastToken = mark;
            if (scanToken(100)) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanCastPrefix() {
        Token mark = this.lastToken;
        if (scanArrayDims2()) {
            this.lastToken = mark;
            if (scanIdentifier()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanModifiers2() {
        Token mark = this.lastToken;
        if (scanToken(109)) {
            this.lastToken = mark;
            if (scanTripleDot()) {
                this.lastToken = mark;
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

    private final boolean scanSemicolonOrComma() {
        if (scanToken(48)) {
            return true;
        }
        return false;
    }

    private final boolean scanNewPrefix() {
        if (parseDeclarationHeadAlternative()) {
            return true;
        }
        return false;
    }

    private final boolean scanDeclarator2() {
        if (scanClassStart()) {
            return true;
        }
        return false;
    }

    private final boolean scanLeftParenOpt() {
        if (scanToken(30)) {
            return true;
        }
        return false;
    }

    private final boolean scanTypeName() {
        if (scanTypeStart()) {
            return true;
        }
        return false;
    }

    private final boolean scanLambdaBody() {
        while (true) {
            Token mark = this.lastToken;
            if (scanFormalParameters()) {
                this.lastToken = mark;
                break;
            }
        }
        if (scanToken(73)) {
            return true;
        }
        if (scanToken(73)) {
            return true;
        }
        Token mark3 = this.lastToken;
        if (scanCompoundPrefix()) {
            this.lastToken = mark3;
        }
        if (matchSemanticFull()) {
            return true;
        }
        return false;
    }

    private final boolean scanAssignPrefix() {
        Token mark = this.lastToken;
        if (scanTypeName()) {
            this.lastToken = mark;
            if (scanDeclarator2()) {
                this.lastToken = mark;
                if (scanNewPrefix()) {
                    this.lastToken = mark;
                    if (scanCastPrefix()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanRightParenOpt() {
        if (scanToken(15)) {
            return true;
        }
        return false;
    }

    private final boolean scanExpressionTail2() {
        if (scanUnaryOperator()) {
            return true;
        }
        while (true) {
            Token mark = this.lastToken;
            if (scanModifiers2()) {
                this.lastToken = mark;
                return false;
            }
        }
    }

    private final boolean scanCallSuffix() {
        Token mark = this.lastToken;
        if (scanTypeSuffix2()) {
            this.lastToken = mark;
            if (scanLessThan()) {
                this.lastToken = mark;
                if (scanRightParenOpt()) {
                    this.lastToken = mark;
                    if (scanLeftParenOpt()) {
                        this.lastToken = mark;
                        if (scanSemicolonOrComma()) {
                            this.lastToken = mark;
                            if (scanLeftBracket()) {
                                this.lastToken = mark;
                                if (scanRightBracket()) {
                                    this.lastToken = mark;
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

    private final boolean scanTypeSuffix2() {
        if (scanBlockElemCheck()) {
            return true;
        }
        return false;
    }

    private final boolean scanLessThan() {
        if (scanToken(51)) {
            return true;
        }
        return false;
    }

    private final boolean scanArrayAccess() {
        if (scanTypeOrName()) {
            return true;
        }
        return false;
    }

    private final boolean scanUnaryTail() {
        if (parseImplementsClause()) {
            return true;
        }
        return false;
    }

    private final boolean scanTypeParams() {
        if (scanTypeOrName()) {
            return true;
        }
        Token mark = this.lastToken;
        if (scanToken(99)) {
            this.lastToken = mark;
            if (scanToken(100)) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanNever() {
        return false;
    }

    private final boolean scanWildcard() {
        if (scanTypeOrName()) {
            return true;
        }
        Token mark = this.lastToken;
        if (scanToken(99)) {
            this.lastToken = mark;
            if (scanToken(100)) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanBoundedType() {
        Token mark = this.lastToken;
        if (scanWildcard()) {
            this.lastToken = mark;
            if (scanArrayAccess()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanLambdaParams() {
        while (true) {
            Token mark = this.lastToken;
            if (scanCallSuffix()) {
                this.lastToken = mark;
                break;
            }
        }
        if (scanPrimaryStartCheck()) {
            return true;
        }
        return false;
    }

    private final boolean scanIdentifierOrName() {
        if (scanTypeOrName()) {
            return true;
        }
        if (parseModifierKeyword()) {
            return true;
        }
        return false;
    }

    private final boolean scanAssignOp() {
        Token mark = this.lastToken;
        if (scanToken(88)) {
            this.lastToken = mark;
            if (scanToken(87)) {
                this.lastToken = mark;
                if (scanToken(94)) {
                    this.lastToken = mark;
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
        Token mark = this.lastToken;
        if (scanIdentifierAlt()) {
            this.lastToken = mark;
            if (scanToken(51)) {
                this.lastToken = mark;
                if (scanToken(30)) {
                    this.lastToken = mark;
                    if (scanToken(15)) {
                        this.lastToken = mark;
                        if (scanToken(48)) {
                            this.lastToken = mark;
                            if (scanToken(47)) {
                                this.lastToken = mark;
                                if (scanToken(46)) {
                                    this.lastToken = mark;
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

    private final boolean scanIdentifierAlt() {
        if (scanBlockElemCheck()) {
            return true;
        }
        return false;
    }

    private final boolean scanMemberRef() {
        if (parseDeclarationHeadAlternative()) {
            return true;
        }
        return false;
    }

    private final boolean scanPostfix2() {
        if (scanExpressionTail2()) {
            return true;
        }
        while (true) {
            Token mark = this.lastToken;
            if (scanAssignOp()) {
                this.lastToken = mark;
                return false;
            }
        }
    }

    private final boolean scanLabelStart() {
        while (true) {
            Token mark = this.lastToken;
            if (scanAnnotationTail()) {
                this.lastToken = mark;
                break;
            }
        }
        Token mark2 = this.lastToken;
        // Semantic lookahead: inspects the token following the lookahead position.
        this.lookingAhead = true;
        this.inBlock = nodeAt(1).text.equals(decodeString(""));
        this.lookingAhead = false;
        if (this.inBlock && !scanNever()) {
            if (scanToken(73)) {
                return true;
            }
            return false;
        }
        return true;
    }

    private final boolean scanBinaryOp() {
        Token mark = this.lastToken;
        if (scanIdentifierBinary()) {
            this.lastToken = mark;
            if (scanToken(51)) {
                this.lastToken = mark;
                if (scanToken(15)) {
                    this.lastToken = mark;
                    if (scanToken(30)) {
                        this.lastToken = mark;
                        if (scanToken(48)) {
                            this.lastToken = mark;
                            if (scanToken(47)) {
                                this.lastToken = mark;
                                if (scanToken(46)) {
                                    this.lastToken = mark;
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

    private final boolean scanIdentifierBinary() {
        if (scanBlockElemCheck()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassRef() {
        if (scanClassStart()) {
            return true;
        }
        return false;
    }

    private final boolean scanSwitchLabel2() {
        while (true) {
            Token mark = this.lastToken;
            if (scanBinaryOp()) {
                this.lastToken = mark;
                break;
            }
        }
        if (scanToken(22)) {
            return true;
        }
        return false;
    }

    /**
     * Verifies its token kind against the token stream.
     *
     */
    private final boolean scanRightBrace() {
        if (scanToken(64)) {
            return true;
        }
        return false;
    }

    private final boolean scanNameRef() {
        if (scanTypeStart()) {
            return true;
        }
        return false;
    }

    /**
     * Verifies a single token against the token stream.
     *
     */
    private final boolean scanColon2() {
        if (scanToken(54)) {
            return true;
        }
        return false;
    }

    private final boolean scanPrimary() {
        Token mark = this.lastToken;
        if (scanNameRef()) {
            this.lastToken = mark;
            if (scanClassRef()) {
                this.lastToken = mark;
                if (scanMemberRef()) {
                    this.lastToken = mark;
                    if (scanBoundedType()) {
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

    /**
     * Verifies one token for scanning.
     *
     */
    private final boolean scanQuestion2() {
        if (scanToken(42)) {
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

    private final boolean scanArrayInit2() {
        if (matchSemanticFull2()) {
            return true;
        }
        return false;
    }

    private final boolean scanLeftAngle() {
        if (scanToken(30)) {
            return true;
        }
        return false;
    }

    private final boolean scanBracketToken() {
        if (scanToken(78)) {
            return true;
        }
        if (scanToken(79)) {
            return true;
        }
        return false;
    }

    private final boolean scanUnaryTailCheck() {
        if (scanPostfix2()) {
            return true;
        }
        Token mark = this.lastToken;
        if (scanInitializer2()) {
            this.lastToken = mark;
        }
        return false;
    }

    private final boolean scanParenClose() {
        if (scanToken(15)) {
            return true;
        }
        return false;
    }

    private final boolean scanLeftBrace() {
        if (scanToken(83)) {
            return true;
        }
        if (scanOptionalSuffix()) {
            return true;
        }
        return false;
    }

    private final boolean scanPlusMinus() {
        if (scanName()) {
            return true;
        }
        return false;
    }

    private final boolean scanExprStatement() {
        if (scanToken(83)) {
            return true;
        }
        if (parseClassBodyPrefixCheck()) {
            return true;
        }
        return false;
    }

    /**
     * Verifies a single token against the token stream.
     *
     */
    private final boolean scanRightAngle() {
        if (scanToken(51)) {
            return true;
        }
        return false;
    }

    private final boolean scanTypeDecl() {
        if (scanToken(88)) {
            return true;
        }
        if (scanOptionalSuffix()) {
            return true;
        }
        while (true) {
            Token mark = this.lastToken;
            if (scanLeftBrace()) {
                this.lastToken = mark;
                break;
            }
        }
        if (scanToken(87)) {
            return true;
        }
        return false;
    }

    private final boolean scanStringLit2() {
        if (scanToken(78)) {
            return true;
        }
        while (true) {
            Token mark = this.lastToken;
            if (scanArrayInit2()) {
                this.lastToken = mark;
                break;
            }
        }
        if (scanToken(79)) {
            return true;
        }
        return false;
    }

    /**
     * Verifies one token for scanning.
     *
     */
    private final boolean scanNumberLit() {
        if (scanToken(48)) {
            return true;
        }
        return false;
    }

    private final boolean scanLess() {
        if (scanToken(46)) {
            return true;
        }
        return false;
    }

    private final boolean scanAssignment2() {
        Token mark = this.lastToken;
        if (scanPlusMinus()) {
            this.lastToken = mark;
            if (scanStringLit2()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanBinaryExpr() {
        Token mark = this.lastToken;
        if (scanDotPrefix()) {
            this.lastToken = mark;
            if (scanNumberLit()) {
                this.lastToken = mark;
                if (scanStar()) {
                    this.lastToken = mark;
                    if (scanLess()) {
                        this.lastToken = mark;
                        if (scanRightAngle()) {
                            this.lastToken = mark;
                            if (scanParenClose()) {
                                this.lastToken = mark;
                                if (scanLeftAngle()) {
                                    this.lastToken = mark;
                                    if (scanQuestion2()) {
                                        this.lastToken = mark;
                                        if (scanColon2()) {
                                            this.lastToken = mark;
                                            if (scanRightBrace()) {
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

    private final boolean scanDotPrefix() {
        if (scanBlockElemCheck()) {
            return true;
        }
        return false;
    }

    private final boolean scanShiftOp2() {
        if (scanToken(80)) {
            return true;
        }
        if (scanToken(81)) {
            return true;
        }
        return false;
    }

    private final boolean scanStar() {
        if (scanToken(47)) {
            return true;
        }
        return false;
    }

    private final boolean scanRelOp() {
        if (scanToken(80)) {
            return true;
        }
        if (scanToken(81)) {
            return true;
        }
        return false;
    }

    private final boolean scanTypeList2() {
        if (scanAnnotatedType()) {
            return true;
        }
        return false;
    }

    private final boolean scanLabel() {
        if (scanToken(84)) {
            return true;
        }
        if (scanToken(73)) {
            return true;
        }
        return false;
    }

    private final boolean scanAnnotationArg() {
        Token mark = this.lastToken;
        if (scanToken(93)) {
            this.lastToken = mark;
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
            Token mark = this.lastToken;
            if (scanAnnotationArg()) {
                this.lastToken = mark;
                return false;
            }
        }
    }

    private final boolean scanCondition() {
        if (scanBinaryExpr()) {
            return true;
        }
        while (true) {
            Token mark = this.lastToken;
            if (scanBinaryExpr()) {
                this.lastToken = mark;
                return false;
            }
        }
    }

    private final boolean scanIdentifierList() {
        if (scanCondition2()) {
            return true;
        }
        return false;
    }

    private final boolean scanKeyword() {
        if (scanModifiers()) {
            return true;
        }
        return false;
    }

    private final boolean scanAt() {
        if (scanToken(30)) {
            return true;
        }
        return false;
    }

    private final boolean scanPrefixOp() {
        if (scanToken(80)) {
            return true;
        }
        if (scanToken(81)) {
            return true;
        }
        return false;
    }

    private final boolean scanStatementTail2() {
        Token mark = this.lastToken;
        if (scanAt()) {
            this.lastToken = mark;
        }
        Token mark2 = this.lastToken;
        if (scanKeyword()) {
            this.lastToken = mark2;
            if (scanTypeList2()) {
                return true;
            }
        }
        while (true) {
            Token mark3 = this.lastToken;
            if (scanShiftOp2()) {
                this.lastToken = mark3;
                break;
            }
        }
        if (parseClassBodyPrefixCheck()) {
            return true;
        }
        while (true) {
            Token mark4 = this.lastToken;
            if (scanExprStatement()) {
                this.lastToken = mark4;
                return false;
            }
        }
    }

    private final boolean scanSignOp() {
        if (scanToken(80)) {
            return true;
        }
        if (scanToken(81)) {
            return true;
        }
        return false;
    }

    private final boolean scanBracketPair() {
        if (scanToken(78)) {
            return true;
        }
        if (scanToken(79)) {
            return true;
        }
        return false;
    }

    private final boolean scanExpressionList() {
        if (scanModifiers()) {
            return true;
        }
        if (scanRelOp()) {
            return true;
        }
        while (true) {
            Token mark = this.lastToken;
            if (scanRelOp()) {
                this.lastToken = mark;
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

    private final boolean scanIdentifierName() {
        if (scanName()) {
            return true;
        }
        return false;
    }

    private final boolean scanArgument() {
        if (scanAnnotationList()) {
            return true;
        }
        while (true) {
            Token mark = this.lastToken;
            if (scanSeparatedArg()) {
                this.lastToken = mark;
                return false;
            }
        }
    }

    private final boolean scanParenthesized() {
        if (scanToken(78)) {
            return true;
        }
        while (true) {
            Token mark = this.lastToken;
            if (scanIdentifierList()) {
                this.lastToken = mark;
                break;
            }
        }
        if (scanToken(79)) {
            return true;
        }
        return false;
    }

    private final boolean scanCastOrParen() {
        Token mark = this.lastToken;
        if (scanIdentifierName()) {
            this.lastToken = mark;
            if (scanParenthesized()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanDeclaration() {
        Token mark = this.lastToken;
        if (scanCondition()) {
            this.lastToken = mark;
        }
        Token mark2 = this.lastToken;
        if (scanUnaryTail()) {
            this.lastToken = mark2;
        }
        if (scanDeclarationHead()) {
            return true;
        }
        if (scanToken(73)) {
            return true;
        }
        if (scanBodyStart()) {
            return true;
        }
        while (true) {
            Token mark3 = this.lastToken;
            if (scanIncrement()) {
                this.lastToken = mark3;
                break;
            }
        }
        Token mark4 = this.lastToken;
        if (scanStatement()) {
            this.lastToken = mark4;
        }
        Token mark5 = this.lastToken;
        if (scanMethodHead()) {
            this.lastToken = mark5;
            if (scanMethodBody()) {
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
            Token mark = this.lastToken;
            if (scanPrefixOp()) {
                this.lastToken = mark;
                return false;
            }
        }
    }

    private final boolean scanPrefixedExpr() {
        Token mark = this.lastToken;
        if (scanPrefixList()) {
            this.lastToken = mark;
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

    private final boolean scanTypeBound() {
        if (scanToken(84)) {
            return true;
        }
        if (scanToken(73)) {
            return true;
        }
        Token mark = this.lastToken;
        if (scanToken(88)) {
            this.lastToken = mark;
        }
        return false;
    }

    private final boolean scanDims() {
        if (scanTypeDecl()) {
            return true;
        }
        return false;
    }

    private final boolean scanArgList2() {
        if (scanArgument()) {
            return true;
        }
        while (true) {
            Token mark = this.lastToken;
            if (scanArgRest()) {
                this.lastToken = mark;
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
        Token mark = this.lastToken;
        if (scanDims()) {
            this.lastToken = mark;
        }
        return false;
    }

    private final boolean scanDimExpr() {
        if (scanTypeDecl()) {
            return true;
        }
        return false;
    }

    private final boolean scanAnnotatedType() {
        if (scanToken(73)) {
            return true;
        }
        Token mark = this.lastToken;
        if (scanDimExpr()) {
            this.lastToken = mark;
        }
        while (true) {
            Token mark2 = this.lastToken;
            if (scanDimsTail2()) {
                this.lastToken = mark2;
                return false;
            }
        }
    }

    private final boolean scanAnyExpr() {
        if (scanPrefixedExpr()) {
            return true;
        }
        return false;
    }

    private final boolean scanThis() {
        if (scanToken(36)) {
            return true;
        }
        if (scanThisSuffix()) {
            return true;
        }
        return false;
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

    private final boolean scanModifierKeyword() {
        Token mark = this.lastToken;
        if (scanToken(88)) {
            this.lastToken = mark;
            if (scanToken(87)) {
                this.lastToken = mark;
                if (scanToken(84)) {
                    this.lastToken = mark;
                    if (scanToken(83)) {
                        this.lastToken = mark;
                        if (scanToken(91)) {
                            this.lastToken = mark;
                            if (scanToken(52)) {
                                this.lastToken = mark;
                                if (scanToken(28)) {
                                    this.lastToken = mark;
                                    if (scanSignOp()) {
                                        this.lastToken = mark;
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
        }
        return false;
    }

    // ===== Infrastructure =====

    /** Creates a parser reading from the given character stream. */
    public JavaParser(CharStream stream) {
        currentToken = new Context2(stream);
        currentToken2 = new Token();
        nextKind = -1;
    }

    /** Points the parser at another character stream. */
    public void setInput(CharStream stream) {
        currentToken.reset(stream);
        currentToken2 = new Token();
        nextKind = -1;
    }

    /** Creates a parser over an existing token source. */
    public JavaParser(Context2 tc) {
        currentToken = tc;
        currentToken2 = new Token();
        nextKind = -1;
    }

    /** Points the parser at another token source. */
    public void setContext(Context2 tc) {
        currentToken = tc;
        currentToken2 = new Token();
        nextKind = -1;
    }

    /** Advances to the next token, which must have the given kind. */
    private final Token consumeToken(int kind) throws ParseException {
        Token old;
        if ((old = currentToken2).next != null)
            currentToken2 = currentToken2.next;
        else
            currentToken2 = currentToken2.next = currentToken.nextToken();
        nextKind = -1;
        if (currentToken2.type == kind) return currentToken2;
        currentToken2 = old;
        throw generateParseException();
    }

    // Lookahead step: returns true when the next token does not have the given kind.
    private final boolean scanToken(int kind) {
        if (lastToken == lastToken2) {
            lookaheadDepth--;
            if (lastToken.next == null) {
                lastToken2 = lastToken = (lastToken.next = currentToken.nextToken());
            } else {
                lastToken2 = lastToken = lastToken.next;
            }
        } else {
            lastToken = lastToken.next;
        }
        if (lastToken.type != kind) return true;
        if (lookaheadDepth == 0 && lastToken == lastToken2) throw lookaheadSuccess;
        return false;
    }

    public final Token getNextToken() {
        if (currentToken2.next != null) {
            currentToken2 = currentToken2.next;
        } else {
            currentToken2 = currentToken2.next = currentToken.nextToken();
        }
        nextKind = -1;
        return currentToken2;
    }

    public final Token nodeAt(int index) {
        Token last = lookingAhead ? lastToken : currentToken2;
        for (int i = 0; i < index; i++) {
            if (last.next != null) {
                last = last.next;
            } else {
                last = last.next = currentToken.nextToken();
            }
        }
        return last;
    }

    private final int fetchNextKind() {
        if ((endToken = currentToken2.next) == null)
            return nextKind = (currentToken2.next = currentToken.nextToken()).type;
        else
            return nextKind = endToken.type;
    }

    public ParseException generateParseException() {
        Token tok = currentToken2.next;
        int line = tok.line, column = tok.column;
        String imgL = tok.type == 0 ? Formatter.tokenImage[0] : tok.text;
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
}
