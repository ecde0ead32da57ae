package com.bytedance.frameworks.baselib.network.connectionclass;

/**
 * Stand-in for the network library's bandwidth listener (not served): each traffic sample (bytes
 * over milliseconds) becomes kbit/s in an exponential average; getBandwidth is -1 until a sample.
 */
public class NetworkBase {
    private static final NetworkBase INSTANCE = new NetworkBase();
    private final ExponentialAverage average = new ExponentialAverage(0.05);

    public static NetworkBase getInstance() {
        return INSTANCE;
    }

    public synchronized void onBytesSampled(long bytes, long timeMillis) {
        if (timeMillis <= 0 || bytes < 0) return;
        average.addSample(bytes * 8.0 / timeMillis);
    }

    public synchronized double getBandwidth() {
        return average.average;
    }
}
