package com.bytedance.ttnet.utils;

/** Stand-in for the TTNet SDK's API factory: an annotated API interface bound to one base url. */
public final class ApiFactory {
    private ApiFactory() {
    }

    public static <T> T create(String baseUrl, Class<T> api) {
        return NetUtils.createClient(baseUrl, null, null).create(api);
    }
}
