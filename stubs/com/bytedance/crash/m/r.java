/*
 * Stand-in for the crash SDK's stack helper (SDK, not served; obfuscated name kept): a throwable's stack as text.
 */
package com.bytedance.crash.m;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class r {
    private r() {
    }

    public static String m(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
