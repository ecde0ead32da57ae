/*
 * Stand-in for the network library's debug switches (SDK, not served; obfuscated names kept): bp turns the
 * network log on.
 */
package com.ss.android.common.util;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private volatile boolean netLog;

    public static a_2 Lu() {
        return INSTANCE;
    }

    public void bp(boolean enable) {
        netLog = enable;
    }
}
