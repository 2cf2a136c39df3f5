package jindent.formatter.comment;

import java.util.StringTokenizer;
import java.util.Vector;

import jindent.util.LineTokenizer;

/**
 * A documentation comment as the formatter checks and writes it: the name and
 * kind of what it documents, the parameters, the return value and the
 * exceptions, and, for a template, the lines written for each part (in which
 * the formatter expands the variables). A comment read from the source is
 * taken apart with {@link #parse(String)}; a template is filled by the parser.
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

  public CommentGroup() {
  }

  /** The first word of a line of a comment, leading blanks and stars left out. */
  private static String firstWord(String line) {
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
    if (word.equals(EXCEPTION) || word.equals(THROWS))
      return EXCEPTION_TAG;
    return OTHER_TAG;
  }

  /** Whether the line ends the comment. */
  public static boolean isEndLine(String line) {
    return line.trim().endsWith(END);
  }

  /** Takes the parameters, the return value and the exceptions a comment documents from its text. */
  public void parse(String text) {
    LineTokenizer lines = new LineTokenizer(text);
    int count = lines.countLines();
    for (int i = 0; i < count; i++) {
      String line = lines.nextLine();
      int tag = getTagKind(line);
      if (tag == NO_TAG || tag == OTHER_TAG)
        continue;
      StringTokenizer words = new StringTokenizer(line, " \t*");
      words.nextToken();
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
    if (!parameterNames.equals(template.parameterNames))
      result |= PARAMETERS_DIFFER;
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
    parameterTypes.addElement("");
  }

  public boolean hasReturn() {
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
