/*
 * Parses a response body into an object. convert delegates to fromResponseBody, which picks a
 * charset from the body's MIME type, reads the stream as JSON through the type adapter and closes
 * the reader afterwards.
 */
package com.bytedance.frameworks.baselib.network.http.client.converter.gson;

import com.bytedance.http.Converter;
import com.bytedance.http.body.MediaBody;
import com.bytedance.http.body.MimeUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;
import java.io.InputStreamReader;

public final class GsonResponseBodyConverter<T> implements Converter<MediaBody,T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Gson gson;
    private final TypeAdapter<T> typeAdapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public T convert(MediaBody value) throws IOException {
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 9110, new Class[]{Object.class}, Object.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 9110, new Class[]{Object.class}, Object.class);
        } else {
            return this.fromResponseBody(value);
        }
    }

    public T fromResponseBody(MediaBody value) throws IOException {
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 9109, new Class[]{MediaBody.class}, Object.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 9109, new Class[]{MediaBody.class}, Object.class);
        } else {
            // With no MIME type UTF-8 is used; with one, MimeUtils.parseCharset receives UTF-8 as
            // its fallback.
            String charset = value.mimeType() != null ? MimeUtils.parseCharset(value.mimeType(), "UTF-8") : "UTF-8";
            // An unknown charset name makes this constructor throw UnsupportedEncodingException
            // before any JSON is read.
            InputStreamReader isr = new InputStreamReader(value.stream(), charset);
            JsonReader jsonReader = gson.newJsonReader(isr);
            try {
                // Parse errors propagate to the caller, and the finally block still runs.
                return typeAdapter.read(jsonReader);
            } finally {
                try {
                    // Closing the reader also closes the body's stream; an IOException from
                    // closing is ignored so it cannot replace the result or the parse error.
                    isr.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
