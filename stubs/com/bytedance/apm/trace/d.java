/*
 * Stand-in for the APM SDK's page-load trace config (SDK, not served; obfuscated names kept).
 */
package com.bytedance.apm.trace;

public class d {
    public boolean enabled;
    public int maxPageLoadMs;

    public d Z(boolean enable) {
        enabled = enable;
        return this;
    }

    public d aH(int maxMs) {
        maxPageLoadMs = maxMs;
        return this;
    }
}
