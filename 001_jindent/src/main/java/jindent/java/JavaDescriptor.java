/*
 * JavaBlockNode subtype that keeps the JavaParser passed at construction; toString returns a
 * constant string produced by unscramble.
 */
package jindent.java;

import jindent.java.ast.JavaBlockNode;

class JavaDescriptor extends JavaBlockNode {
  private final JavaParser owner;
  
  JavaDescriptor(JavaParser owner) {
    this.owner = owner;
  }
  
  public String toString() {
    return unscramble("");
  }

    /**
     * Same char-wise XOR as the other unscramble helpers, with this file's own five keys cycling
     * by index modulo 5.
     */
    private static String unscramble(String string) {
			    char[] charArray = string.toCharArray();
			    int arraySize = charArray.length;
			    for (int i = 0; i < arraySize; i++) {
			        switch (i % 5) {
			            case 0: charArray[i] ^= 0x53;
			                break;
			            case 1: charArray[i] ^= 0x3C;
			                break;
			            case 2: charArray[i] ^= 0x5C;
			                break;
			            case 3: charArray[i] ^= 0x44;
			                break;
			            default: charArray[i] ^= 0xD;
			        }
			    }
			    return new String(charArray);
			}
			
}
