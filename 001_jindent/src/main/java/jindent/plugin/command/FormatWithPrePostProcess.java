package jindent.plugin.command;

import jindent.JindentException;
import jindent.JindentSettings;
import jindent.MessageList;
import jindent.formatter.Context;
import jindent.formatter.Formatter;
import jindent.message.ErrorMessage;
import jindent.plugin.PluginThread;
import jindent.plugin.file.PluginFile;
import jindent.plugin.file.PluginFileException;
import jindent.plugin.report.HistoryData;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;
import jindent.util.Utils;

public abstract class FormatWithPrePostProcess
  extends Command {

  public FormatWithPrePostProcess(PluginFile file) {
    super(file, file);
  }

  protected void format(Formatter ftm, JindentSettings settings, ReportList reports, PluginThread output) {
    Context ray = ftm.getContext();
    PluginFile file = (PluginFile) getSourceFile();
    ray.data.put(decode(""), file.getShortFilename());
    ray.data.put(decode(""), file.getFullFilename());
    ftm.setSettings(settings);
    ftm.setActivationWindow(output.getActivationWindow());

    ErrorMessage error = null;
    MessageList messages = ftm.getMessageList();
    //check that destination is writable!
    if (!file.isWritable()) {
      error = new ErrorMessage(ray.getName(), decode(""));
    } else {
      try {
        String st = ray.getName();
        String sourceMessage = decode("") + st + decode("") + file.getFullFilename();
        output.setMessage(0, sourceMessage);
        preprocess(file, messages);
        String newContent = ftm.format(file.getContent());
        file.setContent(newContent);
        postprocess(file, messages);
      } catch (PluginFileException fe) {
        error = new ErrorMessage(ray.getName(), fe.getMessage());
      } catch (JindentException je) {
        error = Utils.jindentExceptionToErrorMessage(ray.getName(), je);
      }
    }
    ray.data.remove(decode(""));
    ray.data.remove(decode(""));

    Report report = new Report(getSourceFile(), getDestinationFile(), new HistoryData(ray));
    if (error != null) {
      messages.addMessage(error);
    }
    //there are messages/errors, so add them
    //and show/add the report
    if (messages.countMessages() > 0) {
      report.addMessageList(messages);
      output.showReport(report);
      if (reports != null) reports.addReport(report);
    } else {
      boolean showReport = settings.getBoolean(decode(""));
      if (showReport) {
        report.addMessageList(messages);
        output.showReport(report);
        if (reports != null) reports.addReport(report);
      }
    }
  }


  protected void doNotFormat(JindentSettings settings, ReportList _report, PluginThread output) {

  }


  public abstract void preprocess(PluginFile where, MessageList messages);

  public abstract void postprocess(PluginFile where, MessageList messages);

   private static String decode(String text) {
      if (text.length() == 0) return text;
      char[] chars = text.toCharArray();
      int classNumber = 0;
      int shouldLoop = chars.length <= 1 ? 0 : 1;
      for (;;) {
         if (shouldLoop == 0) {
            chars[classNumber] = (char) (chars[classNumber] ^ (
               classNumber % 5 == 0 ? 71 :
                  classNumber % 5 == 1 ? 122 :
                  classNumber % 5 == 2 ? 100 :
                  classNumber % 5 == 3 ? 72 :
                     75));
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
