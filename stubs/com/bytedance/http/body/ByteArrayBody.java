package com.bytedance.http.body;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for the maker's HTTP SDK bytes body (also used as a response body and a named multipart file part). */
public class ByteArrayBody implements Body, MediaBody {
    private final String mimeType;
    private final byte[] bytes;
    public final String fileName;

    public ByteArrayBody(String mimeType, byte[] bytes) {
        this(mimeType, bytes, null);
    }

    public ByteArrayBody(String mimeType, byte[] bytes, String fileName) {
        this.mimeType = mimeType == null ? "application/octet-stream" : mimeType;
        this.bytes = bytes == null ? new byte[0] : bytes;
        this.fileName = fileName;
    }

    @Override public String mimeType() { return mimeType; }

    @Override public long length() { return bytes.length; }

    @Override public void writeTo(OutputStream out) throws IOException { out.write(bytes); }

    @Override public InputStream stream() { return new ByteArrayInputStream(bytes); }

    public byte[] getBytes() { return bytes; }
}
