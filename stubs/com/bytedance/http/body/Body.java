package com.bytedance.http.body;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for the maker's HTTP SDK request body (not served). */
public interface Body {
    String mimeType();

    long length();

    void writeTo(OutputStream out) throws IOException;
}
