package jindent.util;

import java.util.Stack;

/**
 * The stack the formatter keeps its statement markers on.
 */
public class MyStack extends Stack {

  /**
   * Starts empty like Stack; pop or peek on an empty stack throws EmptyStackException.
   */
  public MyStack() {
    super();
  }
}
