package jindent.plugin.editor;

import jindent.plugin.report.Report;

/**
 * The editor of a host program that shows a file: a command shows its report there.
 */
public interface PluginEditor {

  public void show(Report report);

}
