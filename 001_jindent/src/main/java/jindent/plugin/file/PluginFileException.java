package jindent.plugin.file;

/**
 * Reading or writing a plug-in file failed.
 */
public class PluginFileException extends Exception {

  public PluginFileException(String message) {
    super(message);
  }

}
