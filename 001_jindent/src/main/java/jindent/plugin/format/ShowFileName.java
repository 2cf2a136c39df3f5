/*
 * A FormatFile that formats a file in place with no-op hooks. When the file is not formatted, it
 * only posts the file's full name as progress. Its reports are printed to standard output.
 */
package jindent.plugin.format;

import jindent.JindentSettings;
import jindent.plugin.PluginThread;
import jindent.plugin.command.FormatFile;
import jindent.plugin.file.PluginFile;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;

public class ShowFileName extends FormatFile {

  public ShowFileName(PluginFile file) {
    super(file);
  }

  public void showReport(Report report) {
    if (report != null) System.out.println(report);
  }

  protected void doNotFormat(JindentSettings settings, ReportList reports, PluginThread thread) {
    // Uses slot 0, the same progress slot the formatting path uses for the source name.
    thread.setMessage(0, decode("") + getSourceFile().getFullFilename());
  }

   /**
    * XORs each char with a key that cycles over five values by index; empty input is returned
    * unchanged.
    */
   private static String decode(String text) {
      if (text.length() == 0) return text;
      char[] chars = text.toCharArray();
      int classNumber = 0;
      int shouldLoop = chars.length <= 1 ? 0 : 1;
      for (;;) {
         if (shouldLoop == 0) {
            chars[classNumber] = (char) (chars[classNumber] ^ (
               classNumber % 5 == 0 ? 99 :
                  classNumber % 5 == 1 ? 25 :
                  classNumber % 5 == 2 ? 64 :
                  classNumber % 5 == 3 ? 102 :
                     61));
            classNumber++;
            shouldLoop = 1;
         } else {
            if (classNumber >= chars.length) {
               return new String(chars);
            }
            shouldLoop = 0;
         }
      }
   }

}
