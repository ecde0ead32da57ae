package com.bytedance.frameworks.baselib.network.http;

/** Stand-in for the network library's per-request result record (not served); TTNet's callbacks extend it. */
public class HttpResult {
    public String url;
    public int statusCode;
}
