package com.bytedance.http.intercept;

import com.bytedance.f.request.Request;
import com.bytedance.http.RequestMetrics;
import com.bytedance.http.Response;

/** Stand-in for the maker's HTTP SDK interceptor: sees each request and proceeds along the chain. */
public interface Interceptor {
    Response<?> intercept(Chain chain) throws Exception;

    interface Chain {
        Request request();

        Response<?> proceed(Request request) throws Exception;

        /** The timings of the call this chain runs for (null outside a ThrottledCall). */
        RequestMetrics metrics();
    }
}
