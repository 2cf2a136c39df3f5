/*
 * Formats one file in place and gives subclasses hooks that run before and after the formatter.
 * format records the file's names in the context's shared data map. When the file is writable, it
 * runs preprocess, formats and writes the content, runs postprocess, and then removes the map
 * entries. Both hooks receive the formatter's own message list, so anything they add lands in the
 * same report as the formatter's messages and any error.
 */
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
    // One object is both source and destination, which the PluginFile cast in format relies on.
    super(file, file);
  }

  protected void format(Formatter formatter, JindentSettings settings, ReportList reports, PluginThread thread) {
    Context context = formatter.getContext();
    PluginFile file = (PluginFile) getSourceFile();
    context.data.put(decode(""), file.getShortFilename());
    context.data.put(decode(""), file.getFullFilename());
    formatter.setSettings(settings);
    formatter.setActivationWindow(thread.getActivationWindow());

    ErrorMessage error = null;
    MessageList messages = formatter.getMessageList();
    //check that destination is writable!
    if (!file.isWritable()) {
      error = new ErrorMessage(context.getName(), decode(""));
    } else {
      try {
        String formatterName = context.getName();
        String sourceMessage = decode("") + formatterName + decode("") + file.getFullFilename();
        thread.setMessage(0, sourceMessage);
        // If preprocess throws a PluginFileException or JindentException, formatting and writing
        // are skipped; postprocess runs only after the new content was set.
        preprocess(file, messages);
        String newContent = formatter.format(file.getContent());
        file.setContent(newContent);
        postprocess(file, messages);
      } catch (PluginFileException fe) {
        error = new ErrorMessage(context.getName(), fe.getMessage());
      } catch (JindentException je) {
        error = Utils.jindentExceptionToErrorMessage(context.getName(), je);
      }
    }
    context.data.remove(decode(""));
    context.data.remove(decode(""));

    Report report = new Report(getSourceFile(), getDestinationFile(), new HistoryData(context));
    if (error != null) {
      messages.addMessage(error);
    }
    //there are messages/errors, so add them
    //and show/add the report
    if (messages.countMessages() > 0) {
      report.addMessageList(messages);
      thread.showReport(report);
      if (reports != null) reports.addReport(report);
    } else {
      // Without messages, the report is shown only when this setting is true.
      boolean showReport = settings.getBoolean(decode(""));
      if (showReport) {
        report.addMessageList(messages);
        thread.showReport(report);
        if (reports != null) reports.addReport(report);
      }
    }
  }


  /**
   * Takes no action for an unformatted file; subclasses such as ShowFileName override it.
   */
  protected void doNotFormat(JindentSettings settings, ReportList reports, PluginThread thread) {

  }


  public abstract void preprocess(PluginFile file, MessageList messages);

  public abstract void postprocess(PluginFile file, MessageList messages);

   /**
    * Uses the same scheme as the other decode methods with its own key: index 3 XORs with 72, and
    * index 5 wraps back to 71.
    */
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
