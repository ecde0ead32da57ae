/*
 * Fans RTC engine and room callbacks out to every registered RtcEventHandler. Room callbacks
 * arrive through the RtcRoomEventHandler held in roomEventHandler, which calls the manager's on*
 * methods; these loop over the listener set, sometimes under a different listener method name.
 * Engine callbacks go to EngineHandler, which does not touch listeners itself but posts a Notify*
 * object to UIHandler for later delivery. Recorded audio frames skip UIHandler and reach listeners
 * directly on the thread the SDK calls from. The listener set is the state all three paths share,
 * and it is filled through addListener and emptied through clearListeners.
 */
package com.ss.android.ex.classroom.rtc

import com.ss.video.rtc.oner.audio.AudioVolumeInfo
import com.ss.video.rtc.oner.audio.IOnerAudioFrameObserver
import com.ss.video.rtc.oner.audio.OnerAudioFrame
import com.ss.video.rtc.oner.handler.OnerEngineHandler
import com.ss.video.rtc.oner.handler.OnerRtcRoomEventHandler
import com.ss.video.rtc.oner.stats.LocalAudioStats
import com.ss.video.rtc.oner.stats.LocalVideoStats
import com.ss.video.rtc.oner.stats.RemoteAudioStats
import com.ss.video.rtc.oner.stats.RemoteVideoStats
import com.ss.video.rtc.oner.stats.RtcStats
import java.util.concurrent.CopyOnWriteArraySet

class RtcEventManager {

    companion object

    /**
     * Copy-on-write, so each forEach walks a snapshot: a listener added or cleared during a
     * dispatch does not throw, and only affects the next event.
     */
    val listeners = CopyOnWriteArraySet<RtcEventHandler>()

    /**
     * Read-only typed view of the same live set, not a copy, so later changes through addListener
     * or clearListeners show through it.
     */
    val eventHandlers: Set<RtcEventHandler> get() = listeners

    var firstVideoFrameReported = false

    /**
     * Set semantics drop a handler already present by equals, so registering twice still yields
     * one call per event.
     */
    fun addListener(rtcEventHandler: RtcEventHandler) {
        listeners.add(rtcEventHandler)
    }

    fun clearListeners() {
        listeners.clear()
    }

    /**
     * Only recorded (local) frames are forwarded, and a null frame reaches no listener. No
     * UIHandler post happens here, so listeners run on the SDK's calling thread.
     */
    val audioFrameObserver = object : IOnerAudioFrameObserver {
        override fun onRecordAudioFrame(audioFrame: OnerAudioFrame?) {
            audioFrame?.let {
                for (handler in listeners) {
                    handler.onLocalAudioFrame(audioFrame)
                }
            }
        }

        override fun onPlaybackAudioFrame(audioFrame: OnerAudioFrame?) {
        }

        override fun onMixedAudioFrame(audioFrame: OnerAudioFrame?) {
        }

    }

    // Room (channel) events, called by RtcRoomEventHandler on the main thread, each handed to every
    // listener under the listener's name for it.
    fun onUserMuteVideo(rtcChannel: String, uid: String, muted: Boolean) = listeners.forEach { it.onUserMuteVideo(rtcChannel, uid, muted) }
    fun onUserMuteAudio(rtcChannel: String, uid: String, muted: Boolean) = listeners.forEach { it.onUserMuteAudio(rtcChannel, uid, muted) }
    fun onRtcStats(rtcChannel: String, stats: RtcStats?) = listeners.forEach { it.onRtcStats(rtcChannel, stats) }
    /**
     * The channel name is dropped, so listeners cannot tell which channel disconnected.
     */
    fun onChannelDisconnected(rtcChannel: String) = listeners.forEach { it.onConnectionLost() }
    /**
     * A failed reconnect is reported to listeners as leaving the channel.
     */
    fun onChannelReconnectFailed(rtcChannel: String) = listeners.forEach { it.onChannelLeft(rtcChannel) }
    /**
     * Only the code reaches listeners; the channel and message are discarded.
     */
    fun onChannelError(rtcChannel: String, err: Int, message: String) = listeners.forEach { it.onError(err) }
    fun onChannelWarning(rtcChannel: String, warn: Int) = listeners.forEach { it.onWarning(warn) }
    /**
     * Per listener, onJoinChannelSuccess runs before onChannelJoined, and both finish before the
     * next listener is called.
     */
    fun onChannelJoined(rtcChannel: String, uid: String, elapsed: Int) = listeners.forEach {
        it.onJoinChannelSuccess(rtcChannel, uid, elapsed)
        it.onChannelJoined(rtcChannel)
    }
    /**
     * The reason argument is not passed on; listeners see only the channel and new state.
     */
    fun onConnectionStateChanged(rtcChannel: String, state: Int, reason: Int) = listeners.forEach { it.onChannelStateChanged(rtcChannel, state) }
    fun onClientRoleChanged(rtcChannel: String, oldRole: Int, newRole: Int) {}
    fun onAudioRouteChanged(routing: Int) = listeners.forEach { it.onAudioRouteChanged(routing) }
    fun onFirstRemoteAudioFrame(rtcChannel: String, uid: String, elapsed: Int) = listeners.forEach { it.onFirstRemoteAudioFrame(rtcChannel, uid, elapsed) }
    fun onFirstRemoteAudioDecoded(rtcChannel: String, uid: String, elapsed: Int) = listeners.forEach { it.onFirstRemoteAudioDecoded(rtcChannel, uid, elapsed) }
    fun onFirstRemoteVideoFrame(rtcChannel: String, uid: String, width: Int, height: Int, elapsed: Int) = listeners.forEach { it.onFirstRemoteVideoFrame(rtcChannel, uid, width, height, elapsed) }
    fun onFirstRemoteVideoDecoded(rtcChannel: String, uid: String, elapsed: Int) = listeners.forEach { it.onFirstRemoteVideoDecoded(rtcChannel, uid, elapsed) }
    fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) = listeners.forEach { it.onFirstLocalVideoFrame(width, height, elapsed) }
    /**
     * Remote video stats go out under onRemoteVideoStats, and a null stats object is passed
     * through as is.
     */
    fun onRemoteViewStats(rtcChannel: String, stats: RemoteVideoStats?) = listeners.forEach { it.onRemoteVideoStats(rtcChannel, stats) }
    fun onRemoteAudioStats(rtcChannel: String, stats: RemoteAudioStats?) = listeners.forEach { it.onRemoteAudioStats(rtcChannel, stats) }
    fun onRemoteVideoStateChanged(rtcChannel: String, uid: String, state: Int, reason: Int, elapsed: Int) = listeners.forEach { it.onRemoteVideoStateChanged(rtcChannel, uid, state, reason, elapsed) }
    fun onRejoinChannelSuccess(rtcChannel: String, uid: String, elapsed: Int) = listeners.forEach { it.onRejoinChannelSuccess(rtcChannel, uid, elapsed) }
    fun onUserJoined(rtcChannel: String, uid: String, elapsed: Int) = listeners.forEach { it.onUserJoined(rtcChannel, uid, elapsed) }
    fun onUserOffline(rtcChannel: String, uid: String, reason: Int) = listeners.forEach { it.onUserOffline(rtcChannel, uid, reason) }
    fun onNetworkQuality(rtcChannel: String, uid: String, txQuality: Int, rxQuality: Int) = listeners.forEach { it.onNetworkQuality(rtcChannel, uid, txQuality, rxQuality) }

    /**
     * Both handlers receive this manager during construction and are declared after listeners, so
     * that set already exists when they are built.
     */
    val roomEventHandler: OnerRtcRoomEventHandler = RtcRoomEventHandler(this)

    val engineHandler: OnerEngineHandler = EngineHandler(this)

    /**
     * Each override wraps its arguments together with this handler in a Notify* object and posts
     * it to the UIHandler singleton, so nothing here runs listener code on the SDK's thread.
     */
    class EngineHandler(val manager: RtcEventManager) : OnerEngineHandler() {

        override fun onError(err: Int) {
            UIHandler.getInstance().post(NotifyError(this, err))
        }

        override fun onWarning(warn: Int) {
            UIHandler.getInstance().post(NotifyWarning(this, warn))
        }

        override fun onConnectionLost() {
            UIHandler.getInstance().post(NotifyConnectionLost(this))
        }

        override fun onConnectionInterrupted() {
            UIHandler.getInstance().post(NotifyConnectionInterrupted(this))
        }

        // A banned connection posts nothing, so no listener hears of it.
        override fun onConnectionBanned() {
        }


        override fun onFirstLocalAudioFrame(elapsed: Int) {
            UIHandler.getInstance().post(NotifyFirstLocalAudioFrame(this, elapsed))
        }

        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
            UIHandler.getInstance().post(NotifyFirstLocalVideoFrame(this, width, height, elapsed))
        }

        override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
            // A null speaker array posts nothing, while an empty one is still posted; totalVolume
            // is never forwarded.
            if (speakers == null) {
                return
            }

            UIHandler.getInstance().post(NotifySpeakersVolume(this, speakers))
        }

        override fun onNetworkTypeChanged(type: Int) {
            UIHandler.getInstance().post(NotifyNetworkTypeChanged(this, type))
        }

        override fun onLocalAudioStats(stats: LocalAudioStats?) {
            // Null local stats are dropped rather than posted, so only non-null stats are wrapped.
            stats?.let {
                UIHandler.getInstance().post(NotifyLocalAudioStats(this, it))
            }
        }

        override fun onLocalVideoStats(stats: LocalVideoStats?) {
            stats?.let {
                UIHandler.getInstance().post(NotifyLocalVideoStats(this, it))
            }
        }

    }


}
