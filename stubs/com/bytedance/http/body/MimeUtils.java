/* Stand-in for the maker's HTTP SDK MIME helper: the charset parameter of a MIME type. */
package com.bytedance.http.body;

public final class MimeUtils {
    private MimeUtils() {
    }

    /** The charset named in mimeType ("text/plain; charset=GBK" gives GBK), else fallback. */
    public static String parseCharset(String mimeType, String fallback) {
        if (mimeType != null) {
            for (String param : mimeType.split(";")) {
                String p = param.trim();
                if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                    String value = p.substring(8).trim().replace("\"", "");
                    if (!value.isEmpty()) return value;
                }
            }
        }
        return fallback;
    }
}
