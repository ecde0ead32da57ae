/*
 * Stand-in for the crash SDK's runtime state (SDK, not served): whether the SDK is switched off and whether
 * the network was up when it started.
 */
package com.bytedance.crash.runtime;

public final class RuntimeState {
    private static final RuntimeState INSTANCE = new RuntimeState();

    public volatile boolean mDisabled;
    public volatile boolean networkAvailable;

    public static RuntimeState getInstance() {
        return INSTANCE;
    }

    public void setNetworkAvailable(boolean available) {
        networkAvailable = available;
    }
}
