package jindent.plugin.editor;

import jindent.plugin.report.Report;

/**
 * The editor of a host program that shows a file: caret and selection, and showing the file for a report.
 */
public interface PluginEditor {

  public void show(Report report);

  public int getCaretLine();

  public int getCaretColumn();

  public int getCaretOffset();

  public void setCaret(int offset);

  public void setCaret(int line, int column);

  public boolean hasSelection();

  public int getSelectionStart();

  public int getSelectionEnd();

  public void setSelectionStart(int offset);

  public void setSelectionEnd(int offset);

}
