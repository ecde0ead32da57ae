/*
 * Error callback for the user reward request: it logs the throwable under the presenter's tag and
 * reports a fixed playback error.
 */
package com.ss.android.ex.classroom.playback

import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger

object UserRewardErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        ExLog.e("ClassRoomPlaybackPresenter", throwable, "userReward request failed")
        ClassRoomDevLogger.reportPlaybackError("userReward request failed")
    }
}
