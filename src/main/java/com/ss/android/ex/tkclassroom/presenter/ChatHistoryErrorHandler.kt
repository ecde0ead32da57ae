/*
 * Singleton function object for failed chat-history fetches: invoking it logs a warning and
 * reports an unsuccessful history-chat result.
 */
package com.ss.android.ex.tkclassroom.presenter

import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.classroom.event.TkClassroomEventReporter

object ChatHistoryErrorHandler : ((Throwable) -> Unit) {
    override fun invoke(e: Throwable) {
        ExLog.w("TkClassRoomPresenter", "fetch chat history error: $e")
        TkClassroomEventReporter.reportHistoryChatResult(false)
    }

}
