package com.bytedance.ttnet.http;

/** Stand-in for the TTNet SDK's handle that a caller gets back for a request it may want to track. */
public interface RequestHandle {
}
