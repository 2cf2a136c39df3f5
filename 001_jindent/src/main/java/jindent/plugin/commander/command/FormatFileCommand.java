/*
 * FormatFile subclass for the commander. When a file is not to be formatted, it only puts the
 * source file's full name, after the text returned by decodeText, on the first progress line, and
 * leaves the file untouched.
 */
package jindent.plugin.commander.command;

import jindent.JindentSettings;
import jindent.plugin.PluginThread;
import jindent.plugin.command.FormatFile;
import jindent.plugin.file.PluginFile;
import jindent.plugin.report.ReportList;

public class FormatFileCommand extends FormatFile{
  
  public FormatFileCommand(PluginFile file) {
    super(file);
  }
  
  /**
   * Writes nothing and adds no report; the second progress line keeps whatever it showed last.
   */
  protected void doNotFormat(JindentSettings settings,
			   ReportList reportList, PluginThread thread){
    thread.setMessage(0,new StringBuffer().append(decodeText("")).append(getSourceFile().getFullFilename()).toString());
  }
  
  // XOR-decodes an obfuscated string literal with a repeating 5-value key
  private static String decodeText(String x){
    // Empty input returns at once. Longer input is XORed index by index with a key chosen by index
    // mod 5, so applying it twice with the same keys gives back the original text.
    if (x.length() == 0) return x;
    char[] solution = x.toCharArray();
    int length = solution.length;
    int i = 0;
    boolean checkEnd = length > 1;
    while (true){
      if (checkEnd){
        if (i >= length){
          return new String(solution);
        }
        checkEnd = false;
        continue;
      }
      char[] chars = solution;
      int index = i;
      while (true){
        char c = chars[index];
        int key;
        switch (i % 5){
          case 0:
            key = 76;
            break;
          case 1:
            key = 122;
            break;
          case 2:
            key = 51;
            break;
          case 3:
            key = 119;
            break;
          default:
            key = 117;
            break;
        }
        chars[index] = (char)(c ^ key);
        i++;
        if (length != 0){
          checkEnd = true;
          break;
        }
        chars = solution;
        index = length;
      }
    }
  }
}
