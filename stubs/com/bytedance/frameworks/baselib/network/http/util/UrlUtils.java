package com.bytedance.frameworks.baselib.network.http.util;

import android.util.Pair;

import java.util.Map;

import okhttp3.HttpUrl;

/** Stand-in for the network library's url splitter (not served): base url and path apart, the query into a map. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** (scheme://host[:port], path); the url's query parameters go into params. Null for a malformed url. */
    public static Pair<String, String> parseUrl(String url, Map<String, String> params) {
        HttpUrl u = url == null ? null : HttpUrl.parse(url);
        if (u == null) return null;
        if (params != null) {
            for (String name : u.queryParameterNames()) params.put(name, u.queryParameter(name));
        }
        String base = u.scheme() + "://" + u.host() + (u.port() == HttpUrl.defaultPort(u.scheme()) ? "" : ":" + u.port());
        return new Pair<>(base, u.encodedPath());
    }

    public static Pair<String, String> splitUrl(String url, Map<String, String> params) {
        return parseUrl(url, params);
    }
}
