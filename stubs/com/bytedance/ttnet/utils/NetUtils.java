package com.bytedance.ttnet.utils;

import com.bytedance.f.request.Header;
import com.bytedance.http.RetrofitConfig;
import com.bytedance.http.intercept.Interceptor;

import java.util.List;

/**
 * Stand-in for the TTNet SDK's client helpers (not served). {@link #createClient} gives a client
 * whose {@code create(api)} turns each call of an annotated API interface (the app's RetrofitApi,
 * INetworkApi) into the HTTP SDK's call ({@link RetrofitConfig}): see INetworkApi for the annotations.
 */
public final class NetUtils {
    private NetUtils() {
    }

    public static RetrofitConfig createClient(String baseUrl, List<Interceptor> interceptors, Object extra) {
        return new RetrofitConfig(baseUrl, interceptors);
    }

    public static String getHeaderValue(List<Header> headers, String name) {
        if (headers == null || name == null) return null;
        for (Header h : headers) {
            if (name.equalsIgnoreCase(h.name)) return h.value;
        }
        return null;
    }
}
