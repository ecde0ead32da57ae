/*
 * Handles a user reward response by its error number. Zero is logged at debug level and reported
 * as a playback success. Any other value is logged at debug level too, but reported as a playback
 * error.
 */
package com.ss.android.ex.classroom.playback

import com.bytedance.ex.room_user_reward.proto.Pb_RoomUserReward
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger

object UserRewardResponseHandler : (Pb_RoomUserReward.UserRewardResponse) -> Unit {

    override fun invoke(response: Pb_RoomUserReward.UserRewardResponse) {
        if (response.errNo == 0) {
            ExLog.d("ClassRoomPlaybackPresenter", "userReward request success")
            ClassRoomDevLogger.reportPlaybackSuccess("userReward request success")
        } else {
            // The failure text includes both errNo and errTips, for example "errNo=5,errTips:"
            // followed by the server tip.
            val msg = "userReward request failed result:errNo=${response.errNo},errTips:${response.errTips}"
            ExLog.d("ClassRoomPlaybackPresenter", msg)
            ClassRoomDevLogger.reportPlaybackError(msg)
        }
    }
}
