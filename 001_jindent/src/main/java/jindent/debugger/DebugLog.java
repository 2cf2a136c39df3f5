/*
 * Static debug logging that appends timestamped lines to a file. logEmptyLine, logException and
 * logError all pass through log, which writes only when the constant enabled flag is true. With
 * enabled set to false and trace having an empty body, these calls write nothing. Exceptions and
 * errors are turned into their full stack trace text before being logged.
 */
package jindent.debugger;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugLog {
  
  private static final boolean enabled = false;
  private static final boolean verbose = false;

  /**
   * Opens the file in append mode for each line and closes it after writing, so no handle stays
   * open between calls. A failure while building the timestamp is swallowed and the message is
   * still written. An IOException is printed to stderr and the line is lost.
   */
  private static void writeLine(String message) {
    try {
      FileWriter fileWriter = new FileWriter(unscramble(""), true);
      try {
        SimpleDateFormat sdf = new SimpleDateFormat(unscramble(""));
        Date now = new Date();
        fileWriter.write(sdf.format(now) + unscramble(""));
      } catch (Exception ex ) {
        // a missing timestamp is not fatal
      }
      fileWriter.write(message);
      fileWriter.write("\n");
      fileWriter.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
  
  public static void log (String message) {
				if (enabled) {
          writeLine(message);
				}
  }
  
  public static void logEmptyLine() {
    log("");
  }

  public static void trace(String message) {
  }
  
  public static void logException (Exception ex) {
    log (stackTraceOf(ex));
  }
  
  public static void logError (Error error) {
    log (stackTraceOf(error));
  }
  
  /**
   * Captures the output of printStackTrace in a StringWriter and returns it as a string instead of
   * printing it to stderr.
   */
  public static String stackTraceOf(Throwable throwable) {
    StringWriter w = new StringWriter();
    throwable.printStackTrace(new PrintWriter(w));
    return w.toString();
  }
  
    /**
     * Same char-wise XOR as the other unscramble helpers, with this file's own five keys cycling
     * by index modulo 5.
     */
    private static String unscramble(String string) {
			    char[] charArray = string.toCharArray();
			    int arraySize = charArray.length;
			    for (int i = 0; i < arraySize; i++) {
			        switch (i % 5) {
			            case 0: charArray[i] ^= 0x50;
			                break;
			            case 1: charArray[i] ^= 0x31;
			                break;
			            case 2: charArray[i] ^= 0x5C;
			                break;
			            case 3: charArray[i] ^= 0x65;
			                break;
			            default: charArray[i] ^= 0x42;
			        }
			    }
			    return new String(charArray);
			}
			
}
