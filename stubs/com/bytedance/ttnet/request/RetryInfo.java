package com.bytedance.ttnet.request;

/** Stand-in for TTNet's retry record of a request: which try (index) and which http fallback (httpIndex). */
public class RetryInfo {
    public int index;
    public int httpIndex;
}
