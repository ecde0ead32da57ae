package com.bytedance.rpc;

/** Stand-in for the RPC SDK's configuration (not served): the base URL that relative endpoint paths are resolved against. */
public class RpcConfig {
    public final String baseUrl;

    public RpcConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
