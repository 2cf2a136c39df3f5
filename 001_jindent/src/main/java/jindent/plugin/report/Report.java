package jindent.plugin.report;

import jindent.MessageList;
import jindent.plugin.file.PluginDestinationFile;
import jindent.plugin.file.PluginSourceFile;

/**
 * The outcome of one file: which file, and the messages of its run. The messages are taken as text when they
 * are added, since a formatter gives out the same message list for every file it does.
 */
public class Report {

  private PluginSourceFile sourceFile;
  private PluginDestinationFile destinationFile;
  private HistoryData historyData;
  private StringBuffer messages = new StringBuffer();

  public Report(PluginSourceFile sourceFile, PluginDestinationFile destinationFile, HistoryData historyData) {
    this.sourceFile = sourceFile;
    this.destinationFile = destinationFile;
    this.historyData = historyData;
  }

  public void addMessageList(MessageList messageList) {
    String text = messageList.toString();
    // An empty list adds nothing, not even a blank line.
    if (text.length() > 0) {
      if (messages.length() > 0) {
        messages.append('\n');
      }
      messages.append(text);
    }
  }

  /**
   * The source file (and the destination, where it is another file), the formatter, then the messages, one
   * per line.
   */
  public String toString() {
    StringBuffer text = new StringBuffer(sourceFile.getFullFilename());
    // Identity check: a PluginFile that is both source and destination shows one name. Another
    // destination gives e.g. "src/A.java -> out/A.java (name)".
    if (destinationFile != null && destinationFile != sourceFile) {
      text.append(" -> ").append(destinationFile.getFullFilename());
    }
    if (historyData != null) {
      text.append(" (").append(historyData.getFormatterName()).append(')');
    }
    if (messages.length() > 0) {
      text.append('\n').append(messages);
    }
    return text.toString();
  }

}
