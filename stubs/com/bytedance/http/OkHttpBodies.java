package com.bytedance.http;

import com.bytedance.f.request.Header;
import com.bytedance.http.body.Body;
import com.bytedance.http.body.ByteArrayBody;
import com.bytedance.http.request.RawResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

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

    /** The SDK's response for an OkHttp answer (its url, code, message and headers) carrying body. */
    public static <T> Response<T> toResponse(okhttp3.Response rsp, T body) {
        List<Header> headers = new ArrayList<>();
        for (int i = 0; i < rsp.headers().size(); i++) {
            headers.add(new Header(rsp.headers().name(i), rsp.headers().value(i)));
        }
        return new Response<>(new RawResponse(rsp.request().url().toString(), rsp.code(), rsp.message(), headers), body);
    }

    /** The class of a type without its type arguments (List<String> gives List). */
    public static Class<?> getRawType(Type type) {
        return com.bytedance.rpc.util.TypeUtils.getRawType(type);
    }

    /** T of a Call<T> return type (an upper-bounded wildcard gives its bound). */
    public static Type getResponseType(Type returnType) {
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo>");
        }
        Type t = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return t instanceof WildcardType ? ((WildcardType) t).getUpperBounds()[0] : t;
    }

    public static boolean hasAnnotation(Annotation[] annotations, Class<? extends Annotation> type) {
        if (annotations != null) {
            for (Annotation a : annotations) {
                if (type.isInstance(a)) return true;
            }
        }
        return false;
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
