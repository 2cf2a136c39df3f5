package jindent.plugin.file;

import jindent.plugin.editor.PluginEditor;

/**
 * A file whose content is read for formatting.
 */
public interface PluginSourceFile {

  public String getFullFilename();

  public String getShortFilename();

  /**
   * The whole text to format. A failed read is reported as PluginFileException.
   */
  public String getContent() throws PluginFileException;

  /**
   * The editor that shows this file, or null.
   */
  public PluginEditor getEditor();

}
