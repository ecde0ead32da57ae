/*
 * Stand-in for the maker's HTTP DNS SDK cache record (not served): the addresses of one host and
 * the time they stop being fresh; invalidate() marks them stale at once.
 */
package com.bytedance.common.httpdns;

import java.net.InetAddress;
import java.util.List;

class DnsCacheEntry {
    final String host;
    final List<InetAddress> addresses;
    private volatile long expiresAt;

    DnsCacheEntry(String host, List<InetAddress> addresses, long ttlMillis) {
        this.host = host;
        this.addresses = addresses;
        this.expiresAt = System.currentTimeMillis() + ttlMillis;
    }

    boolean isExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }

    void invalidate() {
        expiresAt = 0;
    }
}
