package jindent.rsa;

import java.math.BigInteger;

/**
  * This class contains predefined data used for RSA ciphering
  */
public interface RsaParams {
    /** modulus N = p*q  */
    public static final BigInteger rsaN = new BigInteger("");
        
    /** exponent */
    public static final BigInteger rsaE = new BigInteger("");

    /** seed vector used for block chaining */
    public static final BigInteger rsaStartVector = new BigInteger("");

    /** size of a encrypted block in bytes */
    public static final int cipherClusterSize = 31;
    
    /** size of a plaintext block in bytes */      
    public static final int plainClusterSize = cipherClusterSize - 1;
}
