/*
 * Stand-in for the APM SDK's memory monitor config (SDK, not served; obfuscated names kept), built from iN().
 */
package com.bytedance.apm.config;

import com.bytedance.apm.perf.a.b_2;

public class a_2 {
    public boolean reportMemory;
    public boolean reportJavaHeap;
    public long intervalMs;
    public boolean detectLeaks;
    public b_2 leakListener;

    public static a_2 iN() {
        return new a_2();
    }

    public a_2 y(boolean enable) {
        reportMemory = enable;
        return this;
    }

    public a_2 z(boolean enable) {
        reportJavaHeap = enable;
        return this;
    }

    public a_2 R(long interval) {
        intervalMs = interval;
        return this;
    }

    public a_2 A(boolean enable) {
        detectLeaks = enable;
        return this;
    }

    public a_2 a(b_2 listener) {
        leakListener = listener;
        return this;
    }

    public a_2 iO() {
        return this;
    }
}
