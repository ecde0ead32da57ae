// Stand-in for the account SDK's CSRF helper. The SDK's own scheme can't be had: here the token is the session's MD5 (hex,
// the app's Md5Utils); null when it can't be computed.
package com.bytedance.sdk.account.utils;

import com.dallaren.android.safety.Md5Utils;

public class CsrfUtils {
    public static String encryptSession(String session) {
        try {
            return Md5Utils.md5(session);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
