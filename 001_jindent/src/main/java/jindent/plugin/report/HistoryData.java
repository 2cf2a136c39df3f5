package jindent.plugin.report;

import jindent.formatter.Context;

/**
 * What a report keeps of the formatter context a file was formatted in.
 */
public class HistoryData {

  private String formatterName;

  public HistoryData(Context context) {
    // Only the name is kept, not the context itself.
    formatterName = context.getName();
  }

  public String getFormatterName() {
    return formatterName;
  }

}
