/*
 * Stand-in for the maker's HTTP DNS SDK lookup task (not served; its DNS service cannot be had):
 * resolves the host with the system resolver and stores the answer in the cache for the TTL.
 */
package com.bytedance.common.httpdns;

import android.content.Context;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.concurrent.Callable;

class DnsResolveTask implements Callable<DnsCacheEntry> {
    private final String host;
    private final DnsCache cache;
    private final long ttlMillis;

    DnsResolveTask(String host, Context context, int appId, DnsCache cache, long ttlMillis, String region) {
        this.host = host;
        this.cache = cache;
        this.ttlMillis = ttlMillis;
    }

    @Override
    public DnsCacheEntry call() {
        try {
            DnsCacheEntry entry = new DnsCacheEntry(host, Arrays.asList(InetAddress.getAllByName(host)), ttlMillis);
            cache.putEntry(host, entry);
            HttpDnsLog.logDebug("resolved " + host + ": " + entry.addresses);
            return entry;
        } catch (Exception e) {
            HttpDnsLog.logWarn("resolve failed " + host + ": " + e);
            return null;
        } finally {
            cache.removePending(host);
        }
    }
}
