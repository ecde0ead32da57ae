/*
 * Receives RTC engine callbacks through two handler objects and fans them out to the
 * IRtcEventHandler listeners kept in one shared set. RtcEventHandler2 implements IRtcEventHandler2
 * for channel events such as join, leave, role, connection and first frames. RtcEventHandler
 * extends OnerEngineHandler for engine-wide events, the engine's logging and error and warning
 * reports. Nearly every callback wraps its arguments in a small notifier object and hands it to
 * runOnMainThread, which later walks the listeners; channel audio quality is the one event
 * dispatched inside the callback itself. Listeners join by being added to the set that
 * getListeners returns.
 */
package com.ss.android.ex.classroom.rtc

import com.bytedance.apm.b_2
import com.ss.android.ex.classroom.util.runOnMainThread
import com.ss.android.ex.log.ExLog
import com.ss.video.rtc.oner.OnerDefines
import com.ss.video.rtc.oner.audio.AudioVolumeInfo
import com.ss.video.rtc.oner.handler.OnerEngineHandler
import com.ss.video.rtc.oner.stats.LocalAudioStats
import com.ss.video.rtc.oner.stats.LocalVideoStats
import org.json.JSONObject

class RtcEventRouter : IRtcEventManager {
    /**
     * The one listener set that RtcEventHandler2's notifiers walk; each notifier reads it when it
     * runs, not when the engine callback arrived, so a listener added or removed in between is
     * counted by its state at dispatch time.
     */
    private val mListeners: MutableSet<IRtcEventHandler> = ViewUtil.createCopyOnWriteArraySet()

    /**
     * 首个视频帧回调的补充
     */
    var firstVideoFrameReported = false

    /**
     * Both handlers are built with this router, so their nested notifier classes can reach
     * mListeners and firstVideoFrameReported through handler.manager.
     */
    private val mRtcHandler2 = RtcEventHandler2(this)
    private val mRtcHandler = RtcEventHandler(this)

    companion object {
        // Only the engine-wide handler logs under this tag; lines from the engine's own logger use
        // the tag "OnerEngine" instead.
        private const val TAG = "RtcRoomEventDispatcher"
    }

    /**
     * The channel-level callbacks reach the listeners only through this object.
     */
    fun getRtcHandler(): IRtcEventHandler2 {
        return mRtcHandler2
    }

    /**
     * The engine-wide OnerEngineHandler, constructed with this router in the same way as the
     * channel handler.
     */
    fun getOldHandler(): OnerEngineHandler {
        return mRtcHandler
    }

    /**
     * Returns the live set itself, not a copy, so adding to it registers a listener for every
     * notifier that walks mListeners.
     */
    override fun getListeners(): MutableSet<IRtcEventHandler> {
        return mListeners
    }

    // 部分回调在非主线程

    private class RtcEventHandler2(val manager: RtcEventRouter) : IRtcEventHandler2 {

        override fun onChannelJoined(rtcChannel: String) {
            runOnMainThread(ChannelJoinedNotifier(this, rtcChannel))
        }

        /**
         * Like each notifier in this handler, it stores the handler and the callback's arguments
         * so the listener calls can be made later when runOnMainThread runs it; invoke only
         * delegates to notifyListeners.
         */
        private class ChannelJoinedNotifier(val handler: RtcEventHandler2,
                                            val rtcChannel: String) : () -> Unit {

            override fun invoke() {
                notifyListeners()
            }

            fun notifyListeners() {
                handler.manager.mListeners.forEach {
                    it.onChannelJoined(rtcChannel)
                }
            }
        }

        override fun onChannelLeft(rtcChannel: String) {
            runOnMainThread(ChannelLeftNotifier(this, rtcChannel))
        }

        private class ChannelLeftNotifier(val handler: RtcEventHandler2,
                                          val rtcChannel: String) : () -> Unit {

            override fun invoke() {
                notifyListeners()
            }

            fun notifyListeners() {
                handler.manager.mListeners.forEach {
                    it.onChannelLeft(rtcChannel)
                }
            }
        }

        override fun onChannelWarning(rtcChannel: String, warn: Int) {
            runOnMainThread(ChannelWarningNotifier(this, rtcChannel, warn))
        }

        private class ChannelWarningNotifier(val handler: RtcEventHandler2,
                                             val rtcChannel: String,
                                             val warn: Int) : () -> Unit {
            override fun invoke() {
                notifyListeners()
            }

            fun notifyListeners() {
                handler.manager.mListeners.forEach {
                    it.onChannelWarning(rtcChannel, warn)
                }
            }
        }

        override fun onChannelError(rtcChannel: String, err: Int) {
            runOnMainThread(ChannelErrorNotifier(this, rtcChannel, err))
        }

        private class ChannelErrorNotifier(val handler: RtcEventHandler2,
                                           val rtcChannel: String,
                                           val err: Int) : () -> Unit {
            override fun invoke() {
                notifyListeners()
            }

            fun notifyListeners() {
                handler.manager.mListeners.forEach {
                    it.onChannelError(rtcChannel, err)
                }
            }
        }

        override fun onAudioRouteChanged(routing: Int) {
            runOnMainThread(AudioRouteNotifier(this, routing))
        }

        private class AudioRouteNotifier(val handler: RtcEventHandler2,
                                         val routing: Int) : () -> Unit {
            override fun invoke() {
                notifyListeners()
            }

            fun notifyListeners() {
                handler.manager.mListeners.forEach {
                    it.onAudioRouteChanged(routing)
                }
            }
        }

        override fun onChannelRoleChanged(rtcChannel: String, oldRole: Int, newRole: Int) {
            runOnMainThread(RoleChangeNotifier(this, rtcChannel, oldRole, newRole))
        }

        private class RoleChangeNotifier(val handler: RtcEventHandler2,
                                         val rtcChannel: String,
                                         val oldRole: Int,
                                         val newRole: Int) : () -> Unit {
            override fun invoke() {
                notifyListeners()
            }

            fun notifyListeners() {
                handler.manager.mListeners.forEach {
                    it.onChannelRoleChanged(rtcChannel, oldRole, newRole)
                }
            }
        }

        override fun onFirstRemoteAudioDecoded(rtcChannel: String?, uid: String?, elapsed: Int) {
            // The event is dropped when either the channel or the uid is null; takeIf lets the
            // block run only when uid is non-null, which is why uid!! follows.
            rtcChannel?.takeIf { uid != null }?.run {
                runOnMainThread(FirstRemoteAudioNotifier(this@RtcEventHandler2,
                        rtcChannel, uid!!, elapsed))
            }
        }

        private class FirstRemoteAudioNotifier(val handler: RtcEventHandler2,
                                               val rtcChannel: String,
                                               val uid: String,
                                               val elapsed: Int) : () -> Unit {
            override fun invoke() {
                notifyListeners()
            }

            fun notifyListeners() {
                handler.manager.mListeners.forEach {
                    it.onFirstRemoteAudioDecoded(rtcChannel, uid, elapsed)
                }
            }
        }

        override fun onChannelAudioQuality(rtcChannel: String, quality: Int, delay: Int, lost: Int) {
            // 直接在回调线程派发
            manager.mListeners.forEach {
                // Because no notifier is posted here, a listener's onChannelAudioQuality runs on
                // the engine's calling thread, unlike its other callbacks from this handler.
                it.onChannelAudioQuality(rtcChannel, quality, delay, lost)
            }
        }

        override fun onChannelConnected(rtcChannel: String) {
            runOnMainThread(ChannelConnectedNotifier(this, rtcChannel))
        }

        private class ChannelConnectedNotifier(val handler: RtcEventHandler2,
                                               val rtcChannel: String) : () -> Unit {
            override fun invoke() {
                notifyListeners()
            }

            fun notifyListeners() {
                handler.manager.mListeners.forEach {
                    it.onChannelJoined(rtcChannel)
                }
            }
        }

        override fun onConnectionStateChanged(rtcChannel: String, state: Int, reason: Int) {
            runOnMainThread(ConnectionStateNotifier(this, rtcChannel, state, reason))
        }

        private class ConnectionStateNotifier(val handler: RtcEventHandler2,
                                              val rtcChannel: String,
                                              val state: Int,
                                              val reason: Int) : () -> Unit {
            override fun invoke() {
                notifyListeners()
            }

            fun notifyListeners() {
                handler.manager.mListeners.forEach {
                    it.onConnectionStateChanged(rtcChannel, state, reason)
                }
            }
        }

        /**
         * The once-only check happens in the notifier when it runs, not here, so every frame the
         * engine reports is still posted.
         */
        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
            runOnMainThread(FirstVideoFrameNotifier(this, width, height, elapsed))
        }

        private class FirstVideoFrameNotifier(val handler: RtcEventHandler2,
                                              val width: Int,
                                              val height: Int,
                                              val elapsed: Int) : () -> Unit {
            override fun invoke() {
                notifyListeners()
            }

            fun notifyListeners() {
                // Only the first frame reaches the listeners: the flag is set before the loop, so
                // a second notifier returns here. For example, frames at 640x480 and then 1280x720
                // give listeners only the 640x480 call, until something sets
                // firstVideoFrameReported back to false.
                if (handler.manager.firstVideoFrameReported) {
                    return
                }
                handler.manager.firstVideoFrameReported = true

                handler.manager.mListeners.forEach {
                    it.onFirstLocalVideoFrame(width, height, elapsed)
                }
            }
        }
    }

    // OldHandler
    private class RtcEventHandler(val manager: RtcEventRouter) : OnerEngineHandler() {

        override fun onNetworkTypeChanged(type: Int) {
            ExLog.d(TAG, "onNetworkTypeChanged() called with: type = [$type]")
            runOnMainThread(NotifyNetworkTypeChanged(this, type))
        }

        override fun onConnectionInterrupted() {
            ExLog.d(TAG, "onConnectionInterrupted() called")
            runOnMainThread(NotifyConnectionInterrupted(this))
        }

        override fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo>?, totalVolume: Int) {
            // A null speakers array drops the report; totalVolume is never passed on.
            speakers?.run {
                runOnMainThread(NotifySpeakersVolume(this@RtcEventHandler, speakers))
            }
        }

        override fun onLogReport(logType: String?, logExtr: JSONObject?) {
            // Every engine log report is tagged with app role student and stream role teacher
            // before both the superclass and b_2.monitorCommonLog receive it; a null logExtr skips
            // the tags and is still passed on as null.
            logExtr?.put("ex_app_role", "student")
            logExtr?.put("ex_stream_role", "teacher")
            super.onLogReport(logType, logExtr)
            b_2.monitorCommonLog(logType, logExtr)
        }

        override fun onLoggerMessage(level: OnerDefines.OnerRtcLogLevel?,
                                     msg: String?, throwable: Throwable?) {
            // A throwable makes the line an error whatever its level, and a null msg is logged as
            // an empty string.
            if (throwable != null) {
                ExLog.e("OnerEngine", throwable, msg ?: "")
            } else {
                // Trace maps to verbose, while info, warning and error keep their own levels; any
                // other level, including a null one, is logged as debug.
                when (level) {
                    OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_TRACE ->
                        ExLog.v("OnerEngine", msg ?: "")
                    OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_INFO ->
                        ExLog.i("OnerEngine", msg ?: "")
                    OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_WARNING ->
                        ExLog.w("OnerEngine", msg ?: "")
                    OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_ERROR ->
                        ExLog.e("OnerEngine", msg ?: "")
                    else -> ExLog.d("OnerEngine", msg ?: "")
                }
            }
        }

        override fun onLocalAudioStats(stats: LocalAudioStats?) {
            // stats may be null and go to the notifier unchecked, as in the video stats callback
            // below.
            runOnMainThread(NotifyLocalAudioStats(this, stats))
        }

        override fun onLocalVideoStats(stats: LocalVideoStats?) {
            runOnMainThread(NotifyLocalVideoStats(this, stats))
        }

        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
            ExLog.d(TAG, "onFirstLocalVideoFrame() called with: width = [$width], height = [$height], elapsed = [$elapsed]")
            runOnMainThread(NotifyFirstLocalVideoFrame(this, width, height, elapsed))
        }

        override fun onFirstLocalAudioFrame(elapsed: Int) {
            ExLog.d(TAG, "onFirstLocalAudioFrame() called with: elapsed = [$elapsed]")
            runOnMainThread(NotifyFirstLocalAudioFrame(this, elapsed))
        }

        override fun onConnectionLost() {
            ExLog.d(TAG, "onConnectionLost() called")
            runOnMainThread(NotifyConnectionLost(this))
        }

        override fun onError(err: Int) {
            if ("3.14.1702-effect" == "3.14.1101" && err == -1) {
                //don't report this error
                return
            }
            // Each error is logged under TAG before it is posted, so the log records it even
            // before any listener runs.
            ExLog.d(TAG, "onError() called, err = $err")
            runOnMainThread(NotifyError(this, err))
        }

        override fun onWarning(warn: Int) {
            ExLog.d(TAG, "onWarning() called, warn = $warn")
            // Warnings take the same path as errors: logged first, then posted through their own
            // notifier.
            runOnMainThread(NotifyWarning(this, warn))
        }
    }
}
