/*
 * Handles throwables that code marks as unreachable. Each call first asks SlardarMonitorDelegator
 * to upload the recent alog under the "custom_exception" scene and passes the throwable to
 * Logger.throwException. It then builds an item of type "EnsureNotReachHere" and registers it
 * under CrashType.ENSURE. The remaining steps run inside the runOnComputation block.
 */
package com.dallaren.android

import com.bytedance.common.utility.Logger
import com.bytedance.crash.CrashType
import com.bytedance.crash.f.b_2
import com.bytedance.crash.upload.c_2
import com.bytedance.crash.m.a_2
import com.bytedance.crash.m.r
import com.bytedance.crash.m.s
import com.bytedance.crash.runtime.assembly.e
import com.dallaren.android.appcontext.AppConfigDelegate
import com.dallaren.android.threadpool.runOnComputation

class ThrowableUtilImpl : IThrowableUtil{
    companion object {
        /**
         * Passed as the hour argument of uploadRecentAlog; the upload limit comes from the current
         * ALogModel.
         */
        private const val CUSTOM_EXCEPTION_UPLOAD_HOUR = 2
    }

    override fun ensureNotReachHere(msg: String?,throwable: Throwable?) {
        // If Logger.throwException throws, the monitor step on the next line does not run.
        ensureNotReachHereImpl(throwable)
        ensureNotReachHereMonitorImpl(msg,throwable)
    }

    override fun ensureNotReachHere(throwable: Throwable?) {
        ensureNotReachHereImpl(throwable)
        ensureNotReachHereMonitorImpl(throwable = throwable)
    }

    /**
     * The message defaults to "" only when it is omitted; the two-argument overload passes an
     * explicit null on as null.
     */
    private fun ensureNotReachHereMonitorImpl(message: String?="", throwable: Throwable?){
        val stack = r.m(throwable)
        val stackElement = StackTraceElement(this::class.java.name, "", "", 0)
        val item = b_2.a(stackElement,
            stack,
            message,
            Thread.currentThread().name,
            true,
            "EnsureNotReachHere",
            "npth_force_apm_crash")

        item.U("filter_key", "filter_value")
        item.V("custom_key", "custom_value")
        item.c("custom_long_key", ArrayList())

        e.sZ().a(CrashType.ENSURE, item)

        runOnComputation {
            val context = AppConfigDelegate.getContext()
            a_2.a(context, item.ahL)
            item.ah(s.aD(context))
            item.a(com.bytedance.crash.runtime.assembly.b_2.sP())
            c_2.a(item)
        }
    }


    private fun ensureNotReachHereImpl(th: Throwable?) {
        SlardarMonitorDelegator.uploadRecentAlog(
            CUSTOM_EXCEPTION_UPLOAD_HOUR,
            "custom_exception",
            ALogHolder.getALogModel().uploadCustomExceptionLimitHour
        )

        Logger.throwException(th)
    }
}
