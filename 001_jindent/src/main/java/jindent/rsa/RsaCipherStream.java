package jindent.rsa;

import java.math.BigInteger;

/**
 * This class implements methods to decipher RSA data.
 * Only the encoding step is implemented, not generation
 */
public class RsaCipherStream   {
    /* value used to xor the cluster data for block chaining */
    private BigInteger chainValue = null;
    
    /** size of a deciphered cluster */
    private int plainBlockSize = 1;
    
    /* size of an encrypted cluster */
    private int cipherBlockSize = 1;
    
    /* exponent used for encoding a cluster */
    private BigInteger exponent = null;

    /* modulus used for encoding a cluster */
    private BigInteger modulus = null;
    
    /* stream data */
    private byte[] data  = null;
    
    /* position in stream */
    private int offset = 0;
    
    /* show details during decoding */
    private boolean verbose=false;
    
    /**
     * Constructor
     * @param data Input stream data
     * @param plainBlockSize size of a deciphered cluster
     * @param cipherBlockSize size of an encrypted cluster
     * @param exponent exponent used for encoding
     * @param modulus modulus which should be n = p*q
     * @param chainValue value used to xor the cluster data
     */
    public RsaCipherStream(byte[] data, int plainBlockSize, int cipherBlockSize, BigInteger exponent,
        BigInteger modulus, BigInteger chainValue) {
        this(data, plainBlockSize, cipherBlockSize, exponent, modulus, chainValue, false);
    }
    
    /**
     * Constructor
     * @param data Input stream data
     * @param plainBlockSize size of a deciphered cluster
     * @param cipherBlockSize size of an encrypted cluster
     * @param exponent exponent used for encoding
     * @param modulus modulus which should be n = p*q
     * @param chainValue value used to xor the cluster data
     * @param verbose show details during decoding
     */
    public RsaCipherStream(byte[] data, int plainBlockSize, int cipherBlockSize, BigInteger exponent,
        BigInteger modulus, BigInteger chainValue, boolean verbose) {
        this.data = data;
        this.offset = 0;
        this.plainBlockSize = plainBlockSize;
        this.cipherBlockSize = cipherBlockSize;
        this.exponent = exponent;
        this.modulus = modulus;
        this.chainValue = chainValue;
        this.verbose=verbose;
    }
    
    /** show additional details */
    public void setVerbose(boolean verbose) {
        this.verbose=verbose;    
    }
    
    /** test if decoding of the stream has been finished */
    public boolean isAtEnd() { return offset >= data.length; }
    
    /** 
     * Pad the byte array to size bytes with leading 0s.
     * @param num the input data
     * @param size new size of the data
     */
    byte[] leftPad(byte[] num, int size) throws RSAException {
        byte[] data = new byte[size];
        if (num.length > size)
            throw new RSAException( decodeString( "") + size
                                    + decodeString( "") + num.length
                                    + decodeString( "") );
        for (int i=0; i < size-num.length; i++) {
            data[i] = 0;
        }
        System.arraycopy(num, 0, data, size-num.length, num.length);
        return data;
    }
    
    /**
     * Encode next plain cluster of the input stream. The result is padded
     * to the size of an encrypted cluster.
     */
    public byte[] decodeNextBlock()
        throws RSAException {
        // extract block from stream    
        int size = (offset+plainBlockSize < data.length) ? plainBlockSize : data.length-offset;
        byte[] block =  new byte[size];
        for (int i=0; i < size; i++)
            block[i] = data[offset++];
            
        // encode block
        BigInteger c = new BigInteger(block);
        BigInteger m = c.modPow(exponent, modulus);
        BigInteger res = m.xor(chainValue);
        chainValue = new BigInteger(c.toByteArray());
        return leftPad(res.toByteArray(),cipherBlockSize);
    }
        
    /**
     * Decode next encrypted cluster of the input stream.
     */
    public byte[] decodeRawBlock() throws RSAException {
        
        if (data.length%cipherBlockSize != 0) throw new RSAException( decodeString( ""));

        byte[] block = new byte[cipherBlockSize];
        System.arraycopy(data, offset, block, 0, block.length);

        if (verbose)
            System.out.println( decodeString( "") + new BigInteger(block));

        offset +=  cipherBlockSize;

        BigInteger c = new BigInteger(block);
        BigInteger res = c.xor(chainValue);
        res = res.modPow(exponent, modulus);
        chainValue = res;

        byte[] oblock = res.toByteArray();
        byte[] fblock = null;
        if (verbose) {
            System.out.println( decodeString( "") + res );
            System.out.print( decodeString( ""));
            dumpBytes(oblock);
        }

        // strip a leading zero sign byte
        if (oblock.length  == plainBlockSize+1 && oblock[0]==0) {
            fblock = new byte[plainBlockSize];
            System.arraycopy(oblock, 1, fblock, 0, plainBlockSize);
        }
        else if (oblock.length <= plainBlockSize || verbose) {
            fblock = oblock;
        }
        else {
            throw new RSAException( decodeString( ""));
        }
        
        return fblock;
    }
    
    /**
     * decode all data of the input stream
     */
    public byte[] decodeAll() throws RSAException {
        byte[] tmp = new byte[2048];
        int size = 0;

        try {
            while (!isAtEnd()) {
                byte[] block = decodeRawBlock();
                int blockSize = block.length;

                if (size+blockSize >= tmp.length) throw new RSAException( decodeString( ""));
                
                System.arraycopy(block, 0, tmp, size, blockSize);
                size += blockSize;
            }
        }
        catch (RSAException e) {
            throw e;
        }        
        byte[] data = new byte[size];
        System.arraycopy(tmp, 0, data, 0, size);
        return data;
    }

    /** Debugging function */
    private static void dumpBytes(byte[] data) {
        for (int i=0;i<data.length;i++)
            System.out.print( ((char)data[i]) + decodeString( "") + data[i] + decodeString( ""));
        System.out.println();
    }

    /** Restores an obfuscated string literal. */
    private static String decodeString(String encoded) {
            if (encoded.length() == 0) return encoded;
            char[] chars = encoded.toCharArray(); int length = chars.length;
            char key;
            for (int i = 0; i < length || length == 0;) {
              switch (i%5) {
                case 0:
                  key = 126;
                  break;
                case 1:
                  key = 21;
                  break;
                case 2:
                  key = 97;
                  break;
                case 3:
                  key = 55;
                  break;
                default:
                  key = 110;
                  break;
              }
              chars[i] = (char)(chars[i] ^ key); i++;
              if (length == 0) break;
            }
            return new String(chars);
    }
}
