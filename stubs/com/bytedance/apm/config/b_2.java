/*
 * Stand-in for the APM SDK's start config (SDK, not served; obfuscated names kept), built from iQ(): trace
 * switches, memory config, sampling and the debug flag.
 */
package com.bytedance.apm.config;

import com.bytedance.apm.f.c_2;

public class b_2 {
    public c_2 traceConfig;
    public a_2 memoryConfig;
    public int cacheSize;
    public int sampleRate;
    public long delayMs;
    public boolean blockDetect;
    public long blockThresholdMs;
    public boolean debug;

    public static b_2 iQ() {
        return new b_2();
    }

    public b_2 a(c_2 trace) {
        traceConfig = trace;
        return this;
    }

    public b_2 a(a_2 memory) {
        memoryConfig = memory;
        return this;
    }

    public void av(int size) {
        cacheSize = size;
    }

    public void aw(int rate) {
        sampleRate = rate;
    }

    public void T(long delay) {
        delayMs = delay;
    }

    public void B(boolean enable) {
        blockDetect = enable;
    }

    public void S(long threshold) {
        blockThresholdMs = threshold;
    }

    public void C(boolean isDebug) {
        debug = isDebug;
    }

    public b_2 iR() {
        return this;
    }
}
