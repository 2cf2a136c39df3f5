package jindent.util.codec;

import java.util.Base64;

/**
 * Decodes the Base64 text a licence is stored as.
 */
public class ByteDecoder {

  private ByteDecoder() {
  }

  /**
   * @param text Base64 text; line breaks in it are skipped
   * @return the bytes it stands for
   * @throws IllegalArgumentException if the text is no Base64
   */
  public static byte[] decode(String text) {
    // The MIME decoder ignores line breaks and any other characters outside the Base64 alphabet.
    return Base64.getMimeDecoder().decode(text);
  }
}
