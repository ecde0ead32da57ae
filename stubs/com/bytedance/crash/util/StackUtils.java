/*
 * Stand-in for the crash SDK's stack helper (SDK, not served): a throwable's stack as text (as m.r does).
 */
package com.bytedance.crash.util;

import com.bytedance.crash.m.r;

public final class StackUtils {
    private StackUtils() {
    }

    public static String getStackTrace(Throwable throwable) {
        return r.m(throwable);
    }
}
