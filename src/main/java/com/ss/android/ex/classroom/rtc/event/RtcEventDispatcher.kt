/*
 * Receives callbacks from the Oner RTC engine through one OnerEngineHandler object and passes each
 * one on to every registered RtcEventHandler. Some callbacks go to a matching handler method.
 * Others go through the generic onEvent with a fixed numeric code. A few are only logged. Log
 * reports are tagged and sent to b_2.monitorCommonLog, and engine log lines are routed to ExLog by
 * level. The only shared state is the handlers map, filled by addHandler and read by every
 * callback. Each method first asks PatchProxy with changeQuickRedirect and runs its own body only
 * when that check returns false.
 */
package com.ss.android.ex.classroom.rtc.event

import com.bytedance.apm.b_2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.log.ExLog
import com.ss.video.rtc.oner.OnerDefines
import com.ss.video.rtc.oner.audio.AudioVolumeInfo
import com.ss.video.rtc.oner.handler.OnerEngineHandler
import com.ss.video.rtc.oner.stats.LocalAudioStats
import com.ss.video.rtc.oner.stats.LocalVideoStats
import com.ss.video.rtc.oner.stats.RemoteAudioStats
import com.ss.video.rtc.oner.stats.RemoteVideoStats
import com.ss.video.rtc.oner.stats.RtcStats
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Owns the set of registered listeners and the single engine callback object that notifies them.
 * Every callback in engineHandler reads this instance's handlers map.
 */
class RtcEventDispatcher {

    /**
     * Shared by all RtcEventDispatcher instances and by the engineHandler object, whose bodies
     * read changeQuickRedirect from here.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Registered listeners, used as a concurrent set: only the keys matter, and addHandler always
     * stores 0 as the value. Callbacks iterate handlers.keys, which for a ConcurrentHashMap is
     * weakly consistent. A handler added from another thread during a dispatch therefore raises no
     * ConcurrentModificationException, but it may or may not receive that particular event. The
     * iteration order is not the registration order.
     */
    @JvmField
    val handlers = ConcurrentHashMap<RtcEventHandler, Int>()
    /**
     * Callback object exposed for the engine. Each override runs on whatever thread calls it and
     * notifies the current keys of handlers one after another on that thread. A slow handler
     * delays the rest, and an exception thrown by one handler escapes forEach and skips all
     * handlers after it.
     */
    @JvmField
    val engineHandler: OnerEngineHandler = object : OnerEngineHandler() {

        override fun onStreamMessage(uid: String?, streamId: Int, data: ByteArray?) {

        }

        // Passes the event to each handler's onVideoStopped with no arguments.
        override fun onVideoStopped() {
            // This guard opens every method in the class. PatchProxy.isSupport receives the
            // argument values, this object, changeQuickRedirect, a number unique to this method
            // and the argument types. When it returns true, the same call goes to
            // PatchProxy.accessDispatch and the method returns before its body, so this code
            // notifies no handler on that path. When it returns false, the body below runs.
            if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 24720, emptyArray(), Void.TYPE)) {
                PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 24720, emptyArray(), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onVideoStopped() }
        }

        // Handlers never hear about audio quality: this callback only writes a debug log line.
        override fun onAudioQuality(uid: String?, quality: Int, delay: Short, lost: Short) {
            if (PatchProxy.isSupport(arrayOf(uid, quality, delay, lost), this, changeQuickRedirect, false, 24721, arrayOf(String::class.java, Int::class.java, Short::class.java, Short::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, quality, delay, lost), this, changeQuickRedirect, false, 24721, arrayOf(String::class.java, Int::class.java, Short::class.java, Short::class.java), Void.TYPE)
                return
            }
            // delay and lost arrive as Short and are widened with toInt() for the message.
            ExLog.d("RtcEngineEventHandler", "onAudioQuality uid: $uid, quality: $quality, delay:${delay.toInt()}, lost:${lost.toInt()}")
        }

        // The raw transmit and receive values are logged first, then reduced to one level that is
        // sent to all handlers.
        override fun onNetworkQuality(uid: String?, txQuality: Int, rxQuality: Int) {
            if (PatchProxy.isSupport(arrayOf(uid, txQuality, rxQuality), this, changeQuickRedirect, false, 24722, arrayOf(String::class.java, Int::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, txQuality, rxQuality), this, changeQuickRedirect, false, 24722, arrayOf(String::class.java, Int::class.java, Int::class.java), Void.TYPE)
                return
            }
            // Locale.US keeps the %d digits free of locale-specific formatting.
            ExLog.i("RtcEngineEventHandler", String.format(Locale.US, "user:%s txQuality:%d, rxQuality:%d", uid, txQuality, rxQuality))
            // Collapse the transmit quality into the level passed on to handlers
            val quality = when (txQuality) {
                // For example, txQuality 1 or 2 gives quality 2.
                1, 2 -> 2
                // txQuality 3 gives 1. Any other value, including 0, negatives and values of 4 or
                // more, falls to else and gives 0. rxQuality plays no part in the level.
                3 -> 1
                else -> 0
            }
            // Handlers receive code 19, the uid, the reduced level and both raw values, so they
            // can use either form. For example, tx 3 and rx 1 becomes onEvent(19, uid, 1, 3, 1).
            handlers.keys.forEach { it.onEvent(19, uid, quality, txQuality, rxQuality) }
        }


        // Size changes are passed to handlers unchanged, rotation included, with no logging.
        override fun onVideoSizeChanged(uid: String?, width: Int, height: Int, rotation: Int) {
            if (PatchProxy.isSupport(arrayOf(uid, width, height, rotation), this, changeQuickRedirect, false, 24723, arrayOf(String::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, width, height, rotation), this, changeQuickRedirect, false, 24723, arrayOf(String::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onVideoSizeChanged(uid, width, height, rotation) }
        }

        // Passes the provider switch start to handlers with no arguments.
        override fun onRtcProviderSwitchStart() {
            if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 24724, emptyArray(), Void.TYPE)) {
                PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 24724, emptyArray(), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onRtcProviderSwitchStart() }
        }

        // The decoded size and elapsed value reach handlers unchanged. A null uid is passed as
        // null.
        override fun onFirstRemoteVideoDecoded(uid: String?, width: Int, height: Int, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(uid, width, height, elapsed), this, changeQuickRedirect, false, 24725, arrayOf(String::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, width, height, elapsed), this, changeQuickRedirect, false, 24725, arrayOf(String::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onFirstRemoteVideoDecoded(uid, width, height, elapsed) }
        }

        // Local first frames carry no uid. Width, height and elapsed are passed on as received.
        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(width, height, elapsed), this, changeQuickRedirect, false, 24726, arrayOf(Int::class.java, Int::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(width, height, elapsed), this, changeQuickRedirect, false, 24726, arrayOf(Int::class.java, Int::class.java, Int::class.java), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onFirstLocalVideoFrame(width, height, elapsed) }
        }

        // Passed on unchanged, like onFirstRemoteVideoDecoded above but through the handlers' own
        // onFirstRemoteVideoFrame.
        override fun onFirstRemoteVideoFrame(uid: String?, width: Int, height: Int, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(uid, width, height, elapsed), this, changeQuickRedirect, false, 24727, arrayOf(String::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, width, height, elapsed), this, changeQuickRedirect, false, 24727, arrayOf(String::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onFirstRemoteVideoFrame(uid, width, height, elapsed) }
        }

        // Join notices are passed on as received, with uid possibly null.
        override fun onUserJoined(uid: String?, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(uid, elapsed), this, changeQuickRedirect, false, 24728, arrayOf(String::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, elapsed), this, changeQuickRedirect, false, 24728, arrayOf(String::class.java, Int::class.java), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onUserJoined(uid, elapsed) }
        }

        // The engine's reason code for the user leaving is passed to handlers without translation.
        override fun onUserOffline(uid: String?, reason: Int) {
            if (PatchProxy.isSupport(arrayOf(uid, reason), this, changeQuickRedirect, false, 24729, arrayOf(String::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, reason), this, changeQuickRedirect, false, 24729, arrayOf(String::class.java, Int::class.java), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onUserOffline(uid, reason) }
        }

        // Video mute changes are logged at info and then sent as a generic event, not through a
        // dedicated handler method.
        override fun onUserMuteVideo(uid: String?, muted: Boolean) {
            if (PatchProxy.isSupport(arrayOf(uid, muted), this, changeQuickRedirect, false, 24730, arrayOf(String::class.java, Boolean::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, muted), this, changeQuickRedirect, false, 24730, arrayOf(String::class.java, Boolean::class.java), Void.TYPE)
                return
            }
            // String.format without a Locale uses the default locale. Only %s placeholders appear
            // here, so the text is unaffected.
            ExLog.i("RtcEngineEventHandler", String.format("user:%s video mute:%s", uid, muted.toString()))
            // Handlers receive code 6 with the uid and the muted flag.
            handlers.keys.forEach { it.onEvent(6, uid, muted) }
        }

        // Audio mute follows the same path as video mute, with its own event code.
        override fun onUserMuteAudio(uid: String?, muted: Boolean) {
            if (PatchProxy.isSupport(arrayOf(uid, muted), this, changeQuickRedirect, false, 24731, arrayOf(String::class.java, Boolean::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, muted), this, changeQuickRedirect, false, 24731, arrayOf(String::class.java, Boolean::class.java), Void.TYPE)
                return
            }
            ExLog.i("RtcEngineEventHandler", String.format("user:%s audio mute:%s", uid, muted.toString()))
            // Handlers receive code 7 with the uid and the muted flag.
            handlers.keys.forEach { it.onEvent(7, uid, muted) }
        }

        // Unlike the mute callbacks, enable changes use dedicated handler methods.
        override fun onUserEnableAudio(uid: String?, enabled: Boolean) {
            if (PatchProxy.isSupport(arrayOf(uid, enabled), this, changeQuickRedirect, false, 24732, arrayOf(String::class.java, Boolean::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, enabled), this, changeQuickRedirect, false, 24732, arrayOf(String::class.java, Boolean::class.java), Void.TYPE)
                return
            }
            // The uid is passed exactly as received, so it may be null here.
            handlers.keys.forEach { it.onUserEnableAudio(uid, enabled) }
        }

        // Same shape as onUserEnableAudio, except for how the uid is passed.
        override fun onUserEnableVideo(uid: String?, enabled: Boolean) {
            if (PatchProxy.isSupport(arrayOf(uid, enabled), this, changeQuickRedirect, false, 24733, arrayOf(String::class.java, Boolean::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, enabled), this, changeQuickRedirect, false, 24733, arrayOf(String::class.java, Boolean::class.java), Void.TYPE)
                return
            }
            // Calling toString() on a nullable String produces the text "null" when uid is null.
            // Handlers' onUserEnableVideo therefore always gets a non-null String, while
            // onUserEnableAudio above gets the raw nullable value.
            handlers.keys.forEach { it.onUserEnableVideo(uid.toString(), enabled) }
        }

        // The uid is passed as received, possibly null, as in onUserEnableAudio.
        override fun onUserEnableLocalAudio(uid: String?, enabled: Boolean) {
            if (PatchProxy.isSupport(arrayOf(uid, enabled), this, changeQuickRedirect, false, 24734, arrayOf(String::class.java, Boolean::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, enabled), this, changeQuickRedirect, false, 24734, arrayOf(String::class.java, Boolean::class.java), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onUserEnableLocalAudio(uid, enabled) }
        }

        // Same handling as onUserEnableVideo for the local-video flag.
        override fun onUserEnableLocalVideo(uid: String?, enabled: Boolean) {
            if (PatchProxy.isSupport(arrayOf(uid, enabled), this, changeQuickRedirect, false, 24735, arrayOf(String::class.java, Boolean::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, enabled), this, changeQuickRedirect, false, 24735, arrayOf(String::class.java, Boolean::class.java), Void.TYPE)
                return
            }
            // A null uid becomes the string "null" here through toString().
            handlers.keys.forEach { it.onUserEnableLocalVideo(uid.toString(), enabled) }
        }

        // Overall call statistics are logged twice and then handed to handlers as a generic event.
        override fun onRtcStats(stats: RtcStats?) {
            if (PatchProxy.isSupport(arrayOf(stats), this, changeQuickRedirect, false, 24736, arrayOf(RtcStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(stats), this, changeQuickRedirect, false, 24736, arrayOf(RtcStats::class.java), Void.TYPE)
                return
            }
            // The %s placeholder prints "null" for a null value, so this line runs even when no
            // stats arrive.
            ExLog.i("RtcEngineEventHandler", String.format("RtcStats: %s", stats))

            // The field-by-field debug line is built only for non-null stats, since it reads each
            // property directly.
            if (stats != null) {
                ExLog.d("RtcEngineEventHandler", "RtcStats{" +
                        "totalDuration=" + stats.totalDuration +
                        ", txBytes=" + stats.txBytes +
                        ", rxBytes=" + stats.rxBytes +
                        ", txKBitRate=" + stats.txKBitRate +
                        ", rxKBitRate=" + stats.rxKBitRate +
                        ", txAudioKBitRate=" + stats.txAudioKBitRate +
                        ", rxAudioKBitRate=" + stats.rxAudioKBitRate +
                        ", txVideoKBitRate=" + stats.txVideoKBitRate +
                        ", rxVideoKBitRate=" + stats.rxVideoKBitRate +
                        ", users=" + stats.users +
                        ", lastmileDelay=" + stats.lastmileDelay +
                        ", cpuTotalUsage=" + stats.cpuTotalUsage +
                        ", cpuAppUsage=" + stats.cpuAppUsage + "}")
            }

            // Handlers receive code 11 whether or not stats is null, so every handler must accept
            // a null payload.
            handlers.keys.forEach { it.onEvent(11, stats) }
        }

        // Remote video statistics follow the onRtcStats pattern but with only the debug dump.
        override fun onRemoteVideoStats(stats: RemoteVideoStats?) {
            if (PatchProxy.isSupport(arrayOf(stats), this, changeQuickRedirect, false, 24737, arrayOf(RemoteVideoStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(stats), this, changeQuickRedirect, false, 24737, arrayOf(RemoteVideoStats::class.java), Void.TYPE)
                return
            }
            // The dump is skipped for null stats.
            if (stats != null) {
                ExLog.d("RtcEngineEventHandler", "RemoteVideoStats{" +
                        "uid='" + stats.uid + '\'' +
                        ", width=" + stats.width +
                        ", height=" + stats.height +
                        ", receivedKBitrate=" + stats.receivedKBitrate +
                        ", videoLossRate=" + stats.videoLossRate +
                        ", decoderOutputFrameRate=" + stats.decoderOutputFrameRate +
                        ", rendererOutputFrameRate=" + stats.rendererOutputFrameRate +
                        ", stallCount=" + stats.stallCount +
                        ", stallDuration=" + stats.stallDuration +
                        ", statsInterval=" + stats.statsInterval +
                        ", networkTransportDelay=" + stats.networkTransportDelay +
                        ", e2eDelay=" + stats.e2eDelay +
                        ", isScreen=" + stats.isScreen +
                        '}')
            }

            // Handlers receive code 10 with stats even when stats is null.
            handlers.keys.forEach { it.onEvent(10, stats) }
        }

        // Remote audio statistics use the same log-then-forward pattern.
        override fun onRemoteAudioStats(stats: RemoteAudioStats?) {
            if (PatchProxy.isSupport(arrayOf(stats), this, changeQuickRedirect, false, 24738, arrayOf(RemoteAudioStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(stats), this, changeQuickRedirect, false, 24738, arrayOf(RemoteAudioStats::class.java), Void.TYPE)
                return
            }
            if (stats != null) {
                ExLog.d("RtcEngineEventHandler", "RemoteAudioStats{" +
                        "uid='" + stats.uid + '\'' +
                        ", audioLossRate=" + stats.audioLossRate +
                        ", receivedKBitrate=" + stats.receivedKBitrate +
                        ", stallCount=" + stats.stallCount +
                        ", stallDuration=" + stats.stallDuration +
                        ", e2eDelay=" + stats.e2eDelay +
                        ", statsInterval=" + stats.statsInterval +
                        ", networkTransportDelay=" + stats.networkTransportDelay +
                        ", jitterBufferDelay=" + stats.jitterBufferDelay + '}')
            }

            // Handlers receive code 20 with stats, which may be null.
            handlers.keys.forEach { it.onEvent(20, stats) }
        }

        // Local audio statistics are dumped at debug when present.
        override fun onLocalAudioStats(stats: LocalAudioStats?) {
            if (PatchProxy.isSupport(arrayOf(stats), this, changeQuickRedirect, false, 24739, arrayOf(LocalAudioStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(stats), this, changeQuickRedirect, false, 24739, arrayOf(LocalAudioStats::class.java), Void.TYPE)
                return
            }
            if (stats != null) {
                ExLog.d("RtcEngineEventHandler", "LocalAudioStats{" +
                        "audioLossRate=" + stats.audioLossRate +
                        ", sentKBitrate=" + stats.sentKBitrate +
                        ", statsInterval=" + stats.statsInterval +
                        '}')
            }

            // Handlers receive code 21 with stats, which may be null.
            handlers.keys.forEach { it.onEvent(21, stats) }
        }

        // Local video statistics are dumped at debug when present.
        override fun onLocalVideoStats(stats: LocalVideoStats?) {
            if (PatchProxy.isSupport(arrayOf(stats), this, changeQuickRedirect, false, 24740, arrayOf(LocalVideoStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(stats), this, changeQuickRedirect, false, 24740, arrayOf(LocalVideoStats::class.java), Void.TYPE)
                return
            }
            if (stats != null) {
                ExLog.d("RtcEngineEventHandler", "LocalVideoStats{" +
                        "sentKBitrate=" + stats.sentKBitrate +
                        ", sentFrameRate=" + stats.sentFrameRate +
                        ", encoderOutputFrameRate=" + stats.encoderOutputFrameRate +
                        ", rendererOutputFrameRate=" + stats.rendererOutputFrameRate +
                        ", targetKBitrate=" + stats.targetKBitrate +
                        ", targetFrameRate=" + stats.targetFrameRate +
                        '}')
            }

            // Handlers receive code 12 with stats, which may be null.
            handlers.keys.forEach { it.onEvent(12, stats) }
        }

        // Speaker volume updates reach handlers only when the engine supplies an array.
        override fun onAudioVolumeIndication(speakerInfos: Array<AudioVolumeInfo>?, totalVolume: Int) {
            if (PatchProxy.isSupport(arrayOf(speakerInfos, totalVolume), this, changeQuickRedirect, false, 24741, arrayOf(Array<AudioVolumeInfo>::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(speakerInfos, totalVolume), this, changeQuickRedirect, false, 24741, arrayOf(Array<AudioVolumeInfo>::class.java, Int::class.java), Void.TYPE)
                return
            }
            // A null array ends the callback with nothing sent. An empty array is still sent.
            if (speakerInfos == null) {
                return
            }

            // speakerInfos is smart-cast to non-null here. Handlers receive code 8, the array and
            // totalVolume.
            handlers.keys.forEach { it.onEvent(8, speakerInfos, totalVolume) }
        }

        // Leaving the channel notifies handlers with no arguments.
        override fun onLeaveChannel(stats: RtcStats?) {
            if (PatchProxy.isSupport(arrayOf(stats), this, changeQuickRedirect, false, 24742, arrayOf(RtcStats::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(stats), this, changeQuickRedirect, false, 24742, arrayOf(RtcStats::class.java), Void.TYPE)
                return
            }
            // The RtcStats passed by the engine are not used. Handlers' onLeaveChannel takes no
            // parameters.
            handlers.keys.forEach { it.onLeaveChannel() }

        }

        // Last-mile quality is only logged at info and never reaches handlers.
        override fun onLastmileQuality(quality: Int) {
            if (PatchProxy.isSupport(arrayOf(quality), this, changeQuickRedirect, false, 24743, arrayOf(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(quality), this, changeQuickRedirect, false, 24743, arrayOf(Int::class.java), Void.TYPE)
                return
            }
            ExLog.i("RtcEngineEventHandler", String.format(Locale.US, "onLastmileQuality quality:%d", quality))
        }

        // The engine error code is passed to handlers' onError unchanged.
        override fun onError(error: Int) {
            if (PatchProxy.isSupport(arrayOf(error), this, changeQuickRedirect, false, 24744, arrayOf(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(error), this, changeQuickRedirect, false, 24744, arrayOf(Int::class.java), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onError(error) }
        }

        // Connection loss has no dedicated handler method here.
        override fun onConnectionLost() {
            if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 24745, emptyArray(), Void.TYPE)) {
                PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 24745, emptyArray(), Void.TYPE)
                return
            }
            // It goes out as onEvent with both values fixed, 13 and 3. onConnectionInterrupted
            // below uses its own handler method instead.
            handlers.keys.forEach { it.onEvent(13, 3) }
        }

        // Passes the interruption to each handler with no arguments.
        override fun onConnectionInterrupted() {
            if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 24746, emptyArray(), Void.TYPE)) {
                PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 24746, emptyArray(), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onConnectionInterrupted() }
        }

        // Channel name, uid and elapsed are passed to handlers unchanged.
        override fun onJoinChannelSuccess(channel: String?, uid: String?, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(channel, uid, elapsed), this, changeQuickRedirect, false, 24747, arrayOf(String::class.java, String::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(channel, uid, elapsed), this, changeQuickRedirect, false, 24747, arrayOf(String::class.java, String::class.java, Int::class.java), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onJoinChannelSuccess(channel, uid, elapsed) }
        }

        // Rejoin success is passed on the same way as a first join, through its own handler
        // method.
        override fun onRejoinChannelSuccess(channel: String?, uid: String?, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(channel, uid, elapsed), this, changeQuickRedirect, false, 24748, arrayOf(String::class.java, String::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(channel, uid, elapsed), this, changeQuickRedirect, false, 24748, arrayOf(String::class.java, String::class.java, Int::class.java), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onRejoinChannelSuccess(channel, uid, elapsed) }
        }

        // Audio route changes reach handlers as a generic event.
        override fun onAudioRouteChanged(routing: Int) {
            if (PatchProxy.isSupport(arrayOf(routing), this, changeQuickRedirect, false, 24749, arrayOf(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(routing), this, changeQuickRedirect, false, 24749, arrayOf(Int::class.java), Void.TYPE)
                return
            }
            // Handlers receive code 18 and the engine's routing value unchanged.
            handlers.keys.forEach { it.onEvent(18, routing) }
        }

        // Warning codes are passed unchanged to handlers' onWarning. No log line is written here.
        override fun onWarning(warn: Int) {
            if (PatchProxy.isSupport(arrayOf(warn), this, changeQuickRedirect, false, 24750, arrayOf(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(warn), this, changeQuickRedirect, false, 24750, arrayOf(Int::class.java), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onWarning(warn) }
        }

        // Engine log reports are enriched and sent to b_2.monitorCommonLog. Handlers are not
        // involved.
        override fun onLogReport(log_type: String?, logExtr: JSONObject?) {
            if (PatchProxy.isSupport(arrayOf(log_type, logExtr), this, changeQuickRedirect, false, 24751, arrayOf(String::class.java, JSONObject::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(log_type, logExtr), this, changeQuickRedirect, false, 24751, arrayOf(String::class.java, JSONObject::class.java), Void.TYPE)
                return
            }
            // If either the type or the payload is null, the report is dropped silently.
            if (log_type == null || logExtr == null) {
                return
            }
            // This changes the engine's own JSONObject in place. put replaces any existing value
            // under these keys, so the fixed "student" and "teacher" values always win over
            // anything the engine set.
            logExtr.put("ex_app_role", "student")
            logExtr.put("ex_stream_role", "teacher")
            // Receives the report type and the enriched object, whose two added keys are still set
            // afterwards.
            b_2.monitorCommonLog(log_type, logExtr)
        }

        // Routes the engine's own log lines to ExLog under the tag "OnerEngine", choosing the
        // ExLog method from the throwable and the level.
        override fun onLoggerMessage(level: OnerDefines.OnerRtcLogLevel?, msg: String?, tr: Throwable?) {
            if (PatchProxy.isSupport(arrayOf(level, msg, tr), this, changeQuickRedirect, false, 24752, arrayOf(OnerDefines.OnerRtcLogLevel::class.java, String::class.java, Throwable::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(level, msg, tr), this, changeQuickRedirect, false, 24752, arrayOf(OnerDefines.OnerRtcLogLevel::class.java, String::class.java, Throwable::class.java), Void.TYPE)
                return
            }
            // A throwable takes priority over the level. Any line that carries one is logged with
            // ExLog.e together with the throwable, and the method returns. For example, a
            // WARNING-level line with an exception still goes to ExLog.e.
            tr?.let {
                ExLog.e("OnerEngine", it, msg ?: "")
                return
            }

            // With no throwable, the four named levels map to v, i, w and e, and each branch
            // returns at once. A null msg is logged as the empty string.
            level?.let {
                when (it) {
                    OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_TRACE -> {
                        ExLog.v("OnerEngine", msg
                                ?: "")
                        return
                    }
                    OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_INFO -> {
                        ExLog.i("OnerEngine", msg
                                ?: "")
                        return
                    }
                    OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_WARNING -> {
                        ExLog.w("OnerEngine", msg
                                ?: "")
                        return
                    }
                    OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_ERROR -> {
                        ExLog.e("OnerEngine", msg
                                ?: "")
                        return
                    }
                    else -> {
                    }
                }
            }

            // Reached only when level is null or is a level not named in the when above. Such
            // lines are logged at debug.
            ExLog.d("OnerEngine", msg ?: "")
        }

        // Engine configuration success is passed to handlers with no arguments.
        override fun onConfigureEngineSuccess() {
            if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 24753, emptyArray(), Void.TYPE)) {
                PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 24753, emptyArray(), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onConfigureEngineSuccess() }
        }

        // The first remote audio frame is passed on with the uid as received.
        override fun onFirstRemoteAudioFrame(uid: String?, elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(uid, elapsed), this, changeQuickRedirect, false, 24754, arrayOf(String::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, elapsed), this, changeQuickRedirect, false, 24754, arrayOf(String::class.java, Int::class.java), Void.TYPE)
                return
            }
            // elapsed is widened to Long for the handler call, so its value is unchanged.
            handlers.keys.forEach { it.onFirstRemoteAudioFrame(uid, elapsed.toLong()) }
        }

        // Local first-audio timing is passed on as an Int, with no widening as in the remote case.
        override fun onFirstLocalAudioFrame(elapsed: Int) {
            if (PatchProxy.isSupport(arrayOf(elapsed), this, changeQuickRedirect, false, 24755, arrayOf(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(elapsed), this, changeQuickRedirect, false, 24755, arrayOf(Int::class.java), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onFirstLocalAudioFrame(elapsed) }
        }

        // uid is declared non-null here, unlike most other callbacks, so no null handling is
        // needed.
        override fun onRemoteVideoStateChanged(uid: String, state: Int) {
            if (PatchProxy.isSupport(arrayOf(uid, state), this, changeQuickRedirect, false, 24756, arrayOf(String::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, state), this, changeQuickRedirect, false, 24756, arrayOf(String::class.java, Int::class.java), Void.TYPE)
                return
            }
            // The debug log runs before the handlers, so it is written even if a handler throws.
            ExLog.d("RtcEngineEventHandler", "onRemoteVideoStateChanged: $uid, currentState: $state")
            handlers.keys.forEach { it.onRemoteVideoStateChanged(uid, state) }
        }

        // Per-user audio transport figures are logged at debug and then passed on unchanged.
        override fun onRemoteAudioTransportStats(uid: String, delay: Int, lost: Int, rxKBitRate: Int) {
            if (PatchProxy.isSupport(arrayOf(uid, delay, lost, rxKBitRate), this, changeQuickRedirect, false, 24757, arrayOf(String::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, delay, lost, rxKBitRate), this, changeQuickRedirect, false, 24757, arrayOf(String::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE)
                return
            }
            ExLog.d("RtcEngineEventHandler", "onRemoteAudioTransportStats: $uid, delay: $delay, lost: $lost, rxKBitRate: $rxKBitRate")
            // delay, lost and rxKBitRate are passed through as received, in the same order.
            handlers.keys.forEach { it.onRemoteAudioTransportStats(uid, delay, lost, rxKBitRate) }
        }

        // Mirrors onRemoteAudioTransportStats for video, with its own log text and handler method.
        override fun onRemoteVideoTransportStats(uid: String, delay: Int, lost: Int, rxKBitRate: Int) {
            if (PatchProxy.isSupport(arrayOf(uid, delay, lost, rxKBitRate), this, changeQuickRedirect, false, 24758, arrayOf(String::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(uid, delay, lost, rxKBitRate), this, changeQuickRedirect, false, 24758, arrayOf(String::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE)
                return
            }
            ExLog.d("RtcEngineEventHandler", "onRemoteVideoTransportStats: $uid, delay: $delay, lost: $lost, rxKBitRate: $rxKBitRate")
            handlers.keys.forEach { it.onRemoteVideoTransportStats(uid, delay, lost, rxKBitRate) }
        }

        // The network type code is passed to handlers unchanged, without logging.
        override fun onNetworkTypeChanged(type: Int) {
            if (PatchProxy.isSupport(arrayOf(type), this, changeQuickRedirect, false, 24759, arrayOf(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(type), this, changeQuickRedirect, false, 24759, arrayOf(Int::class.java), Void.TYPE)
                return
            }
            handlers.keys.forEach { it.onNetworkTypeChanged(type) }
        }

    }

    /**
     * Registers a handler for all later callbacks from engineHandler. It can be called from any
     * thread because handlers is a ConcurrentHashMap.
     */
    fun addHandler(handler: RtcEventHandler) {
        if (PatchProxy.isSupport(arrayOf(handler), this, changeQuickRedirect, false, 24718, arrayOf(RtcEventHandler::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(handler), this, changeQuickRedirect, false, 24718, arrayOf(RtcEventHandler::class.java), Void.TYPE)
            return
        }
        // Entries are keyed by the handler itself, as decided by RtcEventHandler's equals and
        // hashCode. Adding the same instance twice leaves one entry, so that handler is notified
        // once per event.
        handlers[handler] = 0
    }

}
