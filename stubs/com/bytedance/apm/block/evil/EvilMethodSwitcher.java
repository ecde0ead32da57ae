/*
 * Stand-in for the APM SDK's slow-method ("evil method") settings (SDK, not served): read from the
 * "evil_method" object of the monitor settings (ApmDelegate); without them reports are off, thresholds
 * are 1000 ms (3000 ms during launch) and the traced depth is limited.
 */
package com.bytedance.apm.block.evil;

import com.bytedance.apm.internal.ApmDelegate;

import org.json.JSONObject;

public final class EvilMethodSwitcher {
    private EvilMethodSwitcher() {
    }

    private static JSONObject settings() {
        return ApmDelegate.getInstance().getSettings("evil_method");
    }

    public static long getEvilThresholdMs() {
        return settings().optLong("threshold_ms", 1000);
    }

    public static long getLaunchEvilThresholdMs() {
        return settings().optLong("launch_threshold_ms", 3000);
    }

    public static boolean isLimitEvilMethodDepth() {
        return settings().optBoolean("limit_depth", true);
    }

    public static boolean isLaunchLimitEvilMethodDepth() {
        return settings().optBoolean("launch_limit_depth", true);
    }

    public static boolean isMessageKeyEnable() {
        return settings().optBoolean("message_key");
    }

    public static boolean isOpenLaunchEvilMethod() {
        return settings().optBoolean("open_launch");
    }
}
