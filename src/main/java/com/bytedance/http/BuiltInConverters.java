/*
 * Default converters for the types the HTTP layer handles without a serializer. Each lookup method
 * checks the requested Type and returns a stateless singleton, or null when it does not handle
 * that type. Response bodies can be passed through still streaming, buffered into a byte array,
 * decoded to a String, or discarded for Void. Body, Object, String and Header values on the
 * request side pass through unchanged.
 */
package com.bytedance.http;

import com.bytedance.f.annotation.Streaming;
import com.bytedance.http.body.Body;
import com.bytedance.http.body.ByteArrayBody;
import com.bytedance.http.body.MediaBody;
import com.bytedance.http.body.MimeUtils;
import com.bytedance.f.request.Header;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class BuiltInConverters extends Converter.ConverterFactory {

    /**
     * The constructor is package-private, so only code in com.bytedance.http creates this factory.
     */
    BuiltInConverters() {
    }

    @Override
    public Converter<MediaBody, ?> responseBodyConverter(Type type, Annotation[] annotations, RetrofitConfig retrofit) {
        // This is an exact class match, so a requested subtype such as ByteArrayBody does not take
        // this branch.
        if (type == MediaBody.class) {
            // @Streaming keeps the body streaming and unread. Without it, the whole body is
            // buffered into memory as a ByteArrayBody.
            return OkHttpBodies.hasAnnotation(annotations, Streaming.class)
                    ? PassThroughBodyConverter.INSTANCE : BufferedBodyConverter.INSTANCE;
        }
        // Decoding uses the body's charset and falls back to UTF-8.
        if (type == String.class) {
            return StringBodyConverter.INSTANCE;
        }
        // For Void results the body stream is closed unread and the converter yields null.
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }
        // Any other type gets null, which means this factory offers no response converter for it.
        return null;
    }

    @Override
    public Converter<?, Body> requestBodyConverter(Type type,
                                                   Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RetrofitConfig retrofit) {
        // This test uses assignability on the raw class rather than an exact match, so any Body
        // subtype or parameterized form is accepted.
        if (Body.class.isAssignableFrom(OkHttpBodies.getRawType(type))) {
            return IdentityConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter<?, Object> objectConverter(Type type, Annotation[] annotations, RetrofitConfig retrofit) {
        // Like the string and header lookups below, this needs an exact type match.
        if (type == Object.class) {
            return ObjectConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, RetrofitConfig retrofit) {
        if (type == String.class) {
            return StringRequestConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter<?, Header> callConverter(Type type, Annotation[] annotations, RetrofitConfig retrofit) {
        if (type == Header.class) {
            return CallBodyConverter.INSTANCE;
        }
        return null;
    }

    /**
     * Returns its input unchanged; being stateless, one shared instance serves every call.
     */
    static final class ObjectConverter implements Converter<Object, Object> {
        static final ObjectConverter INSTANCE = new ObjectConverter();

        @Override
        public Object convert(Object value) {
            return value;
        }
    }

    static final class StringRequestConverter implements Converter<String, String> {
        static final StringRequestConverter INSTANCE = new StringRequestConverter();

        @Override
        public String convert(String value) {
            return value;
        }
    }

    static final class CallBodyConverter implements Converter<Header, Header> {
        static final CallBodyConverter INSTANCE = new CallBodyConverter();

        @Override
        public Header convert(Header value) {
            return value;
        }
    }

    static final class VoidConverter implements Converter<MediaBody, Void> {
        static final VoidConverter INSTANCE = new VoidConverter();

        @Override
        public Void convert(MediaBody value) throws IOException {
            // Closes the stream without reading it, skips a null stream, and always returns null.
            InputStream stream = value.stream();
            if (stream != null) {
                stream.close();
            }
            return null;
        }
    }

    static final class StringBodyConverter implements Converter<MediaBody, String> {
        static final StringBodyConverter INSTANCE = new StringBodyConverter();

        @Override
        public String convert(MediaBody value) throws IOException {
            if (value instanceof ByteArrayBody) {
                // A null mimeType skips parsing and uses UTF-8; otherwise parseCharset is given
                // UTF-8 as its fallback. An unsupported charset name makes new String throw
                // UnsupportedEncodingException, which is an IOException.
                String charset = value.mimeType() != null
                        ? MimeUtils.parseCharset(value.mimeType(), "UTF-8") : "UTF-8";
                return new String(((ByteArrayBody) value).getBytes(), charset);
            } else {
                // A body that has not been buffered is not read here and yields null.
                return null;
            }
        }
    }

    static final class IdentityConverter implements Converter<Body, Body> {
        static final IdentityConverter INSTANCE = new IdentityConverter();

        @Override
        public Body convert(Body value) throws IOException {
            return value;
        }
    }

    static final class PassThroughBodyConverter implements Converter<MediaBody, MediaBody> {
        static final PassThroughBodyConverter INSTANCE = new PassThroughBodyConverter();

        @Override
        public MediaBody convert(MediaBody value) throws IOException {
            return value;
        }
    }

    /**
     * Reads a streamed body fully into a ByteArrayBody that keeps the original mime type.
     */
    static final class BufferedBodyConverter implements Converter<MediaBody, MediaBody> {
        static final BufferedBodyConverter INSTANCE = new BufferedBodyConverter();

        @Override
        public MediaBody convert(MediaBody value) throws IOException {
            // Null and already-buffered bodies are returned as they are, so buffering the same
            // body again does no work.
            if (value == null || value instanceof ByteArrayBody) {
                return value;
            }

            // The mime type is captured before the stream is consumed, so it can be attached to
            // the new body.
            String mimeType = value.mimeType();
            InputStream stream = value.stream();
            try {
                byte[] bytes = OkHttpBodies.readBytes(stream);
                return new ByteArrayBody(mimeType, bytes);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    /**
     * String.valueOf turns null into the text "null" instead of throwing.
     */
    static final class ToStringConverter implements Converter<Object, String> {
        static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) throws IOException {
            return String.valueOf(value);
        }
    }
}
