/*
 * Stand-in for the APM SDK's manager (SDK, not served): the trace switch and APM's warning and error log.
 */
package com.bytedance.apm.internal;

import android.util.Log;

public class ApmManager {
    public static class Config {
        public volatile boolean enableTrace = true;
    }

    private static final ApmManager INSTANCE = new ApmManager();
    private final Config config = new Config();

    public static ApmManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public void logWarning(String message) {
        Log.w("APM", message);
    }

    public void logError(String message) {
        Log.e("APM", message);
    }
}
