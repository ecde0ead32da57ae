/*
 * Keeps a process-wide static count, which reset() sets back to zero.
 */
package com.ss.android.agilelogger.util;

public class Counter {
    private static long count = 0;

    public static void reset() {
        count = 0;
    }
}
