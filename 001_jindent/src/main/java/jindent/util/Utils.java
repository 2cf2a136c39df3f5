package jindent.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jindent.JindentException;
import jindent.message.ErrorMessage;

/**
 * Helpers of the formatter and the jobs.
 */
public class Utils {

  /** Where a parse error message (see {@link jindent.formatter.ParseException}) names the place. */
  private static final Pattern POSITION = Pattern.compile("line (\\d+), column (\\d+)");

  private Utils() {
  }

  /**
   * A JindentException with the message, and with the line and column the
   * message names, where it names them.
   */
  public static JindentException parseErrorMsgToJindentException(String message) {
    if (message != null) {
      Matcher position = POSITION.matcher(message);
      if (position.find())
        return new JindentException(message, Integer.parseInt(position.group(2)),
                Integer.parseInt(position.group(1)));
    }
    // A null message, or one naming no place, gives an exception without a position.
    return new JindentException(message);
  }

  /** The error message a job reports for a failed file. */
  public static ErrorMessage jindentExceptionToErrorMessage(String source, JindentException e) {
    return new ErrorMessage(source, e.getMessage());
  }

  /** Reads the whole text of the reader and closes it. */
  public static String getString(Reader reader) throws IOException {
    // The reader is closed in finally, also when a read fails; text comes in chunks of up to 8192
    // characters.
    try {
      StringBuffer text = new StringBuffer();
      char[] buffer = new char[8192];
      int got;
      while ((got = reader.read(buffer)) != -1)
        text.append(buffer, 0, got);
      return text.toString();
    } finally {
      reader.close();
    }
  }

  /** Copies a file, creating the folders the destination lies in. */
  public static void copyFile(File source, File destination) throws JindentException {
    // Made absolute first, so a bare file name still has a parent; a failed mkdirs shows only when
    // the output is opened.
    File parent = destination.getAbsoluteFile().getParentFile();
    if (parent != null)
      parent.mkdirs();
    InputStream in = null;
    OutputStream out = null;
    try {
      in = new FileInputStream(source);
      out = new FileOutputStream(destination);
      byte[] buffer = new byte[8192];
      int got;
      while ((got = in.read(buffer)) != -1)
        out.write(buffer, 0, got);
      // Closing inside the try turns a failed close into a JindentException; out is then set to
      // null so finally does not close it twice.
      out.close();
      out = null;
    } catch (IOException e) {
      // Only the message of the IOException is kept.
      throw new JindentException(e.getMessage());
    } finally {
      closeQuietly(in);
      closeQuietly(out);
    }
  }

  /** Closes the stream, if there is one, when the work on it has failed already or is complete. */
  public static void closeQuietly(java.io.Closeable stream) {
    if (stream != null) {
      try {
        stream.close();
      } catch (IOException e) {
        // the work has failed already or is complete
      }
    }
  }
}
