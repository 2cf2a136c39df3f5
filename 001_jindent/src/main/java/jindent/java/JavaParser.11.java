package jindent.java;

import jindent.formatter.BaseParser;
import jindent.formatter.Token;

/**
 * Lookahead predicates and backtracking scan helpers. In every scan helper here, true means the
 * input did not match and false means it did, so a false result lets the caller continue.
 */
public class JavaParser extends BaseParser implements Formatter {
	/**
	 * The token each lookahead restarts from; the predicates here read it but do not advance it.
	 */
	public Token currentToken2;
	/**
	 * Created once with the parser, with a null argument, and kept for its lifetime.
	 */
	private final JavaTokenProducer$LookaheadSuccess lookaheadSuccess = new JavaTokenProducer$LookaheadSuccess(null);
	/**
	 * Reset to the same token as lastToken at the start of every predicate.
	 */
	private Token lastToken2;
 /**
  * Holds the limit handed to the latest predicate; each predicate overwrites it.
  */
 private int lookaheadDepth;
 /**
  * Scan cursor; the helpers below save and restore it to backtrack over alternatives and
  * repetitions.
  */
 private Token lastToken;

	// Each of these sets the lookahead limit, restarts scanning at the current token and
	// reports whether the given production matches; reaching the limit counts as a match.
	private final boolean isKindInSetE(final int kind) {
		// The argument named kind is stored as the lookahead limit, not compared against a token
		// kind. Both cursors are reset from currentToken2 so no predicate starts from where an
		// earlier scan stopped.
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			// The helper returns true on mismatch, so the negation makes this predicate return
			// true exactly when the production matched.
			return !this.matchOpSecond();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetF(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchJEPrefix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetG(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchHRPrefix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetH(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchOtPrefix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetI(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchLwPrefix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetJ(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchJKPrefix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetK(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchOpPrefix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetL(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchExpressionJd();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetM(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchTokenPairJf();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetN(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchTypeJl();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetO(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchNameJi();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetP(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseAnnotationValue();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetQ(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseBracketPair();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetR(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.lookaheadFailed();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetS(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parsePrimaryExpression();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetT(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseRelationalOperator();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetU(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanLabel();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetV(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanLoopD();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetW(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchTokenGroupIk();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetX(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchOptionalDeclaratorIw();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetY(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchDeclaratorIv();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetZ(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchTokenPairIa();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBa(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanMarker();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBb(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanCommaSep();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBc(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanPrimaryTrail();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBd(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanAdditiveOp();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBe(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseLabelPrefix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBf(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseDeclarationHead();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBg(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanModifiers2();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBh(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanEllipsis2();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBi(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchLXPrefix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBj(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchToken84Or73C();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBk(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchToken73Chain2();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBl(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchToken16Chain();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBm(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchPOrToken77();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBn(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchLiteralOrGn();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBo(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchLiteralOrPv();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBp(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchQualifiedSequence();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBq(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchPrimaryKx();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBr(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchToken88();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBs(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchTokenKv();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBt(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchTokenKq();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBu(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchTokenKn();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBv(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchTokenKl();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBw(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchToken76();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBx(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchLabelJt();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBy(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanStrLitTail();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBz(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanCaseLabel();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBA(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanShiftAlt();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBB(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanLabeled();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBC(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanCondExpr();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBD(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseTryHead();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBE(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseMethodSuffix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBF(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseMultiplicativeBase();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBG(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseDefaultLabel();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBH(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseSubtypeTail();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBI(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parsePrimaryTail();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBJ(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseAngleOrBracket();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBK(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseStatementDispatch();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBL(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseBinaryTail();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBM(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseCaseLabelTail();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBN(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseLabelledStatement();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBO(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanTypeParams();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBP(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanIdentifierOrName();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBQ(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanPrimaryPrefix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBR(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanQualifiedName();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBS(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchNAChain();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBT(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchDUPrefix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBU(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchLzPrefix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBV(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchIdentifierKm();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBW(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchIdentifierJn();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBX(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchTypeJu();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBY(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchIdentifierJe();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetBZ(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchIdentifierIp();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCa(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanAddTail();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCb(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanLoopPre();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCc(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanImport();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCd(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanFieldAccess();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCe(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanQualifiedSuffix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCf(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanTypeBound();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCg(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanTypeDecl();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCh(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchToken83OrKK();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCi(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchNoOpPrefix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCj(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchOptionalNoOp();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCk(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchToken78Or79();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCl(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchDimensionKh();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCm(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchTokenKp();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCn(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchLookaheadJc();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCo(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchLookaheadJn();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCp(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchTypeIm();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCq(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchTokenPairIl();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCr(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchLookaheadIz();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCs(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.matchStatementTailId();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCt(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanCastSig();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCu(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanNodeLit();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCv(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanOp();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCw(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanSuffixTok();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCx(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanPostfix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCy(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanDeclarator();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCz(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanThrows();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCA(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.scanQualifiedMod();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCB(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseCharSequenceTail();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCC(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseWhileSuffix();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCD(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseEnumBody();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	private final boolean isKindInSetCE(final int kind) {
		this.lookaheadDepth = kind; this.lastToken2 = (this.lastToken = this.currentToken2);
		try {
			return !this.parseParenPair();
		}
		catch (JavaTokenProducer$LookaheadSuccess ls) {
			return true;
		}
	}

	/**
	 * Matches scanArgList2 followed by zero or more scanLiteralOrArg. Fails only if scanArgList2
	 * fails.
	 */
	private final boolean scanLoopA() {
		if (this.scanArgList2()) {
			return true;
		}
		// The cursor is saved before each attempt, so after the loop saved points just past the
		// last complete item.
		Token saved;
		do {
			saved = this.lastToken;
		} while (!this.scanLiteralOrArg());
		// Rewinds over whatever the failing attempt consumed. With three matching items and then a
		// non-match, the cursor ends after the third item. Zero items still succeeds.
		this.lastToken = saved;
		return false;
	}

	/**
	 * Matches scanNew or scanSuper, then a required scanPrefixedExpr.
	 */
	private final boolean scanOptionalB() {
		// Saved before scanNew so that scanSuper is tried from the same token.
		final Token saved = this.lastToken;
		if (this.scanNew()) {
			// A failing scanNew may already have moved the cursor, so it has to be rewound before
			// the second alternative.
			this.lastToken = saved;
			if (this.scanSuper()) {
				return true;
			}
		}
		// Runs from wherever the chosen alternative stopped. If it fails, the whole sequence
		// fails.
		if (this.scanPrefixedExpr()) {
			return true;
		}
		return false;
	}

	/**
	 * Matches token kind 91 followed by an optional scanOptionalB.
	 */
	private final boolean scanOptionalC() {
		if (this.scanToken(91)) {
			return true;
		}
		final Token saved = this.lastToken;
		// Once token 91 has matched, this method cannot fail. A failed scanOptionalB is rewound
		// and treated as absent.
		if (this.scanOptionalB()) {
			this.lastToken = saved;
		}
		return false;
	}

	/**
	 * Matches token kind 88 followed by one or more modifier keywords.
	 */
	private final boolean scanLoopD() {
		if (this.scanToken(88)) {
			return true;
		}
		// The first keyword is required, so token 88 alone does not match.
		if (this.scanModifierKeyword()) {
			return true;
		}
		// The remaining keywords repeat with the same save-and-rewind rule as scanLoopA.
		Token saved;
		do {
			saved = this.lastToken;
		} while (!this.scanModifierKeyword());
		this.lastToken = saved;
		return false;
	}

	/**
	 * Both parts are required, in this order: token kind 83, then parseArrayBracketTail.
	 */
	private final boolean scanAlternativeE() {
		if (this.scanToken(83)) {
			return true;
		}
		if (this.parseArrayBracketTail()) {
			return true;
		}
		return false;
	}

	/**
	 * Matches scanOptionalC, or, if that fails, scanAnyExpr from the same starting token.
	 */
	private final boolean scanOptionalF() {
		final Token saved = this.lastToken;
		if (this.scanOptionalC()) {
			// Rewinds any tokens a failed scanOptionalC consumed before the second alternative is
			// tried.
			this.lastToken = saved;
			if (this.scanAnyExpr()) {
				return true;
			}
		}
		// Also reached when scanOptionalC matched, because the alternative is then skipped.
		return false;
	}

	/**
	 * Returns parseImplementsClause's result unchanged.
	 */
	private final boolean scanSimpleG() {
		if (this.parseImplementsClause()) {
			return true;
		}
		return false;
	}

	/**
	 * Matches token kind 28 followed by a required scanAnnotatedType.
	 */
	private final boolean scanAlternativeH() {
		if (this.scanToken(28)) {
			return true;
		}
		if (this.scanAnnotatedType()) {
			return true;
		}
		return false;
	}

	/**
	 * Matches token kind 83 followed by scanOptionalF. Either failing fails the whole sequence.
	 */
	private final boolean scanOptionalI() {
		if (this.scanToken(83)) {
			return true;
		}
		if (this.scanOptionalF()) {
			return true;
		}
		return false;
	}

}
