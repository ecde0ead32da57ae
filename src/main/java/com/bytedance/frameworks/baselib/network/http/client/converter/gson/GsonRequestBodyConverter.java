/*
 * Serializes a value into a JSON request body. convert delegates to toBody, which writes the value
 * through the type adapter into an in-memory UTF-8 buffer. It then wraps the bytes in a
 * ByteArrayBody with a JSON content type.
 */
package com.bytedance.frameworks.baselib.network.http.client.converter.gson;

import com.bytedance.http.Converter;
import com.bytedance.http.body.Body;
import com.bytedance.http.body.ByteArrayBody;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class GsonRequestBodyConverter<T> implements Converter<T, Body> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> typeAdapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public Body convert(T value) throws IOException {
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 9108, new Class[]{Object.class}, Object.class)) {
            return (Body) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 9108, new Class[]{Object.class}, Object.class);
        } else {
            return this.toBody(value);
        }
    }

    public Body toBody(T value) throws IOException {
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 9107, new Class[]{Object.class}, Body.class)) {
            return (Body) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 9107, new Class[]{Object.class}, Body.class);
        } else {
            // 1024 bytes is only the starting capacity; a larger body grows the buffer.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(1024);
            OutputStreamWriter writer = new OutputStreamWriter(bytes, UTF_8);
            // Creating the writer through Gson applies its settings, such as pretty printing and
            // null serialization, to the output.
            JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
            this.typeAdapter.write(jsonWriter, value);
            // Closing flushes the characters buffered in the OutputStreamWriter into the byte
            // stream; reading the bytes before this could lose the tail of the JSON.
            jsonWriter.close();

            // The content type always names UTF-8, matching the encoding used for the writer.
            return new ByteArrayBody("application/json; charset=UTF-8", bytes.toByteArray());
        }
    }
}
