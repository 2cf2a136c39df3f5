/*
 * Checked exception signalling RSA decoding failures, with or without a message text.
 */
package jindent.rsa;

/**
 * General RSA Exception
 */
public class RSAException extends Exception {
    public RSAException(){}
    public RSAException(String text){
        super(text);    
    }
}
