/*
 * Turns the RTC engine's local audio frames into Base64 text chunks for an AudioRecordListener.
 * The constructor registers an RtcEventHandler. Its onLocalAudioFrame passes each frame through
 * appendFrame, which keeps one channel at roughly 16 kHz in a shared ByteArrayOutputStream. It
 * then calls flushBuffer once 500 ms have passed since the last chunk. startRecording and
 * stopRecording toggle the flag that gates both capture and volume reports, and stopping also
 * delivers the remainder and signals onRecordEnd. The buffer is the lock that keeps appending,
 * flushing and stopping from interleaving, and setListener should come before recording because
 * nothing is handed over while the callback is null.
 */
package com.ss.android.ex.classroom.audio

import android.os.SystemClock
import android.util.Base64
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.rtc.PreviewController
import com.ss.android.ex.classroom.rtc.RtcEventHandler
import com.ss.video.rtc.oner.audio.OnerAudioFrame
import com.ss.video.rtc.oner.stats.LocalAudioStats
import com.ss.video.rtc.oner.stats.LocalVideoStats
import com.ss.video.rtc.oner.stats.RemoteAudioStats
import com.ss.video.rtc.oner.stats.RemoteVideoStats
import com.ss.video.rtc.oner.stats.RtcStats
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Construction registers the event handler at once, so frame and volume callbacks may arrive
 * before setListener or startRecording. Both audio paths discard their input until recording is
 * true. localUid is matched against volume indications to pick out the local speaker.
 */
class RtcAudioRecorder constructor(private val rtcEngine: PreviewController, val localUid: String) : AudioRecordSource {

    /**
     * Set by startRecording and cleared by stopRecording. It is read without the buffer lock by
     * onAudioVolumeIndication and under it by onLocalAudioFrame. Being atomic makes each change
     * visible to whichever thread delivers the next frame or volume event.
     */
    val recording = AtomicBoolean(false)
    /**
     * Volatile so that a listener assigned through setListener is seen by the engine callbacks and
     * flushBuffer without extra locking. While it is null, flushBuffer neither encodes nor clears
     * the buffer, and volume indications are dropped.
     */
    @Volatile
    var callback: AudioRecordListener? = null
    /**
     * Holds the downsampled PCM bytes not yet delivered, and is also the monitor that every access
     * to it synchronizes on. It is emptied by flushBuffer when a chunk goes out and by
     * stopRecording at the end of a session.
     */
    private val buffer = ByteArrayOutputStream()
    /**
     * Uptime in milliseconds of the last delivered chunk. A value of 0 means none has gone out
     * yet, which makes the next recorded frame flush immediately. Only a flush that reaches a
     * listener updates it, and stopping does not reset it, so a later session measures its first
     * interval from the previous session's last delivery.
     */
    var lastUploadTime: Long = 0L


    init {
        // Only onLocalAudioFrame and onAudioVolumeIndication do work of their own; every other
        // override forwards to the RtcEventHandler default after the same PatchProxy guard.
        this.rtcEngine.setPreviewListener(object : RtcEventHandler {

            override fun onWarning(warn: Int) {
                // When PatchProxy.isSupport reports a handler for this method number and these
                // argument types, accessDispatch runs it with the same arguments and the default
                // below is skipped. The listener's methods check handlerChangeQuickRedirect, and
                // the recorder's own methods check changeQuickRedirect.
                if (PatchProxy.isSupport(arrayOf<Any>(warn), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20428, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(warn), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20428, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onWarning(warn)
            }

            // Errors are only forwarded. They neither stop recording nor reach the
            // AudioRecordListener.
            override fun onError(err: Int) {
                if (PatchProxy.isSupport(arrayOf<Any>(err), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20427, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(err), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20427, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onError(err)
            }

            override fun onRemoteVideoStats(channel: String, stats: RemoteVideoStats?) {
                if (PatchProxy.isSupport(arrayOf(channel, stats), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20426, arrayOf<Class<*>>(String::class.java, RemoteVideoStats::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, stats), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20426, arrayOf<Class<*>>(String::class.java, RemoteVideoStats::class.java), Void.TYPE)
                    return
                }
                super.onRemoteVideoStats(channel, stats)
            }

            // Remote audio statistics play no part in recording; only local frames reach the
            // buffer.
            override fun onRemoteAudioStats(channel: String, stats: RemoteAudioStats?) {
                if (PatchProxy.isSupport(arrayOf(channel, stats), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20425, arrayOf<Class<*>>(String::class.java, RemoteAudioStats::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, stats), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20425, arrayOf<Class<*>>(String::class.java, RemoteAudioStats::class.java), Void.TYPE)
                    return
                }
                super.onRemoteAudioStats(channel, stats)
            }

            override fun onLocalVideoStats(stats: LocalVideoStats?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(stats), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20424, arrayOf<Class<*>>(LocalVideoStats::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(stats), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20424, arrayOf<Class<*>>(LocalVideoStats::class.java), Void.TYPE)
                    return
                }
                super.onLocalVideoStats(stats)
            }

            override fun onLocalAudioStats(stats: LocalAudioStats?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(stats), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20423, arrayOf<Class<*>>(LocalAudioStats::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(stats), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20423, arrayOf<Class<*>>(LocalAudioStats::class.java), Void.TYPE)
                    return
                }
                super.onLocalAudioStats(stats)
            }

            override fun onConnectionInterrupted() {
                if (PatchProxy.isSupport(arrayOf<Any>(), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20422, arrayOf(), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20422, arrayOf(), Void.TYPE)
                    return
                }
                super.onConnectionInterrupted()
            }

            override fun onNetworkTypeChanged(type: Int) {
                if (PatchProxy.isSupport(arrayOf<Any>(type), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20421, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(type), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20421, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onNetworkTypeChanged(type)
            }

            override fun onAudioRouteChanged(routing: Int) {
                if (PatchProxy.isSupport(arrayOf<Any>(routing), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20420, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(routing), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20420, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onAudioRouteChanged(routing)
            }

            override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
                if (PatchProxy.isSupport(arrayOf(width, height, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20419, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(width, height, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20419, arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onFirstLocalVideoFrame(width, height, elapsed)
            }

            override fun onFirstLocalAudioFrame(elapsed: Int) {
                if (PatchProxy.isSupport(arrayOf<Any>(elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20418, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20418, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onFirstLocalAudioFrame(elapsed)
            }

            override fun onFirstRemoteAudioFrame(channel: String, uid: String, elapsed: Int) {
                if (PatchProxy.isSupport(arrayOf(channel, uid, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20417, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, uid, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20417, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onFirstRemoteAudioFrame(channel, uid, elapsed)
            }

            override fun onFirstRemoteAudioDecoded(channel: String, uid: String, elapsed: Int) {
                if (PatchProxy.isSupport(arrayOf(channel, uid, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20416, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, uid, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20416, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onFirstRemoteAudioDecoded(channel, uid, elapsed)
            }

            // Unlike the neighbouring callbacks, uid arrives here as an Int, and the type list
            // given to PatchProxy matches that primitive.
            override fun onRemoteAudioStateChanged(channel: String, uid: Int, state: Int) {
                if (PatchProxy.isSupport(arrayOf<Any>(channel, uid, state), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20406, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(channel, uid, state), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20406, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onRemoteAudioStateChanged(channel, uid, state)
            }

            override fun onUserOffline(channel: String, uid: String, reason: Int) {
                if (PatchProxy.isSupport(arrayOf(channel, uid, reason), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20405, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, uid, reason), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20405, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onUserOffline(channel, uid, reason)
            }

            override fun onUserJoined(channel: String, uid: String, elapsed: Int) {
                if (PatchProxy.isSupport(arrayOf(channel, uid, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20404, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, uid, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20404, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onUserJoined(channel, uid, elapsed)
            }

            // Remote volume is left to the default. The listener's volume reports come solely from
            // onAudioVolumeIndication.
            override fun onRemoteVolumeChanged(channel: String, index: Int, volume: Int) {
                if (PatchProxy.isSupport(arrayOf(channel, index, volume), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20403, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, index, volume), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20403, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onRemoteVolumeChanged(channel, index, volume)
            }

            override fun onLastmileStats(channel: String, stats: RtcStats) {
                if (PatchProxy.isSupport(arrayOf(channel, stats), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20402, arrayOf<Class<*>>(String::class.java, RtcStats::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, stats), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20402, arrayOf<Class<*>>(String::class.java, RtcStats::class.java), Void.TYPE)
                    return
                }
                super.onLastmileStats(channel, stats)
            }

            override fun onRemoteVideoStateChanged(channel: String, uid: String, state: Int, reason: Int, elapsed: Int) {
                if (PatchProxy.isSupport(arrayOf(channel, uid, state, reason, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20411, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, uid, state, reason, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20411, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onRemoteVideoStateChanged(channel, uid, state, reason, elapsed)
            }

            override fun onFirstRemoteVideoFrame(channel: String, uid: String, width: Int, height: Int, elapsed: Int) {
                if (PatchProxy.isSupport(arrayOf(channel, uid, width, height, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20412, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, uid, width, height, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20412, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onFirstRemoteVideoFrame(channel, uid, width, height, elapsed)
            }

            override fun onFirstRemoteVideoDecoded(channel: String, uid: String, elapsed: Int) {
                if (PatchProxy.isSupport(arrayOf(channel, uid, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20413, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, uid, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20413, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onFirstRemoteVideoDecoded(channel, uid, elapsed)
            }

            override fun onUserMuteAudio(channel: String, uid: String, muted: Boolean) {
                if (PatchProxy.isSupport(arrayOf(channel, uid, muted), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20415, arrayOf<Class<*>?>(String::class.java, String::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, uid, muted), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20415, arrayOf<Class<*>?>(String::class.java, String::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onUserMuteAudio(channel, uid, muted)
            }

            override fun onUserMuteVideo(channel: String, uid: String, muted: Boolean) {
                if (PatchProxy.isSupport(arrayOf(channel, uid, muted), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20414, arrayOf<Class<*>?>(String::class.java, String::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, uid, muted), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20414, arrayOf<Class<*>?>(String::class.java, String::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onUserMuteVideo(channel, uid, muted)
            }

            override fun onRejoinChannelSuccess(channel: String, uid: String, elapsed: Int) {
                if (PatchProxy.isSupport(arrayOf(channel, uid, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20400, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, uid, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20400, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onRejoinChannelSuccess(channel, uid, elapsed)
            }

            // Leaving the channel neither stops recording nor flushes the buffer here; a session
            // ends only through stopRecording.
            override fun onChannelLeft(channel: String) {
                if (PatchProxy.isSupport(arrayOf<Any>(channel), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20401, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(channel), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20401, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                    return
                }
                super.onChannelLeft(channel)
            }

            override fun onChannelJoined(channel: String) {
                if (PatchProxy.isSupport(arrayOf<Any>(channel), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20407, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(channel), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20407, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                    return
                }
                super.onChannelJoined(channel)
            }

            override fun onNetworkQuality(channel: String, uid: String, txQuality: Int, rxQuality: Int) {
                if (PatchProxy.isSupport(arrayOf(channel, uid, txQuality, rxQuality), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20410, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, uid, txQuality, rxQuality), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20410, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onNetworkQuality(channel, uid, txQuality, rxQuality)
            }

            override fun onRtcStats(channel: String, stats: RtcStats?) {
                if (PatchProxy.isSupport(arrayOf(channel, stats), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20409, arrayOf<Class<*>>(String::class.java, RtcStats::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, stats), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20409, arrayOf<Class<*>>(String::class.java, RtcStats::class.java), Void.TYPE)
                    return
                }
                super.onRtcStats(channel, stats)
            }

            // Losing the connection likewise leaves the recording flag and any buffered bytes
            // untouched.
            override fun onConnectionLost() {
                if (PatchProxy.isSupport(arrayOf<Any>(), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20408, arrayOf(), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20408, arrayOf(), Void.TYPE)
                    return
                }
                super.onConnectionLost()
            }

            override fun onLocalVideoStateChanged(channel: String, state: Int) {
                if (PatchProxy.isSupport(arrayOf<Any>(channel, state), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20398, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(channel, state), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20398, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onLocalVideoStateChanged(channel, state)
            }

            // Joining a channel does not start recording; capture begins only after startRecording
            // sets the flag.
            override fun onJoinChannelSuccess(channel: String, uid: String, elapsed: Int) {
                if (PatchProxy.isSupport(arrayOf(channel, uid, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20399, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(channel, uid, elapsed), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20399, arrayOf<Class<*>?>(String::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onJoinChannelSuccess(channel, uid, elapsed)
            }

            override fun onChannelStateChanged(channel: String, state: Int) {
                if (PatchProxy.isSupport(arrayOf<Any>(channel, state), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20397, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(channel, state), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20397, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                super.onChannelStateChanged(channel, state)
            }

            override fun onLocalAudioFrame(frame: OnerAudioFrame) {
                if (PatchProxy.isSupport(arrayOf<Any>(frame), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20395, arrayOf<Class<*>>(OnerAudioFrame::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(frame), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20395, arrayOf<Class<*>>(OnerAudioFrame::class.java), Void.TYPE)
                    return
                }
                // Holding the buffer lock across the flag check, the append and the flush means
                // stopRecording cannot clear the flag, flush or reset in between. A frame is
                // therefore either appended (and possibly flushed) within this session or dropped.
                synchronized(buffer) {
                    // Frames that arrive while not recording are dropped rather than buffered, so
                    // audio from before startRecording never reaches the listener.
                    if (!recording.get()) {
                        return
                    }

                    // appendFrame itself neither checks the flag nor takes the lock; it relies on
                    // this caller for both.
                    appendFrame(frame)

                    // Flush buffered audio at most every 500 ms
                    if (lastUploadTime == 0L || SystemClock.uptimeMillis() - lastUploadTime >= 500) {
                        // Example: after a chunk at uptime 10000, a frame at 10400 only appends
                        // (400 < 500), while one at 10520 flushes everything gathered since. With
                        // no listener, lastUploadTime stays 0, so every frame calls flushBuffer,
                        // which returns without clearing, and the buffer keeps growing.
                        flushBuffer()
                    }
                }
            }

            // Passes the engine's volume level to the listener, but only for the local speaker and
            // only while recording.
            override fun onAudioVolumeIndication(uid: String, volumeLevel: Float) {
                if (PatchProxy.isSupport(arrayOf<Any>(uid, volumeLevel), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20396, arrayOf<Class<*>?>(String::class.java, Float::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(uid, volumeLevel), this, RtcAudioRecorder.handlerChangeQuickRedirect, false, 20396, arrayOf<Class<*>?>(String::class.java, Float::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                // apply is inline, so the return inside it leaves onAudioVolumeIndication
                // entirely. With no listener set, nothing happens at all.
                callback?.apply {
                    if (!recording.get()) {
                        return
                    }
                    // An empty uid or one equal to localUid counts as the local speaker; levels
                    // reported for any other uid are ignored.
                    if (uid.isEmpty() || uid == localUid) {
                        this.onVolumeChanged(volumeLevel)
                    }
                }
            }
        })
    }

    /**
     * No patch check here.
     */
    override fun setListener(listener: AudioRecordListener) {
        // A plain volatile write taken without the buffer lock. Bytes buffered while no listener
        // was set stay in the buffer and go to this listener on the next flush.
        this.callback = listener
    }

    /**
     * Arms the flag that lets onLocalAudioFrame and onAudioVolumeIndication act; the buffer and
     * lastUploadTime are left as they are. Calling it again while already recording changes
     * nothing.
     */
    override fun startRecording(timestamp: Long) {
        if (PatchProxy.isSupport(arrayOf<Any>(timestamp), this, RtcAudioRecorder.changeQuickRedirect, false, 20392, arrayOf<Class<*>?>(Long::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(timestamp), this, RtcAudioRecorder.changeQuickRedirect, false, 20392, arrayOf<Class<*>?>(Long::class.javaPrimitiveType), Void.TYPE)
            return
        }
        recording.set(true)
    }

    override fun stopRecording() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, RtcAudioRecorder.changeQuickRedirect, false, 20393, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, RtcAudioRecorder.changeQuickRedirect, false, 20393, arrayOf(), Void.TYPE)
            return
        }
        // The order matters. Clearing the flag first makes any frame callback waiting on the lock
        // drop its frame. flushBuffer then delivers what remains, onRecordEnd follows the last
        // chunk, and reset discards bytes that could not be delivered because no listener was set.
        // Stopping without having started still calls onRecordEnd.
        synchronized(buffer) {
            recording.set(false)
            flushBuffer()
            callback?.onRecordEnd()
            buffer.reset()
        }
    }

    /**
     * Encodes and hands over everything buffered as one chunk. It takes the lock itself; when
     * onLocalAudioFrame or stopRecording call it while already holding the buffer monitor, the
     * reentrant Java monitor lets it enter again.
     */
    fun flushBuffer() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, RtcAudioRecorder.changeQuickRedirect, false, 20391, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, RtcAudioRecorder.changeQuickRedirect, false, 20391, arrayOf(), Void.TYPE)
            return
        }
        synchronized(buffer) {
            // An empty buffer produces no chunk and leaves lastUploadTime unchanged. The next
            // frame that adds bytes therefore flushes at once if the interval has already run out.
            if (buffer.size() == 0) {
                return
            }
            callback?.apply {
                // The bytes are copied and the buffer cleared before the listener runs, so
                // onDataChunk sees a snapshot. If onDataChunk throws, those bytes are already gone
                // and lastUploadTime is not updated.
                val cur = buffer.toByteArray()
                buffer.reset()
                // Each chunk is encoded on its own, so any padding falls at the end of that chunk,
                // and chunks must be decoded one by one rather than joined first. Base64.DEFAULT
                // also wraps long output with line breaks and ends it with a newline.
                val base64 = Base64.encode(cur, Base64.DEFAULT)
                onDataChunk(String(base64))
                // The stamp is taken after onDataChunk returns, so the 500 ms interval is measured
                // from the end of the previous delivery.
                lastUploadTime = SystemClock.uptimeMillis()
            }
        }
    }

    /**
     * Appends the first channel of one frame to the buffer, thinned to roughly 16 kHz. The offsets
     * below treat samples as interleaved, with channels times bytesPerSample bytes per sample
     * index and count indexes in total.
     */
    fun appendFrame(source: OnerAudioFrame) {
        if (PatchProxy.isSupport(arrayOf<Any>(source), this, RtcAudioRecorder.changeQuickRedirect, false, 20394, arrayOf<Class<*>>(OnerAudioFrame::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(source), this, RtcAudioRecorder.changeQuickRedirect, false, 20394, arrayOf<Class<*>>(OnerAudioFrame::class.java), Void.TYPE)
            return
        }
        val count = source.numOfSamples
        val bytesPerSample= source.bytesPerSample
        val channels = source.channels

        // Downsample to about 16 kHz by keeping every step-th sample of the first channel
        val step = Math.max(1, source.samplesPerSec / 16000)

        // step is an integer division clamped to at least 1. At 48000 Hz it is 3 and keeps 16000
        // samples per second; at 44100 Hz it is 2 and keeps 22050; at 16000 Hz or any lower rate
        // it is 1 and keeps every sample.
        var i = 0
        while (i < count) {
            // Indexes 0, step, 2 times step and so on are kept. With step 3 and 480 sample
            // indexes, 160 samples are written.
            if (i % step == 0) {
                // Offset i * bytesPerSample * channels is the start of sample index i, and copying
                // only bytesPerSample bytes takes its first channel. Example: for stereo 16-bit
                // audio, i = 3 gives offset 3 * 2 * 2 = 12, so bytes 12 and 13 are copied.
                buffer.write(source.samples, i * bytesPerSample * channels, bytesPerSample)
            }
            i++
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        var handlerChangeQuickRedirect: ChangeQuickRedirect? = null
    }
}
