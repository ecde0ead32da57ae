package com.ss.android.ex.classroom.awardbox

import com.ss.android.ex.classroom.rtc.RtcEventHandler
import com.ss.android.ex.classroom.util.runOnMainThread

/**
 * Base of the group class's RTC engine listeners: engine callbacks arrive on the engine's thread
 * and their work runs on the main (business) thread.
 */
abstract class AbstractEngineEventHandler : RtcEventHandler {

    fun invokeOnBizHandler(action: () -> Unit) = runOnMainThread(action)
}
