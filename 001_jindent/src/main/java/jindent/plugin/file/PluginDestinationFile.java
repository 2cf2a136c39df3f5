package jindent.plugin.file;

import jindent.plugin.editor.PluginEditor;

/**
 * A file that receives the formatted content.
 */
public interface PluginDestinationFile {

  public String getFullFilename();

  public String getShortFilename();

  public void setContent(String content) throws PluginFileException;

  public boolean isWritable();

  /**
   * The editor that shows this file, or null.
   */
  public PluginEditor getEditor();

}
