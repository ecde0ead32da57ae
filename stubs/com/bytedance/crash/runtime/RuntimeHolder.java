/*
 * Stand-in for the crash SDK's runtime holder (SDK, not served): the handler of the SDK's worker thread.
 */
package com.bytedance.crash.runtime;

public final class RuntimeHolder {
    private RuntimeHolder() {
    }

    public static SafeHandler getHandler() {
        return CrashThread.getHandler();
    }
}
