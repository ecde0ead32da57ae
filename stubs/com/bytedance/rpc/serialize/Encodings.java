package com.bytedance.rpc.serialize;

import java.nio.charset.Charset;

/** Stand-in for the RPC SDK's charset helper (not served). */
public final class Encodings {
    private Encodings() {
    }

    /** The charset named in a Content-Type value ("...; charset=x"), or the default when none or unknown. */
    public static String parseCharset(String contentType, String defaultCharset) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                    String name = p.substring(8).trim().replace("\"", "");
                    if (!name.isEmpty() && Charset.isSupported(name)) {
                        return name;
                    }
                }
            }
        }
        return defaultCharset;
    }
}
