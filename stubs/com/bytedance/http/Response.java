package com.bytedance.http;

import com.bytedance.http.request.RawResponse;

/** Stand-in for the maker's HTTP SDK response (not served): the raw status/headers and the converted body. */
public final class Response<T> {
    public final RawResponse raw;
    public final T body;
    /** The call's timings (ThrottledCall sets them once the chain answers). */
    public RequestMetrics metrics;

    public Response(RawResponse raw, T body) {
        this.raw = raw;
        this.body = body;
    }

    public int code() {
        return raw.code;
    }

    public int getStatusCode() {
        return raw.code;
    }

    public boolean isSuccessful() {
        return raw.code >= 200 && raw.code < 300;
    }
}
