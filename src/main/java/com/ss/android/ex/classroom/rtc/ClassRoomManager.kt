package com.ss.android.ex.classroom.rtc

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.ss.android.ex.classroom.engine.event.RtcEventHandler
import com.ss.android.ex.classroom.signal.ChannelCommandListener
import com.ss.android.ex.log.Logger2
import com.tt.exkid.Common

/**
 * 课堂管理类，RTC 与信令事件通过[ClassRoomTrackManager]进行上报。
 */
class ClassRoomManager(private val context: Context) {

    /**
     * Sentinel -1 means no connect attempt is being timed. Only a positive value makes
     * onJoinChannelSuccess report the connect latency.
     */
    private var rtcConnectTime: Long = -1L

    private var teacherUid: String = ""

    private var joinRoomConfig = JoinRoomConfig(0L, "", "", "", "", "", "")

    companion object {
        private const val TAG = "ClassRoomManager"
    }

    private var rtcObservers: MutableList<ClassRoomRtcObserver> = mutableListOf()
    private var rtcRoom: RtcRoom? = null

    private val userInfoMap: MutableMap<String, Common.UserInfo> = mutableMapOf()

    private var roomClassStatus: Int? = null

    inner class RoomRtcEventHandler : RtcEventHandler {
        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapse: Int) {
            Logger2.d(TAG, "onFirstLocalVideoFrame: $elapse, $width, $height")
        }

        override fun onFirstRemoteVideoFrame(uid: String?, width: Int, height: Int, elapsed: Int) {
            Logger2.d(
                TAG, "onFirstRemoteVideoFrame: $uid, $elapsed, $width, $height"
            )
        }

        override fun onFirstRemoteVideoDecoded(
            uid: String?, width: Int, height: Int, elapsed: Int
        ) {
            runOnMainThread {
                Logger2.d(TAG, "onFirstRemoteVideoDecoded: $uid, $elapsed, $width, $height")
            }
        }

        override fun onJoinChannelSuccess(channel: String?, uid: String?, elapsed: Int) {
            // The latency is reported once, then reset to -1, so a later join without a new start
            // time sends no second report.
            if (rtcConnectTime > 0) {
                DevExceptionReporter.reportRtcConnect(
                    0, SystemClock.elapsedRealtime() - rtcConnectTime
                )
                rtcConnectTime = -1
            }
            runOnMainThread { handleJoinSuccess(uid, false) }
        }

        /**
         * Shared by first join and rejoin. Observers receive isRejoin so they can tell the two
         * apart.
         */
        fun handleJoinSuccess(uid: String?, isRejoin: Boolean) {
            // Does nothing when no room is attached, so neither observers nor tracking see the
            // join.
            val rtcRoom = rtcRoom ?: return
            if (isReady) {
                rtcRoom.setStickerVisible(teacherUid, false)
            }

            // Only the local user's own join sets JOINED. TextUtils.equals treats two nulls as
            // equal.
            if (TextUtils.equals(
                    uid, joinRoomConfig.channelUserId
                )
            ) {
                onRtcStateChanged(JoinState.JOINED)
            }
            for (observer in rtcObservers) {
                observer.onStreamToggled(rtcRoom, uid, isRejoin)
            }

            ClassRoomTrackManager.instance.trackEvent("rtc_join_success")

        }

        override fun onRejoinChannelSuccess(channel: String?, uid: String?, elapsed: Int) {
            runOnMainThread { handleJoinSuccess(uid, true) }

        }

        override fun onUserOffline(uid: String?, reason: Int) {
            runOnMainThread {
                Logger2.d(TAG, "onUserOffline: $uid, $reason")
            }

        }

        override fun onEvent(eventId: Int, vararg data: Any?) {
            runOnMainThread {
                Logger2.d(TAG, "onEvent: $eventId, ${data.size}")
            }
        }

        override fun onUserJoined(uid: String?, elapsed: Int) {
            runOnMainThread {
                Logger2.d(TAG, "onUserJoined: $uid")
            }
        }

        override fun onUserEnableLocalVideo(uid: String?, enabled: Boolean) {
        }

        override fun onUserEnableVideo(uid: String?, enabled: Boolean) {
        }

        override fun onUserEnableLocalAudio(uid: String?, enabled: Boolean) {
        }

        override fun onUserEnableAudio(uid: String?, enabled: Boolean) {
        }

        /**
         * The engine error is reported before the main-thread dispatch, so the report does not
         * depend on the dispatched block.
         */
        override fun onError(error: Int) {
            DevExceptionReporter.reportRtcEngineError(error, RtcErrorSource.Engine)
            Logger2.d(TAG, "RTC onError: $error")
            runOnMainThread {
                Logger2.d(TAG, "RTC error dispatched: $error")
            }
        }

        override fun onWarning(warn: Int) {
            DevExceptionReporter.reportRtcEngineWarning(warn, RtcErrorSource.Engine)
            Logger2.d(TAG, "RTC onWarning: $warn")
            runOnMainThread {
                Logger2.d(TAG, "RTC warning dispatched: $warn")
            }

        }

        override fun onConfigureEngineSuccess() {
            Logger2.d(TAG, "onConfigureEngineSuccess")
        }

        override fun onConnectionInterrupted() {
            runOnMainThread {
                Logger2.d(TAG, "onConnectionInterrupted")
            }
        }

        override fun onVideoStopped() {

        }

        override fun onVideoSizeChanged(uid: String?, width: Int, height: Int, rotation: Int) {
            Logger2.d(
                TAG, "onVideoSizeChanged: $uid, $width, $height, $rotation"
            )
        }


        override fun onRemoteVideoStateChanged(uid: String?, state: Int) {
            runOnMainThread {
                Logger2.d(TAG, "onRemoteVideoStateChanged: $uid, $state")
            }
        }

        override fun onRemoteAudioTransportStats(
            uid: String?,
            delay: Int,
            lost: Int,
            rxKBitRate: Int
        ) {
        }

        override fun onRemoteVideoTransportStats(
            uid: String?,
            delay: Int,
            lost: Int,
            rxKBitRate: Int
        ) {
        }

        override fun onRtcProviderSwitchStart() {

        }

        override fun onNetworkTypeChanged(type: Int) {
            Logger2.d(TAG, "onNetworkTypeChanged: $type")
            // The network type is stored in the tracker before the change event is sent.
            ClassRoomTrackManager.instance.setNetworkType(type)
            val params = LinkedHashMap<String, String>()
            params["type"] = type.toString()
            ClassRoomTrackManager.instance.trackEvent("rtc_network_type_changed", params)
        }

        override fun onLeaveChannel() {
            runOnMainThread {
                Logger2.d(TAG, "onLeaveChannel")
            }
        }

        override fun onFirstLocalAudioFrame(elapsed: Int) {

        }

        override fun onFirstRemoteAudioFrame(uid: String?, elapsed: Long) {

        }
    }


    /**
     * Runs the block right away on the calling thread and returns after it finishes. No thread
     * switch happens here.
     */
    private fun runOnMainThread(runnable: () -> Unit) {
        runnable.invoke()
    }

    private val isReady: Boolean
        get() = rtcRoom?.isJoined() == true

    fun onRtcStateChanged(state: JoinState) {
        rtcRoom?.onRtcStateChanged(state)
    }

    private fun onUserInfoUpdate(userInfo: Common.UserInfo) {

    }


    inner class RoomEventListener : ChannelCommandListener {
        override fun handleCommand(event: ConnectionState) {
            runOnMainThread {
                onSignalStateChanged(event)
            }
        }
    }

    fun onSignalStateChanged(state: ConnectionState) {
        // The state value is part of the event name, so each state is counted as a separate event.
        ClassRoomTrackManager.instance.trackEvent("rtm_state_changed: ${state.state}", null)

        // A second event with the reason is sent only for a non-zero change reason.
        if (state.changeReason != 0) {
            val params = LinkedHashMap<String, String>()
            params["change_reason"] = state.changeReason.toString()
            ClassRoomTrackManager.instance.trackEvent("rtm_state_changed", params)
        }
    }

    inner class RoomMessageListener {

        /**
         * A null user or an empty userId is rejected. Such join messages are dropped without
         * tracking.
         */
        fun isValidUser(user: Common.UserInfo?): Boolean {
            return user != null && !TextUtils.isEmpty(user.userId)
        }
      
        inner class UserJoinTask(private val userJoinMsg: Common.UserJoinMsg) : () -> Unit {
            override fun invoke() {
                val user = userJoinMsg.user
                if (!isValidUser(user)) {
                    return
                }
                onUserInfoUpdate(userJoinMsg.user)
                val userId = userJoinMsg.user.userId
                // A repeated join from the same userId replaces the earlier entry instead of
                // adding one.
                userInfoMap.put(userId, userJoinMsg.user)



                //上报用户信息
                val params = LinkedHashMap<String, String>()
                params["other_peerid"] = userJoinMsg.user.userId
                ClassRoomTrackManager.instance.trackEvent("lifecycle_user_join", params)

            }
        }
        
        inner class HeartBeatTask(private val heartBeatInfo: Common.RoomStatusInfo?) : () -> Unit {
            override fun invoke() {
                // A null heartbeat is ignored. Status and sticker are left unchanged.
                heartBeatInfo?.let {
                    setRoomClassStatus(heartBeatInfo.roomStatus)
                    rtcRoom?.showSticker(context, heartBeatInfo.studentSticker)
                }
            }
        }

        inner class RoomEndTask : () -> Unit {
            override fun invoke() {
                // The room end sets status 2 and a teacher leave sets 1. Heartbeats may overwrite
                // either with roomStatus.
                setRoomClassStatus(2)
            }
        }

        inner class TeacherLeaveTask : () -> Unit {
            override fun invoke() {
                // The teacher's sticker is hidden before the status changes.
                rtcRoom?.setStickerVisible(teacherUid,false)
                setRoomClassStatus(1)
            }
        }

        inner class EvictUserReportTask(private val evictUserMsg: Common.EvictUserMsg) : () -> Unit {
            override fun invoke() {
                //上报踢人信息
                val params = LinkedHashMap<String, String>()
                // Uses connUuid rather than a userId, so evict events are keyed differently from
                // join events.
                params["other_peerid"] = evictUserMsg.connUuid.toString()
                params["reason"] = evictUserMsg.reason.toString()
                ClassRoomTrackManager.instance.trackEvent("lifecycle_user_evict", params)

            }
        }

        inner class TechOperationTask(
            private val message: Common.Message,
            private val techOperationMsg: Common.TechOperationMsg?
        ) : () -> Unit {
            override fun invoke() {
                ClassRoomTrackManager.instance.onSignalMessage(message, techOperationMsg)
            }
        }
    }

    private fun setRoomClassStatus(status: Int) {
        // The field starts as null, so the first call always stores a status. Later calls write
        // only when the value differs.
        if (status != roomClassStatus) {
            roomClassStatus = status
        }
    }

}
