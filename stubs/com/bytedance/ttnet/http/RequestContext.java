package com.bytedance.ttnet.http;

/** Stand-in for the TTNet SDK's request context (a caller's hints for one request). */
public class RequestContext {
    public int timeout_connect;
    public int timeout_read;
    public int timeout_write;
}
