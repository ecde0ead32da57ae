/*
 * Carries one crash's throwable and thread, plus flags for launch, child process and repeated
 * crashes.
 */
package com.melbelor.android

class CrashInfo(
    @JvmField val isLaunchCrash: Boolean, @JvmField val isChildProcess: Boolean,
    @JvmField val crashCount: Int,
    @JvmField val thread: Thread?,
    @JvmField val throwable: Throwable,
    @JvmField val isDuplicateCrash: Boolean,
) {

}
