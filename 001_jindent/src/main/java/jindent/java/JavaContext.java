/*
 * Java flavor of Context. The constructor passes fixed arguments to the base class and sets the
 * breakPriorities, parser and parseMode fields to Java implementations. createFormatter returns a
 * new JavaFormattingEngine bound to this context on every call.
 */
package jindent.java;

import jindent.formatter.AbstractFormatter;
import jindent.formatter.Context;

public class JavaContext extends Context {
  
  public JavaContext() {
    super(1, unscramble(""), unscramble(""));
    // JavaEnvironment and JavaParser receive this before the constructor finishes, so while they
    // are being built parseMode has not yet been set here.
    breakPriorities = new JavaEnvironment(this);
    parser = new JavaParser(this);
    parseMode = 1;
  }
  
  public AbstractFormatter createFormatter() {
    return new JavaFormattingEngine(this);
  }

    private static String unscramble(String string) {
			    char[] charArray = string.toCharArray();
			    int arraySize = charArray.length;
			    for (int i = 0; i < arraySize; i++) {
			        switch (i % 5) {
			            case 0: charArray[i] ^= 0x33;
			                break;
			            case 1: charArray[i] ^= 0x76;
			                break;
			            case 2: charArray[i] ^= 0x5A;
			                break;
			            case 3: charArray[i] ^= 0x22;
			                break;
			            default: charArray[i] ^= 0x1C;
			        }
			    }
			    return new String(charArray);
			}
			
}
