/*
 * Each engine callback below is filtered and then posted through runOnMainThread as exactly one
 * call on the RtcEventManager given at construction, except one error code, which gives two calls.
 * Most callbacks are first logged with ExLog.d. The stats, network quality, audio route, role
 * change and remote video state callbacks are not logged. Where the manager's call takes a user
 * id, a null uid makes the event drop before anything is posted. Where the target ignores the uid,
 * the event passes even when the uid is null. The handler keeps no state of its own beyond the
 * manager reference, and it neither orders nor deduplicates events itself.
 */
package com.ss.android.ex.classroom.rtc

import com.ss.android.ex.classroom.util.runOnMainThread
import com.ss.android.ex.log.ExLog
import com.ss.video.rtc.oner.handler.OnerRtcRoomEventHandler
import com.ss.video.rtc.oner.stats.RemoteAudioStats
import com.ss.video.rtc.oner.stats.RemoteVideoStats
import com.ss.video.rtc.oner.stats.RtcStats

/**
 * Forwards RTC room engine callbacks to [RtcEventManager] on the main thread.
 */
class RtcRoomEventHandler(private val rtcEventManager: RtcEventManager) : OnerRtcRoomEventHandler() {

    /** The manager whose listeners the notifiers of this package call. */
    val engine: RtcEventManager get() = rtcEventManager


    companion object {
        /**
         * Log tag shared by every ExLog.d call in this handler.
         */
        private const val TAG = "RtcRoomEventDispatcher"
    }


    /**
     * Mute state is tracked per user, so an event without a uid is discarded rather than
     * forwarded.
     */
    override fun onUserMuteVideo(rtcChannel: String, uid: String?, muted: Boolean) {
        ExLog.d(TAG, "onUserMuteVideo() called with: rtcChannel = [$rtcChannel], uid = [$uid], muted = [$muted]")
        if (uid == null) return
        runOnMainThread {
            rtcEventManager.onUserMuteVideo(rtcChannel, uid, muted)
        }
    }

    /**
     * Periodic stats are not logged, and a null stats object is passed through unchanged for the
     * manager to handle.
     */
    override fun onRtcStats(rtcChannel: String, stats: RtcStats?) {
        runOnMainThread {
            rtcEventManager.onRtcStats(rtcChannel, stats)
        }
    }

    /**
     * Loss is reported for the whole channel: the uid is only logged, never checked, and the
     * manager receives onChannelDisconnected with the channel alone.
     */
    override fun onConnectionLost(rtcChannel: String, uid: String?) {
        ExLog.d(TAG, "onConnectionLost() called with: rtcChannel = [$rtcChannel], uid = [$uid]")
        runOnMainThread {
            rtcEventManager.onChannelDisconnected(rtcChannel)
        }
    }

    override fun onFirstRemoteAudioFrame(rtcChannel: String, uid: String?, elapsed: Int) {
        ExLog.d(TAG, "onFirstRemoteAudioFrame() called with: rtcChannel = [$rtcChannel], uid = [$uid], elapsed = [$elapsed]")
        if (uid == null) return
        runOnMainThread {
            rtcEventManager.onFirstRemoteAudioFrame(rtcChannel, uid, elapsed)
        }
    }

    override fun onAudioRouteChanged(routing: Int) {
        runOnMainThread {
            rtcEventManager.onAudioRouteChanged(routing)
        }
    }

    override fun onChannelError(rtcChannel: String, uid: String?, err: Int) {
        ExLog.d(TAG, "onChannelError() called with: rtcChannel = [$rtcChannel], uid = [$uid], err = [$err]")
        // The uid is logged but not required, so every channel error reaches the manager.
        runOnMainThread {
            rtcEventManager.onChannelError(rtcChannel, err, "")
        }
        // Error code 1305 also triggers onChannelReconnectFailed, posted as a second main-thread
        // task after the onChannelError one. Any other code produces only the onChannelError call.
        if (err == 1305) {
            runOnMainThread {
                rtcEventManager.onChannelReconnectFailed(rtcChannel)
            }
        }
    }

    /**
     * Forwarded to the manager's onRemoteViewStats, with the nullable stats object passed as is.
     */
    override fun onRemoteVideoStats(rtcChannel: String, stats: RemoteVideoStats?) {
        runOnMainThread {
            rtcEventManager.onRemoteViewStats(rtcChannel, stats)
        }
    }

    override fun onChannelWarning(rtcChannel: String, uid: String?, warn: Int) {
        ExLog.d(TAG, "onChannelWarning() called with: rtcChannel = [$rtcChannel], uid = [$uid], warn = [$warn]")
        runOnMainThread {
            rtcEventManager.onChannelWarning(rtcChannel, warn)
        }
    }

    /**
     * Unlike the other callbacks, the channel is nullable too, so this event is forwarded only
     * when both channel and uid are present, and it is never logged.
     */
    override fun onRemoteVideoStateChanged(rtcChannel: String?, uid: String?, state: Int, reason: Int, elapsed: Int) {
        if (rtcChannel != null && uid != null) {
            runOnMainThread {
                rtcEventManager.onRemoteVideoStateChanged(rtcChannel, uid, state, reason, elapsed)
            }
        }
    }

    override fun onFirstRemoteVideoFrame(rtcChannel: String, uid: String?, width: Int, height: Int, elapsed: Int) {
        ExLog.d(TAG, "onFirstRemoteVideoFrame() called with: rtcChannel = [$rtcChannel], uid = [$uid], width = [$width], height = [$height], elapsed = [$elapsed]")
        if (uid == null) return
        runOnMainThread {
            rtcEventManager.onFirstRemoteVideoFrame(rtcChannel, uid, width, height, elapsed)
        }
    }

    /**
     * The uid is dropped and only the channel with the old and new role codes reaches the manager,
     * so a null uid does not suppress this event.
     */
    override fun onClientRoleChanged(rtcChannel: String, uid: String?, oldRole: Int, newRole: Int) {
        runOnMainThread {
            rtcEventManager.onClientRoleChanged(rtcChannel, oldRole, newRole)
        }
    }

    override fun onFirstRemoteVideoDecoded(rtcChannel: String, uid: String?, elapsed: Int) {
        ExLog.d(TAG, "onFirstRemoteVideoDecoded() called with: rtcChannel = [$rtcChannel], uid = [$uid], elapsed = [$elapsed]")
        if (uid == null) return
        runOnMainThread {
            rtcEventManager.onFirstRemoteVideoDecoded(rtcChannel, uid, elapsed)
        }

    }

    override fun onRemoteAudioStats(rtcChannel: String, stats: RemoteAudioStats?) {
        runOnMainThread {
            rtcEventManager.onRemoteAudioStats(rtcChannel,stats)
        }
    }

    override fun onRejoinChannelSuccess(rtcChannel: String, uid: String?, elapsed: Int) {
        ExLog.d(TAG, "onRejoinChannelSuccess() called with: rtcChannel = [$rtcChannel], uid = [$uid], elapsed = [$elapsed]")
        if (uid == null) return
        runOnMainThread {
            rtcEventManager.onRejoinChannelSuccess(rtcChannel, uid, elapsed)
        }
    }

    override fun onUserJoined(rtcChannel: String, uid: String?, elapsed: Int) {
        ExLog.d(TAG, "onUserJoined() called with: rtcChannel = [$rtcChannel], uid = [$uid], elapsed = [$elapsed]")
        if (uid == null) return
        runOnMainThread {
            rtcEventManager.onUserJoined(rtcChannel, uid, elapsed)
        }
    }

    /**
     * The offline reason code is passed through untouched; a null uid drops the event after
     * logging.
     */
    override fun onUserOffline(rtcChannel: String, uid: String?, reason: Int) {
        ExLog.d(TAG, "onUserOffline() called with: rtcChannel = [$rtcChannel], uid = [$uid], reason = [$reason]")
        if (uid == null) return
        runOnMainThread {
            rtcEventManager.onUserOffline(rtcChannel, uid, reason)
        }
    }

    /**
     * Quality updates are not logged. A null uid drops the update; otherwise both quality codes go
     * to the manager together in one call.
     */
    override fun onNetworkQuality(rtcChannel: String, uid: String?, txQuality: Int, rxQuality: Int) {
        if (uid == null) return
        runOnMainThread {
            rtcEventManager.onNetworkQuality(rtcChannel,uid,txQuality, rxQuality
            )
        }
    }

    /**
     * Join success is forwarded as onChannelJoined, so with a null uid the manager never hears of
     * the join.
     */
    override fun onJoinChannelSuccess(rtcChannel: String, uid: String?, elapsed: Int) {
        ExLog.d(TAG, "onJoinChannelSuccess() called with: rtcChannel = [$rtcChannel], uid = [$uid], elapsed = [$elapsed]")
        if (uid == null) return
        runOnMainThread {
            rtcEventManager.onChannelJoined(rtcChannel,uid, elapsed)
        }
    }

    override fun onUserMuteAudio(rtcChannel: String, uid: String?, muted: Boolean) {
        ExLog.d(TAG, "onUserMuteAudio() called with: rtcChannel = [$rtcChannel], uid = [$uid], muted = [$muted]")
        if (uid == null) return
        runOnMainThread {
            rtcEventManager.onUserMuteAudio(rtcChannel,uid,muted)
        }
    }

    override fun onFirstRemoteAudioDecoded(rtcChannel: String, uid: String?, elapsed: Int) {
        ExLog.d(TAG, "onFirstRemoteAudioDecoded() called with: rtcChannel = [$rtcChannel], uid = [$uid], elapsed = [$elapsed]")
        if (uid == null) return
        runOnMainThread {
            rtcEventManager.onFirstRemoteAudioDecoded(rtcChannel,uid,elapsed)
        }
    }

    /**
     * Leaving is not reported as an event of its own: the final stats take the same onRtcStats
     * path as periodic stats, and the uid is not checked.
     */
    override fun onLeaveChannel(rtcChannel: String, uid: String?, stats: RtcStats) {
        ExLog.d(TAG, "onLeaveChannel() called with: rtcChannel = [$rtcChannel], uid = [$uid], stats = [$stats]")
        runOnMainThread {
            rtcEventManager.onRtcStats(rtcChannel, stats)
        }
    }

    /**
     * The state and reason codes are forwarded for the channel, and the uid is only logged.
     */
    override fun onConnectionStateChanged(rtcChannel: String, uid: String?, state: Int, reason: Int) {
        ExLog.d(TAG, "onConnectionStateChanged() called with: rtcChannel = [$rtcChannel], uid = [$uid], state = [$state], reason = [$reason]")
        runOnMainThread {
            rtcEventManager.onConnectionStateChanged(rtcChannel,state,reason)
        }
    }

    /**
     * Local video has no channel or uid, so the frame size and elapsed value pass straight
     * through.
     */
    override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
        ExLog.d(TAG, "onFirstLocalVideoFrame() called with: width = [$width], height = [$height], elapsed = [$elapsed]")
        runOnMainThread {
            rtcEventManager.onFirstLocalVideoFrame(width,height,elapsed)
        }
    }
}
