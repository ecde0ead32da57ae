package com.ss.android.ex.classroom.rtc

import com.ss.video.rtc.oner.audio.AudioVolumeInfo
import com.ss.video.rtc.oner.audio.IOnerAudioFrameObserver
import com.ss.video.rtc.oner.audio.OnerAudioFrame
import com.ss.video.rtc.oner.handler.OnerEngineHandler
import com.ss.video.rtc.oner.handler.OnerRtcRoomEventHandler
import com.ss.video.rtc.oner.stats.LocalAudioStats
import com.ss.video.rtc.oner.stats.LocalVideoStats
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Fans RTC engine callbacks out to every registered RtcEventHandler; engine events are posted
 * through UIHandler, audio frames are not.
 */
class RtcEventManager {

    companion object

    /**
     * Copy-on-write set: each loop walks a snapshot, so adding or clearing listeners mid-dispatch
     * does not disturb it; a handler added twice is kept once.
     */
    val listeners = CopyOnWriteArraySet<RtcEventHandler>()

    /**
     * Set by the first NotifyFirstLocalVideoFrame to run; while true, later first-frame events are
     * dropped.
     */
    var firstVideoFrameReported = false

    fun addListener(rtcEventHandler: RtcEventHandler) {
        listeners.add(rtcEventHandler)
    }

    fun clearListeners() {
        listeners.clear()
    }

    /**
     * Calls listeners directly on the thread delivering the frame, without posting; null frames
     * are skipped.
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

    val roomEventHandler: OnerRtcRoomEventHandler = RtcEventHandler2(this)

    val engineHandler: OnerEngineHandler = EngineHandler(this)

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

        override fun onConnectionBanned() {
        }


        override fun onFirstLocalAudioFrame(elapsed: Int) {
            UIHandler.getInstance().post(NotifyFirstLocalAudioFrame(this, elapsed))
        }

        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
            UIHandler.getInstance().post(NotifyFirstLocalVideoFrame(this, width, height, elapsed))
        }

        // A null speaker array is dropped and nothing is posted.
        override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
            if (speakers == null) {
                return
            }

            UIHandler.getInstance().post(NotifySpeakersVolume(this, speakers))
        }

        override fun onNetworkTypeChanged(type: Int) {
            UIHandler.getInstance().post(NotifyNetworkTypeChanged(this, type))
        }

        // Null stats are not forwarded.
        override fun onLocalAudioStats(stats: LocalAudioStats?) {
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
