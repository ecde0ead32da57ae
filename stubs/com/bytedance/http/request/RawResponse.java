package com.bytedance.http.request;

import com.bytedance.f.request.Header;

import java.util.List;

/** Stand-in for the maker's HTTP SDK raw response: url, status, reason, headers and the SDK's extra metrics object. */
public final class RawResponse {
    public final String url;
    public final int code;
    public final String reason;
    public final List<Header> headers;
    public Object extraInfo;

    public RawResponse(String url, int code, String reason, List<Header> headers) {
        this.url = url;
        this.code = code;
        this.reason = reason;
        this.headers = headers;
    }
}
