package com.bytedance.ttnet.model;

/** Stand-in for the TTNet SDK's per-request options: the timeouts in milliseconds (0 = the client's default). */
public class RequestOptions {
    public long connectTimeout;
    public long readTimeout;
    public long writeTimeout;
}
