/*
 * Handles a user-leave message when invoked: valid users have their info stored by id, then a
 * leave event is tracked.
 */
package com.ss.android.ex.classroom.rtc

import com.tt.exkid.Common

class UserLeaveHandler(private val outer: RoomMessageListener,
    private val userLeaveMsg: Common.UserLeaveMsg) : () -> Unit {
    override fun invoke() {
        if (!outer.isValidUser(userLeaveMsg.user)) {
            return
        }
        // Overwrites any entry already held for this user id.
        outer.room.userInfoMap.put(userLeaveMsg.user.userId,
            userLeaveMsg.user)
        val opts = mutableMapOf<String, String>()
        opts["other_peerid"] = userLeaveMsg.user.userId
        ClassRoomTrackManager.trackDevEvent("lifecycle_user_leave", opts)
    }
}
