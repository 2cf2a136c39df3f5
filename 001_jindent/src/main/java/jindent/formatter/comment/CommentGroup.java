package jindent.formatter.comment;

import java.util.StringTokenizer;
import java.util.Vector;

import jindent.util.LineTokenizer;

/**
 * A documentation comment as the formatter checks and writes it: the name and
 * kind of what it documents, the parameters, the return value and the
 * exceptions, and, for a template, the lines written for each part (in which
 * the formatter expands the variables). A comment read from the source is
 * taken apart with {@link #parse(String)}; a template is filled by the parser,
 * which hangs it on the node that expects the comment (kind _EXPECT_JAVADOC).
 */
public class CommentGroup {

  /** Kinds of tag a line can begin with. */
  public static final int NO_TAG = 0;
  public static final int PARAMETER_TAG = 2;
  public static final int RETURN_TAG = 3;
  public static final int EXCEPTION_TAG = 4;
  public static final int OTHER_TAG = 8;

  /** Bits of {@link #compare(CommentGroup)}. */
  public static final int PARAMETERS_DIFFER = 1;
  public static final int RETURN_OR_EXCEPTIONS_DIFFER = 2;

  /* The tag words and the end of a comment (hidden). */
  private static final String TAG_PREFIX = "";
  private static final String PARAMETER = "";
  private static final String RETURN = "";
  private static final String EXCEPTION = "";
  private static final String THROWS = "";
  private static final String END = "";

  protected String name;
  protected String kind;
  protected Vector parameterNames = new Vector();
  protected Vector parameterTypes = new Vector();
  protected String returnType;
  protected Vector exceptionNames = new Vector();

  protected Vector headerLines = new Vector();
  protected Vector parameterHeaderLines = new Vector();
  protected Vector parameterLines = new Vector();
  protected Vector returnLines = new Vector();
  protected Vector exceptionHeaderLines = new Vector();
  protected Vector exceptionLines = new Vector();
  protected Vector footerLines = new Vector();

  /* What the parser gives for a template: the whole template, or the seven parts of a method's in the order written. */
  private String template = "";
  /**
   * Part i fills groups[i] in apply, so this order must match the order of the groups there.
   */
  private String[] parts = { "", "", "", "", "", "", "" };

  public CommentGroup() {
  }

  /** The template setting of the comment. */
  public void setTemplate(String template) {
    this.template = template;
  }

  /** The word naming the kind of declaration. */
  public void setKind(String kind) {
    this.kind = kind;
  }

  public void setName(String name) {
    this.name = name;
  }

  /** The declared variables of a field: the name of what the comment documents. */
  public void setText(String text) {
    this.name = text;
  }

  /* The template parts of a method comment: header, parameter header, parameter, return, exception header, exception, footer. */
  public void setModifiers(String part) {
    parts[0] = part;
  }

  public void setAnnotations(String part) {
    parts[1] = part;
  }

  public void setTypeParams(String part) {
    parts[2] = part;
  }

  public void setSuffix(String part) {
    parts[3] = part;
  }

  public void setPrefix(String part) {
    parts[4] = part;
  }

  public void setDims(String part) {
    parts[5] = part;
  }

  public void setArrayDims(String part) {
    parts[6] = part;
  }

  /** Takes the lines of each part of the comment from the template the parser gave. */
  public void apply() {
    Vector[] groups = { headerLines, parameterHeaderLines, parameterLines, returnLines,
                        exceptionHeaderLines, exceptionLines, footerLines };
    // The header gets the whole template's lines, then the lines of the header part. Lines are
    // appended, so a second call adds them all again.
    addLines(headerLines, template);
    for (int i = 0; i < groups.length; i++)
      addLines(groups[i], parts[i]);
  }

  private static void addLines(Vector group, String text) {
    LineTokenizer lines = new LineTokenizer(text);
    // The loop stops only because countLines falls as nextLine takes lines.
    while (lines.countLines() > 0)
      group.addElement(lines.nextLine());
  }

  /** The first word of a line of a comment, leading blanks and stars left out. */
  private static String firstWord(String line) {
    // Blanks, tabs and stars all split words, so a line of only blanks and stars gives the empty
    // word, which counts as no tag.
    StringTokenizer words = new StringTokenizer(line, " \t*");
    return words.hasMoreTokens() ? words.nextToken() : "";
  }

  /** The kind of tag the line begins with. */
  public static int getTagKind(String line) {
    String word = firstWord(line);
    if (word.length() == 0 || !word.startsWith(TAG_PREFIX))
      return NO_TAG;
    if (word.equals(PARAMETER))
      return PARAMETER_TAG;
    if (word.equals(RETURN))
      return RETURN_TAG;
    // Both exception tag words give the same kind.
    if (word.equals(EXCEPTION) || word.equals(THROWS))
      return EXCEPTION_TAG;
    // Any other tag word is OTHER_TAG, which parse skips.
    return OTHER_TAG;
  }

  /** Whether the line ends the comment. */
  public static boolean isEndLine(String line) {
    // Trimmed so that trailing blanks do not hide the end of the comment.
    return line.trim().endsWith(END);
  }

  /** Takes the parameters, the return value and the exceptions a comment documents from its text. */
  public void parse(String text) {
    LineTokenizer lines = new LineTokenizer(text);
    int count = lines.countLines();
    // The count is taken once, before any line is read.
    for (int i = 0; i < count; i++) {
      String line = lines.nextLine();
      int tag = getTagKind(line);
      if (tag == NO_TAG || tag == OTHER_TAG)
        continue;
      // The same delimiters as firstWord, so the token skipped next is the tag word; it always
      // exists, because the tag kind found a word.
      StringTokenizer words = new StringTokenizer(line, " \t*");
      words.nextToken();
      // A tag with no word after it records the empty string. An empty return word still makes
      // hasReturn true.
      String word = words.hasMoreTokens() ? words.nextToken() : "";
      if (tag == PARAMETER_TAG)
        addParameter(word);
      else if (tag == RETURN_TAG)
        setReturnType(word);
      else
        addException(word);
    }
  }

  /** Which parts differ from those of the template: {@link #PARAMETERS_DIFFER}, {@link #RETURN_OR_EXCEPTIONS_DIFFER}. */
  public int compare(CommentGroup template) {
    int result = 0;
    // Vector.equals compares in order, so the same parameters in another order count as differing;
    // parameter types are not compared.
    if (!parameterNames.equals(template.parameterNames))
      result |= PARAMETERS_DIFFER;
    // The return value counts only by whether it is there, never by its type word; exceptions are
    // compared in order.
    if (hasReturn() != template.hasReturn() || !exceptionNames.equals(template.exceptionNames))
      result |= RETURN_OR_EXCEPTIONS_DIFFER;
    return result;
  }

  public String getName() {
    return name;
  }

  public String getKind() {
    return kind;
  }

  public int getParameterCount() {
    return parameterNames.size();
  }

  public String getParameterName(int index) {
    return (String) parameterNames.elementAt(index);
  }

  public String getParameterType(int index) {
    return (String) parameterTypes.elementAt(index);
  }

  public int indexOfParameter(String parameterName) {
    return parameterNames.indexOf(parameterName);
  }

  public void addParameter(String parameterName) {
    parameterNames.addElement(parameterName);
    // The empty type keeps both vectors the same length, so index i names the same parameter in
    // each.
    parameterTypes.addElement("");
  }

  /**
   * Adds a parameter of the method or constructor.
   * @param type the parameter type.
   * @param name the parameter name.
   */
  public void addParameter(String type, String name) {
    parameterNames.addElement(name);
    parameterTypes.addElement(type);
  }

  public boolean hasReturn() {
    // True as soon as setReturnType has run with any non-null word, even an empty one.
    return returnType != null;
  }

  public String getReturnType() {
    return returnType;
  }

  public void setReturnType(String returnType) {
    this.returnType = returnType;
  }

  public int getExceptionCount() {
    return exceptionNames.size();
  }

  public String getExceptionName(int index) {
    return (String) exceptionNames.elementAt(index);
  }

  public int indexOfException(String exceptionName) {
    return exceptionNames.indexOf(exceptionName);
  }

  public void addException(String exceptionName) {
    exceptionNames.addElement(exceptionName);
  }

  public int getHeaderLineCount() {
    return headerLines.size();
  }

  public String getHeaderLine(int index) {
    return (String) headerLines.elementAt(index);
  }

  public int getParameterHeaderLineCount() {
    return parameterHeaderLines.size();
  }

  public String getParameterHeaderLine(int index) {
    return (String) parameterHeaderLines.elementAt(index);
  }

  public int getParameterLineCount() {
    return parameterLines.size();
  }

  public String getParameterLine(int index) {
    return (String) parameterLines.elementAt(index);
  }

  public int getReturnLineCount() {
    return returnLines.size();
  }

  public String getReturnLine(int index) {
    return (String) returnLines.elementAt(index);
  }

  public int getExceptionHeaderLineCount() {
    return exceptionHeaderLines.size();
  }

  public String getExceptionHeaderLine(int index) {
    return (String) exceptionHeaderLines.elementAt(index);
  }

  public int getExceptionLineCount() {
    return exceptionLines.size();
  }

  public String getExceptionLine(int index) {
    return (String) exceptionLines.elementAt(index);
  }

  public int getFooterLineCount() {
    return footerLines.size();
  }

  public String getFooterLine(int index) {
    return (String) footerLines.elementAt(index);
  }
}
