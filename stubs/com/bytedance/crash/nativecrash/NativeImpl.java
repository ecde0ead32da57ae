/*
 * Stand-in for the crash SDK's native crash monitor (SDK, not served; its native library is not here): there
 * is no native signal handler to install, so starting it reports false.
 */
package com.bytedance.crash.nativecrash;

public final class NativeImpl {
    private NativeImpl() {
    }

    public static boolean startMonitor() {
        return false;
    }
}
