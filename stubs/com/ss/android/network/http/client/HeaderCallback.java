// Stand-in for the maker's HTTP client types (not served): receives the cache headers of a response.
package com.ss.android.network.http.client;

public interface HeaderCallback {
    void onHeader(ResponseHeader header);
}
