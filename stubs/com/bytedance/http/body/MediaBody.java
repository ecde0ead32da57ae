package com.bytedance.http.body;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the maker's HTTP SDK response body: its type, length and content stream. */
public interface MediaBody {
    String mimeType();

    long length() throws IOException;

    InputStream stream() throws IOException;
}
