package com.bytedance.rpc.serialize;

import com.bytedance.http.body.MimeUtils;

import java.nio.charset.Charset;

/** Stand-in for the RPC SDK's charset helper (not served). */
public final class Encodings {
    private Encodings() {
    }

    /** The charset named in a Content-Type value ("...; charset=x"), or the default when none or unknown. */
    public static String parseCharset(String contentType, String defaultCharset) {
        String name = MimeUtils.parseCharset(contentType, null);
        return name != null && Charset.isSupported(name) ? name : defaultCharset;
    }
}
