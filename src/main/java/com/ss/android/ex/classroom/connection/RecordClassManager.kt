package com.ss.android.ex.classroom.connection

import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.ConnectionState
import com.ss.android.ex.classroom.rtc.JoinState
import com.ss.android.ex.classroom.signal.ChannelCommandListener

internal class RecordClassManager{

    private class EventListener(private val manager: RecordClassManager): ChannelCommandListener{
        /**
         * The state is always applied on the main thread, whichever thread delivers the command.
         */
        override fun handleCommand(event: ConnectionState) {
            manager.runOnMainThread {
                manager.setSignalState(event)
            }
        }

    }

    class RtcEventRelay(val manager: RecordClassManager) {


        private class WarnReportAction(private val relay: RtcEventRelay, private val warn: Int): () -> Unit{
            override fun invoke() {
                // Codes -2000 through -2004 all set the RTC state to FAILED. -2004 and -2003 also
                // call reportSubpubStopped, -2002 calls reportSubpubStarted, and other codes
                // change no state.
                when(warn){
                    -2004, -2003 -> {
                        ClassRoomTrackManager.reportSubpubStopped()
                        relay.manager.setRtcState(JoinState.FAILED)
                    }
                    -2002 -> {
                        ClassRoomTrackManager.reportSubpubStarted()
                        relay.manager.setRtcState(JoinState.FAILED)
                    }
                    -2001,-2000 -> relay.manager.setRtcState(JoinState.FAILED)
                }
                // every warning except 1031 is tracked
                if (warn != 1031){
                    ClassRoomTrackManager.trackDevEvent("rtc_warn", mutableMapOf(
                        "errNo" to warn.toString()
                    ))
                }
            }
        }

    }

}
