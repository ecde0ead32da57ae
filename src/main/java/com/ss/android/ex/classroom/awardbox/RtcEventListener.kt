/*
 * Turns RTC engine warnings into classroom state changes and tracking events. onWarning wraps the
 * code in a WarnReportAction and hands it to invokeOnBizHandler, inherited from
 * AbstractEngineEventHandler. Codes -2000 to -2004 set the manager's RTC state to
 * JoinState.FAILED, with -2003 and -2004 first calling reportSubpubStopped and -2002 first calling
 * reportSubpubStarted. Every code except 1031 is then tracked as an rtc_warn event.
 */
package com.ss.android.ex.classroom.awardbox

import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.JoinState

class RtcEventListener(private val classRoomManager: ClassRoomManager) : AbstractEngineEventHandler() {
    override fun onWarning(warn: Int) {
        invokeOnBizHandler(
            WarnReportAction(
                classRoomManager,
                warn
            )
        )
    }

    class WarnReportAction(private val manager: ClassRoomManager, private val warn: Int): () -> Unit {
        override fun invoke() {
            when (warn) {
                -2004,
                -2003
                -> {
                    ClassRoomTrackManager.reportSubpubStopped()
                    manager.setRtcState(JoinState.FAILED)
                }

                -2002
                -> {
                    ClassRoomTrackManager.reportSubpubStarted()
                    manager.setRtcState(JoinState.FAILED)
                }


                -2001,
                -2000
                -> manager.setRtcState(JoinState.FAILED)

                else -> {
                }
            }
            // This check runs after the when and independently of it, so -2000 to -2004 are
            // tracked too. For warn -2003 the order is reportSubpubStopped, then FAILED, then an
            // rtc_warn event with errNo "-2003". Other codes reach only this tracking, and 1031
            // does nothing at all.
            if (warn != 1031) {
                ClassRoomTrackManager.trackEvent(
                    "rtc_warn",
                    mutableMapOf(
                        "errNo" to "$warn"
                    )
                )
            }
        }
    }
}
