/*
 * Java formatter built on a new JavaContext per instance, exposing a display name and a default
 * file extension.
 */
package jindent.java;

import jindent.formatter.Formatter;

public class JavaFormatter extends Formatter {

  public static final String NAME = "Java Formatter";
  public static final String DEFAULT_EXTENSION = "java";

  public JavaFormatter() {
    super(new JavaContext());
  }
  
}
