/*
 * Formats one source file into a separate destination file and reports the outcome. format stores
 * the destination's short and full names in the formatter context's shared data map. It then
 * checks that the destination is writable, formats the source content, writes the result, and
 * removes those map entries. A failure becomes one ErrorMessage added to the formatter's message
 * list, and a Report is shown and collected when messages exist or a setting asks for it.
 */
package jindent.plugin.command;

import jindent.JindentException;
import jindent.JindentSettings;
import jindent.MessageList;
import jindent.formatter.Context;
import jindent.formatter.Formatter;
import jindent.message.ErrorMessage;
import jindent.plugin.PluginThread;
import jindent.plugin.file.PluginDestinationFile;
import jindent.plugin.file.PluginFileException;
import jindent.plugin.file.PluginSourceFile;
import jindent.plugin.report.HistoryData;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;
import jindent.util.Utils;

public class FormatAndWriteOutputToNewFile extends Command {


  public FormatAndWriteOutputToNewFile(PluginSourceFile source, PluginDestinationFile dest) {
    super(source, dest);
  }


  protected void format(Formatter formatter, JindentSettings settings, ReportList reports, PluginThread thread) {
    Context context = formatter.getContext();
    PluginSourceFile source = getSourceFile();
    PluginDestinationFile dest = getDestinationFile();
    // These entries exist only while this call runs; the two removals after the try take them out
    // on success and after either caught failure.
    context.data.put(decode(""), dest.getShortFilename());
    context.data.put(decode(""), dest.getFullFilename());
    formatter.setSettings(settings);
    formatter.setActivationWindow(thread.getActivationWindow());

    ErrorMessage error = null;
    //check that destination is writable!
    if (!dest.isWritable()) {
      // With an unwritable destination nothing is read or formatted, so this error is the only
      // outcome.
      error = new ErrorMessage(context.getName(), decode(""));
    } else {
      try {
        String formatterName = context.getName();
        String sourceMessage = decode("") + formatterName + decode("") + source.getFullFilename();
        String destMessage = decode("") + formatterName + decode("") + dest.getFullFilename();
        // Slot 0 names the source before formatting, and slot 1 names the destination before the
        // write.
        thread.setMessage(0, sourceMessage);
        String newContent = formatter.format(source.getContent());
        thread.setMessage(1, destMessage);
        dest.setContent(newContent);
      } catch (PluginFileException fe) {
        error = new ErrorMessage(context.getName(), fe.getMessage());
      } catch (JindentException je) {
        error = Utils.jindentExceptionToErrorMessage(context.getName(), je);
      }
    }
    context.data.remove(decode(""));
    context.data.remove(decode(""));

    Report report = new Report(getSourceFile(), getDestinationFile(), new HistoryData(context));
    MessageList messages = formatter.getMessageList();
    if (error != null) {
      messages.addMessage(error);
    }
    //there are messages/errors, so add them
    //and show/add the report
    if (messages.countMessages() > 0) {
      // Any message at all, not only an error, makes the report shown and, when a list was given,
      // collected.
      report.addMessageList(messages);
      thread.showReport(report);
      if (reports != null) reports.addReport(report);
    } else {
      // With no messages the report appears only when this setting is true.
      boolean showReport = settings.getBoolean(decode(""));
      if (showReport) {
        report.addMessageList(messages);
        thread.showReport(report);
        if (reports != null) reports.addReport(report);
      }
    }
  }


  protected void doNotFormat(JindentSettings settings, ReportList reports, PluginThread thread) {

  }

   /**
    * XORs each char with a key chosen by index mod 5; for example, index 7 gives 7 % 5 = 2 and key
    * 74. The early return matters because a length-0 array starts in state 0 and would read
    * chars[0].
    */
   private static String decode(String text) {
      if (text.length() == 0) return text;
      char[] chars = text.toCharArray();
      int classNumber = 0;
      int shouldLoop = chars.length <= 1 ? 0 : 1;
      // shouldLoop alternates between a bound check (1) and one XOR step (0), so each index is
      // changed exactly once before the return.
      for (;;) {
         if (shouldLoop == 0) {
            chars[classNumber] = (char) (chars[classNumber] ^ (
               classNumber % 5 == 0 ? 109 :
                  classNumber % 5 == 1 ? 8 :
                  classNumber % 5 == 2 ? 74 :
                  classNumber % 5 == 3 ? 120 :
                     29));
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
