package jindent.java;

/** Token Manager Error. */
public class TokenMgrError extends Error
{
   /** Lexical error occured. */
   static final int LEXICAL_ERROR = 0;

   /** An attempt wass made to create a second instance of a static token manager. */
   static final int STATIC_LEXER_ERROR = 1;

   /** Tried to change to an invalid lexical state. */
   static final int INVALID_LEXICAL_STATE = 2;

   /** Detected (and bailed out of) an infinite loop in the token manager. */
   static final int LOOP_DETECTED = 3;

   /** Indicates the reason why the exception is thrown. It will have
	 * one of the above 4 values.
	 */
   int errorCode;

   /**
	* Replaces special and non-printable characters of the given string;
	* NUL characters are dropped.
	*/
   protected static final String addEscapes(String str) {
      StringBuffer retval = new StringBuffer();
      char ch;
      for (int i = 0; i < str.length(); i++) {
        switch (str.charAt(i))
        {
           case 0 :
              continue;
           case '\b':
              retval.append(unscramble(""));
              continue;
           case '\t':
              retval.append(unscramble(""));
              continue;
           case '\n':
              retval.append(unscramble(""));
              continue;
           case '\f':
              retval.append(unscramble(""));
              continue;
           case '\r':
              retval.append(unscramble(""));
              continue;
           case '\"':
              retval.append(unscramble(""));
              continue;
           case '\'':
              retval.append(unscramble(""));
              continue;
           case '\\':
              retval.append(unscramble(""));
              continue;
           default:
              if ((ch = str.charAt(i)) < 0x20 || ch > 0x7e) {
                 String s = unscramble("") + Integer.toString(ch, 16);
                 retval.append(unscramble("") + s.substring(s.length() - 4, s.length()));
              } else {
                 retval.append(ch);
              }
              continue;
        }
      }
      return retval.toString();
   }

   /**
	* Returns a detailed message for a lexical error.
	*/
   private static final String errorMessage(boolean eofSeen, int lexState, int errorLine, int errorColumn, String errorAfter, char curChar) {
	  return unscramble("") +
							  errorLine +
							  unscramble("") +
							  errorColumn +
							  unscramble("") +
							  (eofSeen ? unscramble("") :
							  ("" + addEscapes(String.valueOf(curChar)) + "" +
							  unscramble("") +
							  (int)curChar +
							  unscramble(""))) +
							  unscramble("") +
							  addEscapes(errorAfter) +
							  "";
   }

   public String getMessage() {
	  return super.getMessage();
   }

   /*
	* Constructors of various flavors follow.
	*/

   public TokenMgrError() {
   }

   public TokenMgrError(String message, int reason) {
	  super(message);
	  this.errorCode = reason;
   }

   public TokenMgrError(boolean eofSeen, int lexState, int errorLine, int errorColumn, String errorAfter, char curChar, int reason) {
	  this(errorMessage(eofSeen, lexState, errorLine, errorColumn, errorAfter, curChar), reason);
   }

    private static String unscramble(String string) {
			    char[] charArray = string.toCharArray();
			    int arraySize = charArray.length;
			    for (int i = 0; i < arraySize; i++) {
			        switch (i % 5) {
			            case 0: charArray[i] ^= 0x4B;
			                break;
			            case 1: charArray[i] ^= 0x34;
			                break;
			            case 2: charArray[i] ^= 0x9;
			                break;
			            case 3: charArray[i] ^= 0x45;
			                break;
			            default: charArray[i] ^= 0x6A;
			        }
			    }
			    return new String(charArray);
			}
			
}
