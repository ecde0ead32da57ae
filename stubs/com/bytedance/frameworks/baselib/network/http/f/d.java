/*
 * Stand-in for the network library's url helper (maker SDK, not served), under the name its callers
 * use: dK turns a url into a java.net.URI for reading its host, path and query.
 */
package com.bytedance.frameworks.baselib.network.http.f;

import java.net.URI;

public final class d {
    private d() {
    }

    /** The url as a URI; a null or malformed url gives an empty URI (no host, path ""). */
    public static URI dK(String url) {
        try {
            return new URI(url);
        } catch (Exception e) {
            return URI.create("");
        }
    }
}
