// Stand-in for the account SDK's CSRF helper. The SDK's own scheme can't be had: here the token is the session's MD5 (hex);
// null when it can't be computed.
package com.bytedance.sdk.account.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class CsrfUtils {
    public static String encryptSession(String session) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(session.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
