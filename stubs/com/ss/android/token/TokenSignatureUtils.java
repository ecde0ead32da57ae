// Stand-in for the account SDK's token-signature helper (RSA). The SDK's private key is not in this build, so loading it fails
// and a token whose signature must be checked is refused. Nothing sets TokenConfig.verifySign either, so TokenManager never
// gets here; decrypt and hexStringToByteArray only keep its calls compiling (with no key they are never reached).
package com.ss.android.token;

import java.security.PrivateKey;

public class TokenSignatureUtils {
    public static PrivateKey loadPrivateKey() throws Exception {
        throw new IllegalStateException("no token signature key in this build");
    }

    /** Never reached (there is no key): nothing decrypts. */
    public static byte[] decrypt(byte[] data, PrivateKey key) {
        return null;
    }

    /** Never reached (there is no key). */
    public static byte[] hexStringToByteArray(String hex) {
        return null;
    }
}
