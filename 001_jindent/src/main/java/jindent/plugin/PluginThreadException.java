package jindent.plugin;

/**
 * A PluginThread could not be set up.
 */
public class PluginThreadException extends Exception {

  public PluginThreadException(String message) {
    super(message);
  }

}
