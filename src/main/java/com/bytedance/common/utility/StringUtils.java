/*
 * String helpers: emptiness and equality checks that treat null like an empty string, a
 * map-to-JSON converter that drops empty entries, and a reversible encoding that XORs UTF-8 bytes
 * with 5 around Base64.
 */
package com.bytedance.common.utility;

import android.text.TextUtils;
import android.util.Base64;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Map;

import org.json.JSONObject;

public class StringUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isEmpty(String str) {
        if (PatchProxy.isSupport(new Object[]{str}, null, changeQuickRedirect, true, 3028, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{str}, null, changeQuickRedirect, true, 3028, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        return str == null || str.length() == 0;
    }

    public static boolean isEqual(String s1, String s2) {
        if (PatchProxy.isSupport(new Object[]{s1, s2}, null, changeQuickRedirect, true, 3029, new Class[]{String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{s1, s2}, null, changeQuickRedirect, true, 3029, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        // Two strings that are each empty or null count as equal, so isEqual(null, "") is true;
        // otherwise s1 must be non-null and equal to s2, so isEqual("a", null) is false.
        return (isEmpty(s1) && isEmpty(s2)) || !(s1 == null || !s1.equals(s2));
    }

    public static String mapToString(Map<String, String> params) {
        if (PatchProxy.isSupport(new Object[]{params}, null, changeQuickRedirect, true, 3042, new Class[]{Map.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{params}, null, changeQuickRedirect, true, 3042, new Class[]{Map.class}, String.class);
        } else if (params == null) {
            return null;
        } else {
            try {
                JSONObject json = new JSONObject();
                for (String key : params.keySet()) {
                    String value = (String) params.get(key);
                    // Entries whose key or value is null or empty are skipped, so {a=1, b=}
                    // becomes {"a":"1"}.
                    if (!(isEmpty(key) || isEmpty(value))) {
                        json.put(key, value);
                    }
                }
                return json.toString();
            } catch (Exception e) {
                // Any failure while building the JSON yields null rather than a partial string.
                return null;
            }
        }
    }

    // XORs every UTF-8 byte with 5, then Base64-encodes the result.
    public static String encodeString(String str_src) {
        if (PatchProxy.isSupport(new Object[]{str_src}, null, changeQuickRedirect, true, 3045, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{str_src}, null, changeQuickRedirect, true, 3045, new Class[]{String.class}, String.class);
        }
        try {
            // Null or empty input returns null; a failure during encoding returns the input
            // unchanged.
            if (TextUtils.isEmpty(str_src)) {
                return null;
            }
            byte[] bitSrc = str_src.getBytes("UTF-8");
            for (int i = 0; i < bitSrc.length; i++) {
                // For example, 'A' (0x41) becomes 0x44, which is 'D'; bytes above 0x7F keep their
                // high bit, since 5 flips only two low bits.
                bitSrc[i] = (byte) (bitSrc[i] ^ 5);
            }
            return Base64Utils.encode(bitSrc, 0, bitSrc.length);
        } catch (Exception e) {
            return str_src;
        }
    }

    public static String decodeString(String str_base64, Boolean... typeParams) {
        if (PatchProxy.isSupport(new Object[]{str_base64, typeParams}, null, changeQuickRedirect, true, 3046, new Class[]{String.class, Boolean[].class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{str_base64, typeParams}, null, changeQuickRedirect, true, 3046, new Class[]{String.class, Boolean[].class}, String.class);
        }
        try {
            if (TextUtils.isEmpty(str_base64)) {
                return null;
            }
            byte[] bitBase64;
            // Only a first flag of TRUE selects android.util.Base64 with default flags; no flag,
            // FALSE, or a null array all use Base64Utils.
            if (typeParams != null && typeParams.length > 0 && typeParams[0]) {
                bitBase64 = Base64.decode(str_base64, 0);
            } else {
                bitBase64 = Base64Utils.decode(str_base64);
            }
            for (int i = 0; i < bitBase64.length; i++) {
                // XOR with 5 undoes encodeString because applying it twice restores each byte, for
                // example 0x44 back to 0x41.
                bitBase64[i] = (byte) (bitBase64[i] ^ 5);
            }
            return new String(bitBase64, 0, bitBase64.length, "UTF-8");
        } catch (Exception e) {
            // Any failure returns the input unchanged rather than null, whether from malformed
            // Base64 or from a null first flag failing to unbox.
            return str_base64;
        }
    }
}
