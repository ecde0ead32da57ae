package com.bytedance.http.body;

import java.nio.charset.StandardCharsets;

/** Stand-in for the maker's HTTP SDK text body (UTF-8). */
public class StringBody extends ByteArrayBody {
    public StringBody(String text) {
        super("text/plain; charset=UTF-8", text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }
}
