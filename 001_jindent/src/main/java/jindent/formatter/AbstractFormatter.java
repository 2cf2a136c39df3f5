/*
 * Formats source text through a linked chain of Token nodes. format reads the input, optionally
 * rewritten first by the post-processor, and gates the run on a license or trial check. The parser
 * then builds the chain, and the subclass hooks attachParser, formatNodes and layoutNodes run
 * around shared layout passes. Subclasses emit output through appendToken, appendText, endLine,
 * endBlock and addBlankLines, which append nodes after lastNode and keep the running state in
 * column, indentSize, indentApplied, atLineStart, pendingOffset and blankLineCount. Afterwards
 * runLayout resolves alignment markers and wraps overlong lines, applyScopes applies the recorded
 * indent blocks, and formatTo renders each line with space or tab padding. The order matters:
 * setEndOfLine needs the parser's line-ending statistics, and formatTo needs the line ending and
 * the final columns.
 */
package jindent.formatter;

import java.awt.Toolkit;
import java.awt.Window;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.prefs.Preferences;

import jindent.JindentException;
import jindent.SettingsUtils;
import jindent.customizer.gui.elements.RegistrationGUIObject;
import jindent.debugger.DebugLog;
import jindent.debugger.JindentLogging;
import jindent.debugger.Monitor;
import jindent.comment.CommentBlock;
import jindent.formatter.comment.CommentGroup;
import jindent.comment.CommentLine;
import jindent.comment.CommentLines;
import jindent.comment.CommentText;
import jindent.formatter.comment.CommentTokenizer;
import jindent.formatter.layout.AlignNode;
import jindent.formatter.layout.IndentBlock;
import jindent.formatter.checkpoint.Checkpoint;
import jindent.formatter.postprocess.PostProcessor;
import jindent.charstream.JindentCharStream;
import jindent.message.Message;
import jindent.message.WarningMessage;
import jindent.settings.EndOfLineFormatSetting;
import jindent.util.LineTokenizer;
import jindent.util.MyStack;
import jindent.util.MyStringBuffer;
import jindent.util.MyVector;
import jindent.util.Utils;
import jindent.util.codec.ByteDecoder;
import jindent.rsa.RsaCipherStream;
import jindent.rsa.RsaParams;
import jindent.util.swing.JindentConfirmationDialog;
import jindent.util.swing.SwingUtils;
import jindent.util.swing.b.TrialEndDialog;
import jindent.util.swing.b.TrialRestrictionDialog;

/**
 * Implementing TokenTypes lets the token type constants such as _LINE_FEED, _COMMENT and
 * _JINDENT_OFF be used unqualified throughout.
 */
public abstract class AbstractFormatter
  implements RsaParams, TokenTypes
{
  /**
   * Builds one string of 1000 spaces and one of 400 tabs once per class, so spaces() and tabs()
   * can return prefixes of them instead of building padding in loops; requests beyond those
   * lengths are capped at the full string.
   */
  static
  {
    MyStringBuffer buffer = new MyStringBuffer("");

    for  (int i = 0; i < 1000; i++)
      buffer.append(' ');

    spaceString = buffer.toString();
    buffer = new MyStringBuffer("");

    for  (int i = 0; i < 400; i++)
      buffer.append('\t');

    tabString = buffer.toString();
  }

  /**
   * The context is stored before reset() runs, because reset calls context.reset() and reads the
   * indent setting from it; the post-processor is taken from the context at construction.
   */
  public AbstractFormatter(Context c)
  {
    context = c;
    setPostProcessor(context.postProcessor);
    reset();
  }

  protected void setPostProcessor(PostProcessor processor)
  {
    postProcessor = processor;
  }

  protected PostProcessor getPostProcessor()
  {
    return postProcessor;
  }

  /**
   * Runs the full format pipeline on an in-memory string and returns everything written; any
   * JindentException from format propagates to the caller unchanged.
   */
  public String formatString(String s)
    throws JindentException
  {
    StringReader reader = new StringReader(s);
    StringWriter writer = new StringWriter();
    format(reader, writer);
    return writer.getBuffer().toString();
  }

  /**
   * The DETECT value is replaced by a concrete format derived from the parser's current rule
   * line-ending statistics, so this only gives a useful answer after parsing; both the resolved
   * line-ending string used by writeWithEol and the format code are kept.
   */
  private void setEndOfLine(int format)
  {
    if  (format == EndOfLineFormatSetting.DETECT)
      format = EndOfLineFormatSetting.statsToEndOfLineFormat(context.parser.currentRule().getLineEndingStats());
    endOfLine = EndOfLineFormatSetting.formatToEndOfLine(format);
    endOfLineFormat = format;
  }

  /**
   * Clears all per-run emission state so one formatter can format several inputs; format calls
   * this again after any input rewriting and before parsing, so state from a previous run never
   * leaks into the next.
   */
  protected void reset()
  {
    context.reset();
    currentMarker = null;
    lastMarker = null;
    chunkType = 0;
    spaceCount = 0;
    lineCount = 0;
    wrapCount = 0;
    blockDepth = 0;
    indentDepth = 0;
    groupCount = 0;
    nestLevel = 0;
    sectionOpen = false;
    statementDepth = 0;
    atLineStart = true;
    indentApplied = false;
    blankLineCount = 0;
    pendingOffset = 0;
    // indentSize starts from a context setting and is the column added by pendIndent at the start
    // of every emitted line.
    indentSize = context.getInt(decode(""));
    firstNode = null;
    lastNode = null;
    column = 0;
    lineNumber = 0;
    pendingComment = null;
    commentPending = false;
    // The stack and both block collections are replaced, not cleared, so scope blocks recorded in
    // one run are never applied in the next.
    stack = new MyStack();
    blockTable = new Hashtable();
    blockList = new MyVector();
  }

  /**
   * Walks from node forward or backward, marking newline and single-line comment tokens as
   * _DELETED_COMMENT until the first newline or other token after a comment has been marked.
   * Tokens of other kinds met before any comment are passed over unmarked. For example, forward
   * over [newline, newline, //a, newline, //b] it marks both newlines and //a, then stops at the
   * third newline, which stays unmarked.
   */
  void markCommentRun(Token node, boolean forward)
  {
    boolean found = false;
    Token current = node;
    while (current != null)
    {
      if  (context.parser.isNewLine(current))
      {
        if  (found)
          return;
        current.type = _DELETED_COMMENT;
      }
      else if  (context.parser.isSingleLineComment(current))
      {
        current.type = _DELETED_COMMENT;
        found = true;
      }
      else if  (found)
      {
        return;
      }

      if  (forward)
        current = current.next;
      else
        current = current.prev;
    }
  }

  public void setWindow(Window w)
  {
    window = w;
  }

  public Window getWindow()
  {
    return window;
  }

  /**
   * Marks every newline it passes as deleted, passes over other tokens unchanged, and stops after
   * marking the first multi-line comment; if none is found it runs to the end of the chain in that
   * direction.
   */
  void markThroughBlockComment(Token node, boolean forward)
  {
    Token current = node;
    while (current != null)
    {
      if  (context.parser.isNewLine(current))
      {
        current.type = _DELETED_COMMENT;
      }
      else if  (context.parser.isMultiLineComment(current))
      {
        current.type = _DELETED_COMMENT;
        return;
      }

      if  (forward)
        current = current.next;
      else
        current = current.prev;
    }
  }

  /**
   * Same walk as markThroughBlockComment, but the run ends at the first formal comment as the
   * parser classifies it.
   */
  void markThroughDocComment(Token node, boolean forward)
  {
    Token current = node;
    while (current != null)
    {
      if  (context.parser.isNewLine(current))
      {
        current.type = _DELETED_COMMENT;
      }
      else if  (context.parser.isFormalComment(current))
      {
        current.type = _DELETED_COMMENT;
        return;
      }

      if  (forward)
        current = current.next;
      else
        current = current.prev;
    }
  }

  /**
   * Replaces the placeholder starting at startAt, which spans the name plus one marker character
   * on each side, with value. An empty value leaves the text unchanged. With align, a shorter
   * value is padded with spaces to the placeholder's width, so "%ab%" replaced by "x" becomes "x"
   * plus three spaces, and a longer value swallows following spaces to keep later text in its
   * column.
   */
  private String substituteField(String text, int startAt, String name, String value, boolean align)
  {
    int oldLength = text.length();
    int oldEnd = (startAt + name.length()) + 2;
    int newLength = value.length();
    StringBuffer sb = new StringBuffer(text);
    if (null != value)
    {
      if (0 == newLength)
        return text;

      StringBuffer result = new StringBuffer(text.substring(0, startAt));
      result.append(value);
      if (align)
      {
        // Pads up to the placeholder width; for a value as long as or longer than the placeholder
        // this loop does nothing.
        for (int i = 1; i <= (oldEnd - startAt) - newLength; i++)
          result.append(' ');
      }

      // i starts right after the closing marker, which is where the unchanged tail of the text
      // begins.
      int i = startAt + (oldEnd - startAt);
      if  (align)
      {
        // Consumes spaces after the placeholder only up to the column the longer value reaches;
        // the first non-space stops it and gets one separating space. Trace: "%a%   rest" with
        // value "long" consumes one space and yields "long  rest", so "rest" stays in column 6.
        for  (; (startAt + newLength > i) && (oldLength > i); i++)
        {
          if  (sb.charAt(i) != ' ')
          {
            if  (align)
              result.append(' ');

            break;

          }
        }
      }

      if  (i <= oldLength)
        result.append(text.substring(i, oldLength));
      return result.toString();
    }

    return text;
  }

  /**
   * Scans for pairs of the marker character and treats the text between them as a variable name
   * looked up in context.variables. Each pair is handed to substituteField, and scanning resumes
   * after the substitution. A name with no value produces a warning message and is replaced by the
   * empty value, which substituteField leaves in place.
   */
  private String expandMarkers(String input, char marker, boolean align)
  {
    int start = 0;
    while (start < input.length())
    {
      int open = input.indexOf(marker, start);
      int begin = open + 1;
      // Stops when no opening marker remains or the opening marker is the last character, since no
      // name can follow it.
      if (open < 0 || begin >= input.length())
        break;
      int end = input.indexOf(marker, begin);
      if (0 > end)
        break;
      String key = input.substring(open + 1, end);
      String value = context.variables.get(key);
      if (value == null)
      {
        value = emptyString;
        context.addMessage(new WarningMessage(context.getSourceName(),
                decode("") + key + "", 3));
      }
      input = substituteField(input, open, key, value, align);
      // In aligned mode the replacement keeps at least the placeholder's width, so resuming after
      // the old closing position skips the whole substituted value; otherwise scanning resumes
      // just past the inserted value.
      if (align)
      {
        start = end + 1;
      }
      else
      {
        start = open + value.length() + 1;
      }
    }
    return input;
  }

  /**
   * Dollar placeholders are expanded first without alignment, then percent placeholders with
   * column-preserving alignment, so a dollar value that itself contains a percent placeholder is
   * expanded again by the second pass.
   */
  private String expandPlaceholders(String text)
  {
    return expandMarkers(expandMarkers(text, '$', false), '%', true);
  }

  private String expandLine(String text)
  {
    return expandPlaceholders(text);
  }

  /**
   * Removes exactly one trailing line terminator, two characters when the text ends with a
   * two-character terminator, otherwise a single CR or LF, and appends the rest as a _COMMENT
   * token on the current line without ending it.
   */
  public void writeLine(String line)
  {
    if  (line.endsWith(decode("")))
    {
      line = line.substring(0, line.length() - 2);
    }
    else
    {
      if  (  line.endsWith("\r") || line.endsWith("\n")  )
        line = line.substring(0, line.length() - 1);
    }

    appendToken(line, _COMMENT);
  }

  /**
   * A non-empty line is written and then ended; an empty string or a lone "\n" instead produces a
   * blank line through startBlankLine, so blank lines count toward blankLineCount.
   */
  public void writeText(String text)
  {
    if  (!text.equals("") && !text.equals("\n"))
    {
      writeLine(text);
      endLine();
    }
    else
    {
      startBlankLine();
    }
  }

  /**
   * Writes every header line of the template after variable expansion, one output line each.
   */
  protected void writeCommentHeader(CommentGroup comment)
  {
    int count = comment.getHeaderLineCount();
    for  (int i = 0; i < count; i++)
      writeText(expandLine(comment.getHeaderLine(i)));

  }

  /**
   * Binds two variables to this parameter's name and type only while its template lines are
   * expanded, then removes them so later lines of the comment cannot see them.
   */
  protected void writeParameterEntry(CommentGroup comment, int entry)
  {
    context.variables.set(decode(""), comment.getParameterName(entry));
    context.variables.set(decode(""), comment.getParameterType(entry));
    int count = comment.getParameterLineCount();
    for  (int i = 0; i < count; i++)
      writeText(expandLine(comment.getParameterLine(i)));

    context.variables.remove(decode(""));
    context.variables.remove(decode(""));
  }

  protected void writeParameterHeader(CommentGroup comment)
  {
    int count = comment.getParameterHeaderLineCount();
    for  (int i = 0; i < count; i++)
      writeText(expandLine(comment.getParameterHeaderLine(i)));
  }

  /**
   * Writes the return section only when the template has a return, with a variable bound to the
   * return type during expansion and removed afterwards.
   */
  protected void writeReturnLines(CommentGroup comment)
  {
    if  (comment.hasReturn())
    {
      int count = comment.getReturnLineCount();
      context.variables.set(decode(""), comment.getReturnType());
      for  (int i = 0; i < count; i++)
        writeText(expandLine(comment.getReturnLine(i)));

      context.variables.remove(decode(""));
    }
  }

  protected void writeExceptionHeader(CommentGroup comment)
  {
    int count = comment.getExceptionHeaderLineCount();
    for  (int i = 0; i < count; i++)
      writeText(expandLine(comment.getExceptionHeaderLine(i)));
  }

  /**
   * The exception name is bound in a variable only while this entry's template lines are expanded.
   */
  protected void writeExceptionEntry(CommentGroup comment, int item)
  {
    context.variables.set(decode(""), comment.getExceptionName(item));
    int count = comment.getExceptionLineCount();
    for  (int i = 0; i < count; i++)
      writeText(expandLine(comment.getExceptionLine(i)));
    context.variables.remove(decode(""));
  }

  protected void writeCommentFooter(CommentGroup comment)
  {
    int count = comment.getFooterLineCount();
    for  (int i = 0; i < count; i++)
      writeText(expandLine(comment.getFooterLine(i)));
  }

  /**
   * Generates a complete comment from the template in a fixed order: header, the parameter header
   * and one entry per parameter when there are any, return lines, the exception header and entries
   * when there are any, and the footer. Name and kind variables are set before any line is
   * expanded and removed after the footer.
   */
  protected void writeComment(CommentGroup comment)
  {
    context.variables.set(decode(""), comment.getName());
    context.variables.set(decode(""), comment.getKind());
    context.variables.set(decode(""), comment.getName());
    context.variables.set(decode(""), comment.getKind());

    writeCommentHeader(comment);

    int parameterCount = comment.getParameterCount();
    if  (parameterCount > 0)
    {
      writeParameterHeader(comment);
      for  (int i = 0; i < parameterCount; i++)
        writeParameterEntry(comment, i);
    }

    writeReturnLines(comment);

    int exceptionCount = comment.getExceptionCount();
    if  (exceptionCount > 0)
    {
      writeExceptionHeader(comment);
      for  (int j = 0; j < exceptionCount; j++)
        writeExceptionEntry(comment, j);

    }

    writeCommentFooter(comment);
    context.variables.remove(decode(""));
    context.variables.remove(decode(""));
    context.variables.remove(decode(""));
    context.variables.remove(decode(""));
  }

  /**
   * Checks that the template's i-th parameter appears in the parsed comment. When missing, it
   * reports an error or a warning depending on a setting, optionally writes the template's entry
   * (with the parameter header only for the first parameter), and then adds the name to the
   * comment, so repeated checks of the same parameter report it once.
   */
  protected void checkMissingParameter(CommentGroup comment, CommentGroup template, int i)
  {
    String tag = template.getParameterName(i);
    if  (comment.indexOfParameter(tag) == -1)
    {
      if  (context.getBoolean(decode("")))
      {
        String message = new StringBuffer()
          .append(decode(""))
          .append(tag)
          .append(decode("")).toString();

        context.addMessage(new Message(context.getSourceName(), message, 4, lastNode, 1));
      }
      else
      {
        String message = new StringBuffer()
          .append(decode(""))
          .append(tag)
          .append(decode("")).toString();

        context.addMessage(new WarningMessage(context.getSourceName(), message, 4, lastNode));
      }

      if  (context.getBoolean(decode("")))
      {
        if  (i == 0)
          writeParameterHeader(template);
        writeParameterEntry(template, i);
      }

      comment.addParameter(tag);
    }
  }

  /**
   * When the comment has no return section, reports it as an error or warning, optionally writes
   * the template's return lines, and records the template's return type in the comment so later
   * checks stay quiet.
   */
  protected void checkMissingReturn(CommentGroup comment, CommentGroup template)
  {
    String missing = template.getReturnType();
    if  (!comment.hasReturn())
    {
      if  (context.getBoolean(decode("")))
      {
        String message = decode("");
        context.addMessage(new Message(context.getSourceName(), message, 4, lastNode, 1));
      }
      else
      {
        String message = decode("");
        context.addMessage(new WarningMessage(context.getSourceName(), message, 4, lastNode));
      }

      if  (context.getBoolean(decode("")))
        writeReturnLines(template);

      comment.setReturnType(missing);
    }
  }

  /**
   * Counterpart of checkMissingParameter for the template's i-th exception; the exception header
   * is written only before the first generated entry.
   */
  protected void checkMissingException(CommentGroup comment, CommentGroup template, int i)
  {
    String entry = template.getExceptionName(i);
    if  (comment.indexOfException(entry) == -1)
    {
      if  (context.getBoolean(decode("")))
      {
        String message = new StringBuffer()
          .append(decode(""))
          .append(entry)
          .append(decode("")).toString();

        context.addMessage(new Message(context.getSourceName(), message, 4, lastNode, 1));
      }
      else
      {
        String message = new StringBuffer()
          .append(decode(""))
          .append(entry)
          .append(decode("")).toString();

        context.addMessage(new WarningMessage(context.getSourceName(), message, 4, lastNode));
      }

      if  (context.getBoolean(decode("")))
      {
        if  (i == 0)
          writeExceptionHeader(template);
        writeExceptionEntry(template, i);
      }

      comment.addException(entry);
    }
  }

  /**
   * Checks one line of an existing doc comment against the template built for the declaration and
   * returns the line unchanged, or null when a setting makes problems fatal and an error was
   * reported; callers treat null as a line to drop. The template's kind selects the checks: two
   * kinds enable parameter and exception checks, one kind enables the return check. Without a
   * template the line is returned untouched.
   */
  protected String processCommentText(CommentGroup comment, CommentGroup template, String text, int previousTag)
  {
    CommentTokenizer tokenizer = new CommentTokenizer(text);
    String nextToken = null;
    String result = text;
    boolean fatal = context.getBoolean(decode(""));
    String kind;
    if  (template == null)
      return result;

    kind = template.getKind();

    boolean section = (  kind.equals(decode("")) || kind.equals(decode(""))  );
    boolean subsection = section;
    boolean item = kind.equals(decode(""));

    // At the comment's closing line, any template parameters or exceptions not yet seen are
    // reported, depending on which tag section the previous line belonged to.
    if  (CommentGroup.isEndLine(text))
    {
      if  (previousTag == CommentGroup.PARAMETER_TAG)
      {
        for  (int i = 0; (i < template.getParameterCount()) && section; i++)
          checkMissingParameter(comment, template, i);

      }

      if  (previousTag == CommentGroup.EXCEPTION_TAG)
      {
        for  (int i = 0; (i < template.getExceptionCount()) && subsection; i++)
          checkMissingException(comment, template, i);
      }

      return result;
    }

    // Tokens are read with one token of lookahead, so a tag and the name after it are examined
    // together; the name is then also examined as the next token.
    while (tokenizer.hasMoreTokens() || (null != nextToken))
    {
      String token;
      if (null == nextToken)
      {
        token = tokenizer.nextToken();
      }
      else
      {
        token = nextToken;
      }
      nextToken = (!tokenizer.hasMoreTokens()) ? null : tokenizer.nextToken();

      if (token.equals(decode("")))
      {
        if (section)
        {
          if  (nextToken != null)
          {
            // A documented parameter that is not in the template is reported; a known one at index
            // k first reports every template parameter before index k that the comment has not yet
            // mentioned, which enforces the template's order.
            int index = template.indexOfParameter(nextToken);
            if  (index == -1)
            {
              if  (fatal)
              {
                String errorMessage = new StringBuffer()
                  .append(decode(""))
                  .append(token)
                  .append(" ")
                  .append(nextToken).toString();

                context.addMessage(new Message(context.getSourceName(), errorMessage, 4, lastNode));
                result = null;
              }
              else
              {
                String warningMessage = new StringBuffer()
                  .append(token)
                  .append(" ")
                  .append(nextToken)
                  .append(decode("")).toString();

                context.addMessage(new WarningMessage(context.getSourceName(), warningMessage, 4, lastNode));
              }
            }
            else
            {
              for (int i = 0; i < index; i++)
              {
                checkMissingParameter(comment, template, i);
              }
            }
          }
          else if  (fatal)
          {
            String errorMessage = new StringBuffer()
              .append(decode(""))
              .append(token)
              .toString();
            context.addMessage(new Message(context.getSourceName(), errorMessage, 4, lastNode));
            result = null;
          }
          else
          {
            String warningMessage = new StringBuffer()
              .append(decode(""))
              .append(token)
              .append(decode(""))
              .toString();
            context.addMessage(new WarningMessage(context.getSourceName(), warningMessage, 4, lastNode));
          }
        }
      }

      // A return tag first checks all template parameters, then reports a return documented for a
      // declaration whose template has none, or checks that the return is recorded.
      if (token.equals(decode("")))
      {
        if (item)
        {
          for (int i = 0; i < template.getParameterCount() && section; i++)
          {
            checkMissingParameter(comment, template, i);
          }

          if  (!template.hasReturn())
          {
            if  (fatal)
            {
              String errorMessage = new StringBuffer()
                .append(decode(""))
                .append(token)
                .toString();
              context.addMessage(new Message(context.getSourceName(), errorMessage, 4, lastNode));
              result = null;
            }
            else
            {
              String warningMessage = new StringBuffer()
                .append(token)
                .append(decode(""))
                .toString();
              context.addMessage(new WarningMessage(context.getSourceName(), warningMessage, 4, lastNode));
            }
          }
          else
          {
            checkMissingReturn(comment, template);
          }
        }
      }

      // Exception tags check parameters and the return first, then validate the named exception
      // and report template exceptions before it that are still missing, in the same way as
      // parameter tags.
      if  (token.equals(decode("")) || token.equals(decode("")))
      {
        if  (subsection)
        {
          if  (nextToken != null)
          {
            for  (int i = 0; (i < template.getParameterCount()) && section; i++) {
            checkMissingParameter(comment, template, i);
            }
            if  (template.hasReturn() && item) {
            checkMissingReturn(comment, template);
            }
            int savedIndex = template.indexOfException(nextToken);
            if (savedIndex == -1)
            {
              if  (fatal)
              {
                String errorMessage = new StringBuffer()
                  .append(decode(""))
                  .append(token)
                  .append(" ")
                  .append(nextToken).toString();

                context.addMessage(new Message(context.getSourceName(), errorMessage, 4, lastNode));
                result = null;
              }
              else
              {
                String warningMessage = new StringBuffer()
                  .append(token)
                  .append(" ")
                  .append(nextToken)
                  .append(decode("")).toString();

                context.addMessage(new WarningMessage(context.getSourceName(), warningMessage, 4, lastNode));
              }
            }
            else
            {
              for (int i = 0; i < savedIndex; i++)
              {
                checkMissingException(comment, template, i);
              }
            }
          }
          else if  (fatal)
          {
            String errorMessage = new StringBuffer()
              .append(decode(""))
              .append(token)
              .append(decode(""))
              .toString();

            context.addMessage(new Message(context.getSourceName(), errorMessage, 4, lastNode));
            result = null;
          }
          else
          {
            String warningMessage = new StringBuffer()
              .append(decode(""))
              .append(token)
              .append(decode(""))
              .toString();
            context.addMessage(new WarningMessage(context.getSourceName(), warningMessage, 4, lastNode));
          }

        }
      }

      if  (token.endsWith(""))
      {
        // Checks every outstanding parameter, the return and every exception against the template
        // in that order.
        for (int i = 0; (i < template.getParameterCount()) && section; i++)
        {
          checkMissingParameter(comment, template, i);
        }

        if  (template.hasReturn() && item)
        {
          checkMissingReturn(comment, template);
        }

        for (int i = 0; (i < template.getExceptionCount()) && subsection; i++)
        {
          checkMissingException(comment, template, i);
        }
      }
    }
    return result;
  }

  /**
   * Counts only space characters from the start; tabs stop the count, and a string of only spaces
   * returns its full length.
   */
  protected int countLeadingSpaces(String s)
  {
    int i = 0;
    for  (int j = s.length(); (i < j) && (s.charAt(i) == ' '); i++);
    return i;
  }

  /**
   * Writes a doc comment without rewrapping its text, line by line at indentSize plus the line's
   * original offset relative to the comment's start column. For example, a comment starting in
   * column 5 (baseColumn 4) whose later line has 5 leading spaces is written one column right of
   * indentSize. Tagged lines and the last line are checked against the pending template; a null
   * result drops the line.
   */
  protected void formatBlockNode(Token node)
  {
    LineTokenizer lines = new LineTokenizer(node.text);
    int previousTag = CommentGroup.NO_TAG;
    int savedIndent = indentSize;
    int numberOfLines = lines.countLines();
    int baseColumn = node.column - 1;
    String baseIndent = spacesBetween(0, baseColumn);
    boolean skipLine = false;
    CommentGroup savedComment = pendingComment;
    CommentGroup comment = new CommentGroup();
    comment.parse(node.text);
    boolean removeLast = false;
    boolean replaying = false;
    // When the comment differs from the template in parameters, or in return or exceptions, and
    // the matching setting is on, pattern mode rewrites the first line and strips two characters
    // from the last line so the closing line can be regenerated after missing entries are
    // inserted.
    int differences = savedComment == null ? 0 : comment.compare(savedComment);
    boolean pattern = (  (context.getBoolean(decode(""))) && ((differences & CommentGroup.RETURN_OR_EXCEPTIONS_DIFFER) != 0)  ) ||
      (context.getBoolean(decode(""))) && ((differences & CommentGroup.PARAMETERS_DIFFER) != 0);
    // A one-line comment in pattern mode takes the tagged path even without tags, so its single
    // line gets both the first-line and last-line treatment.
    boolean singlePattern = (  numberOfLines == 1 && pattern  );

    for (int i = 1; i <= numberOfLines; i++)
    {
      String text = lines.nextLine();
      int tag;
      if (  ((tag = CommentGroup.getTagKind(text)) == CommentGroup.NO_TAG) && !singlePattern)
      {
        if (i == numberOfLines)
        {
          text = processCommentText(comment, savedComment, text, previousTag);
          previousTag = tag;
        }
      }
      else
      {
        if (  (tag != CommentGroup.OTHER_TAG) || singlePattern)
        {
          if (pattern && i == 1)
          {
            // Pattern mode emits a fixed opening line first and then replaces the first three
            // characters of the original first line with the comment's base indent and a fixed
            // prefix.
            writeText(decode(""));
            replaying = true;
            text = new StringBuffer()
              .append(baseIndent)
              .append(decode(""))
              .append(text.substring(3, text.length()))
              .toString();
          }
          if (pattern && i == numberOfLines)
          {
            text = text.substring(0, text.length() - 2);
            removeLast = true;
          }
        }
        text = processCommentText(comment, savedComment, text, previousTag);
        previousTag = tag;
        skipLine = (null == text);
      }
      if (skipLine)
      {
        if (i == numberOfLines)
          removeLast = true;
      }
      else
      {
        int indent;
        // Only lines after the first written one keep their original relative indent; the first
        // written line sits exactly at indentSize, and negative results are clamped to column 0.
        if (replaying)
          indent = countLeadingSpaces(text) - baseColumn;
        else
          indent = 0;
        int newColumn = savedIndent + indent;
        if (newColumn < 0)
          newColumn = 0;
        column = newColumn;
        // Setting column and indentApplied directly places the trimmed text at the computed column
        // and stops appendToken from adding indentSize a second time.
        indentApplied = true;
        String trimmed = text.trim();
        writeText(trimmed);
        replaying = true;
      }
    }

    if  (removeLast)
    {
      // When the last line was dropped or its ending was stripped, the closing line is produced by
      // running a fixed closing text through the template check, which can first emit missing
      // entries.
      writeText(processCommentText(comment, savedComment, decode(""), previousTag));
    }

    indentSize = savedIndent;
  }

  /**
   * Writes a comment's lines trimmed, keeping each later line's offset from the comment's original
   * start column: with node.column 9, a line with 10 leading spaces gets an offset of 2. Offsets
   * are measured from indentSize for a standalone comment and from the column the comment starts
   * at for a trailing one.
   */
  protected void formatPlainLines(Token node, boolean isBlock)
  {
    String line;
    boolean removeEnds = (  context.getBoolean(decode("")) && context.getBoolean(decode(""))  );
    Token positionNode = null;
    Checkpoint recorder = new Checkpoint(removeEnds);
    LineTokenizer tok = new LineTokenizer(node.text);
    int indent = 0;
    int savedIndent = indentSize;
    int savedColumn = column;
    int numberOfLines = tok.countLines();
    int baseColumn = node.column;
    for (int i = 1; i <= numberOfLines; i++)
    {
      indent = 0;
      line = tok.nextLine();
      if  (i > 1) {
        indent = countLeadingSpaces(line) - baseColumn + 1;
      }
      int newColumn = !isBlock ? savedIndent + indent : savedColumn + indent;

      if (newColumn < 0)
        newColumn = 0;
      column = newColumn;
      indentApplied = true;
      String trimmed = line.trim();
      if  (isBlock)
      {
        // For a trailing comment the first line is recorded as a scope checkpoint, and every later
        // line is registered with the parser as following the first line's first token, so when
        // layout moves the comment its continuation lines move by the same amount.
        if (i == 1)
        {
          recorder.record(lastNode);
          recordScope(lastNode, 0, groupCount, recorder);
          positionNode = lastNode;
          writeText(trimmed);
        }
        else
        {
          recorder.record(lastNode);
          Token before = lastNode;
          writeText(trimmed);

          Token after = lastNode;
          context.parser.recordAction(2, before.next, after, positionNode.next, indent, 2);
        }
      }
      else
      {
        writeText(trimmed);
      }
    }
    indentSize = savedIndent;
  }

  /**
   * Copies the comment text through writeLine, which drops one trailing line terminator; no line
   * is started or ended here.
   */
  protected void writeSingleLine(Token node)
  {
    node.text.trim();

    writeLine(node.text);
  }

  /**
   * Removes trailing spaces and a run of asterisks directly before them, then a run of asterisks
   * directly after the leading spaces; leading spaces and inner text stay. For example "  ** x **
   * " becomes "   x "; a string of only spaces becomes empty.
   */
  protected String stripStarsAndSpaces(String text)
  {
    String cleaned = emptyString;
    boolean trailing = true;
    boolean collapseStars = true;

    // The first pass runs right to left; collapseStars turns off at the first character that is
    // neither a trailing space nor an asterisk, so only the asterisks touching the trailing spaces
    // are dropped.
    for (int i = text.length() - 1; i >= 0; i--)
    {
      if  (text.charAt(i) != ' ')
        trailing = false;

      if  (text.charAt(i) != '*' && !trailing)
        collapseStars = false;

      if  ((text.charAt(i) == ' ') && trailing)
        continue;
      if  ((text.charAt(i) == '*') && collapseStars)
        continue;
      cleaned = new StringBuffer().append(text.charAt(i)).append(cleaned).toString();

    }

    String result = emptyString;
    boolean leading = true;
    collapseStars = true;
    // The second pass runs left to right; leading spaces are kept, and asterisks are dropped only
    // until the first non-asterisk character after them.
    for (int i = 0; i < cleaned.length(); i++)
    {
      if (cleaned.charAt(i) != ' ')
        leading = false;

      if (cleaned.charAt(i) != '*' && !leading)
        collapseStars = false;

      if (cleaned.charAt(i) == '*' && collapseStars)
        continue;
      result = new StringBuffer().append(result).append(cleaned.charAt(i)).toString();

    }

    return result;
  }

  /**
   * Rewraps a doc comment into the formatter's own layout. A one-line comment without pattern mode
   * is re-emitted on one line between fixed opening and closing text after its markers are
   * removed. Otherwise a fixed opening line is written, each inner line is stripped of its
   * asterisks and shifted left by up to the comment's original column, and the closing text goes
   * through the template check.
   */
  protected void formatCommentBody(Token node)
  {
    StringBuffer line = new StringBuffer();
    LineTokenizer tok = new LineTokenizer(node.text);
    int numberOfLines = tok.countLines();
    int previousTag = CommentGroup.NO_TAG;
    int columnAdjust = node.column - 1;
    spacesBetween(0, columnAdjust + 1);
    boolean skipLine = false;
    CommentGroup savedComment = pendingComment;
    CommentGroup comment = new CommentGroup();
    comment.parse(node.text);

    int differences = savedComment == null ? 0 : comment.compare(savedComment);

    boolean pattern = (  (context.getBoolean(decode(""))) && ((differences & CommentGroup.RETURN_OR_EXCEPTIONS_DIFFER) != 0)  ) ||
      (context.getBoolean(decode(""))) && ((differences & CommentGroup.PARAMETERS_DIFFER) != 0);
    if (numberOfLines == 1 && !pattern)
    {
      String s = tok.nextLine();
      String withoutHeader = s;
      // Strips a three-character opening marker and then either a three- or two-character closing
      // marker from the single line before trimming it.
      if (withoutHeader.startsWith(decode("")))
      {
        withoutHeader = withoutHeader.substring(3);
      }

      if (withoutHeader.endsWith(decode("")))
      {
        withoutHeader = withoutHeader.substring(0, withoutHeader.length() - 3);
      }
      else if (withoutHeader.endsWith(decode("")))
      {
        withoutHeader = withoutHeader.substring(0, withoutHeader.length() - 2);
      }

      String trimmedLine = withoutHeader.trim();
      processCommentText(comment, savedComment, s, CommentGroup.getTagKind(s));

      writeText(new StringBuffer().append(decode("")).append(trimmedLine).append(decode("")).toString());
    }
    else
    {
      writeText(decode(""));

      for (int lineIndex = 1; lineIndex <= numberOfLines; lineIndex++)
      {
        String commentLine = tok.nextLine();

        int tag;
        // Only tagged lines update skipLine, so once a tagged line is rejected the untagged lines
        // after it are dropped too, until the next tagged line is accepted.
        if ((tag = CommentGroup.getTagKind(commentLine)) != CommentGroup.NO_TAG)
        {
          String result = processCommentText(comment, savedComment, commentLine, previousTag);

          previousTag = tag;
          skipLine = (null == result);
        }

        if (!skipLine)
        {
          String lineText;
          int actualIndent = countLeadingSpaces(commentLine);
          String asterisksRemoved = stripStarsAndSpaces(commentLine);
          // The first line is never shifted; later lines lose up to columnAdjust + 1 leading
          // columns, but never more than their actual leading spaces, so text that starts left of
          // the comment's column is not cut.
          int adjustedColumn = lineIndex == 1 ? 0 : columnAdjust + 1;

          if (actualIndent < adjustedColumn)
            adjustedColumn = actualIndent;

          if (asterisksRemoved.startsWith(decode("")))
          {
            asterisksRemoved = asterisksRemoved.substring(3);
          }
          else if (asterisksRemoved.startsWith(decode("")))
          {
            asterisksRemoved = asterisksRemoved.substring(2);
          }
          else if (asterisksRemoved.startsWith(""))
          {
            asterisksRemoved = asterisksRemoved.substring(1);
          }

          if (asterisksRemoved.endsWith(decode("")))
          {
            asterisksRemoved = asterisksRemoved.substring(0, asterisksRemoved.length() - 2);
          }
          else if (asterisksRemoved.endsWith(""))
          {
            asterisksRemoved = asterisksRemoved.substring(0, asterisksRemoved.length() - 1);
          }

          if (adjustedColumn <= asterisksRemoved.length())
          {
            lineText = asterisksRemoved.substring(adjustedColumn, asterisksRemoved.length());
          }
          else
          {
            lineText = emptyString;
          }
          // Every written line gets a fixed prefix, plus one space when the remaining text does
          // not already start with a space.
          line.setLength(0);
          line.append(decode(""));
          if  (  lineText.length() > 0 && lineText.charAt(0) != ' '  )
            line.append(" ");

          line.append(lineText);
          String trimmedText = lineText.trim();


          // An empty first line or an empty last line is left out, while middle lines are written
          // even when empty so blank paragraphs inside the comment survive.
          if (lineIndex == 1)
          {
            if  (trimmedText.length() > 0)
            {
              writeText(line.toString());
              trimmedText = emptyString;
            }
          }
          else if (lineIndex > 1 && lineIndex < numberOfLines)
          {
            writeText(line.toString());
            trimmedText = emptyString;
          }

          if (lineIndex == numberOfLines && trimmedText.length() > 0)
          {
            writeText(line.toString());
          }

        }
      }

      writeText(processCommentText(comment, savedComment, new String(decode("")), previousTag));
    }
  }

  /**
   * Formats the doc comment at node with the pending template's name and kind bound as variables,
   * choosing the rewrapping path in wrap mode and the line-preserving path otherwise, each on its
   * own lines. Clearing pendingComment and commentPending afterwards means a template applies to
   * one comment only and finishCommentNode will not generate another.
   */
  protected void writeCommentNode(Token node, boolean wrapMode)
  {
    if (pendingComment != null)
    {
      context.variables.set(decode(""), pendingComment.getName());
      context.variables.set(decode(""), pendingComment.getKind());
    }

    if (wrapMode)
    {
      endLine();
      formatCommentBody(node);
      endLine();
    }
    else
    {
      endLine();
      formatBlockNode(node);
      endLine();
    }

    if (pendingComment != null)
    {
      context.variables.remove(decode(""));
      context.variables.remove(decode(""));
    }

    commentPending = false;
    pendingComment = null;
  }

  /**
   * Rewraps a multi-line block comment: the first line opens a fixed opening line, inner lines are
   * stripped of asterisks, shifted left by up to the comment's column and prefixed, and the last
   * line ends with a fixed closing line. For a trailing comment indentSize is set to the current
   * column so all lines line up under the comment's start. A one-line comment is only logged, and
   * nothing is written for it.
   */
  protected void formatMultiline(Token positionNode, boolean isBlock)
  {
    boolean removeEnds = (  context.getBoolean(decode("")) && context.getBoolean(decode(""))  );
    Checkpoint recorder = new Checkpoint(removeEnds);
    Token anchor = null;

    StringBuffer line = new StringBuffer();
    LineTokenizer tok = new LineTokenizer(positionNode.text);
    int previousColumn = positionNode.column;
    int savedIndent = indentSize;
    indentSize = isBlock ? column : indentSize;
    int actualIndent;
    int adjustedColumn;

    int numberOfLines = tok.countLines();
    if (numberOfLines == 1)
    {
      DebugLog.log(decode(""));
      DebugLog.log(new StringBuffer().append("").append(positionNode.text).append("").toString());
      indentSize = savedIndent;
      return;
    }

    for (int lineIndex = 1; lineIndex <= numberOfLines; lineIndex++)
    {
      String s = tok.nextLine();
      actualIndent = countLeadingSpaces(s);
      String asterisksRemoved = stripStarsAndSpaces(s);
      adjustedColumn = lineIndex == 1 ? 0 : previousColumn;
      if (actualIndent < adjustedColumn)
        adjustedColumn = actualIndent;

      // A known two-character prefix is replaced by a single space, and known closing markers are
      // removed from the end before the line is shifted.
      if (asterisksRemoved.startsWith(decode("")))
        asterisksRemoved = new StringBuffer().append(" ").append(asterisksRemoved.substring(2)).toString();
      else if (asterisksRemoved.startsWith(""))
        asterisksRemoved = asterisksRemoved.substring(1);

      if (asterisksRemoved.endsWith(decode("")))
        asterisksRemoved = asterisksRemoved.substring(0, asterisksRemoved.length() - 2);
      else if (asterisksRemoved.endsWith(""))
        asterisksRemoved = asterisksRemoved.substring(0, asterisksRemoved.length() - 1);

      String temp;
      if (adjustedColumn <= asterisksRemoved.length())
        temp = asterisksRemoved.substring(adjustedColumn, asterisksRemoved.length());
      else
        temp = emptyString;

      line.setLength(0);
      line.append(decode(""));
      if  (  temp.length() > 0 && temp.charAt(0) != ' '  )
      {
        line.append(" ");
      }
      String tempLine = trimTrailingSpaces(temp);
      line.append(tempLine);
      String tempTrimmed = tempLine.trim();

      // In trailing mode the first output line becomes the anchor: it is recorded as a scope
      // checkpoint, and each later write is registered with the parser against the anchor's first
      // token so layout can move the comment as one unit.
      if (lineIndex == 1)
      {
        if  (isBlock)
        {
          recorder.record(lastNode);
          recordScope(lastNode, 0, groupCount, recorder);
          anchor = lastNode;
        }
        writeText(decode(""));
        if (tempTrimmed.length() > 0)
        {
          if  (isBlock)
          {
            recorder.record(lastNode);
            Token before = lastNode;
            writeText(line.toString());

            Token after = lastNode;
            context.parser.recordAction(2, before.next, after, anchor.next, 0, 2);
          }
          else
          {
            writeText(line.toString());
          }

          tempTrimmed = emptyString;
        }
      }

      if (lineIndex > 1 && lineIndex < numberOfLines)
      {
        if  (isBlock)
        {
          recorder.record(lastNode);
          Token before = lastNode;
          writeText(line.toString());

          Token after = lastNode;
          context.parser.recordAction(2, before.next, after, anchor.next, 0, 2);
        }
        else
        {
          writeText(line.toString());
        }

        tempTrimmed = emptyString;
      }
      // The last line's text, when not empty, is written before the closing line; when it is empty
      // only the closing line is written.
      if (lineIndex == numberOfLines)
      {
        if  (tempTrimmed.length() == 0)
        {
          if  (isBlock)
          {
            recorder.record(lastNode);
            Token before = lastNode;
            writeText(decode(""));

            Token after = lastNode;
            context.parser.recordAction(2, before.next, after, anchor.next, 0, 2);
          }
          else
          {
            writeText(decode(""));
          }

        }
        else
        {
          if  (isBlock)
          {
            recorder.record(lastNode);
            Token before = lastNode;
            writeText(line.toString());

            Token after = lastNode;
            context.parser.recordAction(2, before.next, after, anchor.next, 0, 2);
          }
          else
          {
            writeText(line.toString());
          }

          if  (isBlock)
          {
            recorder.record(lastNode);
            Token before = lastNode;
            writeText(decode(""));

            Token after = lastNode;
            context.parser.recordAction(2, before.next, after, anchor.next, 0, 2);
          }
          else
          {
            writeText(decode(""));
          }

        }
      }
    }

    // Restores the indent replaced for trailing comments, so code after the comment uses the
    // caller's indent again.
    indentSize = savedIndent;
  }

  /**
   * Removes only trailing spaces, not tabs, and returns an empty string when the text is all
   * spaces.
   */
  private static String trimTrailingSpaces(String text)
  {
    int length = text.length();
    char[] chars = text.toCharArray();

    while (0 < length && ' ' == chars[length - 1])
    {
      --length;
    }

    if (length > 0)
    {
      return text.substring(0, length);
    }
    else
    {
      return "";
    }
  }

  /**
   * Writes each line of the CommentLines on its own output line, with the comment separated from
   * the code before and after it.
   */
  protected void writeCommentLines(CommentLines c)
  {
    endLine();
    int len = c.lineCount();
    for (int i = 0; i < len; i++)
      writeText(c.getLine(i));
    endLine();
  }

  protected void writeCommentText(CommentText t)
  {
    endLine();
    writeText(t.getText());
  }

  /**
   * A standalone block comment: lines are started and ended around it, and both paths indent its
   * lines from indentSize because isBlock is false.
   */
  protected void writeCommentBlock(Token comment, boolean reformat)
  {
    endLine();
    if (reformat)
      formatMultiline(comment, false);
    else
      formatPlainLines(comment, false);
    endLine();
  }

  /**
   * A trailing block comment: no line is ended before it, so it continues the current code line
   * and its later lines are placed relative to the current column.
   */
  protected void writeLineComment(Token comment, boolean reformat)
  {
    if (reformat)
      formatMultiline(comment, true);
    else
      formatPlainLines(comment, true);
    endLine();
  }

  /**
   * Only a one-line comment is written: a two-character marker is removed from each end, the body
   * is trimmed and written between fixed text without ending the line. A comment spanning several
   * lines is only logged and nothing is written.
   */
  protected void writeJavadocLine(Token comment)
  {
    LineTokenizer tok = new LineTokenizer(comment.text);
    String t = comment.text;

    if  (tok.countLines() <= 1)
    {
      if (t.startsWith(decode("")))
        t = t.substring(2);
      if (t.endsWith(decode("")))
        t = t.substring(0, t.length() - 2);
      String trimmed = t.trim();
      writeLine(new StringBuffer().append(decode("")).append(trimmed).append(decode("")).toString());
      return;
    }

    DebugLog.log(decode(""));
    DebugLog.log(new StringBuffer().append("").append(comment.text).append("").toString());
  }

  /**
   * The comment gets a line of its own, rewrapped or copied as it is.
   */
  protected void writeWrappedComment(Token comment, boolean reformat)
  {
    if (reformat)
    {
      endLine();
      writeJavadocLine(comment);
      endLine();
    }
    else
    {
      endLine();
      writeSingleLine(comment);
      endLine();
    }
  }

  /**
   * Writes the comment inline on the current line, rewrapped or copied, without starting or ending
   * a line.
   */
  protected void writeOptionalComment(Token comment, boolean reformat)
  {
    if (reformat)
      writeJavadocLine(comment);
    else
      writeSingleLine(comment);
  }

  /**
   * After the inline comment, endBlock adds a _COMMENT_LINE_FEED, which resolveAlignments later
   * turns into a real line feed or a no-op depending on whether a line break already follows.
   */
  protected void writeOptionalCommentEnd(Token comment, boolean reformat)
  {
    if (reformat)
    {
      writeJavadocLine(comment);
      endBlock();
    }
    else
    {
      writeSingleLine(comment);
      endBlock();
    }
  }

  /**
   * Drops a two-character prefix, trims the rest, and writes it behind a fixed prefix with one
   * separating space; an empty body leaves just the prefix.
   */
  protected void writeTrimmedLine(Token comment)
  {
    String t = comment.text;
    if (t.startsWith(decode("")))
      t = t.substring(2);
    String trimmed = t.trim();
    String text = decode("");
    if (!trimmed.equals(""))
      text = new StringBuffer().append(text).append(" ").append(trimmed).toString();
    writeLine(text);
  }

  /**
   * Like writeOptionalCommentEnd, but the rewrapped form is the single prefixed line from
   * writeTrimmedLine.
   */
  protected void writeTrimmedLineEnd(Token comment, boolean reformat)
  {
    if  (reformat)
    {
      writeTrimmedLine(comment);
      endBlock();
    }
    else
    {
      writeSingleLine(comment);
      endBlock();
    }
  }

  /**
   * Writes the comment on its own line, rewrapped by writeTrimmedLine or copied unchanged.
   */
  protected void writeBlankAround(Token positionNode, boolean isBlock)
  {
    if  (isBlock)
    {
      endLine();
      writeTrimmedLine(positionNode);
      endLine();
    }
    else
    {
      endLine();
      writeSingleLine(positionNode);
      endLine();
    }
  }

  /**
   * Inserts a fixed note line into the output and records a message for token n; a choice setting
   * places configured blank lines before the note when it is 1 or after it when it is 0.
   */
  protected void reportMessage(Token n)
  {
    String text = TokenUtils.addPrefix(decode(""));
    if (context.getChoice(decode("")) == 1)
    {
      addBlankLines(context.getInt(decode("")));
    }

    writeText(text);

    context.addMessage(new Message(context.getSourceName(), decode(""), 3, n));

    if (context.getChoice(decode("")) == 0)
    {
      addBlankLines(context.getInt(decode("")));
    }
  }

  /**
   * Formats the current date with the given pattern; any failure, such as an invalid pattern
   * rejected by SimpleDateFormat, returns a fixed fallback string instead of throwing.
   */
  private static String formatDate(String format)
  {
    try
    {
      SimpleDateFormat formatter = new SimpleDateFormat(format);
      return formatter.format(new Date());
    }
    catch (Exception e)
    {
      return decode("");
    }
  }

  /**
   * Like reportMessage, but the note text comes from a setting and is expanded against the
   * variables first.
   */
  protected void reportWarning(Token positionNode)
  {
    String note = TokenUtils.addPrefix(expandLine(context.getString(decode(""))));

    if (context.getChoice(decode("")) == 1)
    {
      addBlankLines(context.getInt(decode("")));
    }
    context.addMessage(new Message(context.getSourceName(), decode(""), 3, positionNode));

    writeText(note);
    if (context.getChoice(decode("")) == 0)
      addBlankLines(context.getInt(decode("")));
  }

  /**
   * Writes every configured line after variable expansion and then records one message; an empty
   * list writes nothing and records nothing.
   */
  protected void printMessages()
  {
    String[] messages = context.getStringArray(decode(""));
    int count = messages.length;
    if  (0 == count)
      return;
    for (int i = 0; i < count; i++) {
      writeText(expandLine(messages[i]));
    }

    context.addMessage(new Message(context.getSourceName(), decode(""), 3));
  }

  /**
   * Same behavior as printMessages, reading a different string-array setting.
   */
  protected void printCollectedMessages()
  {
    String[] messages = context.getStringArray(decode(""));
    int count = messages.length;
    if  (0 == count)
      return;
    for (int i = 0; i < count; i++) {
      writeText(expandLine(messages[i]));
    }

    context.addMessage(new Message(context.getSourceName(), decode(""), 3));
  }

  /**
   * Handles the comments sitting on the same line as the code just emitted: it rewinds to the head
   * of the token run, then walks forward and treats each comment by its kind, stopping after the
   * token the parser reports as ending the line. Prefix flags on a token switch formatting off or
   * on around it, cancel template generation, or keep the comment unmodified.
   */
  protected void formatNodeList(Token pos)
  {
    Token last = pos;
    if  (last == null)
      return;

    for  (; last.prev != null; last = last.prev);
    for  (; last != null; last = last.next)
    {
      boolean noise = true;
      boolean allowWrap = true;
      int kind = context.parser.commentKind(last);
      // A first prefix switches formatting off: a _JINDENT_OFF marker is appended and the parser
      // disabled until a token with the second prefix turns it back on.
      if  (TokenUtils.hasFirstPrefix(last))
      {
        addSpace();
        appendTokenNoBreak("", _JINDENT_OFF);
        context.parser.setEnabled(false);
      }

      if (TokenUtils.hasThirdPrefix(last))
      {
        commentPending = false;
        allowWrap = false;
      }

      // A comment with the fourth prefix is never rewrapped and is exempt from the comment-removal
      // settings, because noise is cleared.
      boolean fourthPrefix = TokenUtils.hasFourthPrefix(last);
      if  (fourthPrefix)
      {
        allowWrap = false;
        noise = false;
      }

      if  (kind == _BLOCK_COMMENT)
        DebugLog.log(decode(""));

      if  (kind == _BLOCK_OF_TRAILING_COMMENTS)
      {
        // With the removal setting on, a removable comment is dropped and only a message is
        // recorded; otherwise it is written trailing the code, rewrapped only when allowed and
        // enabled.
        if (context.getBoolean(decode("")) && noise)
          context.addMessage(new Message(context.getSourceName(), decode(""), 3, lastNode));
        else
          writeLineComment(last, allowWrap && context.getBoolean(decode("")));
      }
      if  (kind == _SINGLE_LINE_COMMENT)
      {
        if  (!context.getBoolean(decode("")))
        {
          DebugLog.log(decode(""));
        }
      }

      if (kind == _SINGLE_LINE_COMMENT_BETWEEN_CODE)
      {
        if (context.getBoolean(decode("")) && noise)
        {
          context.addMessage(new Message(context.getSourceName(), decode(""), 3, lastNode));
        }
        else
        {
          addSpace();
          writeOptionalComment(last, allowWrap && context.getBoolean(decode("")));
        }
      }

      if (kind == _SINGLE_LINE_COMMENT_AS_TRAILING_COMMENT)
      {
        if (context.getBoolean(decode("")) && noise)
        {
          context.addMessage(new Message(context.getSourceName(), decode(""), 3, lastNode));
        }
        else
        {
          // Trailing single-line comments, unless unmodified, are recorded as scope checkpoints in
          // group 0 so they can be aligned with the other trailing comments of the same group.
          if  (!fourthPrefix)
          {
            recordScope(lastNode, 0, groupCount, new Checkpoint(lastNode,
              (  context.getBoolean(decode("")) && context.getBoolean(decode(""))  )));
          }

          writeOptionalCommentEnd(last, allowWrap && context.getBoolean(decode("")));
        }
      }

      if  (kind == _END_OF_LINE_COMMENT_AS_TRAILING_COMMENT)
      {
        if (context.getBoolean(decode("")) && noise)
        {
          context.addMessage(new Message(context.getSourceName(), decode(""), 3, lastNode));
        }
        else
        {
          recordScope(lastNode, 0, groupCount, new Checkpoint(lastNode,
            (  context.getBoolean(decode("")) && context.getBoolean(decode(""))  )));

          writeTrimmedLineEnd(last, allowWrap && context.getBoolean(decode("")));
        }
      }

      if  (kind == _SINGLE_END_OF_LINE_COMMENT)
        if  (!context.getBoolean(decode("")))
          DebugLog.log(decode(""));


      if (kind == _JAVADOC_COMMENT)
      {
        if (context.getBoolean(decode("")) && noise)
        {
          context.addMessage(new Message(context.getSourceName(), decode(""), 4, lastNode));
        }
        else
        {
          // A doc comment after code is surrounded by the configured numbers of blank lines before
          // and after it.
          addBlankLines(context.getInt(decode("")));

          writeCommentNode(last, allowWrap && context.getBoolean(decode("")));

          addBlankLines(context.getInt(decode("")));
        }
      }

      if  (TokenUtils.hasSecondPrefix(last))
      {
        appendToken("", _JINDENT_ON);

        context.parser.setEnabled(true);
      }

      // Stopping at the line's end keeps the comments of the following lines for
      // formatNodeSequence.
      if  (context.parser.endsLine(last))
        break;
    }
  }

  /**
   * Formats the comments and blank lines before position, then, if a template is still pending
   * because no doc comment consumed it, generates a full comment from it, unless position follows
   * a formal comment and the forcing setting is off. The message for the generated comment points
   * at the first generated token, which is why lastNode is saved before writing. The pending
   * template is always cleared, generated or not.
   */
  protected void finishCommentNode(Token position, boolean isLine)
  {
    // The predecessor is captured before formatting because the formal-comment test must look at
    // the original neighbor of position.
    Token next = position.prev;

    formatNodeSequence(position, isLine);
    if  (commentPending && (!context.parser.followsFormalComment(next) || context.getBoolean(decode(""))))
    {
      addBlankLines(context.getInt(decode("")));
      Token lastNodeRecorded = lastNode;
      writeComment(pendingComment);
      addBlankLines(context.getInt(decode("")));

      String text = pendingComment.getKind();
      context.addMessage(new Message(context.getSourceName(),
              new StringBuffer().append(decode("")).append(text).toString(), 4, lastNodeRecorded.next));

      if  (context.getBoolean(decode("")))
        incrementBlockCounters();
    }

    pendingComment = null;
    commentPending = false;
  }

  /**
   * Emits the comments and newlines that precede node, deciding blank lines and comment style per
   * token. The run starts at the first of these tokens, and each comment is handled in one of four
   * modes: unmodified (fourth prefix), flush-left (starting in column 1 with a setting on), file
   * start or file end, each changing wrapping, blank-line and template-check behavior. Removal
   * settings can drop a comment and record a message instead.
   */
  protected void formatNodeSequence(Token node, boolean isBlock)
  {
    Token attached = node.prev;
    int lastCommentKind = 0;
    int savedIndent = 0;
    int blankLines = 0;
    int textIndex = 0;
    Token current = attached;
    boolean atFileStart = node.type == _SOF;
    boolean atFileEnd = context.parser.isEndOfFile(node);

    if  (current == null)
      return;

    current = TokenUtils.skipUntilMatch(TokenUtils.findFirst(current), context);

    boolean lastUnformatted = false;
    boolean hadBlankLines = false;
    boolean hadComment = false;
    Token next;

    for (; current != null; current = next)
    {
      next = TokenUtils.nextNotDeleted(current);
      boolean addBlanks = true;
      boolean allowWrap = true;
      boolean checkMissing = true;
      boolean keepBlanks = false;
      boolean forceWrap = false;
      int kind = context.parser.commentKind(current);

      if (TokenUtils.hasFirstPrefix(current))
      {
        endLine();
        appendTokenNoBreak("", _JINDENT_OFF);
        context.parser.setEnabled(false);
      }

      // A comment starting in column 1 is kept flush left when the setting allows it: indentSize
      // and column are zeroed for that token and restored after it.
      boolean wrapBehavior = current.column == 1 && kind != _NEW_LINE &&
              (context.getBoolean(decode("")));
      boolean singleLine = TokenUtils.hasFourthPrefix(current);

      if (TokenUtils.hasThirdPrefix(current))
      {
        commentPending = false;
        allowWrap = false;
      }

      if  (singleLine)
      {
        allowWrap = false;
        addBlanks = false;
        checkMissing = false;
        keepBlanks = true;
        forceWrap = false;
        // Before an unmodified comment, pending blank lines plus a language-specific number are
        // emitted, except directly after another unmodified comment.
        if (  (!lastUnformatted)  )
        {
          addBlankLines(blankLines);
          addBlankLines(context.settings.getNumber(SettingsUtils.createSettingKey(context.languageKey, decode(""))));
        }
        wrapBehavior = false;
        atFileStart = false;
      }
      else if (wrapBehavior)
      {
        savedIndent = indentSize;
        indentSize = 0;
        column = 0;
        indentApplied = true;
        allowWrap = false;
        checkMissing = !context.getBoolean(decode(""));
        forceWrap = false;
      }
      else if (atFileStart)
      {
        allowWrap = context.getBoolean(decode(""));
        addBlanks = false;
        checkMissing = false;
        // At the start or end of the file, blank lines the user put between comments are kept when
        // a comment was already seen and the matching setting does not ask to normalize them.
        keepBlanks = hadComment && !context.getBoolean(decode(""));
        forceWrap = context.getBoolean(decode(""));
      }
      else if (atFileEnd)
      {
        allowWrap = context.getBoolean(decode(""));
        addBlanks = false;
        checkMissing = false;
        keepBlanks = hadComment && !context.getBoolean(decode(""));
        forceWrap = context.getBoolean(decode(""));
      }

      if  (kind == _BLOCK_OF_TRAILING_COMMENTS)
        DebugLog.log(decode(""));


      if (kind == _BLOCK_COMMENT)
      {
        if (context.getBoolean(decode("")) && checkMissing)
        {
          context.addMessage(new Message(context.getSourceName(), decode(""), 3, lastNode));
        }
        else
        {
          hadComment = true;
          if  (kind != lastCommentKind)
            lastCommentKind = kind;

          // Inside a block, blank lines before a comment are only added when the source already
          // had blank lines there, so comments directly under a statement stay attached to it.
          if (hadBlankLines || !isBlock) {
            addBlankLines(addBlanks ? blankLines : 0);
            addBlankLines(addBlanks ? context.getInt(decode("")) : 0);
          }

          if  (wrapBehavior && context.getBoolean(decode("")))
          {
            // A flush-left block comment is reindented to the indent saved before zeroing, instead
            // of being rewrapped.
            writeCommentLines(new CommentBlock(current.text).reindent(savedIndent));
          }
          else
          {
            writeCommentBlock(current, (  (allowWrap) && context.getBoolean(decode(""))) || forceWrap);
          }

          addBlankLines(addBlanks ? context.getInt(decode("")) : 0);

          blankLines = 0;
          lastUnformatted = singleLine;
        }
      }
      if (kind == _SINGLE_LINE_COMMENT_AS_TRAILING_COMMENT || kind == _SINGLE_LINE_COMMENT)
      {
        // Both single-line kinds are merged into one kind, so a run of consecutive single-line
        // comments gets blank lines only before its first member.
        kind = _SINGLE_LINE_COMMENT;
        if ((context.getBoolean(decode("")) && checkMissing))
        {
          context.addMessage(new Message(context.getSourceName(), decode(""), 3, lastNode));
        }
        else
        {
          hadComment = true;
          if  (kind != lastCommentKind)
          {
            if (hadBlankLines || !isBlock) {
              addBlankLines(addBlanks ? blankLines : 0);
              addBlankLines(addBlanks ? context.getInt(decode("")) : 0);
            }
            lastCommentKind = kind;
          }

          writeWrappedComment(current, (  (allowWrap) && context.getBoolean(decode(""))) || forceWrap);

          // The blank lines to insert after a single-line comment are deferred in blankLines and
          // are flushed by the next newline, comment or the end of the run.
          blankLines = addBlanks ? context.getInt(decode("")) : 0;
          lastUnformatted = singleLine;
        }
      }

      if (kind == _END_OF_LINE_COMMENT_AS_TRAILING_COMMENT || kind == _SINGLE_END_OF_LINE_COMMENT)
      {
        if (context.getBoolean(decode("")) && checkMissing)
        {
          context.addMessage(new Message(context.getSourceName(), decode(""), 3, lastNode));
        }
        else
        {
          hadComment = true;
          boolean wasDifferent = kind != lastCommentKind;

          if  (kind != lastCommentKind)
          {
            if (hadBlankLines || !isBlock) {
              addBlankLines(addBlanks ? blankLines : 0);
              addBlankLines(addBlanks ? context.getInt(decode("")) : 0);
            }
            lastCommentKind = kind;
          }

          if (wrapBehavior && context.getBoolean(decode("")))
          {
            if  (wasDifferent)
            {
              // For flush-left end-of-line comments, the text column of the first comment in a run
              // is reused for the following ones, so their text stays aligned.
              textIndex = CommentLine.firstTextIndex(current.text);
            }

            new CommentLine(current.text);
            writeCommentText(CommentLine.alignFrom(current.text, savedIndent, textIndex));
          }
          else
          {
            writeBlankAround(current, (  (allowWrap) && context.getBoolean(decode(""))) || forceWrap);
          }

          blankLines = addBlanks ? context.getInt(decode("")) : 0;
          lastUnformatted = singleLine;
        }
      }
      if (kind == _JAVADOC_COMMENT)
      {
        if (context.getBoolean(decode("")) && checkMissing)
        {
          context.addMessage(new Message(context.getSourceName(), decode(""), 4, lastNode));
        }
        else
        {
          hadComment = true;

          addBlankLines(addBlanks ? blankLines : 0);

          addBlankLines(addBlanks ? context.getInt(decode("")) : 0);

          writeCommentNode(current, (  (allowWrap) && context.getBoolean(decode(""))) || forceWrap);

          addBlankLines(addBlanks ? context.getInt(decode("")) : 0);

          blankLines = 0;
          lastUnformatted = singleLine;
        }
      }
      // A newline run is counted, and current is advanced to its last newline: one for the
      // preceding line end plus one for each following newline. For example a line end followed by
      // two more newlines requests 3, which the maximum setting can lower, and inside a block with
      // no comment yet it is cut to 1, or to 0 before the end or before a doc comment.
      if  (kind == _NEW_LINE)
      {
        int blanksRequested = 0;
        Token previous = TokenUtils.previousNotDeleted(current);
        if (current.prev != null && context.parser.endsLine(previous))
          blanksRequested++;

        for (; (next = TokenUtils.nextNotDeleted(current)) != null && context.parser.isNewLine(next); current = next)
        {
          blanksRequested++;
        }

        // Blank lines are only emitted when the output is at a line start, so a newline after code
        // that is still open on its line adds nothing here.
        if  (atLineStart)
        {
          if (blanksRequested > 0)
            hadBlankLines = true;

          if (blanksRequested > context.getInt(decode("")) && !keepBlanks)
            blanksRequested = context.getInt(decode(""));

          if  (!hadComment && !keepBlanks && isBlock)
          {
            if (blanksRequested > 1)
              blanksRequested = 1;
            if  (next == null)
            {
              blanksRequested = 0;
            }
            else if (context.parser.commentKind(next) == _JAVADOC_COMMENT)
            {
              blanksRequested = 0;
            }
          }
          addBlankLines(blankLines);
          blankLines = 0;
          addBlankLines(blanksRequested);
        }
      }

      if (!singleLine && wrapBehavior)
      {
        indentSize = savedIndent;
        column = 0;
        indentApplied = false;
      }

      if  (TokenUtils.hasSecondPrefix(current))
      {
        endLine();
        appendToken("", _JINDENT_ON);
        context.parser.setEnabled(true);
      }

      // After an unmodified comment, the next newline sets a language-specific number of blank
      // lines to emit before the following token.
      if  (lastUnformatted && kind == _NEW_LINE)
      {
        blankLines = context.settings.getNumber(SettingsUtils.createSettingKey(context.languageKey, decode("")));
      }
    }

    // Flushes the blank lines still deferred after the last token of the run.
    addBlankLines(blankLines);
  }

  /**
   * Groups nodes into one IndentBlock per level and group pair; blockTable finds an existing block
   * by key, while blockList keeps creation order for applyScopes.
   */
  protected void recordScope(Token node, int level, int group, Checkpoint checkpoint)
  {
    String key = IndentBlock.key(level, group);
    IndentBlock block = (IndentBlock)blockTable.get(key);
    if  (block == null)
    {
      block = new IndentBlock(level, group);
      blockTable.put(key, block);
      blockList.addElement(block);
    }

    block.add(node, checkpoint);
  }

  /**
   * Applies every recorded block on the given level in the order the blocks were created.
   */
  protected void applyScopes(int level, boolean disable, boolean removeEnds)
  {
    int count = blockList.size();
    for (int i = 0; i < count; i++) {
      IndentBlock block = (IndentBlock)blockList.elementAt(i);
      if  (block.getLevel() == level)
        block.apply(context, disable, removeEnds);
    }
  }

  /**
   * Scans forward from the node after node for the first _SET_GRAMMAR_TYPE marker whose alignment
   * field is not _ID_USE_NEXT_GRAMMAR and returns that field as the grammar type; a null node or
   * no such marker gives 0.
   */
  protected int nextGrammarType(Token node)
  {
    if (node == null)
      return 0;

    for (Token current = node.next; current != null; current = current.next)
    {
      if ((  current.type == _SET_GRAMMAR_TYPE   )  && (
        (  current.alignment != _ID_USE_NEXT_GRAMMAR   )  )
        )
        return current.alignment;
    }
    return 0;
  }

  /**
   * Subclass hook that emits the whole token chain through the append and line methods; it runs
   * after attachParser and before runLayout.
   */
  protected abstract void formatNodes();

  /**
   * Subclass hook asked by formatTo whether the gap before a node is padded with tabs as well as
   * spaces.
   */
  protected abstract boolean handleNode(int column, Token node);

  public abstract void attachParser(AbstractParser parser);

  /**
   * Moves the tokens after an alignment marker so the aligned text starts at the first target's
   * column plus the offset, capped at the target's depth plus a setting. With option 0 the cap
   * compares the width measured from the depth, otherwise the absolute column; for example column
   * 20 and offset 4 give 24 unless the cap is lower. The marker becomes a line feed when no line
   * feed lies on either side of it, otherwise a no-op.
   */
  protected void applyAlignment(AlignNode align, Token pos)
  {
    if (!align.isActive(context))
      return;
    Token firstTarget = align.getFirst();
    Token lastTarget = align.getLast();
    int actualOffset = align.getOffset();

    int targetStart = firstTarget.column + actualOffset;
    int widthFromIndent = targetStart - firstTarget.depth;
    if (context.getOption(decode("")) == 0 ? widthFromIndent > context.getInt(decode("")) : targetStart > context.getInt(decode("")))
      targetStart = firstTarget.depth + context.getInt(decode(""));
    int shift = targetStart - align.endColumn;

    Token prev = TokenUtils.previousSignificant(align);
    Token next = TokenUtils.nextSignificant(align);

    if (!TokenUtils.containsType(prev, align, _LINE_FEED) && !TokenUtils.containsType(align, next, _LINE_FEED))
      align.type = _LINE_FEED;
    else
      align.type = _NOP;
    // Every token after the marker is shifted by the same amount, and the parser is told to treat
    // the range as following the first target.
    TokenUtils.shiftColumns(align.next, shift);

    context.parser.applyContext(context);
    Token origin = align.next;
    context.parser.recordAction(1, origin, lastTarget, firstTarget, actualOffset, 1);
  }

  /**
   * One pass over the whole chain that applies alignment markers and turns each comment line feed
   * into a real line feed, tracking the token that starts the current line. Formatting is enabled
   * first because alignment and wrapping must see every line.
   */
  protected void resolveAlignments()
  {
    Token lineStart = firstNode;
    Token pos = firstNode;

    context.parser.setEnabled(true);
    for (; pos != null; pos = pos.next)
    {
      switch (pos.type)
      {
        case _DEPENDING_ALIGNMENT:
          applyAlignment((AlignNode)pos, lineStart);
          break;
        case _COMMENT_LINE_FEED:
        {
          Token nextNode = TokenUtils.nextSignificant(pos);
          // A comment line feed followed by a line feed before the next significant token is
          // redundant and becomes a no-op.
          if ((  nextNode != null   )  && (
            (  TokenUtils.containsType(pos, nextNode, _LINE_FEED)   )  )
            )
          {
            pos.type = _NOP;
            break;
          }

          Token breakNode = null;
          int minLevel = Integer.MAX_VALUE;
          int orig = lineIndent(lineStart);
          // A dependent alignment between the comment and the next code is forced instead, and the
          // comment line feed is left in place, so the line start is not moved on.
          Token ref = TokenUtils.findNextOfTypeBefore(pos, nextNode, _DEPENDING_ALIGNMENT);
          if  (ref != null)
          {
            ((AlignNode)ref).state = AlignNode.FORCED;
            break;
          }

          if (nextNode != null)
          {
            // Picks the break or wrap point with the lowest wrap level; using less-or-equal means
            // the last of equally ranked points wins.
            for (Token n = pos.next; n != nextNode; n = n.next)
            {
              if ((n.type == _BREAK_POINT || n.type == _WRAP_POINT) && n.wrapLevel <= minLevel)
              {
                breakNode = n;
                minLevel = n.wrapLevel;
              }
            }

            int alignColumn;
            if  (null == breakNode)
            {
              alignColumn = orig + context.getInt(decode(""));
              breakNode = pos.next;
            }
            else
            {
              alignColumn = findAlignColumn(lineStart, null, breakNode);
            }

            int target;
            if  (alignColumn < 0)
            {
              target = orig;
            }
            else
            {
              target = placeBreak(lineStart, lineStart, null, breakNode, alignColumn, true, context.getOption(decode("")), context.getInt(decode("")));
              if  (  nextNode.text.equals("") ||
                  (  nextNode.text.equals("")  )  )
              {
                target = orig;
              }
            }
            // All tokens after the comment are shifted so the chosen break node lands on the
            // target column.
            int delta = target - breakNode.column;
            TokenUtils.shiftColumns(pos.next, delta);
            context.parser.applyContext(context);
          }

          pos.type = _LINE_FEED;
          lineStart = pos.next;
          break;
        }
        case _LINE_FEED:
          lineStart = pos.next;
          break;
        default:
          break;
      }
    }
  }

  protected abstract void layoutNodes();

  /**
   * Returns -1 while col is within the width limit setting and otherwise the overflow: with a
   * limit of 80, column 80 gives -1 and column 85 gives 5.
   */
  protected int computeSpacing(int col)
  {
    int deficit = context.getInt(decode("")) - col;

    return deficit >= 0 ? -1 : -deficit;
  }

  /**
   * Skips leading marker tokens (negative types) until a real token or a _SET_MARGIN marker; a
   * margin marker's payload is a reference token whose column is the indent. If the chain ends
   * first, n's own column is used.
   */
  protected int lineIndent(Token n)
  {
    Token pos = n;
    while ((pos != null) && (pos.type < 0) && (pos.type != _SET_MARGIN))
      pos = pos.next;
    if (pos == null)
      pos = n;
    if (pos.type == _SET_MARGIN)
    {
      Token ref = (Token)pos.payload;
      return ref.column;
    }

    return pos.column;
  }

  /**
   * Finds the visible end column of the line ending at lastTarget by walking back through parent
   * links, which point at the previously appended token, past marker tokens; with the setting on,
   * a comment stops the walk. The walk also stops at start.
   */
  protected int columnAfter(Token start, Token lastTarget)
  {
    Token pos = lastTarget;
    if (context.getBoolean(decode("")))
    {
      while (  (  (pos != start)  )  && (
        (  pos.type < 0   )  && (
        (  pos.type != _COMMENT   )  ))
        )
        pos = pos.parent;
    }
    else
    {
      while (  (  (pos != start)  )  && (
        (  pos.type < 0   )  )
        )
        pos = pos.parent;
    }
    return pos.endColumn;
  }

  /**
   * Returns the column a wrapped line should align to, or -1 when none is found. A wrap point is
   * aligned to the line start when start is a matching wrap point, else to its predecessor's
   * column or a line indent plus the Integer payload. Other break nodes align to the first
   * reference point, or failing that the first break or wrap point, before them with the same
   * alignment and wrap level.
   */
  protected int findAlignColumn(Token start, Token cond, Token breakNode)
  {
    int result = -1;
    if (breakNode.type == _WRAP_POINT)
    {
      Token n = start;
      if ((n.type == _WRAP_POINT) && (n.alignment == breakNode.alignment) && (n.wrapLevel == breakNode.wrapLevel))
      {
        if (cond == null)
          return lineIndent(start);
        return lineIndent(cond);
      }

      if  (cond == null)
      {
        if  (breakNode.prev == null)
          return lineIndent(start) + ((Integer)breakNode.payload).intValue();

        return breakNode.prev.column + ((Integer)breakNode.payload).intValue();
      }

      return lineIndent(cond) + ((Integer)breakNode.payload).intValue();
    }

    for (Token n = start; n != breakNode; n = n.next)
    {
      if ((result >= 0) || (n.type != _REFERENCE_POINT) || (n.alignment != breakNode.alignment) || (n.wrapLevel != breakNode.wrapLevel))
        continue;
      return lineIndent(n);
    }

    for (Token n = start; n != breakNode; n = n.next)
    {
      if ((result >= 0) || ((n.type != _BREAK_POINT) && (n.type != _WRAP_POINT)) || (n.alignment != breakNode.alignment) || (n.wrapLevel != breakNode.wrapLevel))
        continue;
      return lineIndent(n);
    }

    return result;
  }

  /**
   * Only method, constructor, enum, switch, if, while, for and try constructs qualify. The offset
   * is near the edge when it lies strictly between a base setting minus off and plus off, where
   * off comes from a setting enabled separately for methods and constructors and for the rest:
   * base 8 with off 2 matches offsets 7, 8 and 9, and off 0 never matches.
   */
  public static boolean isNearEdge(Context ctx, int offset, int grammar)
  {
    if (  (  (grammar != _ID_METHOD_DECLARATION) && (grammar != _ID_CONSTRUCTOR_DECLARATION) && (grammar != _ID_ENUM_DECLARATION) && (grammar != _ID_SWITCH_STATEMENT) && (grammar != _ID_IF_STATEMENT) && (grammar != _ID_WHILE_STATEMENT) && (grammar != _ID_FOR_STATEMENT) && (grammar != _ID_TRY_STATEMENT)  )  )
      return false;

    int off = 0;
    if (  (((grammar == _ID_METHOD_DECLARATION) || (grammar == _ID_CONSTRUCTOR_DECLARATION)) && (ctx.getBoolean(decode(""))))
      || ((grammar != _ID_METHOD_DECLARATION) && (grammar != _ID_CONSTRUCTOR_DECLARATION) && (ctx.getBoolean(decode(""))))  )

      off = ctx.getInt(decode(""));

    return (ctx.getInt(decode("")) - off < offset) && (offset < ctx.getInt(decode("")) + off);
  }

  /**
   * Picks the column for the text after a break, starting from proposed. At the start of a line, a
   * column too close to the construct's body indent is replaced by the depth plus a setting; a
   * column beyond the limit falls back to the depth or indent plus a setting, while declarations
   * only move left. The result is finally kept at or right of the line's indent unless the node is
   * a wrap point with a predecessor.
   */
  protected int placeBreak(Token lineStart, Token pos, Token cond, Token breakNode, int proposed, boolean multi, int override, int limit)
  {
    int orig = lineIndent(pos);
    int start = pos.depth;
    int breakColumn = proposed;

    if (multi && (pos == lineStart) && (isNearEdge(context, proposed - start, breakNode.grammarType)))
    {
      breakColumn = start + context.getInt(decode(""));
    }

    if (override == 0 ? breakColumn - start > limit : breakColumn > limit)
    {
      // For local variable and field declarations the indented column is only used when it is left
      // of the proposed column; other constructs always fall back to the depth or the line indent
      // plus the continuation setting.
      if  (breakNode.grammarType != _ID_LOCAL_VARIABLE_DECLARATION && breakNode.grammarType != _ID_FIELD_DECLARATION)
      {
        if (pos == lineStart)
          breakColumn = start + context.getInt(decode(""));
        else
          breakColumn = orig + context.getInt(decode(""));
      }
      else
      {
        int indentedColumn;
        if  (cond != null)
          indentedColumn = lineIndent(cond) + context.getInt(decode(""));
        else
          indentedColumn = lineIndent(pos) + context.getInt(decode(""));
        if  (indentedColumn < proposed)
          breakColumn = indentedColumn;
      }
    }

    if  (  breakNode.parent.endColumn <= breakColumn && start < orig  )
    {
      breakColumn = orig;
    }

    if  (  ((breakNode.type != _WRAP_POINT) || (breakNode.prev == null)) && (breakColumn < orig)  )
      breakColumn = orig;

    return breakColumn;
  }

  /**
   * A break counts as useful only when it moves the break node left by more than 3 columns: a node
   * in column 50 placed at 12 qualifies, one in column 14 placed at 12 does not.
   */
  protected boolean canFit(Token lineStart, Token pos, Token cond, Token breakNode, int override, int limit)
  {
    int breakColumn = placeBreak(lineStart, pos, cond, breakNode, findAlignColumn(pos, cond, breakNode), true, override, limit);

    return breakNode.column - breakColumn > 3;
  }

  /**
   * Wraps the tokens from pos to lineEnd when their end column exceeds maxWidth, returning the
   * widest end column of the resulting lines. A first scan chooses the best break point within 128
   * columns past the limit whose alignment bits match minPriority, preferring lower wrap levels; a
   * second scan chooses among points aligning to the same column the first that makes the rest
   * fit. A line feed is inserted after the chosen node, the remainder is shifted to the placed
   * column, and the remainder is wrapped recursively.
   */
  protected int wrapLine(int maxWidth, Token lineStart, Token pos, Token lineEnd, int minPriority, int override, int limit)
  {
    int bestSpacing = Integer.MAX_VALUE;
    int selectPriority = Integer.MAX_VALUE;

    int newStart = columnAfter(pos, lineEnd);
    Token origin = null;
    Token chosen = null;
    Token chosenRef = null;

    // A line that fits, or has at most one token to split, is left alone and its end column
    // returned.
    if (  (newStart > maxWidth) && (TokenUtils.countBetween(pos, lineEnd) > 1)  )
    {
      if  (origin == null)
      {
        Token candidate = pos.next;
        chosenRef = null;
        Token other = null;
        // Candidates are only considered while they start within maxWidth + 128 columns, and the
        // search stops at the first column past maxWidth once any origin was found.
        while (  (candidate != lineEnd) && (candidate.column <= maxWidth + 128)  )
        {
          if ((  (candidate.type == _BREAK_POINT) || (candidate.type == _WRAP_POINT)  )
            && (  (candidate.alignment & minPriority) > 0   )
            && ((origin == null) || (candidate.wrapLevel < origin.wrapLevel) || ((candidate.wrapLevel == origin.wrapLevel) && (candidate.alignment >= origin.alignment)))
            && (canFit(lineStart, pos, other, candidate, override, limit)))
          {
            if ((candidate.alignment == 0) && (origin != null))
              break;

            if  (findAlignColumn(pos, other, candidate) != -1)
            {
              origin = candidate;
              chosenRef = other;
            }
          }

          // The first wrap reference seen becomes the condition token passed to canFit,
          // findAlignColumn and placeBreak for later candidates.
          if ((other == null) && (candidate.type == _WRAP_REF))
            other = candidate;
          candidate = candidate.next;
          if ((candidate.column > maxWidth) && (origin != null))
            break;
        }
        if  (origin == null)
        {
          origin = lineEnd;
        }

      }

      int alignColumn = findAlignColumn(lineStart, chosenRef, origin);

      if  (chosen == null)
      {
        chosenRef = null;
        Token other = null;
        for (Token candidate = pos.next; candidate != lineEnd; candidate = candidate.next)
        {
          if ((  (candidate.type == _BREAK_POINT) || (candidate.type == _WRAP_POINT)  )
            && (  (candidate.alignment & minPriority) > 0   )
            && ((candidate.wrapLevel < selectPriority) || ((candidate.wrapLevel == selectPriority) && (candidate.alignment >= chosen.alignment)))
            && (computeSpacing(candidate.column) <= bestSpacing)
            && (findAlignColumn(lineStart, other, candidate) == alignColumn)
            && (canFit(lineStart, pos, other, candidate, override, limit)))
          {
            chosen = candidate;
            bestSpacing = computeSpacing(chosen.column);
            selectPriority = chosen.wrapLevel;
            chosenRef = other;

            // A candidate whose column stays within the limit (spacing -1) ends the search at
            // once.
            if (bestSpacing >= 0)
              break;
          }

          if ((other == null) && (candidate.type == _WRAP_REF))
            other = candidate;
        }
        if  (chosen == null)
        {
          chosen = lineEnd;
        }

      }

      int anchorColumn = findAlignColumn(pos, chosenRef, chosen);
      // When no alignment column exists for the chosen break, nothing is changed and the line's
      // end column is returned.
      if  (anchorColumn < 0)
        return newStart;
      int breakColumn = placeBreak(lineStart, pos, chosenRef, chosen, anchorColumn, true, override, limit);

      if (!TokenUtils.containsType(chosen, TokenUtils.nextSignificant(chosen), _LINE_FEED))
      {
        TokenUtils.insertLineFeedAfter(chosen);
      }
      // The part before the break ends at the chosen node's predecessor, so its end column starts
      // the running maximum.
      int maxAnchor = chosen.parent.endColumn;
      TokenUtils.shiftRangeColumns(chosen, lineEnd, breakColumn - chosen.column);
      context.parser.applyContext(context);
      Token rest = chosen;

      if (rest != null && rest != lineEnd)
      {
        int restEnd = wrapLine(maxWidth, lineStart, rest, lineEnd, minPriority, override, limit);
        if (restEnd > maxAnchor)
          maxAnchor = restEnd;
      }
      return maxAnchor;
    }

    return newStart;
  }

  /**
   * Wraps every enabled line over the width limit. The break priority masks are deduplicated
   * first; the kept array holds 100 entries. For each line, every mask is tried with the
   * configured option and limit until one fits, each failing attempt being undone from the
   * snapshot; then with option 0; and if nothing fits, the best attempt is re-applied.
   */
  protected void wrapLines()
  {
    context.parser.setEnabled(true);
    context.breakPriorities.apply(context);
    Token node = firstNode;
    Token currentBlockStart = firstNode;

    int[] priorities = context.breakPriorities.values();
    int mask = context.breakPriorities.count();

    int[] kept = new int[100];
    int held = 0;

    int nPriorities = priorities.length;
    int maxWidth = context.getInt(decode(""));

    for (int i = 0; i < nPriorities; i++)
    {
      int p = priorities[i] & mask;
      boolean seen = false;
      for (int j = 0; (j < held) && (!seen); j++)
        seen = p == (kept[j] & mask);
      if (seen)
        continue;
      kept[held++] = p;
    }

    int offset = 0;

    int count = 0;

    // Formatting can be switched off and on by markers in the chain, and every node gets a
    // sequence number counting only real (non-negative type) tokens.
    for (; node != null; node = node.next)
    {
      if (node.type == _JINDENT_ON) {
        context.parser.setEnabled(true);
      }
      else if (node.type == _JINDENT_OFF)
      {
        context.parser.setEnabled(false);
      }
      count++;
      if (node.type >= 0)
        offset++;
      node.sequence = offset;
      if (node.type != _LINE_FEED)
        continue;
      Token pos = node;
      if  (context.parser.isEnabled())
      {
        int best = kept[0];
        int bestWidth = Integer.MAX_VALUE;
        int bestLimit = context.getInt(decode(""));
        int bestOverride = context.getOption(decode(""));

        int lastWidth = 0;
        // The line's tokens are captured once, so each failing attempt can be restored before the
        // next mask is tried.
        breakPoints = TokenUtils.captureRange(currentBlockStart, pos, breakPoints, count);
        for (int m = 0; m < held; m++)
        {
          lastWidth = wrapLine(maxWidth, currentBlockStart, currentBlockStart, pos, kept[m], context.getOption(decode("")), context.getInt(decode("")));
          if (lastWidth < bestWidth)
          {
            bestWidth = lastWidth;
            best = kept[m];
            bestOverride = context.getOption(decode(""));
            bestLimit = context.getInt(decode(""));
          }
          if (lastWidth <= maxWidth)
            break;
          TokenUtils.restoreRange(breakPoints, count);
        }
        if  (lastWidth > maxWidth)
        {
          for (int m = 0; m < held; m++)
          {
            lastWidth = wrapLine(maxWidth, currentBlockStart, currentBlockStart, pos, kept[m], 0, context.getInt(decode("")));
            if (lastWidth < bestWidth)
            {
              bestWidth = lastWidth;
              best = kept[m];
              bestOverride = 0;
              bestLimit = context.getInt(decode(""));
            }
            if (lastWidth <= maxWidth)
              break;
            TokenUtils.restoreRange(breakPoints, count);
          }
        }
        if  (lastWidth > maxWidth)
        {
          wrapLine(maxWidth, currentBlockStart, currentBlockStart, pos, best, bestOverride, bestLimit);
        }
      }
      // The next line starts after this line feed, and the token count for the next snapshot
      // restarts.
      count = 0;
      currentBlockStart = node.next;
    }
  }

  /**
   * Alignments are resolved before wrapping because wrapping measures columns after alignment
   * shifts; wrapping runs only when its setting is on, and the subclass layout runs last.
   */
  protected void runLayout()
  {
    resolveAlignments();
    if  (context.getBoolean(decode("")))
    {
      wrapLines();
    }
    layoutNodes();
  }

  /**
   * Counts of 1000 or more return the full 1000-space string; negative counts are not checked
   * here, so callers use spacesBetween, which returns the empty string when from is not below to.
   */
  public static String spaces(int count)
  {
    if  (count < spaceString.length())
      return spaceString.substring(0, count);
    else
      return spaceString;
  }

  protected static String tabs(int count)
  {
    if  (count < tabString.length())
      return tabString.substring(0, count);
    else
      return tabString;
  }

  public static String spacesBetween(int from, int to)
  {
    if (from >= to)
      return emptyString;
    else
      return spaces(to - from);
  }

  /**
   * Pads from column from to column to, using tabs when a tab stop lies in between and spaces for
   * the rest. With tab width 4, from 5 and to 14: the last stop is 12, the first stop after 5 is
   * 8, so one tab reaches 8, one more reaches 12 and two spaces reach 14. Without a stop in
   * between only spaces are used.
   */
  public static String columnPadding(Context context, int from, int to)
  {
    if  (from >= to)
      return emptyString;


    StringBuffer buffer = new StringBuffer("");


    int toTabs = to / context.getInt(decode(""));
    int remaining;

    if  (toTabs > from / context.getInt(decode("")))
    {
      int tabStop = toTabs * context.getInt(decode(""));
      int firstStop = (from + context.getInt(decode("")) - 1)
              / context.getInt(decode("")) * context.getInt(decode(""));

      if ((  firstStop != from   )  && (
        (  firstStop <= tabStop   )  )
        )
        buffer.append('\t');

      buffer.append(tabs((tabStop - firstStop) / context.getInt(decode(""))));

      remaining = to - tabStop;
    }
    else
    {
      remaining = to - from;
    }

    buffer.append(spaces(remaining));

    return buffer.toString();
  }

  /**
   * Every rendered line ends with the line ending chosen by setEndOfLine, so that must have run
   * before formatTo.
   */
  protected void writeWithEol(Writer writer, String txt) throws IOException
  {
    writer.write(new StringBuffer().append(txt).append(endOfLine).toString());
  }

  protected void writeString(Writer writer, String txt) throws IOException
  {
    writer.write(txt);
  }

  /**
   * Renders the token chain line by line: within a line, each token with text is padded from the
   * running column to its own column and appended, and the line ends at a _LINE_FEED. A
   * _JINDENT_OFF marker writes the partial line, copies the preserved unformatted input lines
   * verbatim, and skips the chain to the next _JINDENT_ON. Output line numbers are written back
   * into the tokens. With a post-processor, the whole output is collected first and rewritten in
   * one call.
   */
  protected void formatTo(Writer writer, TokenTracker inputTokens)
    throws JindentException
  {
    int maxWidth = context.getInt(decode(""));
    StringBuffer outputDetailStringBuffer = new StringBuffer();
    Writer bufferedWriter;

    if (null != postProcessor)
      bufferedWriter = new StringWriter();
    else
      bufferedWriter = new BufferedWriter(writer, bufferSize);


    Token cur = firstNode;
    try
    {
      int outputLine = 1;
      StringBuffer lineBuffer = new StringBuffer("");
      while (cur != null)
      {
        int currentColumn = 0;
        boolean lineStart = true;
        lineBuffer.setLength(0);
        boolean hasOutput = true;
        Token wrapPointer = null;
        Token lastOverflowPointer = null;
        for (; cur != null && cur.type != _LINE_FEED; cur = cur.next)
        {
          if (TokenUtils.isSignificant(cur))
          {
            if  (lastOverflowPointer == null)
              lastOverflowPointer = cur;
            wrapPointer = cur;
          }
          if (cur.text.length() > 0 || cur.type == _JINDENT_OFF)
          {
            // Tab padding is used at a line start when its setting is on, or wherever handleNode
            // asks for it; elsewhere only spaces are used.
            if (lineStart && context.getBoolean(decode("")) || handleNode(currentColumn, cur))
              lineBuffer.append(columnPadding(context, currentColumn, cur.column));
            else
              lineBuffer.append(spacesBetween(currentColumn, cur.column));
            lineBuffer.append(cur.text);
            // A label does not end the line-start state, so the token after it can still get
            // leading tab padding.
            if (cur.type != _LABEL)
              lineStart = false;
            currentColumn = cur.endColumn;
          }

          if  (cur.type == _JINDENT_OFF)
          {
            writeString(bufferedWriter, lineBuffer.toString());

            // The output line counter advances by the number of verbatim lines written, so token
            // line numbers stay correct after an unformatted section.
            outputLine += writeTokens(bufferedWriter, inputTokens);
            cur = findNextLineBreak(cur);
            currentColumn = 0;
            lineBuffer = new StringBuffer("");
            // With no _JINDENT_ON after the unformatted section, the rest of the chain is skipped
            // and the partial line is not written again.
            if (null == cur)
            {
              hasOutput = false;
              break;
            }
          }
          cur.line = outputLine;
          cur.endLine = outputLine;
        }

        if  (hasOutput)
        {
          writeWithEol(bufferedWriter, lineBuffer.toString());

          // A line whose last significant token ends past the limit produces a warning positioned
          // at the line's first significant token, when the setting is on and the token is not
          // marked unmodified.
          if (cur != null && wrapPointer != null && wrapPointer.endColumn > maxWidth
                  && context.getBoolean(decode("")) && !TokenUtils.hasFourthPrefix(wrapPointer))
          {
            String errorMessage = new StringBuffer()
                    .append(decode(""))
                    .append(context.getInt(decode(""))).toString();

            context.addMessage(new WarningMessage(context.getSourceName(), errorMessage, 3, lastOverflowPointer));
          }

          if  (monitorOutput)
          {
            outputDetailStringBuffer.append(lineBuffer);
            outputDetailStringBuffer.append("\n");
          }
        }
        if (null != cur)
        {
          cur.line = outputLine;
          cur.endLine = outputLine;
          cur = cur.next;
        }
        ++outputLine;
      }

      if (null != postProcessor)
      {
        String processed = postProcessor.processOutput(bufferedWriter.toString());
        // A post-processor returning null aborts the run with an exception instead of writing
        // partial output.
        if (null == processed)
        {
          throw new JindentException
                  (decode(""));
        }
        writeString(writer, processed);
      }
    }
    catch (IOException e)
    {
      throw new JindentException(decode(""));
    }
    finally
    {
      // Both writers are flushed even after a failure; flush errors are ignored so they cannot
      // replace the original exception.
      try
      {
        writer.flush();
        bufferedWriter.flush();
      }
      catch (IOException e)
      {
      }
    }

    if  (monitorOutput)
    {
      new Monitor(outputDetailStringBuffer.toString(), firstNode);
    }
  }

  /**
   * Returns the next _JINDENT_ON token at or after cur, or null when formatting is never switched
   * back on.
   */
  private Token findNextLineBreak(Token cur)
  {
    while ((  (cur != null)  )  && (
      (  cur.type != _JINDENT_ON   )  )
      )
    {
      cur = cur.next;
    }
    return cur;
  }

  /**
   * Writes the tracker's preserved lines, each with the chosen line ending, and returns how many
   * were written; without preserved lines it writes nothing and returns 0.
   */
  private int writeTokens(Writer writer, TokenTracker inputTokens)
    throws IOException
  {
    int lineWritten = 0;
    if (inputTokens.hasLines())
    {
      LineTokenizer tokens = new LineTokenizer(inputTokens.getLines());
      int count = tokens.countLines();
      for (int u = 0; u < count; u++)
      {
        writeWithEol(writer, tokens.nextLine());
      }
      lineWritten = count;
    }

    return lineWritten;
  }

  /**
   * All diagnostic printing goes to standard error, never to the formatted output.
   */
  protected void printErr(String msg)
  {
    System.err.print(msg);
  }

  protected void printErrLine(String msg)
  {
    printErr(new StringBuffer().append(msg).append("\n").toString());
  }

  protected void printNewline()
  {
    printErr("\n");
  }

  /**
   * Splits the text into lines and prints each one on its own line.
   */
  protected void printLines(String msg)
  {
    LineTokenizer tok = new LineTokenizer(msg);
    int count = tok.countLines();
    for (int i = 0; i < count; i++)
    {
      printErrLine(tok.nextLine());
    }
  }

  protected void printWarning(String msg)
  {
    printErrLine(new StringBuffer().append(decode("")).append(msg).toString());
  }

  protected void printError(String msg)
  {
    printErrLine(new StringBuffer().append(decode("")).append(msg).toString());
  }

  public void printMessage(String msg)
  {
    printErrLine(new StringBuffer().append(decode("")).append(msg).toString());
  }

  public void printRaw(String msg)
  {
    printErrLine(msg);
  }

  /**
   * Counts decimal digits of a non-negative value: 0 to 9 give 1 and 10 gives 2; negative values
   * give 1.
   */
  protected int digitCount(int value)
  {
    int count = 1;
    while (value > 9)
    {
      value /= 10;
      ++count;
    }
    return count;
  }

  /**
   * Returns the spaces that right-align value to the digit width of maxValue: 7 with maximum 120
   * gives two spaces.
   */
  protected String widthPadding(int value, int maxValue)
  {
    String padding;
    int valueDigits = digitCount(value);
    int maxDigits = digitCount(maxValue);
    padding = emptyString;
    for (int diff = valueDigits; diff < maxDigits; diff++)
      padding = new StringBuffer().append(padding).append(" ").toString();

    return padding;
  }

  /**
   * Reads today's date, formatted with a fixed pattern, as an integer and throws when it is on or
   * after endDate; any failure while formatting or parsing the date throws the same exception.
   */
  private void checkTrialDate(int endDate) throws JindentException
  {
    try
    {
      if (Integer.valueOf(new SimpleDateFormat(decode("")).format(new Date())).intValue() >= endDate)
        throw new Exception();
      return;
    }
    catch (Exception e)
    {
      throw new JindentException(decode(""));
    }
  }

  /**
   * Main entry point that runs the pipeline in order: input rewriting, reset, parsing, the license
   * or trial check, chain setup, variable setup, formatNodes, runLayout, applyScopes and formatTo.
   * Every failure reaches the caller as a JindentException. The finally block resets the parser
   * and releases all tokens, so no Token from this run may be used after it returns.
   */
  public void format(Reader reader, Writer writer)
    throws JindentException
  {
    if (null == context.settings)
    {
      throw new JindentException(decode(""));
    }

    try
    {
      // With a post-processor, the whole input is read in chunks of 30720 characters, rewritten in
      // one call, and parsing continues from the rewritten string; a null result aborts.
      if (context.postProcessor != null)
      {
        char[] chunk = new char[30720];
        MyStringBuffer input = new MyStringBuffer();
        int count;
        while  ((count = reader.read(chunk)) != -1)
        {
          input.append(new String(chunk, 0, count));
        }
        String processed = context.postProcessor.processInput(input.toString());
        if (processed == null)
        {
          throw new JindentException(
            decode(""));
        }

        reader.close(); reader = new StringReader(processed);
      }

    }
    catch (IOException e)
    {
      printNewline();

      throw new JindentException(decode(""));
    }

    reset();

    int maxIndent = context.getInt(decode(""));
    try
    {
      context.parser.parse(reader, bufferSize, maxIndent, this);
    }
    catch (Exception e)
    {
      throw new JindentException(decode(""));
    }

    try
    {
      context.parser.readInput();
    }
    catch (IOException e)
    {
      throw new JindentException(new StringBuffer().append(decode("")).append(e.getMessage() != null ? e.getMessage() : decode("")).toString());
    }

    try
    {

      // With a license key installed, the key record is found, decrypted and checked; otherwise
      // the trial period is checked. Any failure in either path is rethrown as a JindentException
      // after logging.
      if (RegistrationGUIObject.isLicenseKeyInstalled())
      {
        String[][] getterNames = { {
          decode(""),
          decode("") }, { decode(""),
          decode("") }, { decode(""),
          decode("") }  };

        String user = null;
        // The user name comes from the first of three reflective getter calls that succeeds,
        // lower-cased; every failure is ignored, and a system property is the fallback.
        for (int i = 0; i < getterNames.length && user == null; i++) {
          String className = getterNames[i][0];
          String methodName = getterNames[i][1];
          try {
            Class c = Class.forName(className);
            Object o = c.newInstance();
            user = ((String)c.getMethod(methodName).invoke(o)).toLowerCase();
          } catch (Exception e) {
          }
        }
        if (user == null)
          user = System.getProperty(decode("")).toLowerCase();

        int productId = context.productId;
        String licenseName = new StringBuffer().append(decode("")).append(productId).toString();

        // The license name is looked up in the user preferences and then the system preferences by
        // user name, and then in both by a fixed key; prefs keeps the root where it was found,
        // which the next lookup uses.
        Preferences prefs = Preferences.userRoot();
        String licenseText = prefs.node(licenseName).get(user, null);
        if (licenseText == null) {
          prefs = Preferences.systemRoot();
          licenseText = prefs.node(licenseName).get(user, null);
        }
        if (licenseText == null) {
          prefs = Preferences.userRoot();
          licenseText = prefs.node(licenseName).get(decode(""), null);
        }
        if (licenseText == null) {
          prefs = Preferences.systemRoot();
          licenseText = prefs.node(licenseName).get(decode(""), null);
        }

        if (licenseText == null) {
          throw new JindentException(new StringBuffer()
            .append(decode(""))
            .append(user).append(decode("")).append(decode(""))
            .append(context.productName)
            .append(decode(""))
            .toString());
        }

        String savedLicense = licenseText;
        String encodedLicense = prefs.node(decode("")).get(licenseText, null);

        if (encodedLicense == null)
        {
          throw new JindentException(decode(""));
        }

        byte[] encodedLicenseContent = ByteDecoder.decode(encodedLicense);

        // The decoded record holds a text header ended by the first zero byte, followed by an
        // encrypted block; a record without a zero byte is rejected.
        int eof = -1;
        int content = encodedLicenseContent.length;
        for (int i = 0; i < content; i++) {
          if (encodedLicenseContent[i] == 0) {
            eof = i;
            break;
          }
        }
        if (eof == -1)
        {
          throw new JindentException();
        }

        StringTokenizer tok = new StringTokenizer(new String(encodedLicenseContent, 0, eof, decode("")), "");
        tok.nextToken();
        tok.nextToken();
        tok.nextToken();
        tok.nextToken();

        byte[] key = new byte[content - (eof + 1)];
        System.arraycopy(encodedLicenseContent, eof + 1, key, 0, content - (eof + 1));

        // The bytes after the header are decrypted with the RSA parameters; a null result is
        // reported as an invalid license naming the stored license text.
        byte[] decryptedLicenseContent = new RsaCipherStream(key, 30, 31, RsaParams.rsaE, RsaParams.rsaN, RsaParams.rsaStartVector).decodeAll();

        if (decryptedLicenseContent == null)
        {
          throw new JindentException(new StringBuffer().append(decode("")).append(savedLicense)
                          .append(decode("")).toString());
        }

        String licenceValue = new String(decryptedLicenseContent, decode(""));

        StringTokenizer t1 = new StringTokenizer(licenceValue, "");
        t1.nextToken();
        t1.nextToken();
        t1.nextToken();
        t1.nextToken();
        t1.nextToken();
        t1.nextToken();
        t1.nextToken();
        t1.nextToken();
        t1.nextToken();
        String platforms = t1.nextToken();

        StringTokenizer t2 = new StringTokenizer(platforms, "");
        int platformCount = t2.countTokens();
        String[] sysNames = new String[platformCount];
        for (int i = 0; i < platformCount; i++)
          sysNames[i] = t2.nextToken().trim().toLowerCase();
        t1.nextToken();
        int licenseType = Integer.parseInt(t1.nextToken());
        int licensedVersion = Integer.parseInt(t1.nextToken());
        int productMask = Integer.parseInt(t1.nextToken());
        int hasExpiry = Integer.parseInt(t1.nextToken());
        String expiryDateStr = t1.nextToken();
        // The expiry date text must be empty or exactly 8 characters long; anything else is logged
        // and rejected.
        if (!expiryDateStr.equals("") && expiryDateStr.length() != 8)
        {
          DebugLog.log(new StringBuffer().append(decode("")).append(expiryDateStr).toString());

          throw new JindentException(new StringBuffer().append(decode("")).append(savedLicense)
                          .append(decode("")).toString());
        }

        int expiryDate = Integer.parseInt(expiryDateStr);

        if (!licenceValue.substring(licenceValue.lastIndexOf("") + 1).equals(decode("")))
        {
          throw new JindentException(new StringBuffer().append(decode("")).append(savedLicense)
                          .append(decode("")).toString());
        }

        context.parser.currentRule();
        JindentCharStream.setMaxNesting(42949672);

        // License types 1 and 2 require the user name to appear in the license's platform list;
        // type 0 is always rejected.
        if (licenseType == 1 || licenseType == 2)
        {
          int i = 0;
          while (true)
          {
            if (i >= platformCount)
            {
              throw new JindentException(new StringBuffer()
                .append(decode("")).append(savedLicense)
                .append(decode(""))
                .append(platforms).append(decode(""))
                .append(user).append(decode("")).append(decode("")).toString());
            }
            if (sysNames[i].equals(user))
              break;
            i++;
          }
        }

        if (licenseType == 0)
          throw new JindentException(new StringBuffer().append(decode(""))
                          .append(savedLicense)
                          .append(decode(""))
                          .append(decode("")).toString());

        // Licenses below version 400 are rejected; versionPart turns both numbers into their major
        // and minor parts for the message.
        int minVersion = 400;
        String current = versionPart(licensedVersion);
        String candidate = versionPart(minVersion);

        if (licensedVersion < minVersion)
          throw new JindentException(new StringBuffer().append(decode(""))
                          .append(savedLicense).append(decode("")).append(current)
                          .append(decode("")).append(candidate)
                          .append(decode(""))
                          .toString());

        // The license's product mask must share at least one bit with this product's id.
        if ((productMask & context.productId) == 0)
          throw new JindentException(new StringBuffer().append(decode(""))
                          .append(savedLicense).append(decode("")).append(context.getSourceName())
                          .append(decode(""))
                          .toString());

        try
        {
          // Only licenses whose expiry flag is 1 are checked against today's date; a date
          // formatting failure is rejected like an expired license.
          if (hasExpiry == 1 && Integer.valueOf(new SimpleDateFormat(decode("")).format(new Date())).intValue() >= expiryDate)
          {
            throw new Exception();
          }

        }
        catch (Exception e)
        {
          throw new JindentException(new StringBuffer().append(decode(""))
                          .append(savedLicense).append(decode("")).toString());
        }
      } else {
        int trialEndDate = RegistrationGUIObject.getTrialEndDate();
        // A missing trial end date starts the trial; an existing one ends the run with a dialog
        // once today's date reaches it or the stored value fails its consistency check.
        if (trialEndDate == -1)
        {
          RegistrationGUIObject.setTrialEndDate();
        } else {
          int currentTime = Integer.valueOf(new SimpleDateFormat(decode("")).format(new Date())).intValue();
          int licenseType = trialEndDate / 100000;
          if ((  (currentTime >= trialEndDate)  )  || (
            (  licenseType != 200   )  ))
          {
            TrialEndDialog.create(window);

            throw new JindentException(decode(""));
          }
        }

        splashScreenCounter++;
        // The restriction dialog shows on the first call and on every 15th call after that (5
        // times the 3 array entries), since splashScreenCounter is static and counts calls across
        // instances.
        int value = 5 * new String[] { "",
          "",
          ""  }.length;

        if  (splashScreenCounter % value == 1)
        {
          TrialRestrictionDialog.create(window);
        }
        // In trial mode a choice setting of 2 is lowered to 1 before formatting.
        if (context.getChoice(decode(""))
          == 2)
        {
          context.setChoice(decode(""), 1);
        }

        context.parser.currentRule();
        JindentCharStream.setMaxNesting(8);
      }
    } catch (JindentException e) {
      DebugLog.logException(e);

      throw new JindentException(e.getMessage()) { };
    } catch (Exception e) {
      DebugLog.logException(e);

      throw new JindentException(decode("")) { };
    } catch (Error e) {
      DebugLog.logError(e);

      throw new JindentException(decode("")) { };
    }

    context.parser.flushOutput();
    try
    {
      // The chain starts at the parser's current node, and the parse mode selects the parser's
      // starting position: 1 for statement start, 2 for line end; any other mode is rejected.
      firstNode = context.parser.currentNode();
      if (context.parseMode == 1)
      {
        context.parser.atStatementStart();
      }
      else
      {
        if (context.parseMode != 2)
        {
          throw new JindentException(decode(""));
        }
        context.parser.atLineEnd();
      }

      // The line ending is fixed here, after parsing, so DETECT can use the statistics gathered
      // while reading.
      int endOfLineFormat = context.getLineEndFormat(decode(""));
      setEndOfLine(endOfLineFormat);
      // Variables must be set before formatNodes because comment templates and notes expand them
      // while emitting.
      context.variables.addAll(context.settings.getUserVariablesSetting(SettingsUtils.createEnvironmentKey(decode(""))));
      context.variables.addAll(context.settings.getUserVariablesSetting(SettingsUtils.createEnvironmentKey(decode(""))));
      // Two variables get fixed default values only when the user variables did not define them.
      if (null == context.variables.get(decode("")))
        context.variables.set(decode(""), decode(""));

      if (null == context.variables.get(decode("")))
        context.variables.set(decode(""), decode(""));

      context.variables.set(decode(""), EndOfLineFormatSetting.formatToString(endOfLineFormat));
      context.variables.setNumber(decode(""), context.getInt(decode("")));
      context.variables.set(decode(""), EndOfLineFormatSetting.formatToString(endOfLineFormat));
      context.variables.set(decode(""), formatDate(context.settings.getDateFormat(SettingsUtils.createEnvironmentKey(decode("")))));
      context.variables.set(decode(""), context.settings.getString(SettingsUtils.createEnvironmentKey(decode(""))));
      attachParser(context.parser);
      formatNodes();
      runLayout();
      applyScopes(0, context.getBoolean(decode("")), context.getBoolean(decode("")));
      context.parser.applyContext(context);
      formatTo(writer, context.parser.currentRule().getTokenTracker());
    }
    catch (JindentException e)
    {
      DebugLog.logException(e);
      throw e;
    }
    catch (ParseException e) {
      DebugLog.logException(e);
      // A parse error with a current token reports the column and line of the token after it;
      // without one, the message is converted by Utils.
      if (null != e.currentToken)
      {
        throw new JindentException(new StringBuffer().append(decode("")).append(e.getMessage()).append(decode("")).append(decode("")).toString(), e.currentToken.next.column, e.currentToken.next.line);
      }

      throw Utils.parseErrorMsgToJindentException(e.getMessage());
    }
    catch (Exception e)
    {
      DebugLog.logException(e);
      throw new JindentException(e.getMessage()) { };
    }
    catch (Error e)
    {
      DebugLog.logError(e);
      JindentLogging.getLogger().log(Level.SEVERE, decode(""), e);

      throw Utils.parseErrorMsgToJindentException(e.getMessage());
    } finally {
      context.parser.reset();
      Token.releaseAll();
    }
  }

  /**
   * Splits a version number into part / 100 and the tens digit: 412 gives 4 and 1, and the units
   * digit is dropped.
   */
  private static String versionPart(int part)
  {
    String dot1 = new StringBuffer().append("").append(part / 100).toString();

    String dot2 = new StringBuffer().append("").append(part % 100 / 10).toString();
    return new StringBuffer().append("").append(dot1).append("").append(dot2).toString();
  }

  /**
   * Wraps the streams with the configured input and output encodings, formats, and closes the
   * writer, which flushes the encoded bytes; an unknown encoding is reported before any reading
   * starts. The input stream is not closed here.
   */
  private void formatStreams(InputStream input, OutputStream output)
    throws JindentException
  {
    InputStreamReader reader;
    OutputStreamWriter writer;
    try
    {
      String inputEncoding = context.getEncoding(decode(""));
      String outputEncoding = context.getEncoding(decode(""));

      reader = new InputStreamReader(input, inputEncoding);
      writer = new OutputStreamWriter(output, outputEncoding);
    }
    catch (UnsupportedEncodingException e)
    {
      throw new JindentException(decode(""));
    }

    format(reader, writer);
    try
    {
      writer.close();
    }
    catch (Exception e) {
      throw new JindentException(decode(""));
    }
  }

  /**
   * Appends a _INSERTED_TOKEN after lastNode at the current column and advances column by the text
   * length. Unlike appendToken it does not fill in chunk, grammar, wrap level or depth. Only
   * non-empty text applies the pending indent and clears the line-start, blank-line and padding
   * state, so an empty token leaves the line counted as empty.
   */
  protected void appendText(String text)
  {
    if ((  !indentApplied   )  && (
      (  text.length() > 0   )  )
      )
    {
      pendIndent();
    }

    Token token = Token.create();
    token.text = text;
    token.type = _INSERTED_TOKEN;
    token.line = lineNumber;
    token.column = column;
    column += text.length();
    token.endLine = lineNumber;
    token.endColumn = column;
    token.prev = null;
    token.next = null;
    // parent serves as the back link to the previous token; columnAfter and the parser walk it,
    // while prev is left null.
    token.parent = lastNode;
    token.alignment = 0;
    token.payload = null;
    lastNode.next = token;
    lastNode = token;
    if (token.text.length() > 0)
    {
      atLineStart = false;
      blankLineCount = 0;
      pendingOffset = 0;
    }
  }

  /**
   * Appends a token after lastNode and stamps it with the layout data later passes read: chunk
   * type, grammar type from the current marker (0 without one), nestLevel as wrap level, and
   * indentSize as depth, which placeBreak and applyAlignment use.
   */
  protected void appendToken(String text, int type)
  {
    if ((  !indentApplied   )  && (
      (  text.length() > 0   )  )
      )
    {
      pendIndent();
    }

    Token token = Token.create();
    token.text = text;
    token.type = type;
    token.line = lineNumber;
    token.column = column;
    column += text.length();
    token.endLine = lineNumber;
    token.endColumn = column;
    token.prev = null;
    token.next = null;
    token.parent = lastNode;
    token.alignment = 0;
    token.payload = null;
    token.chunkType = chunkType;
    token.grammarType = (  currentMarker == null   )  ? 0 : currentMarker.getType();
    token.wrapLevel = nestLevel;
    token.depth = indentSize;
    lastNode.next = token;
    lastNode = token;
    if (token.text.length() > 0)
    {
      atLineStart = false;
      blankLineCount = 0;
      pendingOffset = 0;
    }
  }

  /**
   * Like appendToken, but the indent is applied and the line-start state cleared even for empty
   * text, so an empty marker such as _JINDENT_OFF makes the current line count as non-empty and
   * the next endLine emits a line feed.
   */
  protected void appendTokenNoBreak(String text, int type)
  {
    if  (!indentApplied)
    {
      pendIndent();
    }

    Token token = Token.create();
    token.text = text;
    token.type = type;
    token.line = lineNumber;
    token.column = column;
    column += text.length();
    token.endLine = lineNumber;
    token.endColumn = column;
    token.prev = null;
    token.next = null;
    token.parent = lastNode;
    token.alignment = 0;
    token.payload = null;
    token.chunkType = chunkType;
    token.grammarType = (  currentMarker == null   )  ? 0 : currentMarker.getType();
    token.wrapLevel = nestLevel;
    token.depth = indentSize;
    lastNode.next = token;
    lastNode = token;
    atLineStart = false;
    blankLineCount = 0;
    pendingOffset = 0;
  }

  /**
   * Relinks an existing token at the end of the chain with a fresh position and layout stamps; its
   * own next link is kept, so any tokens after it stay attached behind it.
   */
  protected void appendExistingNode(Token node)
  {
    if (  (  !indentApplied   )  && (
      (  node.text.length() > 0   )  )
      )
    {
      pendIndent();
    }

    node.text = node.text;
    node.type = node.type;
    node.line = lineNumber;
    node.column = column;
    column += node.text.length();
    node.endLine = lineNumber;
    node.endColumn = column;
    node.prev = null;
    node.next = node.next;
    node.parent = lastNode;
    node.alignment = 0;
    node.payload = null;
    node.chunkType = chunkType;
    node.grammarType = (  currentMarker == null   )  ? 0 : currentMarker.getType();
    node.wrapLevel = nestLevel;
    node.depth = indentSize;
    lastNode.next = node;
    lastNode = node;
    if (node.text.length() > 0)
    {
      atLineStart = false;
      blankLineCount = 0;
      pendingOffset = 0;
    }
  }

  /**
   * Splices inserted between node and its successor and fixes both back links; node must have a
   * successor, since that successor's parent is updated.
   */
  protected void insertNodeAfter(Token node, Token inserted)
  {
    inserted.next = node.next;
    node.next = inserted;
    inserted.parent = node;
    inserted.next.parent = inserted;
  }

  /**
   * Places node at the current column with zero width: endColumn equals column and column is not
   * advanced, so its text does not count toward the line's width.
   */
  protected void appendCopy(Token node)
  {
    if  (!indentApplied)
      pendIndent();

    node.line = lineNumber;
    node.column = column;

    node.endLine = lineNumber;
    node.endColumn = column;
    node.next = node.next;
    node.parent = lastNode;

    node.wrapLevel = nestLevel;
    node.chunkType = chunkType;
    node.grammarType = (  currentMarker == null   )  ? 0 : currentMarker.getType();
    node.wrapLevel = nestLevel;
    node.depth = indentSize;
    lastNode.next = node;
    lastNode = node;

  }

  /**
   * Padding requests between tokens do not add up: asking for 1 and then 2 spaces moves column by
   * 2 in total, because pendingOffset remembers what was already added. Padding is ignored at a
   * line start, and appending text resets the offset.
   */
  protected void addPendingSpaces(int padding)
  {
    if  (atLineStart)
      return;

    if  (pendingOffset < padding)
    {
      column += padding - pendingOffset;
      pendingOffset = padding;
    }
  }

  /**
   * Same padding rule as addPendingSpaces, but it applies at a line start too.
   */
  protected void padToColumn(int padding)
  {
    if  (pendingOffset < padding)
    {
      column += padding - pendingOffset;
      pendingOffset = padding;
    }
  }

  /**
   * Pads after code always, and at a line start only when conditional is true.
   */
  protected void padIfNeeded(int padding, boolean conditional)
  {
    if  ((!atLineStart) || (atLineStart && (conditional)))
    {
      padToColumn(padding);
    }
  }

  /**
   * Advances the group, block and indent counters together; groupCount selects the scope group
   * that later trailing comments are recorded into.
   */
  protected void incrementBlockCounters()
  {
    ++groupCount;
    ++blockDepth;
    ++indentDepth;
    ++groupDepth;
  }

  protected void addSpace()
  {
    addPendingSpaces(1);
  }

  /**
   * Ends the current line by appending a _LINE_FEED token and resetting column, indent and
   * padding. Repeated calls at a line start add nothing, so blank lines must come from
   * startBlankLine. lineNumber is not advanced here. When a setting is on and the line ran past a
   * column limit, the counters advance first, which starts a new scope group.
   */
  protected void endLine()
  {
    if ((  (  context.getBoolean(decode(""))   )  )  && (
      (  column > context.getInt(decode(""))   )  )
      )
    {
      incrementBlockCounters();
    }

    if  (atLineStart)
      return;

    Token lineFeed = Token.create();

    lineFeed.text = emptyString;
    lineFeed.type = _LINE_FEED;

    lineFeed.line = lineNumber;
    lineFeed.column = column;
    lineFeed.endLine = lineNumber;
    lineFeed.endColumn = column;
    lineFeed.prev = null;
    lineFeed.next = null;
    lineFeed.parent = lastNode;
    lineFeed.alignment = 0;
    lineFeed.payload = null;
    lineFeed.chunkType = chunkType;
    lineFeed.grammarType = (  currentMarker == null   )  ? 0 : currentMarker.getType();
    lineFeed.wrapLevel = nestLevel;
    lineFeed.depth = indentSize;
    column = 0;
    lastNode.next = lineFeed;
    lastNode = lineFeed;
    indentApplied = false;
    atLineStart = true;
    pendingOffset = 0;
  }

  /**
   * Appends a _COMMENT_LINE_FEED even at a line start and leaves atLineStart unchanged;
   * resolveAlignments later decides whether it becomes a real line break.
   */
  protected void endBlock()
  {
    if ((  (  context.getBoolean(decode(""))   )  )  && (
      (  column > context.getInt(decode(""))   )  )
      )
    {
      incrementBlockCounters();
    }

    Token lineFeed = Token.create();
    lineFeed.text = emptyString;
    lineFeed.type = _COMMENT_LINE_FEED;

    lineFeed.line = lineNumber;
    lineFeed.column = column;
    lineFeed.endLine = lineNumber;
    lineFeed.endColumn = column;
    lineFeed.prev = null;
    lineFeed.next = null;
    lineFeed.parent = lastNode;
    lineFeed.alignment = 0;
    lineFeed.payload = null;
    lineFeed.chunkType = chunkType;
    lineFeed.grammarType = (  currentMarker == null   )  ? 0 : currentMarker.getType();
    lineFeed.wrapLevel = nestLevel;
    lineFeed.depth = indentSize;
    column = 0;
    lastNode.next = lineFeed;
    lastNode = lineFeed;
    indentApplied = false;
    pendingOffset = 0;
  }

  /**
   * Adds indentSize to the column once per line; indentApplied stops a second call from indenting
   * again until a line ends.
   */
  protected void pendIndent()
  {
    column += indentSize;

    indentApplied = true;
  }

  /**
   * Ends any open line and then appends an empty line, advancing lineNumber and blankLineCount, so
   * addBlankLines can see how many blank lines already follow the last text.
   */
  protected void startBlankLine()
  {
    endLine();

    Token lineFeed = Token.create();

    lineFeed.text = emptyString;
    lineFeed.type = _LINE_FEED;

    lineFeed.line = lineNumber;
    lineFeed.column = column;
    lineFeed.endLine = lineNumber;
    lineFeed.endColumn = column;
    lineFeed.prev = null;
    lineFeed.next = null;
    column = 0;
    ++lineNumber;
    lineFeed.parent = lastNode;
    lineFeed.alignment = 0;
    lineFeed.payload = null;
    lineFeed.chunkType = chunkType;
    lineFeed.grammarType = (  currentMarker == null   )  ? 0 : currentMarker.getType();
    lineFeed.wrapLevel = nestLevel;
    lineFeed.depth = indentSize;
    lastNode.next = lineFeed;
    lastNode = lineFeed;
    atLineStart = true;
    ++blankLineCount;
    pendingOffset = 0;

    indentApplied = false;
  }

  /**
   * Tops the blank lines up to count instead of adding count more: after one blank line, a request
   * for 2 adds one. A count of zero or less does nothing, not even ending the current line.
   */
  protected void addBlankLines(int count)
  {
    if (count > 0)
    {
      endLine();
      int n = count - blankLineCount;
      for (int i = 1; i <= n; i++)
        startBlankLine();
      pendingOffset = 0;
    }
  }

  /**
   * Reports an error notice with a beep when beeping is possible.
   */
  void showError()
  {
    showNotice(decode(""), true);
  }

  /**
   * Reports a warning notice with a beep when beeping is possible.
   */
  void showWarning()
  {
    showNotice(decode(""), true);
  }

  /**
   * The beep is optional, but the message is always shown, in a dialog or on standard error.
   */
  protected void showNotice(String key, boolean withMessage)
  {
    if  (  withMessage  && isBeepAvailable()  )
    {
      Toolkit.getDefaultToolkit().beep();
    }
    showMessage(key);
  }

  /**
   * Dialogs are unavailable when the formatter is disabled or a fixed class cannot be loaded; any
   * loading failure counts as unavailable.
   */
  protected boolean isDialogAvailable()
  {
    if  (disabled)
    {
      return false;
    }
    try
    {
      Class.forName(decode(""));
      return true;
    }
    catch (Exception e)
    {
    }
    return false;
  }

  /**
   * Beeping follows the same rule as dialogs: disabled or a fixed class that cannot be loaded
   * means no beep.
   */
  protected boolean isBeepAvailable()
  {
    if  (disabled)
    {
      return false;
    }
    try
    {
      Class.forName(decode(""));
      return true;
    }
    catch (Exception e)
    {
    }
    return false;
  }

  /**
   * Shows the message in a modal confirmation dialog when possible; when no dialog can be shown,
   * it prints the message to standard error, busy-waits 5000 milliseconds, and then prints a
   * closing line.
   */
  protected void showMessage(String message)
  {
    boolean shown = false;
    if  (isDialogAvailable())
    {
      try
      {
        JindentConfirmationDialog dialog =
          JindentConfirmationDialog.create(null,
                          decode(""),
                          true,
                          "", message,
                          decode(""));
        dialog.pack();
        SwingUtils.centerWindow(dialog);
        dialog.show();
        shown = true;
      }
      catch (Exception e)
      {
      }
    }
    if  (!shown)
    {
      System.err.println();
      System.err.println(message);
      System.err.println();
      System.err.print(decode(""));

      long startTime = System.currentTimeMillis();
      while (System.currentTimeMillis() - startTime <= 5000L);
      System.err.println(decode(""));
      System.err.println();
    }
  }

  // Reverses the XOR scrambling applied to string literals.
  private static String decode(String value)
  {
    if (value.length() == 0) return value;
    char[] chars = value.toCharArray();
    int length = chars.length;
    int index = 0;
    boolean advanced;

    if (length <= 1)
    {
      advanced = false;
    }
    else
    {
      advanced = true;
    }

    while (true)
    {
      if (advanced)
      {
        if (index >= length)
        {
          return new String(chars);
        }

        advanced = false;
        continue;
      }
      char[] target = chars;
      int position = index;
      while  (true)
      {
        char current = target[position];
        int key;

        // Each character is XORed once with a key chosen by its index modulo 5, so characters 0
        // and 5 share a key; since XOR undoes itself, applying the same cycle again gives back the
        // input.
        switch (index % 5)
        {
          case 0:
            key = 114;
            break;
          case 1:
            key = 89;
            break;
          case 2:
            key = 2;
            break;
          case 3:
            key = 29;
            break;
          default:
            key = 28;
            break;
        }

        target[position] = (char)(current ^ key);
        ++index;
        if (length != 0)
        {
          advanced = true;
          break;
        }
        target = chars;
        position = length;
      }
    }
  }

  /**
   * Static, so it counts trial-mode format calls across all formatter instances in the process.
   */
  public static int splashScreenCounter = 0;
  protected Context context = null;
  /**
   * Buffer size in characters for the output BufferedWriter and the parser's input reading.
   */
  protected int bufferSize = 51200 * 2;
  protected int column = 0;
  protected int lineNumber = 0;
  protected static String spaceString;
  protected static String tabString;
  /**
   * Snapshot of the current line's tokens, reused across lines by wrapLines to undo failed wrap
   * attempts.
   */
  protected TokenSnapshot[] breakPoints;
  protected static final char SPACE = ' ';
  protected static final char TAB = '\t';
  /**
   * Line ending appended to every output line; set by setEndOfLine during format.
   */
  protected String endOfLine;
  protected int endOfLineFormat;
  /**
   * When set, dialogs and beeps are never attempted and notices go to standard error only.
   */
  protected boolean disabled = false;
  protected boolean quiet = false;
  /**
   * When set, formatTo also collects the rendered text and hands it, with the chain, to a Monitor.
   */
  protected boolean monitorOutput = false;
  protected PostProcessor postProcessor = null;
  /**
   * Template built from the upcoming declaration; the next doc comment is checked against it, or
   * finishCommentNode generates a comment from it, and both clear it.
   */
  protected CommentGroup pendingComment;
  protected MyStack stack;
  /**
   * Scope blocks by level and group key; blockList keeps the same blocks in creation order.
   */
  protected Hashtable blockTable;
  protected MyVector blockList;
  protected Window window = null;
  protected int previousChunkType = -1;
  protected int depth = 0;
  /**
   * Head and tail of the emitted chain; every append method writes lastNode.next, so lastNode must
   * be set before emission starts.
   */
  protected Token firstNode;
  protected Token lastNode;
  protected boolean commentPending = false;
  protected boolean sectionOpen = false;
  protected int statementDepth = 0;
  /**
   * Nesting level stamped as wrapLevel on each token; wrapping prefers breaks with lower levels.
   */
  protected int nestLevel = 0;
  /**
   * Marker whose type is stamped as grammarType on each emitted token; null stamps 0.
   */
  protected Marker currentMarker;
  protected Marker lastMarker;
  protected int chunkType = 0;
  protected int spaceCount = 0;
  protected int lineCount = 0;
  protected int wrapCount = 0;
  protected int blockDepth = 0;
  protected int indentDepth = 0;
  protected int groupDepth = 0;
  protected int groupCount = 0;
  /**
   * Line state shared by all emit methods: whether the line has no text yet, whether its indent
   * was applied, how many blank lines follow the last text, and how much padding the current gap
   * already received.
   */
  protected boolean atLineStart = true;
  protected boolean indentApplied = false;
  /**
   * Starts at 1 before the first reset; reset sets it to 0 at the start of every run.
   */
  protected int blankLineCount = 1;
  protected int pendingOffset = 0;
  protected int indentSize = 0;
};
