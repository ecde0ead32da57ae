/*
 * Stand-in for the monitor SDK's main-looper listener (SDK, not served): told when the main looper starts
 * and finishes dispatching a message; dispatchStartTime keeps the uptime of the latest start. A listener
 * that is no longer valid is skipped.
 */
package com.bytedance.monitor.collector;

import android.os.SystemClock;

public abstract class LooperDispatchListener {
    public static volatile long dispatchStartTime;

    public boolean isValid() {
        return true;
    }

    public void onDispatchStart(String event) {
        dispatchStartTime = SystemClock.uptimeMillis();
    }

    public void onDispatchEnd(String event) {
    }
}
