package com.bytedance.http;

import com.bytedance.http.body.Body;
import com.bytedance.http.body.ByteArrayBody;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

/** Stand-in for the maker's HTTP SDK bridge between its bodies and OkHttp's. */
public final class OkHttpBodies {
    private OkHttpBodies() {
    }

    public static Body toBody(RequestBody body) {
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        MediaType type = body.contentType();
        return new ByteArrayBody(type == null ? null : type.toString(), buffer.readByteArray());
    }

    public static RequestBody toRequestBody(Body body) {
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer.outputStream());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return RequestBody.create(MediaType.parse(body.mimeType()), buffer.readByteArray());
    }
}
