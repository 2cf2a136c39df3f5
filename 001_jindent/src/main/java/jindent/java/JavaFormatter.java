package jindent.java;

import jindent.java.Formatter;

public class JavaFormatter extends Formatter {

  public static final String NAME = "Java Formatter";
  public static final String DEFAULT_EXTENSION = "java";

  public JavaFormatter() {
    super(new JavaContext());
  }
  
}
