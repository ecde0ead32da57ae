/*
 * Adapts the RTC engine's callbacks to the classroom. Each override packs its arguments into a
 * small action object and posts it through runOnMainThread. The action then updates
 * ClassRoomManager's join state, notifies the manager's listeners along with its stickerManager,
 * and sends dev-tracking events through ClassRoomTrackManager. Callbacks with their own logic get
 * a dedicated action class. The rest share RtcEventDispatchAction, which is keyed by an integer
 * type code fixed at the call site and reads an untyped argument array in a matching order. In the
 * dedicated actions, state changes and tracking run even when stickerManager is null, while
 * RtcEventDispatchAction drops the whole event in that case.
 */
package com.ss.android.ex.classroom.rtc

import com.ss.android.ex.classroom.rtc.event.RtcEventHandler as BaseRtcEventHandler
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.classroom.util.runOnMainThread
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.ui.classroom.event.VideoResumePauseEvent
import com.ss.video.rtc.oner.audio.AudioVolumeInfo
import com.ss.video.rtc.oner.stats.LocalAudioStats
import com.ss.video.rtc.oner.stats.LocalVideoStats
import com.ss.video.rtc.oner.stats.RemoteAudioStats
import com.ss.video.rtc.oner.stats.RemoteVideoStats

/**
 * 处理 Rtc 相关事件
 */
internal class ClassRoomRtcEventHandler(private val manager: ClassRoomManager) : BaseRtcEventHandler {

    /**
     * Each callback is wrapped in an action object that captures its arguments at call time and is
     * handed to runOnMainThread, so all manager and listener work below happens on the main thread.
     */
    override fun leaveChannel() = runOnMainThread(LeaveChannelAction(this))

    override fun onFirstRemoteVideoDecoded(uid: String?, elapsed: Int, width: Int, height: Int) = runOnMainThread(FirstRemoteVideoDecodedAction(this, uid, elapsed, width, height))

    override fun onWarning(warn: Int) = runOnMainThread(WarningAction(this, warn))

    /**
     * onError goes straight to ConnectionFailedAction, so any error code, whatever its value,
     * moves the join state to FAILED.
     */
    override fun onError(error: Int) = runOnMainThread(ConnectionFailedAction(this, error))

    /**
     * Join and rejoin differ only in the isRejoin flag later passed to handleJoinSuccess; the
     * channel name is dropped in both.
     */
    override fun onJoinChannelSuccess(channel: String?, uid: String?, elapsed: Int) = runOnMainThread(JoinChannelSuccessAction(this, uid, elapsed))

    override fun onRejoinChannelSuccess(channel: String?, uid: String?, elapsed: Int) = runOnMainThread(RejoinChannelSuccessAction(this, uid, elapsed))

    override fun onUserJoined(uid: String?, elapsed: Int) = runOnMainThread(UserJoinedAction(this, uid))

    override fun onUserOffline(uid: String?, reason: Int) = runOnMainThread(UserOfflineAction(this, uid, reason))

    /**
     * The type code here must match a branch in RtcEventDispatchAction.invoke. For code 8 the
     * array holds speakers, then totalVolume, and that branch casts the slots in the same order.
     */
    override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) = runOnMainThread(RtcEventDispatchAction(this, 8, arrayOf(speakers, totalVolume)))

    override fun onUserAudioMuted(uid: String?, muted: Boolean) = runOnMainThread(RtcEventDispatchAction(this, 7, arrayOf(uid, muted)))

    override fun onUserVideoMuted(uid: String?, muted: Boolean) = runOnMainThread(RtcEventDispatchAction(this, 6, arrayOf(uid, muted)))

    override fun onRemoteVideoStateChanged(uid: String?, state: Int) = runOnMainThread(RemoteVideoStateChangedAction(this, uid, state))

    override fun onConnectionInterrupted() = runOnMainThread(ConnectionInterruptedAction(this))

    /**
     * Connection loss carries no arguments, so the array is empty and branch 13 reads nothing from
     * it.
     */
    override fun onConnectionLost() = runOnMainThread(RtcEventDispatchAction(this, 13, arrayOf()))

    /**
     * The four stats callbacks differ only in their code (10, 20, 12, 21), and each puts its
     * single stats object at index 0.
     */
    override fun onRemoteVideoStats(stats: RemoteVideoStats?) = runOnMainThread(RtcEventDispatchAction(this, 10, arrayOf(stats)))

    override fun onRemoteAudioStats(stats: RemoteAudioStats?) = runOnMainThread(RtcEventDispatchAction(this, 20, arrayOf(stats)))

    override fun onLocalVideoStats(stats: LocalVideoStats?) = runOnMainThread(RtcEventDispatchAction(this, 12, arrayOf(stats)))

    override fun onLocalAudioStats(stats: LocalAudioStats?) = runOnMainThread(RtcEventDispatchAction(this, 21, arrayOf(stats)))

    /** The built handler's join-success step: only the local user's join sets JOINED. */
    fun handleJoinSuccess(uid: String?, isRejoin: Boolean) = manager.RoomRtcEventHandler().handleJoinSuccess(uid, isRejoin)

    private class LeaveChannelAction(private val handler: ClassRoomRtcEventHandler) : () -> Unit {
        override fun invoke() {
            ExLog.d("ClassRoomManager", "onLeaveChannel")

            // LEAVED is set with no tracking event, unlike the interrupted and failed paths.
            this.handler.manager.onRtcStateChanged(JoinState.LEAVED)
        }
    }

    /**
     * Interruption sets its own state, INTERRUPTED, while connection loss (code 13) sets FAILED.
     */
    private class ConnectionInterruptedAction(private val handler: ClassRoomRtcEventHandler) : () -> Unit {
        override fun invoke() {
            ExLog.d("ClassRoomManager", "onConnectionInterrupted")

            this.handler.manager.onRtcStateChanged(JoinState.INTERRUPTED)
            ClassRoomTrackManager.trackDevEvent("rtc_connection_interrupted")
        }
    }

    private class ConnectionFailedAction(private val handler: ClassRoomRtcEventHandler, private val error: Int) : () -> Unit {
        override fun invoke() {
            this.handler.manager.onRtcStateChanged(JoinState.FAILED)

            // The error code is sent as a string under errNo, so for example error 17 is tracked
            // as errNo "17".
            val params = mutableMapOf<String, String>()
            params.put("errNo", error.toString())
            ClassRoomTrackManager.trackDevEvent("rtc_error", params)
        }
    }

    private class WarningAction(private val handler: ClassRoomRtcEventHandler, private val warn: Int) : () -> Unit {
        override fun invoke() {
            // Only the five listed negative codes change the join state, and all of them set
            // FAILED. -2004 and -2003 first report subpub started, and -2002 first reports subpub
            // stopped. Any other code leaves the state as it is.
            when (warn) {
                -2004, -2003 -> {
                    ClassRoomTrackManager.reportSubpubStarted()
                    this.handler.manager.onRtcStateChanged(JoinState.FAILED)
                }

                -2002 -> {
                    ClassRoomTrackManager.reportSubpubStopped()
                    this.handler.manager.onRtcStateChanged(JoinState.FAILED)
                }

                -2001, -2000 -> {
                    this.handler.manager.onRtcStateChanged(JoinState.FAILED)
                }
            }
            // 1031 警告不上报
            if (warn != 1031) {
                // Tracking runs after the state handling, so a warning such as -2002 both sets
                // FAILED and is tracked under errNo.
                val params = mutableMapOf<String, String>()
                params.put("errNo", warn.toString())
                ClassRoomTrackManager.trackDevEvent("rtc_warn", params)
            }
        }
    }

    private class FirstRemoteVideoDecodedAction(private val handler: ClassRoomRtcEventHandler,
                                                private val uid: String?,
                                                private val elapsed: Int,
                                                private val width: Int,
                                                private val height: Int) : () -> Unit {
        override fun invoke() {
            ExLog.d("ClassRoomManager", "onFirstRemoteVideoDecoded: $uid, $elapsed, $width, $height")

            // Ending classing and the onRoomJoined notifications are triggered by the first
            // decoded remote frame, not by join success. When stickerManager is null, listeners
            // are skipped but the tracking calls still run.
            ClassRoomTrackManager.endClassing()
            ClassRoomTrackManager.trackDevEvent("rtc_first_remote_video_decoded")

            val stickerManager = this.handler.manager.stickerManager
            if (stickerManager != null) {
                for (listener in handler.manager.listeners) {
                    listener.onRoomJoined(stickerManager, uid)
                }
            }
        }
    }

    private class UserJoinedAction(private val handler: ClassRoomRtcEventHandler, private val uid: String?) : () -> Unit {
        override fun invoke() {
            ExLog.d("ClassRoomManager", "onRtcUserJoined: $uid")

            ClassRoomTrackManager.onTeacherActivity(uid)

            val mgr = this.handler.manager
            val stickerManager = mgr.stickerManager
            if (stickerManager != null) {
                // If the joining uid is the teacher's and the manager reports the teacher ready,
                // the sticker for mgr.teacherUid is hidden before listeners hear of the join.
                if (mgr.isTeacherReady() && mgr.isTeacherUid(uid)) {
                    stickerManager.setStickerVisible(mgr.teacherUid, false)
                }
                for (listener in handler.manager.listeners) {
                    listener.onUserJoined(stickerManager, uid)
                }
            }

            val params = mutableMapOf<String, String>()
            // A null uid is tracked as an empty other_peerid.
            params.put("other_peerid", uid ?: "")
            ClassRoomTrackManager.trackDevEvent("rtc_user_join", params)
        }
    }

    private class UserOfflineAction(private val handler: ClassRoomRtcEventHandler, private val uid: String?, private val reason: Int) : () -> Unit {
        override fun invoke() {
            ExLog.d("ClassRoomManager", "onRtcUserOffline: $uid")

            // Leave tracking runs before listeners are told and does not depend on stickerManager.
            // The reason code goes only to listeners.
            ClassRoomTrackManager.onUserLeft(uid)

            val stickerManager = handler.manager.stickerManager
            if (stickerManager != null) {
                for (listener in handler.manager.listeners) {
                    listener.onUserLeft(stickerManager, uid, reason)
                }
            }

            val params = mutableMapOf<String, String>()
            params.put("other_peerid", uid ?: "")
            ClassRoomTrackManager.trackDevEvent("rtc_user_leave", params)
        }
    }

    private class JoinChannelSuccessAction(private val handler: ClassRoomRtcEventHandler, private val uid: String?, private val elapsed: Int) : () -> Unit {
        override fun invoke() {
            ExLog.d("ClassRoomManager", "onJoinChannelSuccess: $uid, $elapsed")

            // Both join actions go through handleJoinSuccess, which calls
            // manager.RoomRtcEventHandler() afresh on every call.
            handler.handleJoinSuccess(uid, false)
        }
    }

    private class RejoinChannelSuccessAction(private val handler: ClassRoomRtcEventHandler, private val uid: String?, private val elapsed: Int) : () -> Unit {
        override fun invoke() {
            ExLog.d("ClassRoomManager", "onRejoinChannelSuccess: $uid, $elapsed")

            handler.handleJoinSuccess(uid, true)
        }
    }

    private class RemoteVideoStateChangedAction(private val handler: ClassRoomRtcEventHandler, private val uid: String?, private val state: Int) : () -> Unit {
        override fun invoke() {
            ExLog.d("ClassRoomManager", "onRemoteVideoStateChanged: $uid, $state")

            if (handler.manager.isTeacherUid(uid)) {
                // Only the teacher's video state publishes VideoResumePauseEvent. Its flag is true
                // only when state equals 2, so for example state 1 publishes false. Every uid,
                // teacher or not, still reaches updateKadun and tracking.
                EventPool.asyncPublishInMain(VideoResumePauseEvent(state == 2))
            }
            ClassRoomTrackManager.updateKadun(uid, state)

            val params = mutableMapOf<String, String>()
            params.put("other_peerid", uid ?: "")
            params.put("type", state.toString())
            ClassRoomTrackManager.trackDevEvent("rtc_remote_video_state", params)
        }
    }

    /**
     * The layout of data depends on type, and each branch casts slots by position. A call site and
     * its branch must therefore agree on both the order and the types of the values.
     */
    private class RtcEventDispatchAction(private val handler: ClassRoomRtcEventHandler, private val type: Int, private val data: Array<Any?>) : () -> Unit {
        override fun invoke() {
            // A null stickerManager drops every type, including connection loss (13). In that case
            // nothing is set to FAILED and nothing is tracked.
            val stickerManager = handler.manager.stickerManager ?: return

            when (type) {
                7 -> {
                    // The uid is cast with as?, so a null slot stays null and is tracked as an
                    // empty other_peerid.
                    val uid = data[0] as? String
                    val muted = data[1] as Boolean

                    ExLog.d("ClassRoomManager", "userAudioMuted: $uid, $muted")

                    for (listener in handler.manager.listeners) {
                        listener.onAudioToggled(stickerManager, uid, muted)
                    }
                    ClassRoomTrackManager.trackDevEvent("rtc_user_audio_mute", mutableMapOf("other_peerid" to (uid ?: "")))
                }
                6 -> {
                    val uid = data[0] as? String
                    val muted = data[1] as Boolean

                    ExLog.d("ClassRoomManager", "userVideoMuted: $uid, $muted")

                    for (listener in handler.manager.listeners) {
                        listener.onVideoToggled(stickerManager, uid, muted)
                    }
                    ClassRoomTrackManager.trackDevEvent("rtc_user_video_mute", mutableMapOf("other_peerid" to (uid ?: "")))
                }
                // This is the only path in the dispatcher that changes the join state.
                13 -> {
                    handler.manager.onRtcStateChanged(JoinState.FAILED)

                    ClassRoomTrackManager.trackDevEvent("rtc_connection_lost")
                }
                19 -> {
                    val uid = data[0] as? String
                    val reason = data[1] as Int
                    val audioQuality = data[2] as Int
                    val videoQuality = data[3] as Int

                    ClassRoomTrackManager.setKadunQuality(audioQuality, videoQuality)
                    for (listener in handler.manager.listeners) {
                        listener.onUserLeft(stickerManager, uid, reason)
                    }
                }
                8 -> {
                    // speakers may be null, since the callback allows it, and is passed on as it
                    // is to onAudioVolumeReport.
                    val speakers = data[0] as? Array<AudioVolumeInfo>
                    val totalVolume = data[1] as Int
                    for (listener in handler.manager.listeners) {
                        listener.onAudioVolumeReport(speakers, totalVolume)
                    }
                }
                // The stats branches only forward to ClassRoomTrackManager and do not tell
                // listeners. The as? cast passes a null stats object on as null.
                20 -> {
                    ClassRoomTrackManager.onRemoteAudioStats(data[0] as? RemoteAudioStats)
                }
                10 -> {
                    ClassRoomTrackManager.onRemoteVideoStats(data[0] as? RemoteVideoStats)
                }
                21 -> {
                    ClassRoomTrackManager.onLocalAudioStats(data[0] as? LocalAudioStats)
                }
                12 -> {
                    ClassRoomTrackManager.onLocalVideoStats(data[0] as? LocalVideoStats)
                }
            }
        }
    }

}
