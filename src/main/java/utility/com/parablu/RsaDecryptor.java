/*
 * Declares a static decrypt method that takes an RSA private key and a ciphertext byte array, and
 * whose signature passes key, padding and block-size failures from the Java crypto API up to the
 * caller.
 */
package utility.com.parablu;

import java.security.InvalidKeyException;
import java.security.PrivateKey;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class RsaDecryptor {

	public RsaDecryptor() {
	}

	public static void main(String[] args) throws Exception {
		
	}

	public static byte[] decrypt(PrivateKey privateKey, byte[] message)
			throws Exception, InvalidKeyException, BadPaddingException,
			IllegalBlockSizeException {
		
		return null;

	}
}
