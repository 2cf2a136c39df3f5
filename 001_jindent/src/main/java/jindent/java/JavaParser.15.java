package jindent.java;

import jindent.formatter.BaseParser;
import jindent.formatter.Token;

/**
 * Each scan method only moves lastToken and returns true on mismatch. A sequence returns true at
 * its first failing element without rewinding. A choice rewinds to saved before each alternative.
 * A loop or optional part rewinds to where its last failed attempt began.
 */
public class JavaParser extends BaseParser implements Formatter {
    // scan position of the running syntactic lookahead
    private Token lastToken;
    private int lookaheadDepth;
    /**
     * This is true only while isMethodHeaderAhead() runs inside the member-declaration choices
     * below.
     */
    public boolean lookingAhead = false;
    // result of isMethodHeaderAhead() taken during lookahead
    private boolean inBlock;
    private final JavaTokenProducer$LookaheadSuccess lookaheadSuccess = new JavaTokenProducer$LookaheadSuccess(null);

    // The scan methods below return true when the input does NOT match.

    private final boolean scanPrimaryPrefix() {
        // Every alternative starts from the same token because lastToken is rewound to saved
        // before each try. The first alternative that matches wins and later ones are never tried,
        // so alternatives sharing a leading token must keep the more specific one earlier.
        Token saved = lastToken;
        if (scanPrimaryLiteral()) {
            lastToken = saved;
            if (scanToken(55)) {
                lastToken = saved;
                if (scanPrimarySuper()) {
                    lastToken = saved;
                    if (scanPrimaryParenthesized()) {
                        lastToken = saved;
                        if (scanPrimaryAllocation()) {
                            lastToken = saved;
                            if (scanPrimaryClassLiteral()) {
                                lastToken = saved;
                                if (scanPrimaryName()) {
                                    // Every alternative failed. lastToken is not restored here; it
                                    // points wherever the last alternative stopped.
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Some alternative matched, and lastToken is left just after its tokens.
        return false;
    }

    private final boolean scanElseClause() {
        if (scanToken(27)) {
            return true;
        }
        Token saved = lastToken;
        if (scanElseBody()) {
            lastToken = saved;
            if (scanElseBlockBody()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanClassBodyDeclaration() {
        if (scanClassBodyDeclarationChoice()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedClassFinal() {
        if (scanToken(30)) {
            return true;
        }
        return false;
    }

    private final boolean scanDotThis() {
        if (scanToken(84)) {
            return true;
        }
        if (scanToken(55)) {
            return true;
        }
        return false;
    }

    private final boolean scanSuffixChoice() {
        // The first full match wins, so reordering these eight alternatives can change which
        // suffix is recognized when two begin with the same token.
        Token saved = lastToken;
        if (scanDotThis()) {
            lastToken = saved;
            if (scanDotAllocation()) {
                lastToken = saved;
                if (scanMemberSelector()) {
                    lastToken = saved;
                    if (scanToken(76)) {
                        lastToken = saved;
                        if (scanToken(80)) {
                            lastToken = saved;
                            if (scanDotIdentifier()) {
                                lastToken = saved;
                                if (scanArguments()) {
                                    lastToken = saved;
                                    if (scanArrayIndex()) {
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

    private final boolean scanNestedClassAbstract() {
        if (scanToken(15)) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedClassModifier() {
        Token saved = lastToken;
        if (scanNestedClassAnnotation()) {
            lastToken = saved;
            if (scanNestedClassStatic()) {
                lastToken = saved;
                if (scanNestedClassAbstract()) {
                    lastToken = saved;
                    if (scanNestedClassFinal()) {
                        lastToken = saved;
                        if (scanNestedClassPublic()) {
                            lastToken = saved;
                            if (scanNestedClassProtected()) {
                                lastToken = saved;
                                if (scanNestedClassPrivate()) {
                                    lastToken = saved;
                                    if (scanNestedClassStrictfp()) {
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

    private final boolean scanNestedClassAnnotation() {
        if (scanAnnotation()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedClassStatic() {
        if (scanToken(51)) {
            return true;
        }
        return false;
    }

    private final boolean scanPrimarySuffix() {
        if (scanPrimarySuffixBody()) {
            return true;
        }
        return false;
    }

    private final boolean scanQualifiedCastLiteral() {
        if (scanLiteral()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassBodyDeclarations() {
        // Together with the loop this accepts one or more declarations; zero declarations is a
        // mismatch.
        if (scanClassBodyDeclaration()) {
            return true;
        }
        Token loopStart;
        do {
            // The position is recorded before each attempt. When an attempt fails part-way, the
            // assignment below rewinds to the end of the last complete declaration. The loop ends
            // only on a mismatch, so a repeated rule that matched without consuming a token would
            // never stop.
            loopStart = lastToken;
        } while (!scanClassBodyDeclaration());
        lastToken = loopStart;
        return false;
    }

    private final boolean scanTypeCastLiteral() {
        if (scanLiteral()) {
            return true;
        }
        return false;
    }

    private final boolean scanPrimaryExpression() {
        if (scanPrimaryPrefix()) {
            return true;
        }
        Token loopStart;
        do {
            // A prefix followed by zero or more suffixes. For prefix, suffix, suffix and then a
            // failed suffix, lastToken ends after the second suffix.
            loopStart = lastToken;
        } while (!scanPrimarySuffix());
        lastToken = loopStart;
        return false;
    }

    private final boolean scanGenericCastLiteral() {
        if (scanLiteral()) {
            return true;
        }
        return false;
    }

    private final boolean scanParenthesizedAnnotatedType() {
        if (scanToken(76)) {
            return true;
        }
        if (scanAnnotatedType()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedClassDeclaration() {
        Token loopStart;
        do {
            // Modifiers are taken zero or more times in any order. A repeated modifier is accepted
            // by the scan, and the loop stops at the first token no alternative matches.
            loopStart = lastToken;
        } while (!scanNestedClassModifier());
        lastToken = loopStart;
        if (scanUnmodifiedClassDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanEnumBodyDeclarations() {
        if (scanSemicolon()) {
            return true;
        }
        Token saved = lastToken;
        if (scanClassBodyDeclarations()) {
            // Declarations after the semicolon are optional, so a lone semicolon matches.
            lastToken = saved;
        }
        return false;
    }

    private final boolean scanCastNotPlusMinus() {
        if (scanToken(76)) {
            return true;
        }
        if (scanPrimaryChain()) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        if (scanUnaryNotPlusMinus()) {
            return true;
        }
        return false;
    }

    private final boolean scanEmptyBrackets() {
        if (scanToken(80)) {
            return true;
        }
        if (scanToken(81)) {
            return true;
        }
        return false;
    }

    private final boolean scanParenthesizedModifiers() {
        if (scanToken(76)) {
            return true;
        }
        if (scanModifiers()) {
            return true;
        }
        return false;
    }

    private final boolean scanPostfixOperator() {
        Token saved = lastToken;
        if (scanToken(99)) {
            lastToken = saved;
            if (scanToken(100)) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanCommaFormalParameter() {
        if (scanToken(83)) {
            return true;
        }
        if (scanFormalParameter()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedInterfaceModifier() {
        Token saved = lastToken;
        if (scanNestedInterfaceAnnotation()) {
            lastToken = saved;
            if (scanToken(51)) {
                lastToken = saved;
                if (scanToken(15)) {
                    lastToken = saved;
                    if (scanToken(30)) {
                        lastToken = saved;
                        if (scanToken(48)) {
                            lastToken = saved;
                            if (scanToken(47)) {
                                lastToken = saved;
                                if (scanToken(46)) {
                                    lastToken = saved;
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

    private final boolean scanNestedInterfaceAnnotation() {
        if (scanAnnotation()) {
            return true;
        }
        return false;
    }

    private final boolean scanCastUnary() {
        if (scanToken(76)) {
            return true;
        }
        if (scanPrimaryChain()) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        if (scanUnaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedInterfaceDeclaration() {
        Token loopStart;
        do {
            loopStart = lastToken;
        } while (!scanNestedInterfaceModifier());
        lastToken = loopStart;
        if (scanToken(40)) {
            return true;
        }
        return false;
    }

    private final boolean scanCastExpression() {
        // Both cast shapes start from the same token, and the second is tried only after the first
        // fails.
        Token saved = lastToken;
        if (scanCastUnary()) {
            lastToken = saved;
            if (scanCastNotPlusMinus()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanCastNameSegment() {
        if (scanToken(84)) {
            return true;
        }
        if (scanToken(73)) {
            return true;
        }
        return false;
    }

    private final boolean scanThenWithElse() {
        if (scanThenStatement()) {
            return true;
        }
        // The else part is optional. A mismatch rewinds to just after the then part and still
        // reports a match.
        Token saved = lastToken;
        if (scanElseClause()) {
            lastToken = saved;
        }
        return false;
    }

    private final boolean scanTypeCloseParen() {
        if (parseExpressionPrimary()) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        return false;
    }

    private final boolean scanPostfixExpression() {
        if (scanPrimaryExpression()) {
            return true;
        }
        // At most one of 99 or 100 is taken after the primary expression. A failed attempt leaves
        // lastToken right after the primary.
        Token saved = lastToken;
        if (scanPostfixOperator()) {
            lastToken = saved;
        }
        return false;
    }

    private final boolean scanLookaheadNameSegment() {
        if (scanToken(84)) {
            return true;
        }
        if (scanToken(73)) {
            return true;
        }
        return false;
    }

    private final boolean scanPrimitiveTypeCloseParen() {
        Token saved = lastToken;
        if (scanToken(16)) {
            lastToken = saved;
            if (scanToken(21)) {
                lastToken = saved;
                if (scanToken(18)) {
                    lastToken = saved;
                    if (scanToken(50)) {
                        lastToken = saved;
                        if (scanToken(39)) {
                            lastToken = saved;
                            if (scanToken(41)) {
                                lastToken = saved;
                                if (scanToken(32)) {
                                    lastToken = saved;
                                    if (scanToken(26)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (scanToken(77)) {
            return true;
        }
        return false;
    }

    private final boolean scanQualifiedNameCast() {
        if (scanToken(73)) {
            return true;
        }
        Token loopStart;
        do {
            loopStart = lastToken;
        } while (!scanCastNameSegment());
        lastToken = loopStart;
        if (scanToken(77)) {
            return true;
        }
        // The same follower check applies as in scanTypeCast: one of seven token kinds or a
        // literal must come right after 77.
        Token saved = lastToken;
        if (scanToken(90)) {
            lastToken = saved;
            if (scanToken(89)) {
                lastToken = saved;
                if (scanToken(76)) {
                    lastToken = saved;
                    if (scanToken(73)) {
                        lastToken = saved;
                        if (scanToken(55)) {
                            lastToken = saved;
                            if (scanToken(52)) {
                                lastToken = saved;
                                if (scanToken(43)) {
                                    lastToken = saved;
                                    if (scanQualifiedCastLiteral()) {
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

    private final boolean scanFormalParameterList() {
        if (scanFormalParameter()) {
            return true;
        }
        Token loopStart;
        do {
            // A comma followed by no parameter is rewound, leaving the comma for the caller to
            // match.
            loopStart = lastToken;
        } while (!scanCommaFormalParameter());
        lastToken = loopStart;
        return false;
    }

    private final boolean scanTypeNameSegment() {
        if (scanToken(84)) {
            return true;
        }
        if (scanToken(73)) {
            return true;
        }
        return false;
    }

    private final boolean scanTypeCast() {
        if (parseExpressionPrimary()) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        // After 77 the next token must be one of seven listed kinds or a literal. Otherwise this
        // cast shape is rejected even though the parenthesized part matched.
        Token saved = lastToken;
        if (scanToken(90)) {
            lastToken = saved;
            if (scanToken(89)) {
                lastToken = saved;
                if (scanToken(76)) {
                    lastToken = saved;
                    if (scanToken(73)) {
                        lastToken = saved;
                        if (scanToken(55)) {
                            lastToken = saved;
                            if (scanToken(52)) {
                                lastToken = saved;
                                if (scanToken(43)) {
                                    lastToken = saved;
                                    if (scanTypeCastLiteral()) {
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

    private final boolean scanCommaEnumConstant() {
        if (scanToken(83)) {
            return true;
        }
        if (scanEnumConstant()) {
            return true;
        }
        return false;
    }

    private final boolean scanTypeArgumentToken() {
        Token saved = lastToken;
        if (scanToken(88)) {
            lastToken = saved;
            if (scanToken(84)) {
                lastToken = saved;
                if (scanToken(83)) {
                    lastToken = saved;
                    if (scanToken(91)) {
                        lastToken = saved;
                        if (scanToken(52)) {
                            lastToken = saved;
                            if (scanToken(28)) {
                                lastToken = saved;
                                if (scanEmptyBrackets()) {
                                    lastToken = saved;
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
        return false;
    }

    /**
     * This shape is one of eight token kinds followed by 77. Unlike the reference and qualified
     * shapes, there is no check on the token after 77.
     */
    private final boolean scanPrimitiveCast() {
        Token saved = lastToken;
        if (scanToken(16)) {
            lastToken = saved;
            if (scanToken(21)) {
                lastToken = saved;
                if (scanToken(18)) {
                    lastToken = saved;
                    if (scanToken(50)) {
                        lastToken = saved;
                        if (scanToken(39)) {
                            lastToken = saved;
                            if (scanToken(41)) {
                                lastToken = saved;
                                if (scanToken(32)) {
                                    lastToken = saved;
                                    if (scanToken(26)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (scanToken(77)) {
            return true;
        }
        return false;
    }

    /**
     * This matches a flat run of tokens from scanTypeArgumentToken's set, zero or more long, which
     * must be closed by 87. An empty run followed by 87 still matches.
     */
    private final boolean scanTypeArguments() {
        Token loopStart;
        do {
            loopStart = lastToken;
        } while (!scanTypeArgumentToken());
        lastToken = loopStart;
        // Each group ends at the first 87, because 87 is not in the token set. For 88 73 88 73 87
        // 87, the first group consumes 73 88 73 and the first 87, the second group consumes only
        // the second 87, and the next attempt fails and is rewound.
        if (scanToken(87)) {
            return true;
        }
        return false;
    }

    private final boolean scanClassStrictfp() {
        if (scanToken(64)) {
            return true;
        }
        return false;
    }

    private final boolean scanNameBeforeBracketOrGeneric() {
        if (scanToken(73)) {
            return true;
        }
        Token loopStart;
        do {
            loopStart = lastToken;
        } while (!scanLookaheadNameSegment());
        lastToken = loopStart;
        // Exactly one of 80 or 88 must follow the dotted name, and it is consumed as part of the
        // match.
        Token saved = lastToken;
        if (scanToken(80)) {
            lastToken = saved;
            if (scanToken(88)) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanIfBodyStatement() {
        if (scanThenWithElse()) {
            return true;
        }
        return false;
    }

    /**
     * Shape: 88, one or more type-argument groups, 77, then one follower token or a literal. No
     * follower means no match.
     */
    private final boolean scanGenericTypeCast() {
        if (scanToken(88)) {
            return true;
        }
        if (scanTypeArguments()) {
            return true;
        }
        Token loopStart;
        // At least one type-argument group is required above; further groups are optional, which
        // is how nested lists close with several 87 tokens in a row.
        do {
            loopStart = lastToken;
        } while (!scanTypeArguments());
        lastToken = loopStart;
        if (scanToken(77)) {
            return true;
        }
        Token saved = lastToken;
        if (scanToken(90)) {
            lastToken = saved;
            if (scanToken(89)) {
                lastToken = saved;
                if (scanToken(76)) {
                    lastToken = saved;
                    if (scanToken(73)) {
                        lastToken = saved;
                        if (scanToken(55)) {
                            lastToken = saved;
                            if (scanToken(52)) {
                                lastToken = saved;
                                if (scanToken(43)) {
                                    lastToken = saved;
                                    if (scanGenericCastLiteral()) {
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

    private final boolean scanArrayDimension() {
        if (scanToken(80)) {
            return true;
        }
        if (scanToken(81)) {
            return true;
        }
        return false;
    }

    private final boolean scanIfBlockBody() {
        if (scanIfThenBlock()) {
            return true;
        }
        return false;
    }

    private final boolean scanArrayDimensions() {
        // One required bracket pair, then the loop takes more. With 80 81 80 81 followed by any
        // other token, two pairs are consumed.
        if (scanArrayDimension()) {
            return true;
        }
        Token loopStart;
        do {
            loopStart = lastToken;
        } while (!scanArrayDimension());
        lastToken = loopStart;
        return false;
    }

    private final boolean scanClassPublic() {
        if (scanToken(48)) {
            return true;
        }
        return false;
    }

    private final boolean scanReferenceTypeCast() {
        if (scanToken(73)) {
            return true;
        }
        Token loopStart;
        do {
            loopStart = lastToken;
        } while (!scanTypeNameSegment());
        lastToken = loopStart;
        // After the dotted name, either one or more bracket pairs or the generic form must follow.
        // A bare name matches neither and falls through to the later cast shapes.
        Token saved = lastToken;
        if (scanArrayDimensions()) {
            lastToken = saved;
            if (scanGenericTypeCast()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanClassModifier() {
        // Only three modifier alternatives exist here, against eight in scanNestedClassModifier.
        // Any other modifier stops the loop, and scanUnmodifiedClassDeclaration must then match
        // from that token.
        Token saved = lastToken;
        if (scanClassAbstract()) {
            lastToken = saved;
            if (scanClassPublic()) {
                lastToken = saved;
                if (scanClassStrictfp()) {
                    return true;
                }
            }
        }
        return false;
    }

    private final boolean scanClassAbstract() {
        if (scanToken(15)) {
            return true;
        }
        return false;
    }

    /**
     * After 76, four cast shapes are tried in order from the same token: reference type, primitive
     * type, the shape led by parseExpressionPrimary, then qualified name. The first that matches
     * wins.
     */
    private final boolean scanCastLookahead() {
        if (scanToken(76)) {
            return true;
        }
        Token saved = lastToken;
        if (scanReferenceTypeCast()) {
            lastToken = saved;
            if (scanPrimitiveCast()) {
                lastToken = saved;
                if (scanTypeCast()) {
                    lastToken = saved;
                    if (scanQualifiedNameCast()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanFormalParameters() {
        if (scanToken(76)) {
            return true;
        }
        // The parameter list is optional, so 76 directly followed by 77 matches.
        Token saved = lastToken;
        if (scanFormalParameterList()) {
            lastToken = saved;
        }
        if (scanToken(77)) {
            return true;
        }
        return false;
    }

    private final boolean scanClassDeclaration() {
        Token loopStart;
        do {
            loopStart = lastToken;
        } while (!scanClassModifier());
        lastToken = loopStart;
        if (scanUnmodifiedClassDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanIfStatement() {
        // Each element must match in turn. The first mismatch returns true at once without
        // rewinding, and the enclosing choice or loop restores lastToken.
        if (scanToken(35)) {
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
        // The block form is tried before the plain statement form from the same token, so a body
        // that scans both ways is taken as a block.
        Token saved = lastToken;
        if (scanIfBlockBody()) {
            lastToken = saved;
            if (scanIfBodyStatement()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanCastLookaheadRule() {
        if (scanCastLookahead()) {
            return true;
        }
        return false;
    }

    private final boolean scanEmptyBraces() {
        if (scanToken(78)) {
            return true;
        }
        if (scanToken(79)) {
            return true;
        }
        return false;
    }

    private final boolean scanInterfaceModifier() {
        Token saved = lastToken;
        if (scanInterfaceAnnotation()) {
            lastToken = saved;
            if (scanToken(15)) {
                lastToken = saved;
                if (scanToken(48)) {
                    lastToken = saved;
                    if (scanToken(64)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanInterfaceAnnotation() {
        if (scanAnnotation()) {
            return true;
        }
        return false;
    }

    private final boolean scanPostfixAlternative() {
        if (scanPostfixExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanInterfaceDeclaration() {
        Token loopStart;
        do {
            loopStart = lastToken;
        } while (!scanInterfaceModifier());
        lastToken = loopStart;
        if (scanToken(40)) {
            return true;
        }
        return false;
    }

    private final boolean scanCastAlternative() {
        if (scanCastExpression()) {
            return true;
        }
        return false;
    }

    /**
     * Shape: 78, one enum constant, zero or more comma-constant pairs, optional body declarations,
     * then 79. scanEnumConstant must match once before the comma loop.
     */
    private final boolean scanEnumBody() {
        if (scanToken(78)) {
            return true;
        }
        if (scanEnumConstant()) {
            return true;
        }
        Token loopStart;
        do {
            // A comma with no constant after it fails that attempt, and the loop rewinds to just
            // before the comma, so 79 or the semicolon must then match at that comma.
            loopStart = lastToken;
        } while (!scanCommaEnumConstant());
        lastToken = loopStart;
        Token saved = lastToken;
        if (scanEnumBodyDeclarations()) {
            lastToken = saved;
        }
        if (scanToken(79)) {
            return true;
        }
        return false;
    }

    private final boolean scanSignOpAlternative() {
        if (scanSignOp3()) {
            return true;
        }
        return false;
    }

    private final boolean scanDefaultLabel() {
        if (scanToken(24)) {
            return true;
        }
        if (scanToken(92)) {
            return true;
        }
        return false;
    }

    private final boolean scanSignOrEnumBody() {
        Token saved = lastToken;
        if (scanSignOpAlternative()) {
            lastToken = saved;
            if (scanEnumBody()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanCaseLabel() {
        if (scanToken(19)) {
            return true;
        }
        if (parseTypeOrExpression()) {
            return true;
        }
        if (scanToken(92)) {
            return true;
        }
        return false;
    }

    private final boolean scanLabelStartRule() {
        if (scanLabelStart()) {
            return true;
        }
        return false;
    }

    private final boolean scanSwitchLabel() {
        // The first label form that fully matches decides where lastToken stops.
        Token saved = lastToken;
        // A case label is 19, an expression and 92; a default label is 24 and 92. The case form is
        // tried first.
        if (scanCaseLabel()) {
            lastToken = saved;
            if (scanDefaultLabel()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanBang() {
        if (scanToken(89)) {
            return true;
        }
        return false;
    }

    private final boolean scanSemicolonAlternative() {
        if (scanSemicolon()) {
            return true;
        }
        return false;
    }

    private final boolean scanMethodAlternative() {
        if (scanMethodDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanTilde() {
        if (scanToken(90)) {
            return true;
        }
        return false;
    }

    private final boolean scanSemicolonOption() {
        if (scanSemicolon()) {
            return true;
        }
        return false;
    }

    private final boolean scanInterfaceEmptyMember() {
        if (scanSemicolonAlternative()) {
            return true;
        }
        return false;
    }

    private final boolean scanDeclaratorAlternative() {
        if (scanDeclarator()) {
            return true;
        }
        return false;
    }

    private final boolean scanUnaryNotPlusMinus() {
        // A complement operator is tried first, then a cast, then a postfix expression. A leading
        // 76 is therefore tried as a cast before the postfix alternative sees it.
        Token saved = lastToken;
        if (scanLogicalComplement()) {
            lastToken = saved;
            if (scanCastAlternative()) {
                lastToken = saved;
                if (scanPostfixAlternative()) {
                    return true;
                }
            }
        }
        return false;
    }

    private final boolean scanLogicalComplement() {
        // Either 90 or 89 must come first. The recursive scanUnaryExpression call happens only
        // after a token has been consumed, which keeps the recursion finite.
        Token saved = lastToken;
        if (scanTilde()) {
            lastToken = saved;
            if (scanBang()) {
                return true;
            }
        }
        if (scanUnaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanInterfaceBlockMain() {
        if (scanBlockMain()) {
            return true;
        }
        return false;
    }

    private final boolean scanFinallyClause() {
        if (scanToken(31)) {
            return true;
        }
        if (scanBlock()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedInterfaceRule() {
        if (scanNestedInterfaceDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanFinallyAlternative() {
        if (scanToken(31)) {
            return true;
        }
        if (scanBlock()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedStatementRule() {
        if (scanNestedStatement()) {
            return true;
        }
        return false;
    }

    private final boolean scanBlockAlternative() {
        if (scanBlock()) {
            return true;
        }
        return false;
    }

    private final boolean scanCatchClause() {
        if (scanToken(20)) {
            return true;
        }
        if (scanToken(76)) {
            return true;
        }
        if (scanFormalParameter()) {
            return true;
        }
        if (scanToken(77)) {
            return true;
        }
        if (scanBlock()) {
            return true;
        }
        return false;
    }

    private final boolean scanInterfaceConstructor() {
        if (scanConstructorDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanPreDecrement() {
        if (scanToken(100)) {
            return true;
        }
        if (scanPrimaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanInterfaceNestedInterface() {
        if (scanNestedInterface()) {
            return true;
        }
        return false;
    }

    private final boolean scanInterfaceNestedClass() {
        if (scanNestedClassDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanPreIncrement() {
        if (scanToken(99)) {
            return true;
        }
        if (scanPrimaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanInterfaceLambdaParams() {
        if (scanLambdaParams()) {
            return true;
        }
        return false;
    }

    private final boolean scanInterfaceMemberHead() {
        if (scanMemberDeclarationHead()) {
            return true;
        }
        return false;
    }

    private final boolean scanInterfaceMemberDeclaration() {
        Token saved = lastToken;
        if (scanInterfaceMemberHead()) {
            lastToken = saved;
            if (scanInterfaceLambdaParams()) {
                lastToken = saved;
                if (scanInterfaceNestedClass()) {
                    lastToken = saved;
                    if (scanInterfaceNestedInterface()) {
                        lastToken = saved;
                        // This is the same gate as in scanClassBodyDeclarationChoice: lookingAhead
                        // is true only while isMethodHeaderAhead() runs, and its result decides
                        // whether the constructor alternative is tried at all.
                        lookingAhead = true;
                        // inBlock is overwritten on every pass through this choice, so it only
                        // ever reflects the member currently being scanned.
                        inBlock = isMethodHeaderAhead();
                        lookingAhead = false;
                        // If inBlock is false the constructor scan is never attempted. If it is
                        // true and the constructor scan fails, the method alternative is still
                        // tried from saved.
                        if (!inBlock || scanInterfaceConstructor()) {
                            lastToken = saved;
                            if (scanMethodAlternative()) {
                                lastToken = saved;
                                if (scanInterfaceBlockMain()) {
                                    lastToken = saved;
                                    if (scanInterfaceEmptyMember()) {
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

    private final boolean scanUnaryNotPlusMinusAlternative() {
        if (scanUnaryNotPlusMinus()) {
            return true;
        }
        return false;
    }

    private final boolean scanCatchClauses() {
        if (scanCatchClause()) {
            return true;
        }
        Token loopStart;
        do {
            loopStart = lastToken;
        } while (!scanCatchClause());
        lastToken = loopStart;
        // A finally after the catches is optional. When it fails, lastToken returns to after the
        // last catch.
        Token saved = lastToken;
        if (scanFinallyClause()) {
            lastToken = saved;
        }
        return false;
    }

    private final boolean scanCatchOrFinally() {
        // Catch clauses, possibly followed by a finally, are tried first. A finally alone is the
        // fallback when no catch clause matches.
        Token saved = lastToken;
        if (scanCatchClauses()) {
            lastToken = saved;
            if (scanFinallyAlternative()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanPreDecrementAlternative() {
        if (scanPreDecrement()) {
            return true;
        }
        return false;
    }

    private final boolean scanStatementExpressionRule() {
        if (scanStatementExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanPreIncrementAlternative() {
        if (scanPreIncrement()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassEmptyMember() {
        if (scanSemicolonAlternative()) {
            return true;
        }
        return false;
    }

    private final boolean scanLabelStartOption() {
        if (scanLabelStart()) {
            return true;
        }
        return false;
    }

    private final boolean scanSignedUnary() {
        // 101 or 102 is consumed before recursing into scanUnaryExpression, so each level of
        // recursion eats one token.
        Token saved = lastToken;
        if (scanToken(101)) {
            lastToken = saved;
            if (scanToken(102)) {
                return true;
            }
        }
        if (scanUnaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassBlockMain() {
        if (scanBlockMain()) {
            return true;
        }
        return false;
    }

    private final boolean scanUnaryExpression() {
        // The order is sign, pre-increment, pre-decrement, then the rest. The first matching form
        // fixes how far lastToken moves.
        Token saved = lastToken;
        if (scanSignedUnary()) {
            lastToken = saved;
            if (scanPreIncrementAlternative()) {
                lastToken = saved;
                if (scanPreDecrementAlternative()) {
                    lastToken = saved;
                    if (scanUnaryNotPlusMinusAlternative()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanDeclaratorOption() {
        if (scanDeclarator()) {
            return true;
        }
        return false;
    }

    private final boolean scanSwitchEntryStatement() {
        // A block statement is tried before a plain block from the same token.
        Token saved = lastToken;
        if (scanBlockStatementAlternative()) {
            lastToken = saved;
            if (scanBlockAlternative()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanBlockStatementAlternative() {
        if (scanBlockStatement()) {
            return true;
        }
        return false;
    }

    private final boolean scanTryStatement() {
        if (scanTryHead()) {
            return true;
        }
        // Catch and finally are optional here, so a try head alone scans as a match.
        Token saved = lastToken;
        if (scanCatchOrFinally()) {
            lastToken = saved;
        }
        return false;
    }

    private final boolean scanImplementsClause() {
        if (scanToken(36)) {
            return true;
        }
        if (scanInterfaceTypeList()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassInitializer() {
        if (scanInitializer()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedInterfaceOption() {
        if (scanNestedInterfaceDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassMethod() {
        if (scanMethodDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedStatementOption() {
        if (scanNestedStatement()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassConstructor() {
        if (scanConstructorDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassNestedInterface() {
        if (scanNestedInterface()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassNestedClass() {
        if (scanNestedClassDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassLambdaParams() {
        if (scanLambdaParams()) {
            return true;
        }
        return false;
    }

    private final boolean scanSwitchEntry() {
        if (scanSwitchLabel()) {
            return true;
        }
        Token loopStart;
        do {
            // A label may be followed by zero statements and still match.
            loopStart = lastToken;
        } while (!scanSwitchEntryStatement());
        lastToken = loopStart;
        return false;
    }

    private final boolean scanClassMemberHead() {
        if (scanMemberDeclarationHead()) {
            return true;
        }
        return false;
    }

    private final boolean scanMultiplicativeOperand() {
        // One of three operator kinds, followed by a unary operand.
        Token saved = lastToken;
        if (scanToken(103)) {
            lastToken = saved;
            if (scanToken(104)) {
                lastToken = saved;
                if (scanToken(108)) {
                    return true;
                }
            }
        }
        if (scanUnaryExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassBodyDeclarationChoice() {
        Token saved = lastToken;
        if (scanClassMemberHead()) {
            lastToken = saved;
            if (scanClassLambdaParams()) {
                lastToken = saved;
                if (scanClassNestedClass()) {
                    lastToken = saved;
                    if (scanClassNestedInterface()) {
                        lastToken = saved;
                        // lookingAhead is raised only for the isMethodHeaderAhead() call and
                        // cleared right after it, so it is false again before any later
                        // alternative is scanned.
                        lookingAhead = true;
                        inBlock = isMethodHeaderAhead();
                        lookingAhead = false;
                        // When inBlock is false the constructor alternative is skipped and
                        // scanning moves straight to the method alternative. When it is true, a
                        // failed constructor scan still falls through to the method alternative
                        // from the rewound position. The gate can only remove a choice, never
                        // force one.
                        if (!inBlock || scanClassConstructor()) {
                            lastToken = saved;
                            if (scanClassMethod()) {
                                lastToken = saved;
                                if (scanClassInitializer()) {
                                    lastToken = saved;
                                    if (scanClassBlockMain()) {
                                        lastToken = saved;
                                        if (scanClassEmptyMember()) {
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

    private final boolean scanStrictfpToken() {
        if (scanToken(64)) {
            return true;
        }
        return false;
    }

    private final boolean scanMultiplicativeExpression() {
        if (scanUnaryExpression()) {
            return true;
        }
        Token loopStart;
        do {
            // One unary expression, then zero or more operator-plus-operand pairs. An operator
            // with no operand after it is rewound, so lastToken stops before that operator.
            loopStart = lastToken;
        } while (!scanMultiplicativeOperand());
        lastToken = loopStart;
        return false;
    }

    private final boolean scanPrivateToken() {
        if (scanToken(46)) {
            return true;
        }
        return false;
    }

    private final boolean scanProtectedToken() {
        if (scanToken(47)) {
            return true;
        }
        return false;
    }
}
