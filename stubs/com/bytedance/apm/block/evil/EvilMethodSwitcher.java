/*
 * Stand-in for the APM SDK's slow-method ("evil method") settings (SDK, not served): with no monitor
 * settings fetched (see ApmDelegate), the SDK's defaults: reports off, thresholds 1000 ms (3000 ms during
 * launch), traced depth limited.
 */
package com.bytedance.apm.block.evil;

public final class EvilMethodSwitcher {
    private EvilMethodSwitcher() {
    }

    public static long getEvilThresholdMs() {
        return 1000;
    }

    public static long getLaunchEvilThresholdMs() {
        return 3000;
    }

    public static boolean isLimitEvilMethodDepth() {
        return true;
    }

    public static boolean isLaunchLimitEvilMethodDepth() {
        return true;
    }

    public static boolean isMessageKeyEnable() {
        return false;
    }

    public static boolean isOpenLaunchEvilMethod() {
        return false;
    }
}
