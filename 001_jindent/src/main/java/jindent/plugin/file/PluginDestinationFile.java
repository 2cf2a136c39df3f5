package jindent.plugin.file;

/**
 * A file that receives the formatted content.
 */
public interface PluginDestinationFile {

  public String getFullFilename();

  public String getShortFilename();

  /**
   * Takes the full formatted text. A failed write is reported as PluginFileException.
   */
  public void setContent(String content) throws PluginFileException;

  public boolean isWritable();

}
