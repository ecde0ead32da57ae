package com.ss.android.ex.classroom.awardbox

import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.ConnectionState
import com.tt.exkid.Common

class ClassroomMessageListener(private val awardBoxDelegate: AwardBoxDelegate) : ClassroomMessageDelegate() {
    override fun dispatchConnectionStates(state: ConnectionState) {
        // The state is not handled here; it goes to awardBoxDelegate when the action runs.
        invokeOnBizHandler(
            EventDispatchAction(
                this,
                state
            )
        )
    }

    override fun onUserJoin(userJoinMsg: Common.UserJoinMsg) {
        invokeOnBizHandler(
            UserJoinAction(
                this,
                userJoinMsg
            )
        )
    }

      private class EventDispatchAction(private val listener: ClassroomMessageListener,
                                        private val event: ConnectionState): () -> Unit {
        override fun invoke() {
            listener.awardBoxDelegate.handleConnectionState(event)
        }
    }

    private class UserJoinAction(private val listener: ClassroomMessageListener,
                                 private val userJoinMsg: Common.UserJoinMsg): () -> Unit {
        override fun invoke() {
            // Users rejected by isUserValid are neither added, stored nor tracked.
            if (!listener.isUserValid(userJoinMsg.user)) return
            listener.awardBoxDelegate.addUser(userJoinMsg.user)
            // userInfos is keyed by userId, so a repeated join replaces the stored user.
            listener.awardBoxDelegate.userInfos[userJoinMsg.user.userId] = userJoinMsg.user
            ClassRoomTrackManager.instance.trackEvent(
                "lifecycle_user_join",
                mutableMapOf(
                    "other_peerid" to userJoinMsg.user.userId
                )
            )
        }
    }
}
