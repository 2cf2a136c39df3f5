package jindent.java;

import jindent.formatter.BaseParser;
import jindent.formatter.Token;

// Lookahead scanners: each one returns true as soon as a required part returns true,
// and restores lastToken before trying the next alternative.
public class JavaParser extends BaseParser implements Formatter {

	private final JavaTokenProducer$LookaheadSuccess LOOKAHEAD_SUCCESS = new JavaTokenProducer$LookaheadSuccess(null);

	/**
	 * Scan cursor. Every alternative, optional part and repeat copies it first, so each attempt
	 * can restart from the same token.
	 */
	private Token lastToken;
	private int lookaheadDepth;
	/**
	 * Holds only the latest condition result. scanFormalParams, scanCastExpr and scanIfStmt each
	 * overwrite it and test it on the next line, so no value carries from one scanner to another.
	 */
	private boolean inBlock;
	/**
	 * Raised only around checkLookaheadCondition and checkAlternateLookaheadCondition, and lowered
	 * again once the check returns.
	 */
	public boolean lookingAhead = false;

	/**
	 * One or more parseTryHead, then scanFormalParams.
	 */
	private final boolean scanClassBody() {
		if(parseTryHead()){ return true; }
		Token saved;
		// Zero or more further parseTryHead. saved is taken before each attempt; the loop ends
		// only when an attempt returns true, and lastToken then goes back to saved, so that
		// attempt consumes nothing.
		do {
			saved = lastToken;
		} while (!parseTryHead());
		lastToken = saved;
		if(scanFormalParams()){ return true; }
		return false;
	}

	/**
	 * scanAssignPrefix, then zero or more parseStringBody.
	 */
	private final boolean scanMemberSeq() {
		if(scanAssignPrefix()){ return true; }
		Token saved;
		do {
			saved = lastToken;
		} while (!parseStringBody());
		lastToken = saved;
		return false;
	}

	/**
	 * A sequence, not a choice: kind 78 followed by 79. scanSignOp2 and scanAbstract check the
	 * same pair.
	 */
	private final boolean scanSignOperator() {
		if(scanToken(78)){ return true; }
		if(scanToken(79)){ return true; }
		return false;
	}

	private final boolean scanUnaryPrefix() {
		if(scanToken(83)){ return true; }
		if(parseArrayBracketTail()){ return true; }
		return false;
	}

	/**
	 * scanAccessMods, then zero or more parseVarargHead.
	 */
	private final boolean scanPrimaryStart() {
		if(scanAccessMods()){ return true; }
		Token saved;
		do {
			saved = lastToken;
		} while (!parseVarargHead());
		lastToken = saved;
		return false;
	}

	/**
	 * Optional kind 30, then parseCatchHead or else parseForStatementHead.
	 */
	private final boolean scanQualifiedSuffix() {
		// Optional kind 30. If the scan returns true, lastToken is rewound and the sequence goes
		// on as if the token were absent. If it returns false, the consumed token stays.
		Token saved = lastToken;
		if (scanToken(30)) {
			lastToken = saved;
		}
		Token saved2 = lastToken;
		if (parseCatchHead()) {
			lastToken = saved2;
			if(parseForStatementHead()){ return true; }
		}
		return false;
	}

	private final boolean scanOptionalMember() {
		if(scanMemberSeq()){ return true; }
		return false;
	}

	private final boolean scanAnnotationLike() {
		if(scanStatementTail2()){ return true; }
		return false;
	}

	private final boolean scanEnumLike() {
		if(parseModifierKeyword()){ return true; }
		return false;
	}

	private final boolean scanTypeArgs() {
		if(parseTypeSpecifier()){ return true; }
		return false;
	}

	private final boolean scanTypeSuffix() {
		Token saved = lastToken;
		if (scanAnnotationLike()) {
			lastToken = saved;
			if(scanOptionalMember()){ return true; }
		}
		return false;
	}

	private final boolean scanLiteralish() {
		if(parseAnonymousClassTail()){ return true; }
		return false;
	}

	private final boolean scanPrimitiveType() {
		if(parseClassLiteral()){ return true; }
		return false;
	}

	private final boolean scanArrayDims() {
		if(parseClassNameReference()){ return true; }
		return false;
	}

	private final boolean scanNameSeq() {
		if(parseAssertStatement()){ return true; }
		return false;
	}

	private final boolean scanStatementTail() {
		if(parseLoopBody()){ return true; }
		return false;
	}

	private final boolean scanBlockStmt() {
		if(scanStmt()){ return true; }
		return false;
	}

	private final boolean scanExprTerm() {
		if(parseStatementLabelPrefix()){ return true; }
		if(scanToken(86)){ return true; }
		if(parseAnnotationBody()){ return true; }
		return false;
	}

	private final boolean scanCastLike() {
		if(matchPrimaryExpression()){ return true; }
		return false;
	}

	private final boolean scanAdditiveOp() {
		if(scanToken(84)){ return true; }
		if(scanToken(73)){ return true; }
		return false;
	}

	private final boolean scanLambdaLike() {
		if(matchExpression()){ return true; }
		return false;
	}

	private final boolean scanMethodRef() {
		if(matchToken35Chain()){ return true; }
		return false;
	}

	private final boolean scanSwitchPart() {
		if(parseEnumConstantLabel()){ return true; }
		return false;
	}

	/**
	 * Kind 73, then zero or more 84 73 pairs. scanLoop checks the same shape.
	 */
	private final boolean scanAccessMods() {
		if(scanToken(73)){ return true; }
		Token saved;
		do {
			saved = lastToken;
		} while (!scanAdditiveOp());
		lastToken = saved;
		return false;
	}

	private final boolean scanSignOp2() {
		if(scanToken(78)){ return true; }
		if(scanToken(79)){ return true; }
		return false;
	}

	private final boolean scanGenericArgs() {
		if(scanPrimary()){ return true; }
		return false;
	}

	private final boolean scanTypeBounds() {
		if(scanLiteral()){ return true; }
		return false;
	}

	private final boolean scanExtends() {
		if(scanPrimaryChain()){ return true; }
		return false;
	}

	private final boolean scanInitializer() {
		if(parseNameSuffixChain()){ return true; }
		return false;
	}

	private final boolean scanDot() {
		if(scanToken(61)){ return true; }
		return false;
	}

	/**
	 * Kind 80 followed by 81. scanAmpPipe, scanShiftAlt, scanArrowTok and scanMethodTok check the
	 * same pair.
	 */
	private final boolean scanShiftOp() {
		if(scanToken(80)){ return true; }
		if(scanToken(81)){ return true; }
		return false;
	}

	private final boolean scanRelationalTail() {
		if(parseBlockStatementTail()){ return true; }
		return false;
	}

	private final boolean scanAssignTail() {
		Token saved = lastToken;
		if (scanDot()) {
			lastToken = saved;
			if(scanExtends()){ return true; }
		}
		return false;
	}

	private final boolean scanFormalParams() {
		Token saved = lastToken;
		// lookingAhead is raised while the semantic condition is evaluated
		lookingAhead = true;
		// The condition is checked before any token is scanned. When it yields false,
		// scanRelationalTail is skipped and the chain starts at scanInitializer. When it yields
		// true, scanRelationalTail must return true before any later alternative is tried.
		inBlock = checkLookaheadCondition();
		lookingAhead = false;
		if (!inBlock || scanRelationalTail()) {
			// A later alternative is reached only when the one before it returned true. The first
			// alternative to return false makes the whole method return false, with lastToken left
			// where that alternative stopped.
			lastToken = saved;
			if (scanInitializer()) {
				lastToken = saved;
				if (scanTypeBounds()) {
					lastToken = saved;
					if (scanGenericArgs()) {
						lastToken = saved;
						if (scanSwitchPart()) {
							lastToken = saved;
							if (scanMethodRef()) {
								lastToken = saved;
								if (scanLambdaLike()) {
									lastToken = saved;
									if (scanCastLike()) {
										lastToken = saved;
										if (scanBlockStmt()) {
											lastToken = saved;
											if (scanStatementTail()) {
												lastToken = saved;
												if (scanNameSeq()) {
													lastToken = saved;
													if (scanPrimitiveType()) {
														lastToken = saved;
														if (scanLiteralish()) {
															lastToken = saved;
															if (scanTypeArgs()) {
																lastToken = saved;
																if(scanEnumLike()){ return true; }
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
				}
			}
		}
		return false;
	}

	private final boolean scanInterfaceMember() {
		if(scanToken(26)){ return true; }
		return false;
	}

	private final boolean scanLabelStmt() {
		if(scanToken(32)){ return true; }
		return false;
	}

	private final boolean scanAtSign() {
		if(scanToken(121)){ return true; }
		if(parseStatementLabelPrefix()){ return true; }
		return false;
	}

	private final boolean scanStringLit() {
		if(scanToken(41)){ return true; }
		return false;
	}

	private final boolean scanColon() {
		if(parseArgumentList()){ return true; }
		return false;
	}

	private final boolean scanModifierList() {
		if(scanToken(39)){ return true; }
		return false;
	}

	private final boolean scanEllipsis() {
		if(scanTypeArgumentTail()){ return true; }
		return false;
	}

	private final boolean scanDefault() {
		if(scanToken(50)){ return true; }
		return false;
	}

	private final boolean scanExpressionTail() {
		if(scanToken(18)){ return true; }
		return false;
	}

	private final boolean scanVolatile() {
		if(parseModifierKeyword()){ return true; }
		return false;
	}

	private final boolean scanAnnotationArgs() {
		if(scanToken(21)){ return true; }
		return false;
	}

	private final boolean scanSignOp3() {
		if(parseTypeSpecifier()){ return true; }
		return false;
	}

	private final boolean scanAbstract() {
		if(scanToken(78)){ return true; }
		if(scanToken(79)){ return true; }
		return false;
	}

	private final boolean scanLiteralTail() {
		if(scanToken(16)){ return true; }
		return false;
	}

	private final boolean scanModifiers() {
		if(parseAnonymousClassTail()){ return true; }
		return false;
	}

	private final boolean scanTypeArgumentTail() {
		Token saved = lastToken;
		if (scanLiteralTail()) {
			lastToken = saved;
			if (scanAnnotationArgs()) {
				lastToken = saved;
				if (scanExpressionTail()) {
					lastToken = saved;
					if (scanDefault()) {
						lastToken = saved;
						if (scanModifierList()) {
							lastToken = saved;
							if (scanStringLit()) {
								lastToken = saved;
								if (scanLabelStmt()) {
									lastToken = saved;
									if(scanInterfaceMember()){ return true; }
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	private final boolean scanNameTail() {
		if(parseClassLiteral()){ return true; }
		return false;
	}

	private final boolean scanFieldAccess() {
		if(parseAssertStatement()){ return true; }
		return false;
	}

	private final boolean scanCastAlternative() {
		if(scanCastExpr()){ return true; }
		return false;
	}

	private final boolean scanEnumConstant() {
		if(parseLoopBody()){ return true; }
		return false;
	}

	private final boolean scanCompoundTail() {
		if(scanStmt()){ return true; }
		return false;
	}

	private final boolean scanFlags() {
		if(scanTypeArgumentTail()){ return true; }
		return false;
	}

	private final boolean scanNewExpr() {
		if(matchPrimaryExpression()){ return true; }
		return false;
	}

	private final boolean scanSelector() {
		if(matchExpression()){ return true; }
		return false;
	}

	private final boolean scanPrimaryTrail() {
		if(parsePrimaryExpression()){ return true; }
		return false;
	}

	private final boolean scanPrimaryChain() {
		Token saved = lastToken;
		if (scanPrimaryTrail()) {
			lastToken = saved;
			if(scanFlags()){ return true; }
		}
		return false;
	}

	private final boolean scanMethodRefTail() {
		if(matchToken35Chain()){ return true; }
		return false;
	}

	private final boolean scanIdentifierLike() {
		if(scanToken(121)){ return true; }
		if(parseStatementLabelPrefix()){ return true; }
		if(parseNestedSequences()){ return true; }
		return false;
	}

	private final boolean scanIndexTail() {
		if(parseTrailingClause()){ return true; }
		return false;
	}

	private final boolean scanSwitchTail() {
		if(parseEnumConstantLabel()){ return true; }
		return false;
	}

	private final boolean scanCatch() {
		if(parseNameAlternative()){ return true; }
		return false;
	}

	private final boolean scanAtomSemi() {
		if(scanPrimary()){ return true; }
		return false;
	}

	private final boolean scanGenericTail() {
		if(scanToken(62)){ return true; }
		return false;
	}

	private final boolean scanBoundTail() {
		if(scanLiteral()){ return true; }
		return false;
	}

	private final boolean scanQuestion() {
		if(scanToken(82)){ return true; }
		return false;
	}

	private final boolean scanCondExpr() {
		if(scanClassBody()){ return true; }
		return false;
	}

	private final boolean scanIdentLit() {
		if(scanToken(121)){ return true; }
		if(parseStatementLabelPrefix()){ return true; }
		if(scanToken(76)){ return true; }
		return false;
	}

	private final boolean scanAtomTok() {
		if(scanToken(58)){ return true; }
		return false;
	}

	private final boolean scanDimsTail() {
		if(parseBlockStatementTail()){ return true; }
		return false;
	}

	/**
	 * Same gate as scanFormalParams: a false condition skips scanDimsTail, and the chain starts at
	 * scanCondExpr.
	 */
	private final boolean scanCastExpr() {
		Token saved = lastToken;
		// lookingAhead is raised while the semantic condition is evaluated
		lookingAhead = true;
		inBlock = checkLookaheadCondition();
		lookingAhead = false;
		if (!inBlock || scanDimsTail()) {
			lastToken = saved;
			if (scanCondExpr()) {
				lastToken = saved;
				if (scanBoundTail()) {
					lastToken = saved;
					if (scanAtomSemi()) {
						lastToken = saved;
						if (scanSwitchTail()) {
							lastToken = saved;
							if (scanMethodRefTail()) {
								lastToken = saved;
								if (scanSelector()) {
									lastToken = saved;
									if (scanNewExpr()) {
										lastToken = saved;
										if (scanCompoundTail()) {
											lastToken = saved;
											if (scanEnumConstant()) {
												lastToken = saved;
												if (scanFieldAccess()) {
													lastToken = saved;
													if (scanNameTail()) {
														lastToken = saved;
														if (scanModifiers()) {
															lastToken = saved;
															if (scanSignOp3()) {
																lastToken = saved;
																if(scanVolatile()){ return true; }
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
				}
			}
		}
		return false;
	}

	private final boolean scanPlusTok() {
		if(scanToken(82)){ return true; }
		return false;
	}

	private final boolean scanSuperTok() {
		if(scanToken(30)){ return true; }
		return false;
	}

	/**
	 * One or more kind 82: the first is required and the loop takes the rest.
	 */
	private final boolean scanRepeatQ() {
		if(scanPlusTok()){ return true; }
		Token saved;
		do {
			saved = lastToken;
		} while (!scanPlusTok());
		lastToken = saved;
		return false;
	}

	private final boolean scanStaticTok() {
		if(scanToken(51)){ return true; }
		return false;
	}

	private final boolean scanInit() {
		if(parseNameSuffixChain()){ return true; }
		return false;
	}

	private final boolean scanAmpPipe() {
		if(scanToken(80)){ return true; }
		if(scanToken(81)){ return true; }
		return false;
	}

	private final boolean scanQmarkTok() {
		if(scanToken(46)){ return true; }
		return false;
	}

	/**
	 * Kind 121, parseStatementLabelPrefix, 76, parseAnnotationBody, then 77. scanAnnoTail checks
	 * the same sequence.
	 */
	private final boolean scanAnnoBlock() {
		if(scanToken(121)){ return true; }
		if(parseStatementLabelPrefix()){ return true; }
		if(scanToken(76)){ return true; }
		if(parseAnnotationBody()){ return true; }
		if(scanToken(77)){ return true; }
		return false;
	}

	private final boolean scanDotTok() {
		if(scanToken(47)){ return true; }
		return false;
	}

	private final boolean scanShiftAlt() {
		if(scanToken(80)){ return true; }
		if(scanToken(81)){ return true; }
		return false;
	}

	/**
	 * One or more 80 81 pairs, then parseExpressionTail.
	 */
	private final boolean scanTypeSuffixSeq() {
		if(scanAmpPipe()){ return true; }
		Token saved;
		do {
			saved = lastToken;
		} while (!scanAmpPipe());
		lastToken = saved;
		if(parseExpressionTail()){ return true; }
		return false;
	}

	private final boolean scanLocalVar() {
		if(parseTypeOrExpression()){ return true; }
		return false;
	}

	private final boolean scanAddTail() {
		if(scanToken(84)){ return true; }
		if(scanToken(73)){ return true; }
		return false;
	}

	private final boolean scanAnnoTail() {
		if(scanToken(121)){ return true; }
		if(parseStatementLabelPrefix()){ return true; }
		if(scanToken(76)){ return true; }
		if(parseAnnotationBody()){ return true; }
		if(scanToken(77)){ return true; }
		return false;
	}

	private final boolean scanTokenTail() {
		if(scanToken(48)){ return true; }
		return false;
	}

	/**
	 * Kind 80, parseTypeOrExpression, then 81, in that order.
	 */
	private final boolean scanCaseLabel() {
		if(scanToken(80)){ return true; }
		if(parseTypeOrExpression()){ return true; }
		if(scanToken(81)){ return true; }
		return false;
	}

	private final boolean scanThrows() {
		if(scanToken(121)){ return true; }
		if(parseStatementLabelPrefix()){ return true; }
		return false;
	}

	private final boolean scanPrefix() {
		Token saved = lastToken;
		if (scanArrayInit()) {
			lastToken = saved;
			if (scanTokenTail()) {
				lastToken = saved;
				if (scanShiftAlt()) {
					lastToken = saved;
					if (scanQmarkTok()) {
						lastToken = saved;
						if (scanStaticTok()) {
							lastToken = saved;
							if (scanSuperTok()) {
								lastToken = saved;
								if (scanAtomTok()) {
									lastToken = saved;
									if(scanGenericTail()){ return true; }
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	private final boolean scanArrayInit() {
		if(scanForUpdate()){ return true; }
		return false;
	}

	private final boolean scanExprStart() {
		if(scanToken(51)){ return true; }
		if(parseClassNameReference()){ return true; }
		return false;
	}

	private final boolean scanArrowTok() {
		if(scanToken(80)){ return true; }
		if(scanToken(81)){ return true; }
		return false;
	}

	private final boolean scanLoop() {
		if(scanToken(73)){ return true; }
		Token saved;
		do {
			saved = lastToken;
		} while (!scanAddTail());
		lastToken = saved;
		return false;
	}

	private final boolean scanAnnotationDecl() {
		if(scanAtSign()){ return true; }
		return false;
	}

	private final boolean scanDeclarator() {
		if(scanIdentLit()){ return true; }
		return false;
	}

	/**
	 * One or more scanCaseLabel, then zero or more 80 81 pairs.
	 */
	private final boolean scanLabeled() {
		if(scanCaseLabel()){ return true; }
		Token saved;
		do {
			saved = lastToken;
		} while (!scanCaseLabel());
		lastToken = saved;
		Token saved2;
		do {
			saved2 = lastToken;
		} while (!scanShiftAlt());
		lastToken = saved2;
		return false;
	}

	/**
	 * scanLabeled, or else scanTypeSuffixSeq.
	 */
	private final boolean scanLabeledSeq() {
		Token saved = lastToken;
		if (scanLabeled()) {
			lastToken = saved;
			if(scanTypeSuffixSeq()){ return true; }
		}
		return false;
	}

	private final boolean scanWhileStmt() {
		if(parseBlockBody()){ return true; }
		return false;
	}

	private final boolean scanPostfix() {
		if(scanAnnoTail()){ return true; }
		return false;
	}

	private final boolean scanCastOpt() {
		if(scanTypeSuffix()){ return true; }
		return false;
	}

	/**
	 * Gated by checkAlternateLookaheadCondition rather than checkLookaheadCondition. When it
	 * yields false, scanElse is skipped and only scanWhileStmt is tried.
	 */
	private final boolean scanIfStmt() {
		Token saved = lastToken;
		// lookingAhead is raised while the semantic condition is evaluated
		lookingAhead = true;
		inBlock = checkAlternateLookaheadCondition();
		lookingAhead = false;
		if (!inBlock || scanElse()) {
			lastToken = saved;
			if(scanWhileStmt()){ return true; }
		}
		return false;
	}

	private final boolean scanElse() {
		if(parseGuardCondition()){ return true; }
		return false;
	}

	/**
	 * scanExprStart, which is kind 51 then parseClassNameReference, or else scanInit.
	 */
	private final boolean scanSwitchLabel() {
		Token saved = lastToken;
		if (scanExprStart()) {
			lastToken = saved;
			if(scanInit()){ return true; }
		}
		return false;
	}

	private final boolean scanImport() {
		if(scanImportBody()){ return true; }
		return false;
	}

	private final boolean scanTypeDef() {
		if(scanIdentifierLike()){ return true; }
		return false;
	}

	private final boolean scanTypeList() {
		if(scanLabeledSeq()){ return true; }
		return false;
	}

	/**
	 * Zero or more scanPrefix, scanEllipsis or else scanColon, zero or more 80 81 pairs, a
	 * required parseArrayBracketTail, zero or more scanUnaryPrefix, then one or more kind 82.
	 */
	private final boolean scanBlockMain() {
		Token saved;
		do {
			saved = lastToken;
		} while (!scanPrefix());
		lastToken = saved;
		Token saved2 = lastToken;
		if (scanEllipsis()) {
			lastToken = saved2;
			if(scanColon()){ return true; }
		}
		Token saved3;
		do {
			saved3 = lastToken;
		} while (!scanShiftOp());
		lastToken = saved3;
		if(parseArrayBracketTail()){ return true; }
		Token saved4;
		do {
			saved4 = lastToken;
		} while (!scanUnaryPrefix());
		lastToken = saved4;
		if(scanRepeatQ()){ return true; }
		return false;
	}

	/**
	 * scanIdSuffix with an optional scanIndexTail after it.
	 */
	private final boolean scanTypeRest() {
		if(scanIdSuffix()){ return true; }
		Token saved = lastToken;
		if (scanIndexTail()) {
			lastToken = saved;
		}
		return false;
	}

	private final boolean scanQualifiedMod() {
		if(scanToken(121)){ return true; }
		return false;
	}

	private final boolean scanTypeAnno() {
		if(scanAnnoBlock()){ return true; }
		return false;
	}

	/**
	 * Kind 82 is required twice, with an optional scanLocalVar between them. scanCastOpt before
	 * the first and scanCatch after the second are also optional.
	 */
	private final boolean scanArrayType() {
		Token saved = lastToken;
		if (scanCastOpt()) {
			lastToken = saved;
		}
		if(scanToken(82)){ return true; }
		Token saved2 = lastToken;
		if (scanLocalVar()) {
			lastToken = saved2;
		}
		if(scanToken(82)){ return true; }
		Token saved3 = lastToken;
		if (scanCatch()) {
			lastToken = saved3;
		}
		return false;
	}

	/**
	 * Sequence: scanTypeArgumentTail must return false before scanLabeledSeq runs.
	 */
	private final boolean scanRefTail() {
		if(scanTypeArgumentTail()){ return true; }
		if(scanLabeledSeq()){ return true; }
		return false;
	}

	private final boolean scanNewSuffix() {
		if(scanStatementTail2()){ return true; }
		if(scanToken(92)){ return true; }
		if(parseTypeOrExpression()){ return true; }
		return false;
	}

	private final boolean scanStrLitTail() {
		if(parseArgumentList()){ return true; }
		return false;
	}

	/**
	 * All three alternatives begin with kind 121 and parseStatementLabelPrefix, and
	 * scanAnnotationDecl stops there. It is tried last because, placed earlier, it would return
	 * false as soon as that prefix matched, and the longer scanTypeAnno and scanTypeDef forms
	 * would never be tried.
	 */
	private final boolean scanArgList() {
		Token saved = lastToken;
		if (scanTypeAnno()) {
			lastToken = saved;
			if (scanTypeDef()) {
				lastToken = saved;
				if(scanAnnotationDecl()){ return true; }
			}
		}
		return false;
	}

	private final boolean scanMarker() {
		if(parseLocalModifier()){ return true; }
		if(scanToken(84)){ return true; }
		return false;
	}

	/**
	 * parseArgumentList, then scanTypeList or else scanTypeRest.
	 */
	private final boolean scanBracket() {
		if(parseArgumentList()){ return true; }
		Token saved = lastToken;
		if (scanTypeList()) {
			lastToken = saved;
			if(scanTypeRest()){ return true; }
		}
		return false;
	}

	/**
	 * Kind 43, then scanBracket or else scanRefTail.
	 */
	private final boolean scanBlockElem() {
		if(scanToken(43)){ return true; }
		Token saved = lastToken;
		if (scanBracket()) {
			lastToken = saved;
			if(scanRefTail()){ return true; }
		}
		return false;
	}

	/**
	 * One or more scanArgList.
	 */
	private final boolean scanForUpdate() {
		if(scanArgList()){ return true; }
		Token saved;
		do {
			saved = lastToken;
		} while (!scanArgList());
		lastToken = saved;
		return false;
	}

	/**
	 * Optional scanMarker, then kind 52, parseStatementExpression, and one or more kind 82.
	 */
	private final boolean scanCommaSep() {
		Token saved = lastToken;
		if (scanMarker()) {
			lastToken = saved;
		}
		if(scanToken(52)){ return true; }
		if(parseStatementExpression()){ return true; }
		if(scanRepeatQ()){ return true; }
		return false;
	}

	private final boolean scanSemi() {
		if(scanToken(55)){ return true; }
		if(parseStatementExpression()){ return true; }
		if(scanToken(82)){ return true; }
		return false;
	}

	private final boolean scanStatementHead() {
		if(scanToken(55)){ return true; }
		if(parseStatementExpression()){ return true; }
		if(scanRepeatQ()){ return true; }
		return false;
	}

	/**
	 * Sequence of 33, 76, then scanNewSuffix or else scanArrayType, then 77, then
	 * scanCastAlternative or else scanArrayDims. Each choice rewinds to a copy taken after the
	 * tokens already matched.
	 */
	private final boolean scanStmt() {
		if(scanToken(33)){ return true; }
		if(scanToken(76)){ return true; }
		Token saved = lastToken;
		if (scanNewSuffix()) {
			lastToken = saved;
			if(scanArrayType()){ return true; }
		}
		if(scanToken(77)){ return true; }
		Token saved2 = lastToken;
		if (scanCastAlternative()) {
			lastToken = saved2;
			if(scanArrayDims()){ return true; }
		}
		return false;
	}

	private final boolean scanClassSep() {
		if(scanToken(83)){ return true; }
		if(parseTypeOrExpression()){ return true; }
		return false;
	}

	/**
	 * parseTypeOrExpression, then zero or more kind 83 each followed by parseTypeOrExpression, as
	 * in X 83 Y 83 Z.
	 */
	private final boolean scanPrefixSeq() {
		if(parseTypeOrExpression()){ return true; }
		Token saved;
		do {
			saved = lastToken;
		} while (!scanClassSep());
		lastToken = saved;
		return false;
	}

	/**
	 * scanStatementHead, led by kind 55, or else scanCommaSep. Both end in one or more kind 82.
	 */
	private final boolean scanStatementList() {
		Token saved = lastToken;
		if (scanStatementHead()) {
			lastToken = saved;
			if(scanCommaSep()){ return true; }
		}
		return false;
	}

	private final boolean scanFinal() {
		if(scanToken(24)){ return true; }
		if(parseAnnotationBody()){ return true; }
		return false;
	}

	private final boolean scanOp() {
		if(parseOperatorTail()){ return true; }
		return false;
	}

	private final boolean scanRepeated() {
		if(scanPrefixSeq()){ return true; }
		return false;
	}

	private final boolean scanMethodTok() {
		if(scanToken(80)){ return true; }
		if(scanToken(81)){ return true; }
		return false;
	}

	private final boolean scanArrow() {
		if(scanToken(73)){ return true; }
		if(parseQualifiedKeyword()){ return true; }
		if(parseTypeOrExpression()){ return true; }
		return false;
	}

	/**
	 * Choice of one token among 88, 87, 84, 83, 91, 52 and 28. The 80 81 pair counts as a single
	 * choice, and 73 is tried last.
	 */
	private final boolean scanModifierTok() {
		Token saved = lastToken;
		if (scanToken(88)) {
			lastToken = saved;
			if (scanToken(87)) {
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
									if (scanArrowTok()) {
										lastToken = saved;
										if(scanToken(73)){ return true; }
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

	private final boolean scanSuffixTok() {
		if(matchStatement()){ return true; }
		return false;
	}

	/**
	 * Zero or more 80 81 pairs, then a required 73.
	 */
	private final boolean scanAssert() {
		Token saved;
		do {
			saved = lastToken;
		} while (!scanMethodTok());
		lastToken = saved;
		if(scanToken(73)){ return true; }
		return false;
	}

	private final boolean scanNodeLit() {
		if(matchLVLoop()){ return true; }
		return false;
	}

	private final boolean scanStrLitAlt() {
		if(matchKVOrLoop()){ return true; }
		return false;
	}

	private final boolean scanCastSig() {
		if(scanLambdaBody()){ return true; }
		return false;
	}

	/**
	 * Kind 88, then one or more scanModifierTok. Because scanModifierTok also accepts 88, a run
	 * such as 88 88 88 passes.
	 */
	private final boolean scanAnnotationSeq() {
		if(scanToken(88)){ return true; }
		if(scanModifierTok()){ return true; }
		Token saved;
		do {
			saved = lastToken;
		} while (!scanModifierTok());
		lastToken = saved;
		return false;
	}

	/**
	 * scanAnnotationSeq, or else scanAssert.
	 */
	private final boolean scanAnnotationSeqTail() {
		Token saved = lastToken;
		if (scanAnnotationSeq()) {
			lastToken = saved;
			if(scanAssert()){ return true; }
		}
		return false;
	}

	private final boolean scanFinalOption() {
		if(scanFinal()){ return true; }
		return false;
	}

	/**
	 * Kind 76, optional scanRepeated, then 77. An empty middle, as in 76 77, is accepted.
	 */
	private final boolean scanIdSuffix() {
		if(scanToken(76)){ return true; }
		Token saved = lastToken;
		if (scanRepeated()) {
			lastToken = saved;
		}
		if(scanToken(77)){ return true; }
		return false;
	}

	private final boolean scanClassReference() {
		if(parseClassNameReference()){ return true; }
		return false;
	}

	private final boolean scanImportBody() {
		Token saved = lastToken;
		if (scanToken(30)) {
			lastToken = saved;
		}
		// The eight single kinds tried here are those of scanTypeArgumentTail in the same order
		// (16, 21, 18, 50, 39, 41, 32, 26), with scanLoop as a ninth choice.
		Token saved2 = lastToken;
		if (scanToken(16)) {
			lastToken = saved2;
			if (scanToken(21)) {
				lastToken = saved2;
				if (scanToken(18)) {
					lastToken = saved2;
					if (scanToken(50)) {
						lastToken = saved2;
						if (scanToken(39)) {
							lastToken = saved2;
							if (scanToken(41)) {
								lastToken = saved2;
								if (scanToken(32)) {
									lastToken = saved2;
									if (scanToken(26)) {
										lastToken = saved2;
										if(scanLoop()){ return true; }
									}
								}
							}
						}
					}
				}
			}
		}
		Token saved3 = lastToken;
		if (scanAnnotationSeqTail()) {
			lastToken = saved3;
		}
		if(scanToken(92)){ return true; }
		return false;
	}

	private final boolean scanDeclarationPart() {
		if(parseMemberDeclaration()){ return true; }
		return false;
	}

	private final boolean scanReservedToken() {
		if(scanToken(64)){ return true; }
		return false;
	}

	private final boolean scanTypeDeclarationPart() {
		if(parseTypeDeclaration()){ return true; }
		return false;
	}

}
