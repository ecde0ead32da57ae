/*
 * Stand-in for the heap-dump tailoring library (SDK, not served): writes the heap dump through the platform;
 * no shrinking here.
 */
package com.bytedance.tailor;

import android.os.Debug;

import java.io.IOException;

public final class Tailor {
    private Tailor() {
    }

    public static void dumpHprofData(String path, boolean shrink) throws IOException {
        Debug.dumpHprofData(path);
    }
}
