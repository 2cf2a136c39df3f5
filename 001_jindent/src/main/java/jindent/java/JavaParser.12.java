package jindent.java;

import jindent.formatter.BaseParser;
import jindent.formatter.Token;

/**
 * Java parser.
 *
 * Each scan method returns true when the lookahead does not match.
 */
public class JavaParser extends BaseParser implements Formatter
{
    /** Current lookahead scan position. */
    private Token lastToken;

    /** Depth level of lookahead. */
    private int lookaheadDepth;

    /** Using for successfully lookahead in JavaParser. */
    private final JavaTokenProducer.LookaheadSuccess LOOKAHEAD_SUCCESS = new JavaTokenProducer.LookaheadSuccess();

    /**
     * Local class declaration: two required tokens, then optional type parameters, superclass and
     * interfaces in that fixed order, then a required body. Each optional part takes a fresh
     * restore point, because the part before it may already have moved lastToken. A failed
     * optional part rewinds only to where that part began.
     */
    private final boolean scanLocalClassDeclaration() {
        if (scanToken(22)) return true;
        if (scanToken(73)) return true;
        Token T = lastToken;
        if (scanLocalClassTypeParameters()) lastToken = T;
        T = lastToken;
        if (scanLocalClassSuperclass()) lastToken = T;
        T = lastToken;
        if (scanLocalClassInterfaces()) lastToken = T;
        if (scanClassBody()) return true;
        return false;
    }

    private final boolean scanLocalVariableReferenceType() {
        if (scanReferenceType()) return true;
        return false;
    }

    /**
     * Token 88, at least one type argument, any number of further arguments, then token 87.
     * scanTypeParameters uses the same pair of kinds around its list.
     */
    private final boolean scanTypeArguments() {
        if (scanToken(88)) return true;
        if (scanTypeArgument()) return true;
        Token T;
        // Zero-or-more loop. T records the position before each attempt, and the loop ends only
        // when an attempt fails. The rewind after the loop drops whatever that failed attempt
        // consumed, so the matched prefix is kept.
        do {
            T = lastToken;
        } while (!scanAdditionalTypeArgument());
        lastToken = T;
        if (scanToken(87)) return true;
        return false;
    }

    private final boolean scanLocalVariableDimension() {
        if (scanToken(80)) return true;
        if (scanToken(81)) return true;
        return false;
    }

    private final boolean scanBodyNestedBlock() {
        if (scanBlock()) return true;
        return false;
    }

    private final boolean scanAdditionalBoundType() {
        if (scanReferenceType()) return true;
        return false;
    }

    /**
     * Ordered choice: a block statement first, then a nested block, both from the same saved
     * position. The first alternative that matches wins and later ones are not tried, so
     * reordering can change which form is taken.
     */
    private final boolean scanBodyBlockElement() {
        Token T = lastToken;
        if (scanBodyBlockStatement()) {
            lastToken = T;
            if (scanBodyNestedBlock()) return true;
        }
        return false;
    }

    private final boolean scanBodyBlockStatement() {
        if (scanBlockStatement()) return true;
        return false;
    }

    private final boolean scanLocalVariableFinalModifier() {
        if (scanToken(30)) return true;
        return false;
    }

    private final boolean scanLocalVariablePrimitiveType() {
        if (scanPrimitiveType()) return true;
        return false;
    }

    private final boolean scanLocalVariableModifier() {
        Token T = lastToken;
        if (scanLocalVariableAnnotation()) {
            lastToken = T;
            if (scanLocalVariableFinalModifier()) return true;
        }
        return false;
    }

    private final boolean scanLocalVariableAnnotation() {
        if (scanAnnotation()) return true;
        return false;
    }

    private final boolean scanTypeParameterBoundType() {
        if (scanReferenceType()) return true;
        return false;
    }

    private final boolean scanAdditionalBound() {
        if (scanToken(105)) return true;
        Token T = lastToken;
        if (scanAdditionalBoundType()) lastToken = T;
        return false;
    }

    private final boolean scanConditionalAndTail() {
        if (scanToken(98)) return true;
        if (scanInclusiveOrExpression()) return true;
        return false;
    }

    private final boolean scanEmptyBraces() {
        if (scanToken(78)) return true;
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanTypeBound() {
        if (scanToken(28)) return true;
        Token T = lastToken;
        if (scanTypeParameterBoundType()) lastToken = T;
        do {
            T = lastToken;
        } while (!scanAdditionalBound());
        lastToken = T;
        return false;
    }

    private final boolean scanTypeParameter() {
        if (scanToken(73)) return true;
        Token T = lastToken;
        if (scanTypeBound()) lastToken = T;
        return false;
    }

    /**
     * Braced sequence whose loop accepts zero elements. It therefore also matches an empty pair,
     * which is why scanBodyBlockOrEmpty tries the empty alternative before this one.
     */
    private final boolean scanBodyBlock() {
        if (scanToken(78)) return true;
        Token T;
        do {
            T = lastToken;
        } while (!scanBodyBlockElement());
        lastToken = T;
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanEmptyBodyBlockAlternative() {
        if (scanEmptyBlock()) return true;
        return false;
    }

    private final boolean scanConditionalAndExpression() {
        if (scanInclusiveOrExpression()) return true;
        Token T;
        do {
            T = lastToken;
        } while (!scanConditionalAndTail());
        lastToken = T;
        return false;
    }

    private final boolean scanBodyBlockOrEmpty() {
        Token T = lastToken;
        if (scanEmptyBodyBlockAlternative()) {
            lastToken = T;
            if (scanBodyBlock()) return true;
        }
        return false;
    }

    /**
     * Modifiers repeat zero or more times. A primitive type is tried before a reference type, and
     * dimensions repeat zero or more times. One declarator is required, and further declarators
     * are optional. No terminator is scanned here; scanLocalVariableDeclarationStatement adds the
     * semicolon.
     */
    private final boolean scanLocalVariableDeclaration() {
        Token T;
        do {
            T = lastToken;
        } while (!scanLocalVariableModifier());
        lastToken = T;
        T = lastToken;
        // The reference type is tried only when the primitive type fails, and only after the
        // position is restored to T.
        if (scanLocalVariablePrimitiveType()) {
            lastToken = T;
            if (scanLocalVariableReferenceType()) return true;
        }
        do {
            T = lastToken;
        } while (!scanLocalVariableDimension());
        lastToken = T;
        if (scanVariableDeclarator()) return true;
        do {
            T = lastToken;
        } while (!scanAdditionalLocalVariableDeclarator());
        lastToken = T;
        return false;
    }

    private final boolean scanStatementVariableReferenceType() {
        if (scanReferenceType()) return true;
        return false;
    }

    private final boolean scanImplementsClause() {
        if (scanToken(36)) return true;
        if (scanInterfaceTypeList()) return true;
        return false;
    }

    private final boolean scanStatementAdditionalDeclarator() {
        if (scanToken(83)) return true;
        if (scanVariableDeclarator()) return true;
        return false;
    }

    private final boolean scanAdditionalTypeParameter() {
        if (scanToken(83)) return true;
        if (scanTypeParameter()) return true;
        return false;
    }

    private final boolean scanTypeParameterList() {
        if (scanTypeParameter()) return true;
        Token T;
        do {
            T = lastToken;
        } while (!scanAdditionalTypeParameter());
        lastToken = T;
        return false;
    }

    private final boolean scanStatementVariableModifier() {
        Token T = lastToken;
        if (scanStatementVariableAnnotation()) {
            lastToken = T;
            if (scanToken(30)) return true;
        }
        return false;
    }

    private final boolean scanStatementVariableAnnotation() {
        if (scanAnnotation()) return true;
        return false;
    }

    private final boolean scanStatementVariableDimension() {
        if (scanToken(80)) return true;
        if (scanToken(81)) return true;
        return false;
    }

    private final boolean scanStatementVariablePrimitiveType() {
        if (scanPrimitiveType()) return true;
        return false;
    }

    private final boolean scanLocalDeclarationFinalModifier() {
        if (scanToken(30)) return true;
        return false;
    }

    private final boolean scanLocalDeclarationModifier() {
        Token T = lastToken;
        if (scanLocalDeclarationAnnotation()) {
            lastToken = T;
            if (scanLocalDeclarationFinalModifier()) return true;
        }
        return false;
    }

    private final boolean scanLocalDeclarationAnnotation() {
        if (scanAnnotation()) return true;
        return false;
    }

    /**
     * Same shape as scanLocalVariableDeclaration, plus the closing semicolon. The two sequences
     * are independent, so a change to one is not picked up by the other.
     */
    private final boolean scanVariableDeclarationStatement() {
        Token T;
        do {
            T = lastToken;
        } while (!scanStatementVariableModifier());
        lastToken = T;
        T = lastToken;
        if (scanStatementVariablePrimitiveType()) {
            lastToken = T;
            if (scanStatementVariableReferenceType()) return true;
        }
        do {
            T = lastToken;
        } while (!scanStatementVariableDimension());
        lastToken = T;
        if (scanVariableDeclarator()) return true;
        do {
            T = lastToken;
        } while (!scanStatementAdditionalDeclarator());
        lastToken = T;
        if (scanSemicolon()) return true;
        return false;
    }

    private final boolean scanExtendsClause() {
        if (scanToken(28)) return true;
        if (scanReferenceType()) return true;
        return false;
    }

    private final boolean scanClassTypeParameters() {
        if (scanTypeParameters()) return true;
        return false;
    }

    private final boolean scanTypeParameters() {
        if (scanToken(88)) return true;
        if (scanTypeParameterList()) return true;
        if (scanToken(87)) return true;
        return false;
    }

    private final boolean scanParenthesizedTrailingComma() {
        if (scanToken(83)) return true;
        return false;
    }

    private final boolean scanInitializerTrailingComma() {
        if (scanToken(83)) return true;
        return false;
    }

    private final boolean scanConditionalOrTail() {
        if (scanToken(97)) return true;
        if (scanConditionalAndExpression()) return true;
        return false;
    }

    private final boolean scanInterfaceModifier() {
        Token T = lastToken;
        if (scanInterfaceAnnotation()) {
            lastToken = T;
            if (scanToken(30)) return true;
        }
        return false;
    }

    private final boolean scanInterfaceAnnotation() {
        if (scanAnnotation()) return true;
        return false;
    }

    /**
     * At most one modifier is accepted before token 40. There is no repetition here, unlike the
     * modifier loop in scanClassDeclaration.
     */
    private final boolean scanInterfaceStart() {
        Token T = lastToken;
        if (scanInterfaceModifier()) lastToken = T;
        if (scanToken(40)) return true;
        return false;
    }

    private final boolean scanLocalClassFinalModifier() {
        if (scanToken(30)) return true;
        return false;
    }

    private final boolean scanClassStrictfpModifier() {
        if (scanToken(64)) return true;
        return false;
    }

    private final boolean scanLocalClassModifier() {
        Token T = lastToken;
        if (scanLocalClassAnnotation()) {
            lastToken = T;
            if (scanLocalClassFinalModifier()) return true;
        }
        return false;
    }

    private final boolean scanLocalClassAnnotation() {
        if (scanAnnotation()) return true;
        return false;
    }

    private final boolean scanConditionalOrExpression() {
        if (scanConditionalAndExpression()) return true;
        Token T;
        do {
            T = lastToken;
        } while (!scanConditionalOrTail());
        lastToken = T;
        return false;
    }

    private final boolean scanModifiedLocalDeclaration() {
        Token T = lastToken;
        if (scanLocalDeclarationModifier()) lastToken = T;
        if (scanLocalDeclaration()) return true;
        return false;
    }

    private final boolean scanClassPublicModifier() {
        if (scanToken(48)) return true;
        return false;
    }

    private final boolean scanClassFinalModifier() {
        if (scanToken(30)) return true;
        return false;
    }

    private final boolean scanClassAbstractModifier() {
        if (scanToken(15)) return true;
        return false;
    }

    private final boolean scanAssertMessage() {
        if (scanToken(92)) return true;
        if (scanExpression()) return true;
        return false;
    }

    private final boolean scanNextParenthesizedElement() {
        if (scanToken(83)) return true;
        if (scanParenthesizedElement()) return true;
        return false;
    }

    /**
     * Five alternatives, each tried from the same saved position T. Every alternative after the
     * annotation is a single token of a distinct kind, so one token can match at most one of them.
     * Their relative order only affects how soon a match is found.
     */
    private final boolean scanClassModifier() {
        Token T = lastToken;
        if (scanClassAnnotation()) {
            lastToken = T;
            if (scanClassAbstractModifier()) {
                lastToken = T;
                if (scanClassFinalModifier()) {
                    lastToken = T;
                    if (scanClassPublicModifier()) {
                        lastToken = T;
                        if (scanClassStrictfpModifier()) return true;
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanClassAnnotation() {
        if (scanAnnotation()) return true;
        return false;
    }

    /**
     * Token 30 is optional and token 22 is required. Without the restore, a failed optional token
     * would leave the position wherever the attempt stopped.
     */
    private final boolean scanLocalClassStart() {
        Token T = lastToken;
        if (scanToken(30)) lastToken = T;
        if (scanToken(22)) return true;
        return false;
    }

    private final boolean scanNextVariableInitializer() {
        if (scanToken(83)) return true;
        if (scanVariableInitializer()) return true;
        return false;
    }

    private final boolean scanAssertStatement() {
        if (scanToken(73)) return true;
        if (scanExpression()) return true;
        Token T = lastToken;
        if (scanAssertMessage()) lastToken = T;
        if (scanSemicolon()) return true;
        return false;
    }

    private final boolean scanVariableDeclarationStatementAlternative() {
        if (scanVariableDeclarationStatement()) return true;
        return false;
    }

    private final boolean scanModifiedLocalClassDeclaration() {
        Token T = lastToken;
        if (scanLocalClassModifier()) lastToken = T;
        if (scanLocalClassDeclaration()) return true;
        return false;
    }

    /**
     * Any number of modifiers, two required tokens, then optional type parameters, extends clause
     * and implements clause, then the body. The optional parts are accepted only in this order.
     */
    private final boolean scanClassDeclaration() {
        Token T;
        do {
            T = lastToken;
        } while (!scanClassModifier());
        lastToken = T;
        if (scanToken(22)) return true;
        if (scanToken(73)) return true;
        T = lastToken;
        if (scanClassTypeParameters()) lastToken = T;
        T = lastToken;
        if (scanExtendsClause()) lastToken = T;
        T = lastToken;
        if (scanImplementsClause()) lastToken = T;
        if (scanClassBody()) return true;
        return false;
    }

    private final boolean scanStatementAlternative() {
        if (scanStatement()) return true;
        return false;
    }

    private final boolean scanLocalVariableDeclarationStatement() {
        if (scanLocalVariableDeclaration()) return true;
        if (scanSemicolon()) return true;
        return false;
    }

    private final boolean scanFinallyClause() {
        if (scanToken(31)) return true;
        if (scanGuardedBlock()) return true;
        return false;
    }

    private final boolean scanEmptyBracesPair() {
        if (scanToken(78)) return true;
        if (scanToken(79)) return true;
        return false;
    }

    /**
     * Same five alternatives as scanClassModifier, with the token kinds checked inline.
     */
    private final boolean scanClassDeclarationModifier() {
        Token T = lastToken;
        if (scanClassDeclarationAnnotation()) {
            lastToken = T;
            if (scanToken(15)) {
                lastToken = T;
                if (scanToken(30)) {
                    lastToken = T;
                    if (scanToken(48)) {
                        lastToken = T;
                        if (scanToken(64)) return true;
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanClassDeclarationAnnotation() {
        if (scanAnnotation()) return true;
        return false;
    }

    private final boolean scanEmptyInitializerAlternative() {
        if (scanEmptyArrayInitializer()) return true;
        return false;
    }

    /**
     * Checks only modifiers and token 22. A class declaration can be recognised by its start
     * without scanning the body.
     */
    private final boolean scanClassDeclarationStart() {
        Token T;
        do {
            T = lastToken;
        } while (!scanClassDeclarationModifier());
        lastToken = T;
        if (scanToken(22)) return true;
        return false;
    }

    /**
     * Four alternatives in priority order. A local variable declaration statement is tried before
     * a general statement. Because the first match wins, moving scanStatementAlternative ahead
     * would let it claim any input it accepts, and the declaration alternatives would no longer be
     * tried for that input.
     */
    private final boolean scanBlockStatement() {
        Token T = lastToken;
        if (scanLocalVariableDeclarationStatement()) {
            lastToken = T;
            if (scanStatementAlternative()) {
                lastToken = T;
                if (scanModifiedLocalClassDeclaration()) {
                    lastToken = T;
                    if (scanModifiedLocalDeclaration()) return true;
                }
            }
        }
        return false;
    }

    private final boolean scanParenthesesPair() {
        if (scanToken(76)) return true;
        if (scanToken(77)) return true;
        return false;
    }

    /**
     * Requires at least one initializer. The empty form is left to
     * scanEmptyInitializerAlternative.
     */
    private final boolean scanNonEmptyArrayInitializer() {
        if (scanToken(78)) return true;
        if (scanVariableInitializer()) return true;
        Token T;
        do {
            T = lastToken;
        } while (!scanNextVariableInitializer());
        lastToken = T;
        T = lastToken;
        if (scanInitializerTrailingComma()) lastToken = T;
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanBodyDeclarationAlternative() {
        if (scanBodyDeclaration()) return true;
        return false;
    }

    private final boolean scanCatchClause() {
        if (scanToken(20)) return true;
        if (scanToken(76)) return true;
        if (scanFormalParameter()) return true;
        if (scanToken(77)) return true;
        if (scanGuardedBlock()) return true;
        return false;
    }

    /**
     * The empty initializer is tried first. The non-empty form is tried only after the position is
     * restored.
     */
    private final boolean scanArrayInitializer() {
        Token T = lastToken;
        if (scanEmptyInitializerAlternative()) {
            lastToken = T;
            if (scanNonEmptyArrayInitializer()) return true;
        }
        return false;
    }

    /**
     * Same list shape as scanNonEmptyArrayInitializer: one element, any number of "83 element"
     * pairs, an optional trailing 83, then token 77.
     */
    private final boolean scanParenthesizedList() {
        if (scanToken(76)) return true;
        if (scanParenthesizedElement()) return true;
        Token T;
        do {
            T = lastToken;
        } while (!scanNextParenthesizedElement());
        lastToken = T;
        T = lastToken;
        if (scanParenthesizedTrailingComma()) lastToken = T;
        if (scanToken(77)) return true;
        return false;
    }

    private final boolean scanBodyElementAlternative() {
        if (scanBodyElement()) return true;
        return false;
    }

    private final boolean scanEmptyParentheses() {
        if (scanToken(76)) return true;
        if (scanToken(77)) return true;
        return false;
    }

    private final boolean scanEmptyTypeDeclaration() {
        if (scanSemicolon()) return true;
        return false;
    }

    private final boolean scanClassDeclarationStartAlternative() {
        if (scanClassDeclarationStart()) return true;
        return false;
    }

    /**
     * The tail ends in scanConditionalExpression rather than scanConditionalOrExpression, so a
     * chain of these tails nests to the right.
     */
    private final boolean scanConditionalTail() {
        if (scanToken(91)) return true;
        if (scanExpression()) return true;
        if (scanToken(92)) return true;
        if (scanConditionalExpression()) return true;
        return false;
    }

    private final boolean scanAnnotationTypeDeclarationAlternative() {
        if (scanAnnotationTypeDeclaration()) return true;
        return false;
    }

    private final boolean scanMemberDeclarationAlternative() {
        if (scanMemberDeclaration()) return true;
        return false;
    }

    private final boolean scanTryStatement() {
        if (scanToken(60)) return true;
        if (scanGuardedBlock()) return true;
        Token T;
        do {
            T = lastToken;
        } while (!scanCatchClause());
        lastToken = T;
        T = lastToken;
        if (scanFinallyClause()) lastToken = T;
        return false;
    }

    /**
     * The empty pair 76 77 is tried first. The list form requires at least one element.
     */
    private final boolean scanParenthesizedGroup() {
        Token T = lastToken;
        if (scanEmptyParentheses()) {
            lastToken = T;
            if (scanParenthesizedList()) return true;
        }
        return false;
    }

    private final boolean scanInterfaceDeclarationAlternative() {
        if (scanInterfaceDeclaration()) return true;
        return false;
    }

    private final boolean scanClassDeclarationAlternative() {
        if (scanClassDeclaration()) return true;
        return false;
    }

    private final boolean scanEnumDeclarationAlternative() {
        if (scanEnumDeclaration()) return true;
        return false;
    }

    private final boolean scanExpressionInitializer() {
        if (scanExpression()) return true;
        return false;
    }

    private final boolean scanArrayInitializerAlternative() {
        if (scanArrayInitializer()) return true;
        return false;
    }

    /**
     * The array initializer is tried before a plain expression, and the expression is scanned only
     * from the restored position.
     */
    private final boolean scanVariableInitializer() {
        Token T = lastToken;
        if (scanArrayInitializerAlternative()) {
            lastToken = T;
            if (scanExpressionInitializer()) return true;
        }
        return false;
    }

    /**
     * Five alternatives in priority order, with the empty declaration (a lone semicolon) last.
     */
    private final boolean scanTypeDeclaration() {
        Token T = lastToken;
        if (scanClassDeclarationAlternative()) {
            lastToken = T;
            if (scanInterfaceDeclarationAlternative()) {
                lastToken = T;
                if (scanEnumDeclarationAlternative()) {
                    lastToken = T;
                    if (scanAnnotationTypeDeclarationAlternative()) {
                        lastToken = T;
                        if (scanEmptyTypeDeclaration()) return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * One conditional-or expression with at most one optional tail. Any further tails are reached
     * through the recursion in scanConditionalTail.
     */
    private final boolean scanConditionalExpression() {
        if (scanConditionalOrExpression()) return true;
        Token T = lastToken;
        if (scanConditionalTail()) lastToken = T;
        return false;
    }

    private final boolean scanBlockElementBlock() {
        if (scanBlock()) return true;
        return false;
    }

    private final boolean scanBlockElement() {
        Token T = lastToken;
        if (scanBlockElementStatement()) {
            lastToken = T;
            if (scanBlockElementBlock()) return true;
        }
        return false;
    }

    private final boolean scanBlockElementStatement() {
        if (scanBlockStatement()) return true;
        return false;
    }

    private final boolean scanSynchronizedStatement() {
        if (scanToken(54)) return true;
        if (scanToken(76)) return true;
        if (scanExpression()) return true;
        if (scanToken(77)) return true;
        if (scanGuardedBlock()) return true;
        return false;
    }

    private final boolean scanVariableInitializerAssignment() {
        if (scanToken(86)) return true;
        if (scanVariableInitializer()) return true;
        return false;
    }

    private final boolean scanDeclaratorDimension() {
        if (scanToken(80)) return true;
        if (scanToken(81)) return true;
        return false;
    }

    /**
     * Twelve single-token alternatives of distinct kinds, so at most one can match. Their order
     * only affects how soon a match is found. The position is reset to T before each attempt in
     * case the failed one moved it.
     */
    private final boolean scanAssignmentOperator() {
        Token T = lastToken;
        if (scanToken(86)) {
            lastToken = T;
            if (scanToken(112)) {
                lastToken = T;
                if (scanToken(113)) {
                    lastToken = T;
                    if (scanToken(117)) {
                        lastToken = T;
                        if (scanToken(110)) {
                            lastToken = T;
                            if (scanToken(111)) {
                                lastToken = T;
                                if (scanToken(118)) {
                                    lastToken = T;
                                    if (scanToken(119)) {
                                        lastToken = T;
                                        if (scanToken(120)) {
                                            lastToken = T;
                                            if (scanToken(114)) {
                                                lastToken = T;
                                                if (scanToken(116)) {
                                                    lastToken = T;
                                                    if (scanToken(115)) return true;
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
        }
        return false;
    }

    private final boolean scanElementValueTrailingComma() {
        if (scanToken(83)) return true;
        return false;
    }

    private final boolean scanBracesWithoutContent() {
        if (scanToken(78)) return true;
        if (scanToken(79)) return true;
        return false;
    }

    /**
     * The loop accepts zero elements, so this also matches 78 79. scanBlock tries its empty
     * alternative first.
     */
    private final boolean scanNonEmptyBlock() {
        if (scanToken(78)) return true;
        Token T;
        do {
            T = lastToken;
        } while (!scanBlockElement());
        lastToken = T;
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanAssignmentPrefix() {
        if (scanPrimaryExpression()) return true;
        if (scanAssignmentOperator()) return true;
        return false;
    }

    private final boolean scanAssignment() {
        if (scanPrimaryExpression()) return true;
        if (scanAssignmentOperator()) return true;
        if (scanExpression()) return true;
        return false;
    }

    private final boolean scanThrowStatement() {
        if (scanToken(56)) return true;
        if (scanExpression()) return true;
        if (scanSemicolon()) return true;
        return false;
    }

    private final boolean scanEmptyBlockAlternative() {
        if (scanEmptyBlockBraces()) return true;
        return false;
    }

    /**
     * Token 73, any number of dimensions, then an optional initializer introduced by token 86. A
     * missing initializer restores the position and the declarator still matches.
     */
    private final boolean scanVariableDeclarator() {
        if (scanToken(73)) return true;
        Token T;
        do {
            T = lastToken;
        } while (!scanDeclaratorDimension());
        lastToken = T;
        T = lastToken;
        if (scanVariableInitializerAssignment()) lastToken = T;
        return false;
    }

    /**
     * Worked example. For 78 79 the empty alternative matches and the non-empty form is never
     * tried. For 78 X 79 the empty alternative fails at X, the position returns to before 78, and
     * scanNonEmptyBlock rescans from the start.
     */
    private final boolean scanBlock() {
        Token T = lastToken;
        if (scanEmptyBlockAlternative()) {
            lastToken = T;
            if (scanNonEmptyBlock()) return true;
        }
        return false;
    }

    private final boolean scanConditionalExpressionAlternative() {
        if (scanConditionalExpression()) return true;
        return false;
    }

    private final boolean scanAssignmentAlternative() {
        if (scanAssignment()) return true;
        return false;
    }

    /**
     * Assignment is tried before a conditional expression. An assignment starts with a primary
     * expression, so with first-match-wins the more specific form has to come first to be chosen
     * at all.
     */
    private final boolean scanExpression() {
        Token T = lastToken;
        if (scanAssignmentAlternative()) {
            lastToken = T;
            if (scanConditionalExpressionAlternative()) return true;
        }
        return false;
    }

    private final boolean scanReturnValue() {
        if (scanExpression()) return true;
        return false;
    }

    private final boolean scanNextElementValue() {
        if (scanToken(83)) return true;
        if (scanElementValue()) return true;
        return false;
    }

    private final boolean scanGuardedNestedBlock() {
        if (scanBlock()) return true;
        return false;
    }

    /**
     * Token 49, an optional expression, then a semicolon. For 49 followed directly by a semicolon,
     * the expression attempt fails, the position is restored to just after 49, and the semicolon
     * matches.
     */
    private final boolean scanReturnStatement() {
        if (scanToken(49)) return true;
        Token T = lastToken;
        if (scanReturnValue()) lastToken = T;
        if (scanSemicolon()) return true;
        return false;
    }

    private final boolean scanGuardedBlockStatement() {
        if (scanBlockStatement()) return true;
        return false;
    }

    private final boolean scanGuardedBlockElement() {
        Token T = lastToken;
        if (scanGuardedBlockStatement()) {
            lastToken = T;
            if (scanGuardedNestedBlock()) return true;
        }
        return false;
    }

    private final boolean scanContinueLabel() {
        if (scanToken(73)) return true;
        return false;
    }

    private final boolean scanOpenCloseBraces() {
        if (scanToken(78)) return true;
        if (scanToken(79)) return true;
        return false;
    }

    /**
     * Same shape as scanBreakStatement: a leading token, an optional token 73 label, then the
     * semicolon.
     */
    private final boolean scanContinueStatement() {
        if (scanToken(23)) return true;
        Token T = lastToken;
        if (scanContinueLabel()) lastToken = T;
        if (scanSemicolon()) return true;
        return false;
    }

    private final boolean scanQualifiedNamePart() {
        if (scanToken(84)) return true;
        if (scanToken(73)) return true;
        return false;
    }

    private final boolean scanNonEmptyGuardedBlock() {
        if (scanToken(78)) return true;
        Token T;
        do {
            T = lastToken;
        } while (!scanGuardedBlockElement());
        lastToken = T;
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanEmptyGuardedBlockAlternative() {
        if (scanEmptyBlock()) return true;
        return false;
    }

    /**
     * Same two-step choice as scanBlock. Here the empty alternative goes through scanEmptyBlock,
     * and the elements go through scanGuardedBlockElement.
     */
    private final boolean scanGuardedBlock() {
        Token T = lastToken;
        if (scanEmptyGuardedBlockAlternative()) {
            lastToken = T;
            if (scanNonEmptyGuardedBlock()) return true;
        }
        return false;
    }

    /**
     * Token 73 followed by any number of "84 73" pairs. For 73 84 73 84 followed by anything other
     * than 73, the last pair fails, and its 84 is rewound and left unconsumed.
     */
    private final boolean scanQualifiedName() {
        if (scanToken(73)) return true;
        Token T;
        do {
            T = lastToken;
        } while (!scanQualifiedNamePart());
        lastToken = T;
        return false;
    }

    private final boolean scanBreakLabel() {
        if (scanToken(73)) return true;
        return false;
    }

    private final boolean scanEmptyBlockBraces() {
        if (scanToken(78)) return true;
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanBreakStatement() {
        if (scanToken(17)) return true;
        Token T = lastToken;
        if (scanBreakLabel()) lastToken = T;
        if (scanSemicolon()) return true;
        return false;
    }

    /**
     * A qualified name followed by token 88. This matches only the start of a generic name, not
     * its arguments or closing token.
     */
    private final boolean scanGenericNameStart() {
        if (scanQualifiedName()) return true;
        if (scanToken(88)) return true;
        return false;
    }

    private final boolean scanEmptyBraceBlock() {
        if (scanToken(78)) return true;
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanEmptyBodyAlternative() {
        if (scanEmptyBody()) return true;
        return false;
    }

    private final boolean scanEmptyElementValueArrayAlternative() {
        if (scanEmptyArrayInitializer()) return true;
        return false;
    }

    /**
     * Same list shape as scanNonEmptyArrayInitializer, with element values in place of variable
     * initializers.
     */
    private final boolean scanElementValueArrayInitializer() {
        if (scanToken(78)) return true;
        if (scanElementValue()) return true;
        Token T;
        do {
            T = lastToken;
        } while (!scanNextElementValue());
        lastToken = T;
        T = lastToken;
        if (scanElementValueTrailingComma()) lastToken = T;
        if (scanToken(79)) return true;
        return false;
    }

    private final boolean scanTypedIdentifier() {
        if (scanDeclaredType()) return true;
        if (scanToken(73)) return true;
        return false;
    }

    private final boolean scanElementValueArrayAlternative() {
        if (scanElementValueArray()) return true;
        return false;
    }

    private final boolean scanElementValueArray() {
        Token T = lastToken;
        if (scanEmptyElementValueArrayAlternative()) {
            lastToken = T;
            if (scanElementValueArrayInitializer()) return true;
        }
        return false;
    }

    private final boolean scanElementValueAnnotation() {
        if (scanAnnotation()) return true;
        return false;
    }

    /**
     * Token 73 then token 92. Token 92 is also the separator in scanAssertMessage and the second
     * separator in scanConditionalTail.
     */
    private final boolean scanLabelPrefix() {
        if (scanToken(73)) return true;
        if (scanToken(92)) return true;
        return false;
    }

    /**
     * A conditional expression is tried before an annotation, and an annotation before an element
     * value array. Each alternative restarts from the same saved position.
     */
    private final boolean scanElementValue() {
        Token T = lastToken;
        if (scanElementValueExpression()) {
            lastToken = T;
            if (scanElementValueAnnotation()) {
                lastToken = T;
                if (scanElementValueArrayAlternative()) return true;
            }
        }
        return false;
    }

    private final boolean scanElementValueExpression() {
        if (scanConditionalExpression()) return true;
        return false;
    }

    private final boolean scanNextSeparatedEntry() {
        if (scanToken(83)) return true;
        if (scanSeparatedEntry()) return true;
        return false;
    }

    private final boolean scanNextSeparatedItem() {
        if (scanToken(83)) return true;
        if (scanSeparatedItem()) return true;
        return false;
    }
}
