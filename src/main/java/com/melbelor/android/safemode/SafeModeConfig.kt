/*
 * Host-supplied settings and callbacks for SafeModeHandler: the SafeModeActivity layout, crash
 * filters, the crash and load windows in milliseconds, and crash notifications.
 */
package com.melbelor.android.safemode

import com.melbelor.android.CrashInfo
import com.melbelor.android.CrashMatcher

interface SafeModeConfig {
    fun getLayoutId(): Int
    fun onSafeModeCrash(th: Throwable)
    fun onCrashEvent(crashInfo: CrashInfo)
    fun getCrashFilters(): MutableList<CrashMatcher>?
    fun getCrashWindowMillis(): Long
    fun getLoadWindowMillis(): Long
}
