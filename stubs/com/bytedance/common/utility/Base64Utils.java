/*
 * Stand-in for the maker's Base64 helper (SDK, not served): standard Base64 without line breaks.
 */
package com.bytedance.common.utility;

import java.util.Base64;

public class Base64Utils {
    public static String encode(byte[] data, int offset, int length) {
        byte[] part = new byte[length];
        System.arraycopy(data, offset, part, 0, length);
        return Base64.getEncoder().encodeToString(part);
    }

    public static byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
