/*
 * Encrypts or decrypts bytes with AES in CBC mode with PKCS5 padding, using the key string's bytes
 * and the constant IV. Encryption returns the ciphertext as lowercase hex, and decryption returns
 * the plaintext decoded with the platform charset.
 */
package app.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesUtil {
    public static final byte[] IV = "0000000000000000".getBytes();

    /**
     * Any failure returns an empty string, including a key whose byte length is not 16, 24 or 32.
     * Decryption expects raw ciphertext bytes, not the hex text that encryption returns.
     */
    public static String aesTransform(boolean encrypt, byte[] data, String keyStr) {
        byte[] keyBytes = keyStr.getBytes();
        try {
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivSpec = new IvParameterSpec(IV);
            if (encrypt) {
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            }
            byte[] output = cipher.doFinal(data);
            if (encrypt) {
                return AesUtil.toHex(output);
            }
            return new String(output);
        } catch (Exception unused) {
            return "";
        }
    }

    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Masking with 255 turns negative bytes positive. For example, -1 becomes 255, giving
            // "ff", and 10 gives "a", which is padded to "0a".
            String hex = Integer.toHexString(b & 255);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }
}
