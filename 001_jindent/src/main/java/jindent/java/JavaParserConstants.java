/*
 * Numbers the token kinds the Java lexer and parser share, and gives each kind a display text in
 * tokenImage at the index of its number. The lexer finds keyword kinds by adding to ABSTRACT, and
 * operator kinds through a table of its own, so a change here must be made there too.
 */
package jindent.java;

/**
 * Token kinds of the Java lexer ({@link JavaTokenManager}) and parser ({@link JavaParser}).
 * Kinds 1-3 are skipped white space, 4-6, 10 and 12-14 are not used; {@code enum}, {@code assert} and {@code const} are
 * identifiers.
 */
public interface JavaParserConstants {

    /**
     * Each kind from here to AT has its tokenImage entry at the index of its own value, so a kind
     * added anywhere needs an entry added at the same place.
     */
    int EOF = 0;
    int SPACE = 1;
    int TAB = 2;
    int FORM_FEED = 3;
    /**
     * The text of such a token runs to and includes the line end that closes it, so no NEW_LINE
     * token follows a line comment.
     */
    int SINGLE_LINE_COMMENT = 7;
    int FORMAL_COMMENT = 8;
    int MULTI_LINE_COMMENT = 9;
    /**
     * One token per line end; a carriage return followed by a line feed counts as one.
     */
    int NEW_LINE = 11;
    /**
     * Keywords run without a gap from 15 to 64 in the order of the lexer's KEYWORDS, and the word
     * at index i gets ABSTRACT + i: class, at index 7, becomes 22.
     */
    int ABSTRACT = 15;
    int BOOLEAN = 16;
    int BREAK = 17;
    int BYTE = 18;
    int CASE = 19;
    int CATCH = 20;
    int CHAR = 21;
    int CLASS = 22;
    int CONTINUE = 23;
    int DEFAULT = 24;
    int DO = 25;
    int DOUBLE = 26;
    int ELSE = 27;
    int EXTENDS = 28;
    int FALSE = 29;
    int FINAL = 30;
    int FINALLY = 31;
    int FLOAT = 32;
    int FOR = 33;
    int GOTO = 34;
    int IF = 35;
    int IMPLEMENTS = 36;
    int IMPORT = 37;
    int INSTANCEOF = 38;
    int INT = 39;
    int INTERFACE = 40;
    int LONG = 41;
    int NATIVE = 42;
    int NEW = 43;
    int NULL = 44;
    int PACKAGE = 45;
    int PRIVATE = 46;
    int PROTECTED = 47;
    int PUBLIC = 48;
    int RETURN = 49;
    int SHORT = 50;
    int STATIC = 51;
    int SUPER = 52;
    int SWITCH = 53;
    int SYNCHRONIZED = 54;
    int THIS = 55;
    int THROW = 56;
    int THROWS = 57;
    int TRANSIENT = 58;
    int TRUE = 59;
    int TRY = 60;
    int VOID = 61;
    int VOLATILE = 62;
    int WHILE = 63;
    /**
     * The last keyword; one added after it would take 65, the kind of INTEGER_LITERAL, unless the
     * later kinds move up.
     */
    int STRICTFP = 64;
    /**
     * The lexer gives this kind to integers of every base, with or without an L suffix: 42, 017,
     * 0x1F and 42L alike.
     */
    int INTEGER_LITERAL = 65;
    int DECIMAL_LITERAL = 66;
    int HEX_LITERAL = 67;
    int OCTAL_LITERAL = 68;
    int FLOATING_POINT_LITERAL = 69;
    int EXPONENT = 70;
    int CHARACTER_LITERAL = 71;
    int STRING_LITERAL = 72;
    int IDENTIFIER = 73;
    int LETTER = 74;
    int DIGIT = 75;
    /**
     * Operator and separator kinds are looked up through the lexer's OPERATOR_KINDS table, not
     * computed, so their order here need not follow its OPERATORS list.
     */
    int LPAREN = 76;
    int RPAREN = 77;
    int LBRACE = 78;
    int RBRACE = 79;
    int LBRACKET = 80;
    int RBRACKET = 81;
    int SEMICOLON = 82;
    int COMMA = 83;
    int DOT = 84;
    int ELLIPSIS = 85;
    int ASSIGN = 86;
    int GT = 87;
    int LT = 88;
    int BANG = 89;
    int TILDE = 90;
    int HOOK = 91;
    int COLON = 92;
    int EQ = 93;
    int LE = 94;
    int GE = 95;
    int NE = 96;
    int SC_OR = 97;
    int SC_AND = 98;
    int INCR = 99;
    int DECR = 100;
    int PLUS = 101;
    int MINUS = 102;
    int STAR = 103;
    int SLASH = 104;
    int BIT_AND = 105;
    int BIT_OR = 106;
    int XOR = 107;
    int REM = 108;
    int LSHIFT = 109;
    int PLUSASSIGN = 110;
    int MINUSASSIGN = 111;
    int STARASSIGN = 112;
    int SLASHASSIGN = 113;
    int ANDASSIGN = 114;
    int ORASSIGN = 115;
    int XORASSIGN = 116;
    int REMASSIGN = 117;
    int LSHIFTASSIGN = 118;
    int RSIGNEDSHIFTASSIGN = 119;
    int RUNSIGNEDSHIFTASSIGN = 120;
    int AT = 121;

    /** Literal token values, indexed by kind. */
    String[] tokenImage = {
        "<EOF>",
        " ",
        "\t",
        "\f",
        "<UNUSED_4>",
        "<UNUSED_5>",
        "<UNUSED_6>",
        "<SINGLE_LINE_COMMENT>",
        "<FORMAL_COMMENT>",
        "<MULTI_LINE_COMMENT>",
        "<UNUSED_10>",
        "<NEW_LINE>",
        "<UNUSED_12>",
        "<UNUSED_13>",
        "<UNUSED_14>",
        "\"abstract\"",
        "\"boolean\"",
        "\"break\"",
        "\"byte\"",
        "\"case\"",
        "\"catch\"",
        "\"char\"",
        "\"class\"",
        "\"continue\"",
        "\"default\"",
        "\"do\"",
        "\"double\"",
        "\"else\"",
        "\"extends\"",
        "\"false\"",
        "\"final\"",
        "\"finally\"",
        "\"float\"",
        "\"for\"",
        "\"goto\"",
        "\"if\"",
        "\"implements\"",
        "\"import\"",
        "\"instanceof\"",
        "\"int\"",
        "\"interface\"",
        "\"long\"",
        "\"native\"",
        "\"new\"",
        "\"null\"",
        "\"package\"",
        "\"private\"",
        "\"protected\"",
        "\"public\"",
        "\"return\"",
        "\"short\"",
        "\"static\"",
        "\"super\"",
        "\"switch\"",
        "\"synchronized\"",
        "\"this\"",
        "\"throw\"",
        "\"throws\"",
        "\"transient\"",
        "\"true\"",
        "\"try\"",
        "\"void\"",
        "\"volatile\"",
        "\"while\"",
        "\"strictfp\"",
        "<INTEGER_LITERAL>",
        "<DECIMAL_LITERAL>",
        "<HEX_LITERAL>",
        "<OCTAL_LITERAL>",
        "<FLOATING_POINT_LITERAL>",
        "<EXPONENT>",
        "<CHARACTER_LITERAL>",
        "<STRING_LITERAL>",
        "<IDENTIFIER>",
        "<LETTER>",
        "<DIGIT>",
        "\"(\"",
        "\")\"",
        "\"{\"",
        "\"}\"",
        "\"[\"",
        "\"]\"",
        "\";\"",
        "\",\"",
        "\".\"",
        "\"...\"",
        "\"=\"",
        "\">\"",
        "\"<\"",
        "\"!\"",
        "\"~\"",
        "\"?\"",
        "\":\"",
        "\"==\"",
        "\"<=\"",
        "\">=\"",
        "\"!=\"",
        "\"||\"",
        "\"&&\"",
        "\"++\"",
        "\"--\"",
        "\"+\"",
        "\"-\"",
        "\"*\"",
        "\"/\"",
        "\"&\"",
        "\"|\"",
        "\"^\"",
        "\"%\"",
        "\"<<\"",
        "\"+=\"",
        "\"-=\"",
        "\"*=\"",
        "\"/=\"",
        "\"&=\"",
        "\"|=\"",
        "\"^=\"",
        "\"%=\"",
        "\"<<=\"",
        "\">>=\"",
        "\">>>=\"",
        "\"@\""
    };
}
