/*
 * Stand-in for the APM SDK's performance report options (SDK, not served): whether slow-method reports
 * carry the main-thread message they happened in.
 */
package com.bytedance.apm;

public final class PerfConfig {
    private static volatile boolean reportMessage;

    private PerfConfig() {
    }

    public static void setReportMessage() {
        reportMessage = true;
    }

    public static boolean isReportMessage() {
        return reportMessage;
    }
}
