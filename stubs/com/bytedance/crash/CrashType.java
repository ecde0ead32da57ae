/*
 * Stand-in for the crash SDK's report types (SDK, not served): the kinds of report the app's code names
 * (LAUNCH: a Java crash within the first seconds after the handler was installed).
 */
package com.bytedance.crash;

public enum CrashType {
    JAVA, LAUNCH, NATIVE, ANR, ENSURE
}
