/*
 * Stand-in for the crash SDK's constants (SDK, not served): the kinds of client event it records.
 */
package com.bytedance.crash;

public final class CrashConstants {
    private CrashConstants() {
    }

    public static final class CrashEventTypes {
        public static final String EVENT_CREATE = "crash_create";
        public static final String EVENT_UPLOAD = "crash_upload";

        private CrashEventTypes() {
        }
    }
}
