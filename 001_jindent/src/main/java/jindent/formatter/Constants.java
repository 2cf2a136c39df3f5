package jindent.formatter;

/**
 * Constants shared by the formatter and the settings customizer.
 */
public interface Constants {

  /** The names of the variables the formatter sets for templates (hidden, as every name it sets). */
  public static final String LIST_OF_ENVIRONMENT_VARIABLES = "";
}
