/*
 * A FormatAndWriteOutputToNewFile that can copy a file it does not format to the destination
 * unchanged. copyEnabled, set by the constructor, chooses between copying and only posting the
 * source name as progress. Copy failures go into a new MessageList and are reported like
 * formatting errors, but with no history data. Reports are printed to standard output.
 */
package jindent.plugin.format;

import java.io.File;

import jindent.JindentException;
import jindent.MessageList;
import jindent.JindentSettings;
import jindent.plugin.PluginThread;
import jindent.plugin.batch.files.DestinationFileWithBackup;
import jindent.plugin.batch.files.SourceFileWithBackup;
import jindent.plugin.command.FormatAndWriteOutputToNewFile;
import jindent.plugin.file.PluginDestinationFile;
import jindent.plugin.file.PluginSourceFile;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;
import jindent.util.Utils;

public class FormatAndCopyFile extends FormatAndWriteOutputToNewFile {


  public FormatAndCopyFile(PluginSourceFile source, PluginDestinationFile dest, boolean backup) {
    super(source, dest);
    // This runs after the field initializer sets false, so the constructor argument decides the
    // flag.
    setCopyEnabled(backup);
  }

  public void showReport(Report report) {
    if (report != null) System.out.println(report);
  }

  private boolean copyEnabled = false;

  protected void doNotFormat(JindentSettings settings, ReportList reports, PluginThread thread) {
    if (copyEnabled) {
      thread.setMessage(0, decode("") + getSourceFile().getFullFilename());
      thread.setMessage(0,
        decode("") + getDestinationFile().getFullFilename());
      //prepare error list
      MessageList errors = new MessageList();
      //do output
      File source = ((SourceFileWithBackup) getSourceFile()).getFile();
      File dest = ((DestinationFileWithBackup) getDestinationFile()).getFile();
      try {
        Utils.copyFile(source, dest);
      } catch (JindentException e) {
        errors.addMessage(
          Utils.jindentExceptionToErrorMessage(decode(""), e));
      }
      // A successful copy produces no report.
      if (errors.countMessages() > 0) {
        // No formatter ran, so no HistoryData is attached.
        Report report = new Report(getSourceFile(), getDestinationFile(), null);
        report.addMessageList(errors);
        thread.showReport(report);
        if (reports != null) reports.addReport(report);
      }
    } else {
      thread.setMessage(0, decode("") + getSourceFile().getFullFilename());
    }
  }

  public void setCopyEnabled(boolean enabled) {
    copyEnabled = enabled;
  }

  public boolean getCopyEnabled() {
    return copyEnabled;
  }

   /**
    * XORs each char with 84, 68, 60, 127 and 54 in turn by index; for example, index 9 uses 54.
    */
   private static String decode(String text) {
      if (text.length() == 0) return text;
      char[] chars = text.toCharArray();
      int classNumber = 0;
      int shouldLoop = chars.length <= 1 ? 0 : 1;
      for (;;) {
         if (shouldLoop == 0) {
            chars[classNumber] = (char) (chars[classNumber] ^ (
               classNumber % 5 == 0 ? 84 :
                  classNumber % 5 == 1 ? 68 :
                  classNumber % 5 == 2 ? 60 :
                  classNumber % 5 == 3 ? 127 :
                     54));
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
