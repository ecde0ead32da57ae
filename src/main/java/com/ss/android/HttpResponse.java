/*
 * Holds one finished HTTP exchange: the URL, status code, headers and body.
 */
package com.ss.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HttpResponse {
    public final String body;
    public final List<HttpHeader> headers;
    public final int status;
    public final String url;

    public HttpResponse(String url, int status, List<HttpHeader> headers, String body) {
        this.url = url;
        this.status = status;
        // Copies the caller's list, so later edits to it don't show here, and wraps the copy so it
        // is read-only.
        this.headers = Collections.unmodifiableList(new ArrayList(headers));
        this.body = body;
    }
}
