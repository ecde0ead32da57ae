/*
 * Singleton (Throwable) -> Unit object for class-media load failures: it logs the error at error
 * level and reports a failed net-media result.
 */
package com.ss.android.ex.tkclassroom.presenter

import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.classroom.event.TkClassroomEventReporter

object ClassMediaErrorHandler : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {
        ExLog.e("TkClassRoomPresenter", "class media loadError with $it")
        TkClassroomEventReporter.reportNetMediaResult(false)
    }

}
