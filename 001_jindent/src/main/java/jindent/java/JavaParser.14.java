package jindent.java;

import jindent.formatter.BaseParser;
import jindent.formatter.Token;

// Lookahead scanners: each returns true when its token sequence does not match; a caller trying
// alternatives rewinds lastToken to the saved position before trying the next one.
public class JavaParser extends BaseParser implements Formatter {

    /**
     * Current scan position. Each alternative saves it first and writes it back before the next
     * try, so a failed branch leaves no tokens consumed.
     */
    private Token lastToken;

    private int lookaheadDepth;
    /**
     * Set to true only while a semantic predicate such as isEmptyThenNonEmpty or
     * isMethodHeaderAhead runs, and cleared right after. It is public.
     */
    public boolean lookingAhead = false;
    /**
     * Holds the result of the most recent semantic predicate. Every guarded scanner overwrites it,
     * so it is read right after the call that set it, before any nested scan can run.
     */
    private boolean inBlock;
    private final JavaTokenProducer.LookaheadSuccess lookaheadSuccess = new JavaTokenProducer.LookaheadSuccess(null);

    private final boolean scanLeadingStatementList() {
        if (scanStatementList()) return true;
        return false;
    }

    private final boolean scanMemberModifier54() {
        return (scanToken(54));
    }

    private final boolean scanMemberModifier42() {
        return (scanToken(42));
    }

    private final boolean scanMemberModifier30() {
        return (scanToken(30));
    }

    private final boolean scanDeclarationRepeat() {
        return (scanRepeatQ());
    }

    private final boolean scanMemberModifier15() {
        return (scanToken(15));
    }

    private final boolean scanMemberModifier51() {
        return (scanToken(51));
    }

    private final boolean scanDeclarationSequenceAlone() {
        return (parseDeclarationSequence());
    }

    private final boolean scanBracedStatementList() {
        if (scanStatementList()) return true;
        return false;
    }

    private final boolean scanMemberModifier46() {
        return (scanToken(46));
    }

    private final boolean scanMemberModifier47() {
        return (scanToken(47));
    }

    private final boolean scanBracedExpression() {
        return (parseExpressionPrimary());
    }

    /**
     * A primary expression or a dimension. The saved start lets the second try begin at the same
     * token as the first.
     */
    private final boolean scanBracedEntry() {
        Token start = lastToken;
        if (scanBracedExpression()) { lastToken = start; if (scanDim()) return true; }
        return false;
    }

    private final boolean scanMemberModifier48() {
        return (scanToken(48));
    }

    private final boolean scanMemberModifierElement() {
        if (scanBlockElem()) return true;
        return false;
    }

    /**
     * One member modifier. The block-element branch is tried only when isEmptyThenNonEmpty holds;
     * otherwise that branch counts as a mismatch without scanning. Next come single tokens 48, 47,
     * 46, 51, 15, 30, 42 and 54, then scanDotDot. The first match wins and returns false. True
     * means nothing matched, and lastToken is left where the last attempt stopped, so callers
     * rewind.
     */
    private final boolean scanMemberModifier() {
        Token start = lastToken;
        lookingAhead = true;
        inBlock = isEmptyThenNonEmpty();
        lookingAhead = false;
        // With inBlock false the || short-circuits and scanMemberModifierElement is never called.
        if ((!inBlock) || scanMemberModifierElement()) {
            lastToken = start;
            if (scanMemberModifier48()) {
                lastToken = start;
                if (scanMemberModifier47()) {
                    lastToken = start;
                    if (scanMemberModifier46()) {
                        lastToken = start;
                        if (scanMemberModifier51()) {
                            lastToken = start;
                            if (scanMemberModifier15()) {
                                lastToken = start;
                                if (scanMemberModifier30()) {
                                    lastToken = start;
                                    if (scanMemberModifier42()) {
                                        lastToken = start;
                                        if (scanMemberModifier54()) {
                                            lastToken = start;
                                            if (scanDotDot()) return true;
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

    /**
     * Matches only token 78 directly followed by 79. Any token between them is a mismatch.
     */
    private final boolean scanEmptyBraces() {
        if (scanToken(78)) return true;
        if (scanToken(79)) return true;
        return false;
    }

    /**
     * Same chain as scanMemberModifier but with no predicate guard: the block element is always
     * tried, and the last alternative is token 64 instead of scanDotDot.
     */
    private final boolean scanMethodModifier() {
        Token start = lastToken;
        if (scanMethodModifierElement()) {
            lastToken = start;
            if (scanToken(48)) {
                lastToken = start;
                if (scanToken(47)) {
                    lastToken = start;
                    if (scanToken(46)) {
                        lastToken = start;
                        if (scanToken(51)) {
                            lastToken = start;
                            if (scanToken(15)) {
                                lastToken = start;
                                if (scanToken(30)) {
                                    lastToken = start;
                                    if (scanToken(42)) {
                                        lastToken = start;
                                        if (scanToken(54)) {
                                            lastToken = start;
                                            if (scanToken(64))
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

    private final boolean scanMethodModifierElement() {
        if (scanBlockElem()) return true;
        return false;
    }

    /**
     * Zero or more method modifiers, then scanModifiers, then tokens 73 and 76 in that order.
     */
    private final boolean scanMethodDeclaration() {
        Token start;
        // Zero-or-more repetition. It keeps scanning while the modifier matches and remembers the
        // position before each attempt. The attempt that fails is undone right after the loop. The
        // repeated scanner must consume at least one token whenever it matches, or this loop never
        // ends.
        do {
            start = lastToken;
        } while (!scanMethodModifier());
        lastToken = start;
        if (scanModifiers()) return true;
        if (scanToken(73)) return true;
        if (scanToken(76)) return true;
        return false;
    }

    private final boolean scanDeclarationSignOp() {
        if (scanSignOp2()) return true;
        return false;
    }

    /**
     * Like scanMethodDeclaration, but it also needs token 77 after 76, allows an optional
     * scanEnumSeq, and ends with token 82.
     */
    private final boolean scanMemberDeclaration() {
        Token start;
        do {
            start = lastToken;
        } while (!scanMemberModifier());
        lastToken = start;
        if (scanModifiers()) return true;
        if (scanToken(73)) return true;
        if (scanToken(76)) return true;
        if (scanToken(77)) return true;
        { Token start2 = lastToken;
            if (scanEnumSeq()) {
                lastToken = start2;
            }
        }
        if (scanToken(82)) return true;
        return false;
    }

    /**
     * Token 78, an optional statement list, zero or more braced entries, then token 79.
     */
    private final boolean scanBracedBody() {
        if (scanToken(78)) return true;
        { Token start2 = lastToken;
            if (scanBracedStatementList()) {
                lastToken = start2;
            }
        }
        { Token start2;
            do {
                start2 = lastToken;
            } while (!scanBracedEntry());
            lastToken = start2;
        }
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanClassNameAlone() {
        if (parseClassNameReference()) return true;
        return false;
    }

    /**
     * Alternatives are tried in order, scanMemberDeclaration first. Because the first match wins,
     * an earlier alternative that matches only a prefix would keep a longer later one from being
     * tried.
     */
    private final boolean scanBodyElement() {
        Token start = lastToken;
        if (scanMemberDeclaration()) {
            lastToken = start;
            if (scanAssignment()) {
                lastToken = start;
                if (scanNullLit()) {
                    lastToken = start;
                    if (scanStrLitAlt()) {
                        lastToken = start;
                        if (scanMethodTok()) {
                            lastToken = start;
                            if (scanSuffixTok()) {
                                lastToken = start;
                                if (scanToken(82))
                                    return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanToken83TypeOrExpression() {
        if (scanToken(83)) return true;
        if (parseTypeOrExpression()) return true;
        return false;
    }

    /**
     * One item, then zero or more repetitions of token 83 followed by another item. An empty list
     * is a mismatch. The trailing loop always ends in a match, hence the final false.
     */
    private final boolean scanTypeOrExpressionList() {
        if (parseTypeOrExpression()) return true;
        { Token start;
            do {
                start = lastToken;
            } while (!scanToken83TypeOrExpression());
            lastToken = start;
        }
        return false;
    }

    private final boolean scanEmptyBlockBraces() {
        if (scanToken(78)) return true;
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanBodyElementEntry() {
        if (scanBodyElement()) return true;
        return false;
    }

    private final boolean scanBodySignOp() {
        if (scanSignOp2()) return true;
        return false;
    }

    /**
     * Unlike scanEmptyBraces, this needs at least one body element between tokens 78 and 79.
     */
    private final boolean scanNonEmptyBody() {
        if (scanToken(78)) return true;
        if (scanBodyElementEntry()) return true;
        { Token start;
            do {
                start = lastToken;
            } while (!scanBodyElementEntry());
            lastToken = start;
        }
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanLocalVariableSuffixPart() {
        if (parseLocalVariableSuffix()) return true;
        return false;
    }

    /**
     * Either scanBodySignOp or scanNonEmptyBody. The position is restored before the second is
     * tried.
     */
    private final boolean scanBodyOrSignOp() {
        Token start = lastToken;
        if (scanBodySignOp()) {
            lastToken = start;
            if (scanNonEmptyBody())
                return true;
        }
        return false;
    }

    /**
     * Token 25, then a local variable suffix or a class name reference, then 63, 76, a type or
     * expression, 77 and scanRepeatQ. Every part is required.
     */
    private final boolean scanToken25Sequence() {
        if (scanToken(25)) return true;
        { Token start = lastToken;
            if (scanLocalVariableSuffixPart()) {
                lastToken = start;
                if (scanClassNameAlone())
                    return true;
            }
        }
        if (scanToken(63)) return true;
        if (scanToken(76)) return true;
        if (parseTypeOrExpression()) return true;
        if (scanToken(77)) return true;
        if (scanRepeatQ()) return true;
        return false;
    }

    private final boolean scanPrefixedPrimaryStart() {
        if (scanToken(57)) return true;
        if (scanPrimaryStart()) return true;
        return false;
    }

    private final boolean scanCastClassName() {
        if (parseClassNameReference()) return true;
        return false;
    }

    private final boolean scanImplementsClausePart() {
        if (parseImplementsClause()) return true;
        return false;
    }

    private final boolean scanParameterModifier64() {
        return (scanToken(64));
    }

    private final boolean scanParameterModifier46() {
        return (scanToken(46));
    }

    private final boolean scanGenericTypePart() {
        if (scanGenericType()) return true;
        return false;
    }

    private final boolean scanParameterModifier47() {
        return (scanToken(47));
    }

    private final boolean scanTypeOrExpressionListPart() {
        if (scanTypeOrExpressionList()) return true;
        return false;
    }

    private final boolean scanParameterModifier48() {
        return (scanToken(48));
    }

    private final boolean scanLocalModifier46() {
        return (scanToken(46));
    }

    private final boolean scanParameterModifier30() {
        return (scanToken(30));
    }

    private final boolean scanLocalModifier47() {
        return (scanToken(47));
    }

    private final boolean scanCastLocalVariableSuffix() {
        if (parseLocalVariableSuffix()) return true;
        return false;
    }

    private final boolean scanParameterModifier15() {
        return (scanToken(15));
    }

    private final boolean scanClassImplementsClause() {
        if (parseImplementsClause()) return true;
        return false;
    }

    private final boolean scanLocalModifier48() {
        return (scanToken(48));
    }

    private final boolean scanLambdaParamsPart() {
        if (scanLambdaParams()) return true;
        return false;
    }

    private final boolean scanParameterModifier51() {
        return (scanToken(51));
    }

    private final boolean scanQualifiedNamePart() {
        if (scanQualifiedName()) return true;
        return false;
    }

    private final boolean scanSwitchLabelPart() {
        if (scanSwitchLabel()) return true;
        return false;
    }

    private final boolean scanParameterModifierElement() {
        if (scanBlockElem()) return true;
        return false;
    }

    /**
     * The block-element branch is again gated on isEmptyThenNonEmpty. After it come single tokens
     * 51, 15, 30, 48, 47, 46 and 64.
     */
    private final boolean scanParameterModifier() {
        Token start = lastToken;
        lookingAhead = true;
        inBlock = isEmptyThenNonEmpty();
        lookingAhead = false;
        if ((!inBlock) || scanParameterModifierElement()) {
            lastToken = start;
            if (scanParameterModifier51()) {
                lastToken = start;
                if (scanParameterModifier15()) {
                    lastToken = start;
                    if (scanParameterModifier30()) {
                        lastToken = start;
                        if (scanParameterModifier48()) {
                            lastToken = start;
                            if (scanParameterModifier47()) {
                                lastToken = start;
                                if (scanParameterModifier46()) {
                                    lastToken = start;
                                    if (scanParameterModifier64()) return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanLiteralPart() {
        if (scanLiteral()) return true;
        return false;
    }

    /**
     * Block element or one of tokens 48, 47, 46. This is the same set scanClassModifier accepts.
     */
    private final boolean scanLocalModifier() {
        Token start = lastToken;
        if (scanLocalModifierElement()) {
            lastToken = start;
            if (scanLocalModifier48()) {
                lastToken = start;
                if (scanLocalModifier47())
                    { lastToken = start; if (scanLocalModifier46())
                            return true;
                    }
            }
        }
        return false;
    }

    private final boolean scanLocalModifierElement() {
        if (scanBlockElem()) return true;
        return false;
    }

    /**
     * One or more local modifiers. The first is required and the loop takes any further ones.
     */
    private final boolean scanLocalModifiers() {
        if (scanLocalModifier()) return true;
        { Token start;
            do {
                start = lastToken;
            } while (!scanLocalModifier());
            lastToken = start;
        }
        return false;
    }

    private final boolean scanDeclarationPart() {
        if (scanDeclaration()) return true;
        return false;
    }

    private final boolean scanLoopHeaderPart() {
        if (scanLoopHeader()) return true;
        return false;
    }

    private final boolean scanLambdaHeadPart() {
        if (scanLambdaHead()) return true;
        return false;
    }

    /**
     * Tokens 63, 76, a type or expression, 77, then a required local variable suffix or class name
     * reference.
     */
    private final boolean scanParenthesizedCast() {
        if (scanToken(63)) return true;
        if (scanToken(76)) return true;
        if (parseTypeOrExpression()) return true;
        if (scanToken(77)) return true;
        { Token start = lastToken;
            if (scanCastLocalVariableSuffix()) {
                lastToken = start;
                if (scanCastClassName())
                    return true;
            }
        }
        return false;
    }

    /**
     * Alternatives in order: lambda head, loop header, declaration, literal, qualified name. The
     * declaration branch runs only when isMethodHeaderAhead holds. Otherwise it is skipped as a
     * mismatch and scanning moves on to the literal.
     */
    private final boolean scanStatementAlternative() {
        { Token start = lastToken;
            if (scanLambdaHeadPart()) {
                lastToken = start;
                if (scanLoopHeaderPart()) {
                    lastToken = start;
                    // lookingAhead is raised only around the predicate call, not around
                    // scanDeclarationPart.
                    lookingAhead = true;
                    inBlock = isMethodHeaderAhead();
                    lookingAhead = false;
                    if ((!inBlock) || scanDeclarationPart()) {
                        lastToken = start;
                        if (scanLiteralPart()) {
                            lastToken = start;
                            if (scanQualifiedNamePart())
                                return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Token 76, an optional type-or-expression list, then token 77. An empty pair is accepted.
     */
    private final boolean scanParenthesizedList() {
        if (scanToken(76)) return true;
        { Token start = lastToken;
            if (scanTypeOrExpressionListPart()) {
                lastToken = start;
            }
        }
        if (scanToken(77)) return true;
        return false;
    }

    /**
     * Zero or more parameter modifiers, tokens 121, 40 and 73, then either the sign operator or a
     * non-empty body.
     */
    private final boolean scanParameterDeclaration() {
        { Token start;
            do {
                start = lastToken;
            } while (!scanParameterModifier());
            lastToken = start;
        }
        if (scanToken(121)) return true;
        if (scanToken(40)) return true;
        if (scanToken(73)) return true;
        if (scanBodyOrSignOp()) return true;
        return false;
    }

    private final boolean scanQualifiedClassName() {
        if (parseClassNameReference()) return true;
        return false;
    }

    /**
     * Optional local modifiers, an optional implements clause, token 73, scanBlockMain and an
     * optional prefixed primary start. Then comes a required choice among sign operator, braced
     * body and scanDeclarationRepeat. Each optional block restores only its own saved position, so
     * skipping one does not disturb the next.
     */
    private final boolean scanLocalDeclaration() {
        { Token start = lastToken;
            if (scanLocalModifiers()) {
                lastToken = start;
            }
        }
        { Token start2 = lastToken;
            if (scanImplementsClausePart()) {
                lastToken = start2;
            }
        }
        if (scanToken(73)) return true;
        if (scanBlockMain()) return true;
        { Token start3 = lastToken;
            if (scanPrefixedPrimaryStart()) {
                lastToken = start3;
            }
        }
        { Token start4 = lastToken;
            if (scanDeclarationSignOp()) {
                lastToken = start4;
                if (scanBracedBody())
                    { lastToken = start4; if (scanDeclarationRepeat())
                            return true;
                    }
            }
        }
        return false;
    }

    private final boolean scanConstructorModifierElement() {
        if (scanBlockElem()) return true;
        return false;
    }

    /**
     * Same guarded form as scanParameterModifier, with the same tokens: 51, 15, 30, 48, 47, 46,
     * 64.
     */
    private final boolean scanConstructorModifier() {
        Token start = lastToken;
        lookingAhead = true;
        inBlock = isEmptyThenNonEmpty();
        lookingAhead = false;
        if ((!inBlock) || scanConstructorModifierElement()) {
            lastToken = start;
            if (scanToken(51)) { lastToken = start; if (scanToken(15)) { lastToken = start; if (scanToken(30)) { lastToken = start; if (scanToken(48)) { lastToken = start; if (scanToken(47)) { lastToken = start; if (scanToken(46)) { lastToken = start; if (scanToken(64))
                    return true; } } } } } }
        }
        return false;
    }

    private final boolean scanStatementAlternativeEntry() {
        if (scanStatementAlternative()) return true;
        return false;
    }

    /**
     * Zero or more constructor modifiers, then tokens 121 and 40.
     */
    private final boolean scanConstructorDeclaration() {
        { Token start;
            do {
                start = lastToken;
            } while (!scanConstructorModifier());
            lastToken = start;
        }
        if (scanToken(121)) return true;
        if (scanToken(40)) return true;
        return false;
    }

    private final boolean scanEmptyBodyBraces() {
        if (scanToken(78)) return true;
        if (scanToken(79)) return true;
        return false;
    }

    /**
     * Either token 59 or token 29.
     */
    private final boolean scanToken59Or29() {
        { Token start = lastToken;
            if (scanToken(59)) {
                lastToken = start;
                if (scanToken(29))
                    return true;
            }
        }
        return false;
    }

    private final boolean scanTypeBodySignOp() {
        if (scanSignOp2()) return true;
        return false;
    }

    private final boolean scanClassModifier() {
        { Token start = lastToken;
            if (scanClassModifierElement()) {
                lastToken = start;
                if (scanToken(48)) {
                    lastToken = start;
                    if (scanToken(47))
                        { lastToken = start; if (scanToken(46))
                                return true;
                        }
                }
            }
        }
        return false;
    }

    private final boolean scanClassModifierElement() {
        if (scanBlockElem()) return true;
        return false;
    }

    /**
     * Zero or more class modifiers, an optional implements clause, an annotated type, an optional
     * generic type, then token 76.
     */
    private final boolean scanClassHeader() {
        { Token start;
            do {
                start = lastToken;
            } while (!scanClassModifier());
            lastToken = start;
        }
        { Token start2 = lastToken;
            if (scanClassImplementsClause()) {
                lastToken = start2;
            }
        }
        if (scanAnnotatedType()) return true;
        { Token start3 = lastToken;
            if (scanGenericTypePart()) {
                lastToken = start3;
            }
        }
        if (scanToken(76)) return true;
        return false;
    }

    private final boolean scanToken59Or29Part() {
        if (scanToken59Or29()) return true;
        return false;
    }

    /**
     * Zero or more statement alternatives between tokens 78 and 79.
     */
    private final boolean scanBracedStatements() {
        if (scanToken(78)) return true;
        { Token start;
            do {
                start = lastToken;
            } while (!scanStatementAlternativeEntry());
            lastToken = start;
        }
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanToken88() {
        return (scanToken(88));
    }

    private final boolean scanToken72() {
        return (scanToken(72));
    }

    private final boolean scanOperandLocalVariableSuffix() {
        return (parseLocalVariableSuffix());
    }

    private final boolean scanOperandClassName() {
        if (parseClassNameReference()) return true;
        return false;
    }

    /**
     * Exactly one of tokens 65, 69, 71, 72, 59, 29 or 44.
     */
    private final boolean scanKeywordChoice() {
        Token start = lastToken;
        if (scanToken(65)) { lastToken = start; if (scanToken(69)) { lastToken = start; if (scanToken(71)) { lastToken = start; if (scanToken72()) { lastToken = start; if (scanToken59Or29Part()) { lastToken = start; if (scanToken(44)) return true; } } } } }
        return false;
    }

    private final boolean scanCastExprAlone() {
        return (scanCastExpr());
    }

    private final boolean scanOptionalCastExpr() {
        return (scanCastExpr());
    }

    private final boolean scanCastExprAlternative() {
        return (scanCastExpr());
    }

    private final boolean scanToken84ThenChoice() {
        if (scanToken(84)) return true;
        { Token start = lastToken;
            if (scanToken(88)) {
                lastToken = start;
                if (scanToken(73))
                    return true;
            }
        }
        return false;
    }

    private final boolean scanClassNameThen27() {
        if (parseClassNameReference()) return true;
        if (scanToken(27)) return true;
        return false;
    }

    private final boolean scanToken83Primary() {
        if (scanToken(83)) return true;
        if (parsePrimaryExpression()) return true;
        return false;
    }

    private final boolean scanToken76() {
        return (scanToken(76));
    }

    /**
     * A class name reference, token 27, then a class name reference or a local variable suffix.
     */
    private final boolean scanClassNameWithOperand() {
        if (parseClassNameReference()) return true;
        if (scanToken(27)) return true;
        { Token start = lastToken;
            if (scanOperandClassName()) {
                lastToken = start;
                if (scanOperandLocalVariableSuffix())
                    return true;
            }
        }
        return false;
    }

    /**
     * Token 28 followed by a primary list.
     */
    private final boolean scanToken28List() {
        if (scanToken(28)) return true;
        if (scanPrimaryList()) return true;
        return false;
    }

    /**
     * Token 84, an optional cast expression, token 73.
     */
    private final boolean scanOptionalCastStatement() {
        if (scanToken(84)) return true;
        { Token start = lastToken;
            if (scanOptionalCastExpr()) {
                lastToken = start;
            }
        }
        if (scanToken(73)) return true;
        return false;
    }

    /**
     * One primary expression, then zero or more of token 83 followed by another one.
     */
    private final boolean scanPrimaryList() {
        if (parsePrimaryExpression()) return true;
        { Token start;
            do {
                start = lastToken;
            } while (!scanToken83Primary());
            lastToken = start;
        }
        return false;
    }

    /**
     * scanClassNameWithOperand is tried before scanQualifiedClassName. Both start with a class
     * name reference, and since the first match wins, the shorter form placed first would match
     * and the longer one would never be tried.
     */
    private final boolean scanClassNameChoice() {
        Token start = lastToken;
        if (scanClassNameWithOperand()) { lastToken = start; if (scanQualifiedClassName())
                return true; }
        return false;
    }

    private final boolean scanImplementsOption() {
        if (parseImplementsClause()) return true;
        return false;
    }

    private final boolean scanTrailingBracketPair() {
        if (scanToken(80)) return true;
        if (scanToken(81)) return true;
        return false;
    }

    private final boolean scanParenthesizedListPart() {
        if (scanParenthesizedList()) return true;
        return false;
    }

    private final boolean scanSemanticAlternativePart() {
        if (scanSemanticAlternative()) return true;
        return false;
    }

    /**
     * Tokens 40 and 73, an optional implements option, an optional token-28 list, then either the
     * sign operator or braced statements.
     */
    private final boolean scanToken40Declaration() {
        if (scanToken(40)) return true;
        if (scanToken(73)) return true;
        { Token start;
            start = lastToken;
            if (scanImplementsOption()) {
                lastToken = start;
            }
        }
        { Token start2;
            start2 = lastToken;
            if (scanToken28List()) {
                lastToken = start2;
            }
        }
        { Token start3;
            start3 = lastToken;
            if (scanTypeBodySignOp()) {
                lastToken = start3;
                if (scanBracedStatements())
                    return true;
            }
        }
        return false;
    }

    /**
     * Token 80, a type or expression, token 81.
     */
    private final boolean scanBracketedExpression() {
        if (scanToken(80)) return true;
        if (parseTypeOrExpression()) return true;
        if (scanToken(81)) return true;
        return false;
    }

    private final boolean scanTrailingCastExpr() {
        if (scanCastExpr()) return true;
        return false;
    }

    private final boolean scanToken84PrimaryChain() {
        if (scanToken(84)) return true;
        if (scanPrimaryChain()) return true;
        return false;
    }

    private final boolean scanOptionalTrailingCast() {
        if (scanToken(84)) return true;
        { Token start = lastToken;
            if (scanTrailingCastExpr()) {
                lastToken = start;
            }
        }
        if (scanToken(73)) return true;
        return false;
    }

    private final boolean scanToken84Then22() {
        if (scanToken(84)) return true;
        if (scanToken(22)) return true;
        return false;
    }

    private final boolean scanPrimaryExpressionPart()
    {
        if (parsePrimaryExpression()) return true;
        return false;
    }

    private final boolean scanEmptyInitializerBraces() {
        if (scanToken(78)) return true;
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanToken84Then55() {
        if (scanToken(84)) return true;
        if (scanToken(55)) return true;
        return false;
    }

    private final boolean scanBracketPair() {
        if (scanToken(80)) return true;
        if (scanToken(81)) return true;
        return false;
    }

    /**
     * Zero or more semantic alternatives between tokens 78 and 79.
     */
    private final boolean scanBracedSemanticAlternatives() {
        if (scanToken(78)) return true;
        { Token start;
            do {
                start = lastToken;
            } while (!scanSemanticAlternativePart());
            lastToken = start;
        }
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanToken84Then88() {
        if (scanToken(84)) return true;
        if (scanToken(88)) return true;
        return false;
    }

    private final boolean scanBracedSignOp() {
        if (scanSignOp2()) return true;
        return false;
    }

    private final boolean scanSuffixToken84Then52() {
        if (scanToken(84)) return true;
        if (scanToken(52)) return true;
        return false;
    }

    private final boolean scanSignOpOrBraces() {
        Token start = lastToken;
        if (scanBracedSignOp()) {
            lastToken = start;
            if (scanBracedSemanticAlternatives())
                return true;
        }
        return false;
    }

    /**
     * scanAssignTail, then tokens 84 and 22.
     */
    private final boolean scanAssignTailSequence() {
        if (scanAssignTail()) return true;
        if (scanToken(84)) return true;
        if (scanToken(22)) return true;
        return false;
    }

    /**
     * Eight alternatives. The first four all begin with token 84 and differ only in what follows,
     * so each failed one is rewound to start before the next is tried.
     */
    private final boolean scanSuffixAlternative() {
        { Token start = lastToken;
            if (scanSuffixToken84Then52()) {
                lastToken = start;
                if (scanToken84Then55()) {
                    lastToken = start;
                    if (scanToken84Then22()) {
                        lastToken = start;
                        if (scanToken84PrimaryChain()) {
                            lastToken = start;
                            if (scanBracketedExpression()) {
                                lastToken = start;
                                if (scanParenthesizedListPart()) {
                                    lastToken = start;
                                    if (scanOptionalCastStatement()) {
                                        lastToken = start;
                                        if (scanCastExprAlternative())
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

    private final boolean scanDeclKwPart() {
        if (scanDeclKw()) return true;
        return false;
    }

    private final boolean scanToken30() {
        return (scanToken(30));
    }

    private final boolean scanAnnotatedTypePart() {
        if (scanAnnotatedType()) return true;
        return false;
    }

    private final boolean scanQualifierElement() {
        if (scanBlockElem()) return true;
        return false;
    }

    /**
     * Block element or token 30.
     */
    private final boolean scanQualifier() {
        { Token start = lastToken;
            if (scanQualifierElement()) {
                lastToken = start;
                if (scanToken30())
                    return true;
            }
        }
        return false;
    }

    private final boolean scanSignOpOrBracesPart() {
        if (scanSignOpOrBraces()) return true;
        return false;
    }

    private final boolean scanAssignTailStatement() {
        if (scanAssignTail()) return true;
        if (scanToken(84)) return true;
        if (scanToken(22)) return true;
        return false;
    }

    private final boolean scanPrimaryChainPart() {
        if (scanPrimaryChain()) return true;
        return false;
    }

    private final boolean scanIdSuffixPart() {
        if (scanIdSuffix()) return true;
        return false;
    }

    private final boolean scanToken84Then43() {
        if (scanToken(84)) return true;
        if (scanToken(43)) return true;
        return false;
    }

    /**
     * An optional qualifier, then a declaration keyword or a primary expression, zero or more
     * 80-81 pairs, an optional token 85, token 73, and zero or more trailing 80-81 pairs. It ends
     * in repetition, so once 73 matches the whole scan is a match.
     */
    private final boolean scanTypedDeclaration() {
        { Token start = lastToken;
            if (scanQualifier()) {
                lastToken = start;
            }
        }
        { Token start2 = lastToken;
            if (scanDeclKwPart()) {
                lastToken = start2;
                if (scanPrimaryExpressionPart())
                    return true;
            }
        }
        { Token start2;
            do {
                start2 = lastToken;
            } while (!scanBracketPair());
            lastToken = start2;
        }
        { Token start3 = lastToken;
            if (scanToken(85)) {
                lastToken = start3;
            }
        }
        if (scanToken(73)) return true;
        { Token start2;
            do {
                start2 = lastToken;
            } while (!scanTrailingBracketPair());
            lastToken = start2;
        }
        return false;
    }

    /**
     * Token 73 with an optional id suffix and an optional sign-operator-or-braces part. It matches
     * whenever token 73 does.
     */
    private final boolean scanToken73Declarator() {
        if (scanToken(73)) return true;
        { Token start = lastToken;
            if (scanIdSuffixPart()) {
                lastToken = start;
            }
        }
        { Token start2 = lastToken;
            if (scanSignOpOrBracesPart()) {
                lastToken = start2;
            }
        }
        return false;
    }

    private final boolean scanToken64() {
        return (scanToken(64));
    }

    private final boolean scanLocalVariableSuffixAlone() {
        if (parseLocalVariableSuffix()) return true;
        return false;
    }

    private final boolean scanToken46() {
        return (scanToken(46));
    }

    private final boolean scanParenthesizedTypeOrExpression() {
        if (scanToken(76)) return true;
        if (parseTypeOrExpression()) return true;
        if (scanToken(77)) return true;
        return false;
    }

    private final boolean scanClassNameTail() {
        if (parseClassNameReference()) return true;
        return false;
    }

    private final boolean scanToken48() {
        return (scanToken(48));
    }

    private final boolean scanToken84Then52() {
        if (scanToken(84)) return true;
        if (scanToken(52)) return true;
        return false;
    }

    private final boolean scanToken47() {
        return (scanToken(47));
    }

    /**
     * Tokens 52, 84 and 73 in that order, all required.
     */
    private final boolean scanToken52Then84Then73() {
        if (scanToken(52)) return true;
        if (scanToken(84)) return true;
        if (scanToken(73)) return true;
        return false;
    }

    private final boolean scanKeywordChoicePart() {
        if (scanKeywordChoice()) return true;
        return false;
    }

}
