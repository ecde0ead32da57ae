/*
 * Stand-in for the crash SDK's report types (SDK, not served): the kinds of report the app's code names.
 */
package com.bytedance.crash;

public enum CrashType {
    NATIVE, ANR, ENSURE
}
