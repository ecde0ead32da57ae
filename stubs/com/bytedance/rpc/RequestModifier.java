package com.bytedance.rpc;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the RPC SDK's request modifier (not served): extra headers and query parameters an interceptor may add before a call. */
public class RequestModifier {
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final Map<String, String> queryParams = new LinkedHashMap<>();

    @Override
    public String toString() {
        return "RequestModifier{headers=" + headers + ", queryParams=" + queryParams + "}";
    }
}
