/*
 * Rethrows any Throwable in debug builds; in other builds it passes the Throwable to
 * ensureNotReachHere and prints its stack trace.
 */
package com.ss.android.ex.kid.task.common

import com.dallaren.android.ensureNotReachHere
import com.ss.android.ex.apputil.ExApkConfigDelegator
import io.reactivex.functions.Consumer

object ErrorLoggingConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (ExApkConfigDelegator.isDebug()) {
            throw t
        }

        t.ensureNotReachHere()
        t.printStackTrace()
    }
}
