/*
 * Stand-in for the maker's network Abortable (SDK, not served): a request that can be cut off.
 */
package com.bytedance.frameworks.baselib.network.http;

public interface Abortable {
    void abort();
}
