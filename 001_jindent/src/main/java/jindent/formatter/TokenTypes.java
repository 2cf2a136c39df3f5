package jindent.formatter;

/**
 * Token type codes, comment kinds, production identifiers and shared strings
 * used by the formatter.
 */
public interface TokenTypes {

  /** A token that is created. */
  public static final int _INSERTED_TOKEN = 4000;
  /** Start of a stream. */
  public static final int _SOF = 4001;
  public static final int _REGULAR_EXPRESSION = 4002;

  /** A statement declaring/defining an object. */
  public static final int _DECLARATION = 5000;
  /** Statements assigning a value to a field */
  public static final int _ASSIGNMENT = 5001;
  /** String literal. */
  public static final int _STRING_LITERAL = 5002;
  public static final int _LABEL = 5003;
  public static final int _METADATA_DEFAULT=5004;
  public static final int _NL=-1;
  public static final int _B=-2;
  /** Line feed after left brace */
  public static final int _LBRNL=-3;
  /** Line feed before right brace  */
  public static final int _RBRNL=-4;
  /** Increments indenting level immediately after current token. */
  public static final int _I=-6;
  /** Decrements indenting level immediately after current token. */
  public static final int _O=-7;

  public static final int _EXPECT_JAVADOC=-8;
  public static final int _SET_GRAMMAR_TYPE=-9;
  public static final int _RESET_GRAMMAR_TYPE=-10;

  public static final int _CLEAR_GRAMMAR_TYPE=-11;

  public static final int _SET_CHUNK_TYPE=-13;
  public static final int _RESET_CHUNK_TYPE=-14;
  public static final int _CLEAR_CHUNK_TYPE=-15;

  public static final int _SET_INDENT_GROUP=-16;

  /** Position point.  */
  public static final int _REFERENCE_POINT=-17;

  public static final int _BREAK_POINT=-18;
  /** Position defining a wrap point at current line.  */
  public static final int _WRAP_POINT=-19;

  public static final int _RECURSIVE_LEVEL=-20;

  /** Delete current token */
  public static final int _DELETE=-24;
  /** Force a line feed. */
  public static final int _LINE_FEED=-25;

  public static final int _SUPRESS_LINE_WRAPPING=-26;
  public static final int _ALLOW_LINE_WRAPPING=-27;

  public static final int _COMMENT=-28;

  public static final int _IBLB=-38;
  public static final int _IBRB=-39;
  public static final int _IBEB=-40;
  public static final int _IARB=-41;
  public static final int _JINDENT_NOTE=-49;

  public static final int _CONVENTION_NOTE=-51;

  public static final int _BLOCK_START=-55;
  public static final int _BLOCK_END=-56;

  public static final int _COMMENT_LINE_FEED=-60;

  public static final int _CORRECT_ASSIGMENT_GROUP=-66;

  public static final int _ALIGN_TO_TOKEN=-67;

  public static final int _GOTO_FIRST_LEVEL=-68;

  public static final int _BACK_TO_INDENT=-69;

  public static final int _DEPENDING_ALIGNMENT=-94;
  /**  Resume formatting.   */
  public static final int _JINDENT_ON=-95;
  /** Stop formatting. */
  public static final int _JINDENT_OFF=-96;
  /** Wrap reference point. */
  public static final int _WRAP_REF=-97;
  public static final int _NOP=-100;
  public static final int _REMOTE_ALIGNMENT=-101;

  public static final int _SET_MARGIN=-102;

  public static final int _OPEN_DEEP_DECLARATION=-103;

  public static final int _CLOSE_DEEP_DECLARATION=-104;

  public static final int _IBLB_BACK=-111;

  public static final int _REMEMBER_INDENTATION=-116;


  public static final int _PADDING_OPEN=-200;

  public static final int _PADDING_CLOSE=-201;
  public static final int _SPACE=-202;
  public static final int _BLANK_LINE=-203;



  /** Internal classification of comments. */
  public static final int _BLOCK_COMMENT = 1;
public static final int _SINGLE_LINE_COMMENT = 2;
public static final int _SINGLE_LINE_COMMENT_BETWEEN_CODE = 3;
 /** Trailing end of line comment. */
public static final int _SINGLE_LINE_COMMENT_AS_TRAILING_COMMENT = 4;
 /** Trailing block of comments. */
public static final int _BLOCK_OF_TRAILING_COMMENTS = 5;
public static final int _SINGLE_END_OF_LINE_COMMENT = 6;
public static final int _END_OF_LINE_COMMENT_AS_TRAILING_COMMENT = 7;
public static final int _JAVADOC_COMMENT = 8;
public static final int _NEW_LINE = 9;
 /** Signalizes that the token was marked to delete. */
public static final int _DELETED_COMMENT = 10;

  /** Internal classification of productions. */
  public static final int _ID_NOTHING = 0;
  public static final int _ID_PACKAGE_DECLARATION = 1;
  public static final int _ID_IMPORT_DECLARATION = 2;
  public static final int _ID_CLASS_DECLARATION = 3;
  public static final int _ID_INTERFACE_DECLARATION = 4;
  public static final int _ID_METHOD_DECLARATION = 6;
  public static final int _ID_EMPTY_METHOD_DECLARATION = 7;
  public static final int _ID_CONSTRUCTOR_DECLARATION = 8;
  public static final int _ID_BRANCHING_STATEMENT = 9;
  public static final int _ID_LOCAL_VARIABLE_DECLARATION = 10;
  public static final int _ID_SWITCH_STATEMENT = 11;
  public static final int _ID_IF_STATEMENT = 12;
  public static final int _ID_WHILE_STATEMENT = 13;
  public static final int _ID_DO_STATEMENT = 14;
  public static final int _ID_FOR_STATEMENT = 15;
  public static final int _ID_TRY_STATEMENT = 16;
  public static final int _ID_SYNCHRONIZED_STATEMENT = 17;
  public static final int _ID_STATEMENT_EXPRESSION = 18;
  public static final int _ID_ASSIGNMENT = 19;
  public static final int _ID_STATEMENT_POSTFIX_EXPRESSION = 20;
  public static final int _ID_CONSTRUCTOR_INVOCATION = 21;
  public static final int _ID_BLOCK = 22;
  public static final int _ID_USE_NEXT_GRAMMAR = 23;
  public static final int _ID_STATIC_INITIALIZER = 24;
  public static final int _ID_INITIALIZER = 25;
  public static final int _ID_ASSERT_STATEMENT = 26;
  public static final int _ID_WITH_STATEMENT = 27;

  public static final int _ID_CONSTANT_DECLARATION = 28;

  public static final int _ID_ANNOTATION_DECLARATION = 29;

  public static final int _ID_ENUM_DECLARATION = 30;

  public static final int _ID_ENUM_ELEMENTS = 31;

  public static final int _ID_ENUM_CLASS_BODY = 32;

  public static final int _ID_FIELD_DECLARATION = 33;

  public static final int _ID_EMPTY_CONSTRUCTOR_DECLARATION = 34;

  public static final int _ID_FILTERED_CODE = 100;

  //Common strings:
  /** Helper to get a single empty string */
  public static String emptyString = new String("");


  public static String JINDENT_ON_STRING = "";

  public static String JINDENT_OFF_STRING = "";

  public static String JDOC_OFF_STRING = "//JDOC-";
  public static String JALOPY_NOTE_PREFIX = "//~";

  public static String JINDENT_NOTE_PREFIX = "//~";

  public static String JINDENT_NOTE_POSTFIX = "=---";
  /** Filler for the notes. */
  public static String JINDENT_NOTE_FILL = "-";

  /** Expression types. */
  public static final int NORMAL_EXPRESSION = 1;
  /** Expression type */
  public static final int UNARY_EXPRESSION = 2;

  /** Nestedness flags. */
  public static boolean IS_NESTED = true;
  /** Nestedness flags. */
  public static boolean IS_NOT_NESTED = false;

  /** Javadoc markers. */
  public static boolean JAVADOC_IS_POSSIBLE = true;
  /** Javadoc markers. */
  public static boolean JAVADOC_IS_NOT_POSSIBLE = false;


}
