package com.bytedance.frameworks.baselib.network.connectionclass;

/** Stand-in for the network library's CDN bandwidth estimate (not served): CDN downloads are not sampled here, so it stays unknown (-1) unless fed. */
public final class CdnConnectionClassManager {
    private static final CdnConnectionClassManager INSTANCE = new CdnConnectionClassManager();
    private final NetworkBase samples = new NetworkBase();

    public static CdnConnectionClassManager getInstance() {
        return INSTANCE;
    }

    public void onBytesSampled(long bytes, long timeMillis) {
        samples.onBytesSampled(bytes, timeMillis);
    }

    public double getBandwidth() {
        return samples.getBandwidth();
    }
}
