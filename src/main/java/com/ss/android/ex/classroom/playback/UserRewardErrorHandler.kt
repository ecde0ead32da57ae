package com.ss.android.ex.classroom.playback

import com.ss.android.ex.log.Logger2
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger

object UserRewardErrorHandler : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        // The throwable goes only to the local log; the report has fixed text.
        Logger2.e("ClassRoomPlaybackPresenter", p1, "userReward request failed")
        ClassRoomDevLogger.reportPlaybackError("userReward request failed")
    }
}
