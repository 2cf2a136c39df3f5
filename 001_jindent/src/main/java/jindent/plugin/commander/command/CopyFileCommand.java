/*
 * Command that handles a file for which formatting is skipped: depending on copyOnly, it either
 * copies the file unchanged to its destination or only reports it. In copy mode it shows the
 * source and destination on the two progress lines and copies through Utils.copyFile. It records a
 * report when the copy fails, or when a setting asks for one anyway. The command expects the
 * commander file types, because it casts to them to reach the underlying File objects.
 */
package jindent.plugin.commander.command;

import java.io.File;

import jindent.JindentException;
import jindent.JindentSettings;
import jindent.MessageList;
import jindent.plugin.PluginThread;
import jindent.plugin.commander.file.CommanderDestinationFile;
import jindent.plugin.commander.file.CommanderSourceFile;
import jindent.plugin.command.FormatAndWriteOutputToNewFile;
import jindent.plugin.file.PluginDestinationFile;
import jindent.plugin.file.PluginSourceFile;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;
import jindent.util.Utils;

public class CopyFileCommand extends FormatAndWriteOutputToNewFile{
  /**
   * The constructor always overwrites this initial value.
   */
  private boolean copyOnly = true;

  public CopyFileCommand(PluginSourceFile sourceFile, PluginDestinationFile destinationFile, boolean copyOnly) {
    super(sourceFile, destinationFile);
    this.copyOnly = copyOnly;
  }

  protected void doNotFormat(JindentSettings settings,
			   ReportList reportList, PluginThread thread){
    if (copyOnly){
      thread.setMessage(0,new StringBuffer().append(decodeText("")).append(getSourceFile().getFullFilename()).toString());
      thread.setMessage(1,new StringBuffer().append(decodeText("")).append(getDestinationFile().getFullFilename()).toString());
      // The report is built up front, with a null third argument, and is kept only under the two
      // conditions below.
      Report currentReport = new Report(getSourceFile(), getDestinationFile(), null);
      MessageList messageList = new MessageList();
      // These casts assume CommanderSourceFile and CommanderDestinationFile; any other
      // implementation throws ClassCastException here.
      File sourceFile = ((CommanderSourceFile)getSourceFile()).getFile();
      File destinationFile = ((CommanderDestinationFile)getDestinationFile()).getFile();
      try{
        Utils.copyFile(sourceFile, destinationFile);
      }
      catch(JindentException je){
        messageList.addMessage(Utils.jindentExceptionToErrorMessage(decodeText(""), je));
      }
    
      // With an error message the report is shown and stored; with none, it is shown only when the
      // boolean setting below is true, carrying an empty message list.
      if (messageList.countMessages() > 0){
        currentReport.addMessageList(messageList);
        thread.showReport(currentReport);
        // reportList may be null; the report is then shown but not kept.
        if (reportList != null){
          reportList.addReport(currentReport);
        }
      }
      else{
        if (settings.getBoolean(decodeText(""))){
          currentReport.addMessageList(messageList);
          thread.showReport(currentReport);
          if (reportList != null){
            reportList.addReport(currentReport);
          }
        }
      }
    }
    else{
      // Nothing is written, and the detail line is cleared so no destination name from an earlier
      // file remains.
      thread.setMessage(0,new StringBuffer().append(decodeText("")).append(getSourceFile().getFullFilename()).toString());
      thread.setMessage(1,"");
    }
  }
  
  // XOR-decodes an obfuscated string literal with a repeating 5-value key
  private static String decodeText(String x){
    // Same scheme as the other decodeText helpers, but with its own five keys, chosen by index mod
    // 5.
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
            key = 14;
            break;
          case 1:
            key = 41;
            break;
          case 2:
            key = 59;
            break;
          case 3:
            key = 57;
            break;
          default:
            key = 57;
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
