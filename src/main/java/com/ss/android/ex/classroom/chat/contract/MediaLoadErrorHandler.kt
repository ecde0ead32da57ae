/*
 * Singleton (Throwable) -> Unit callback that logs a failed classroom media load with the error
 * text and reports a failed network media result.
 */
package com.ss.android.ex.classroom.chat.contract

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.log.ExLog as Logger
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger

object MediaLoadErrorHandler : (Throwable) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(e: Throwable) {
        // When a Robust patch is set in changeQuickRedirect, PatchProxy runs the patch instead and
        // the logging below is skipped.
        if (PatchProxy.isSupport(arrayOf(e), this, changeQuickRedirect, false, 22141, arrayOf(Throwable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(e), this, changeQuickRedirect, false, 22141, arrayOf(Throwable::class.java), Void.TYPE)
            return
        }
        Logger.e("ClassRoomPresenterV2", "class media loadError with $e")
        ClassRoomDevLogger.reportNetMediaResult(false)
    }
}
