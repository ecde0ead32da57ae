// Stand-in for the account SDK's token-signature helper (RSA). The SDK's private key is not in this build, so loading it fails
// and a token whose signature must be checked is refused.
package com.ss.android.token;

import java.security.PrivateKey;
import javax.crypto.Cipher;

public class AnimationUrlCache {
    public static PrivateKey loadPrivateKey() throws Exception {
        throw new IllegalStateException("no token signature key in this build");
    }

    /** RSA-decrypts data with key; null when it can't. */
    public static byte[] decrypt(byte[] data, PrivateKey key) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] hexStringToByteArray(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
