package com.bytedance.http.body;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for the maker's HTTP SDK file body. */
public class FileBody implements Body {
    private final String mimeType;
    public final File file;

    public FileBody(String mimeType, File file) {
        this.mimeType = mimeType == null ? "application/octet-stream" : mimeType;
        this.file = file;
    }

    @Override public String mimeType() { return mimeType; }

    public String fileName() { return file.getName(); }

    @Override public long length() { return file.length(); }

    @Override public void writeTo(OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        }
    }
}
