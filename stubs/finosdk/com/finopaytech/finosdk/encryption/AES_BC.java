// Stand-in for the Fino mATM SDK (com.finopaytech.finosdk), which is not served.
package com.finopaytech.finosdk.encryption;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256/CBC with the SHA-256 of the given key text, a random IV before the cipher text, all in
 * Base64. Bad input or a wrong key throws IllegalArgumentException.
 */
public class AES_BC {

    private static final AES_BC INSTANCE = new AES_BC();
    private final SecureRandom random = new SecureRandom();

    public static AES_BC getInstance() {
        return INSTANCE;
    }

    public String encryptEncode(String data, String key) {
        try {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, 16 + sealed.length);
            System.arraycopy(sealed, 0, out, 16, sealed.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String decryptDecode(String data, String key) {
        try {
            byte[] in = Base64.getDecoder().decode(data);
            if (in.length < 32) {
                throw new IllegalArgumentException("not an encrypted text");
            }
            byte[] plain = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(in, 16)).doFinal(in, 16, in.length - 16);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws GeneralSecurityException {
        byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(iv));
        return c;
    }
}
