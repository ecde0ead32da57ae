package com.bytedance.f.request;

import com.bytedance.http.body.Body;
import com.bytedance.http.OkHttpBodies;
import com.bytedance.http.RequestMetrics;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Request
 */
public final class Request {

    public final String url;

    public final String method;

    public final List<Header> headers;

    public final Body body;

    public final RequestBody okBody;

    public final int timeout;

    public final boolean streaming;

    public final boolean cacheable;

    public final int maxLength;

    public Object attachment;

    public String cacheKey;

    public RequestMetrics tag;

    public Map<Class<?>, Object> tagsByType;

    public Request(String method,
                   String url,
                   List<Header> headers,
                   Body body,
                   RequestBody okBody,
                   int timeout,
                   boolean cacheable,
                   int maxLength,
                   boolean streaming,
                   Object attachment,
                   String cacheKey,
                   Map<Class<?>, Object> tagsByType) {
        if (method == null) {
            throw new NullPointerException("Method must not be null.");
        }
        if (url == null) {
            throw new NullPointerException("URL must not be null.");
        }
        this.method = method;
        this.url = url;
        if (headers == null) {
            this.headers = Collections.emptyList();
        } else {
            this.headers = Collections.unmodifiableList(new ArrayList<Header>(headers));
        }
        this.body = body;
        this.okBody = okBody;

        this.timeout = timeout;
        this.cacheable = cacheable;
        this.maxLength = maxLength;
        this.streaming = streaming;

        this.attachment = attachment;
        this.cacheKey = cacheKey;

        this.tagsByType = tagsByType;
    }

    Request(Builder builder) {
        if (builder.url == null) {
            throw new NullPointerException("URL must not be null.");
        }
        this.url = builder.url;
        if (builder.method == null) {
            throw new NullPointerException("Method must not be null.");
        }
        this.method = builder.method;
        if (builder.headers == null) {
            this.headers = Collections.emptyList();
        } else {
            this.headers = Collections.unmodifiableList(new ArrayList<Header>(builder.headers));
        }
        this.body = builder.body;
        this.okBody = builder.okBody;

        this.timeout = builder.timeout;
        this.cacheable = builder.cacheable;
        this.maxLength = builder.maxLength;
        this.streaming = builder.streaming;

        this.attachment = builder.attachment;
        this.cacheKey = builder.cacheKey;

        this.tag = builder.tag;
        this.tagsByType = builder.tagsByType;
    }

    public Header getHeader(String key) {
        if (key == null || headers == null) return null;

        for (Header header : headers) {
            if (key.equalsIgnoreCase(header.name)) {
                return header;
            }
        }
        return null;
    }

    public Body getBody() {
        if (okBody != null) {
            return OkHttpBodies.toBody(okBody);
        }
        return body;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public String getPath() {
        final URI uri = parseUri(this.url);

        return uri.getPath();
    }

    private static URI parseUri(String uri) throws RuntimeException {
        if (uri == null || uri.isEmpty()) {
            return null;
        }

        try {
            return new URI(uri);
        } catch (final URISyntaxException ex) {
            try {
                // Strip control characters and whitespace, then retry
                final String fixed = uri.replaceAll("[\\u0000-\\u001F\\u007F-\\u009F\\p{javaWhitespace}]", "");
                return URI.create(fixed);
            } catch (final Exception ignored) {
                return parseUriWithoutQuery(uri);
            }
        }
    }

    private static URI parseUriWithoutQuery(String uri) throws RuntimeException {
        if (uri == null || uri.isEmpty()) {
            return null;
        }

        try {
            // Drop the query part before parsing
            int index = uri.indexOf("?");
            uri = index > 0 ? uri.substring(0, index) : uri;

            return URI.create(uri);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builder for {@link Request}.
     */
    public static class Builder {

        String url;

        String method = "GET";

        List<Header> headers;

        Body body;

        RequestBody okBody;

        int timeout;

        boolean cacheable;

        int maxLength;

        boolean streaming;

        Object attachment;

        String cacheKey;

        RequestMetrics tag;

        Map<Class<?>, Object> tagsByType;

        public Builder() {
        }

        Builder(Request request) {
            this.method = request.method;

            this.url = request.url;

            this.headers = new LinkedList<Header>();
            this.headers.addAll(request.headers);

            this.body = request.body;
            this.okBody = request.okBody;

            this.timeout = request.timeout;

            this.cacheable = request.cacheable;

            this.maxLength = request.maxLength;

            this.streaming = request.streaming;

            this.attachment = request.attachment;
            this.cacheKey = request.cacheKey;

            this.tag = request.tag;
            this.tagsByType = request.tagsByType;
        }

        public Builder setUrl(String url) {
            if (url == null) {
                throw new NullPointerException("url == null");
            }
            this.url = url;
            return this;
        }

        public Builder setHeaders(List<Header> headers) {
            this.headers = headers;
            return this;
        }

        public Request build() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new Request(this);
        }
    }
}
