package com.bytedance.http.body;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for the maker's HTTP SDK multipart/form-data body: named parts written with one boundary. */
public class MultipartBody implements Body {
    private final String boundary = UUID.randomUUID().toString();
    public final Map<String, Body> parts = new LinkedHashMap<>();

    public MultipartBody addPart(String name, Body body) {
        parts.put(name, body);
        return this;
    }

    @Override public String mimeType() { return "multipart/form-data; boundary=" + boundary; }

    @Override public long length() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { writeTo(out); } catch (IOException e) { return -1; }
        return out.size();
    }

    @Override public void writeTo(OutputStream out) throws IOException {
        for (Map.Entry<String, Body> e : parts.entrySet()) {
            Body b = e.getValue();
            String fileName = b instanceof FileBody ? ((FileBody) b).fileName()
                    : b instanceof ByteArrayBody ? ((ByteArrayBody) b).fileName : null;
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(e.getKey()).append('"');
            if (fileName != null) head.append("; filename=\"").append(fileName).append('"');
            head.append("\r\nContent-Type: ").append(b.mimeType()).append("\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            b.writeTo(out);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }
}
