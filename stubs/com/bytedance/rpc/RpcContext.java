package com.bytedance.rpc;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the RPC SDK's per-call context (not served): createConfig() gives the values of one request (path template parameters). */
public class RpcContext {
    public Config createConfig() {
        return new Config();
    }

    public static class Config {
        public final Map<String, String> pathParams = new LinkedHashMap<>();
    }
}
