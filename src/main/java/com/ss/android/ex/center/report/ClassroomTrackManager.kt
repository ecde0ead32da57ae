/*
 * Records classroom network-quality events and sends each one to up to two places: a batch report
 * API and the app's analytics reporter. Each public track method fills numeric and string
 * parameter maps and passes them to trackEvent. trackEvent stamps each event with header and user
 * maps, which it builds from userId, roomId and classId at that moment. When supportReportEvent is
 * true, a background HandlerThread drains the queue every two seconds and uploads each batch.
 * exit() sends the last batch and stops that thread.
 */
package com.ss.android.ex.center.report

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.bytedance.ex.report_v1_report_event.proto.Pb_ReportV1ReportEvent.EventData
import com.bytedance.ex.report_v1_report_event.proto.Pb_ReportV1ReportEvent.ReportV1ReportRequest
import com.ss.android.common.applog.AppLog
import com.ss.android.common.lifecycle.AnalyticsReporter
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.center.net.ApiProvider
import com.ss.android.ex.log.ExLog
import com.tt.exkid.Common.CommonParams
import org.json.JSONObject

/**
 * 课堂网络质量打点
 */
class ClassroomTrackManager(
        val vender: String,
        val supportReportEvent: Boolean
) : Handler.Callback {
    /**
     * refreshMsgId drives the repeating flush; exitMsgId triggers one final flush and stops the
     * looper.
     */
    private val refreshMsgId = 1
    private val exitMsgId = 2
    /**
     * Delay between two queue drains (2000 ms).
     */
    private val refreshIntervalMs = 2 * 1000L

    private var userId: String? = null
    private var roomId: String? = null
    var classId: String? = null
    private var classMode: String = 0.toString()
    var courseType: String? = null

    /**
     * Trackers on calling threads add to this list and the handler thread drains it, so both sides
     * lock on the list itself.
     */
    private val pendingEvents = mutableListOf<EventData>()
    /**
     * The header and user maps are reused on every call; each build overwrites the keys and
     * returns a copy from toMap, so events already queued keep their own values.
     */
    private val headerParams = mutableMapOf<String, String>()
    private val userParams = mutableMapOf<String, String>()

    /**
     * Stays null when supportReportEvent is false, so every handler?. call, including exit(), does
     * nothing.
     */
    private var handler: Handler? = null

    init {
        if (supportReportEvent) {
            // The thread must be started before its looper exists, so start() runs before the
            // Handler is built; the first flush comes two seconds after construction.
            val thread = HandlerThread("ExClassCenterTrackManager")
            thread.start()
            handler = Handler(thread.looper, this)
            handler?.sendEmptyMessageDelayed(refreshMsgId, refreshIntervalMs)
        }
    }

    override fun handleMessage(msg: Message?): Boolean {
        when (msg?.what) {
            refreshMsgId -> {
                // Clears any queued refresh before rescheduling, so only one two-second timer
                // chain exists at a time.
                handler?.removeMessages(refreshMsgId)
                flushPendingEvents()
                handler?.sendEmptyMessageDelayed(refreshMsgId, refreshIntervalMs)
            }
            exitMsgId -> {
                // Cancels the next refresh so nothing reschedules, then drains what is left before
                // the looper quits.
                handler?.removeMessages(refreshMsgId)
                flushPendingEvents()
                // 上报完剩余事件后退出消息循环
                handler?.looper?.quit()
            }
        }
        return true
    }

    private fun buildHeader(): Map<String, String> {
        // A null id becomes an empty string; class_key carries roomId, and both vendor and
        // classroom_type carry vender.
        headerParams["user_id"] = userId ?: ""
        headerParams["class_key"] = roomId ?: ""
        headerParams["class_id"] = classId ?: ""
        headerParams["os"] = "Android"
        headerParams["vendor"] = vender
        headerParams["classroom_type"] = vender
        headerParams["region"] = AppContext.getCountry()

        return headerParams.toMap()
    }

    private fun buildUserParams(): Map<String, String> {
        userParams["peerid"] = userId ?: ""
        // The role is always the fixed value 2.
        userParams["role"] = 2.toString()

        return userParams.toMap()
    }

    private fun buildCommonParams(): CommonParams {
        return CommonParams().apply {
            deviceId = AppLog.getServerDeviceId()
            // An install id that does not parse as a number becomes 0.
            iid = AppLog.getInstallId().toLongOrNull() ?: 0
            ac = AppUtil.getNetworkType(AppContext.getContext())
            channel = AppConstants.CHANNEL
            aid = 1280
            // The platform string is chosen by screen size: a large screen gives AndroidPad,
            // otherwise AndroidPhone.
            devicePlatform = if (AppUtil.isLargeScreen(AppContext.getContext())) "AndroidPad" else "AndroidPhone"
            language = AppContext.getLanguage()
            osVersion = Build.VERSION.SDK_INT.toString()
            versionCode = AppConstants.VERSION_CODE.toLong()
            deviceType = Build.MODEL
            deviceBrand = Build.BRAND
            appName = "GOGOKID\u5b66\u4e60\u7aef"
            abVersion = ""
            fp = ""
            ts = System.currentTimeMillis()
        }
    }

    /**
     * Copies and clears the queue under the lock, so events added during the upload go into the
     * next batch; an empty queue makes no request.
     */
    private fun flushPendingEvents() {
        if (pendingEvents.size > 0) {
            val clone = mutableListOf<EventData>()
            synchronized(pendingEvents) {
                clone.addAll(pendingEvents)
                pendingEvents.clear()
            }

            // Common params are built at flush time, so their ts is the upload time and not the
            // time of each event.
            sendEvents(buildCommonParams(), clone)
        }
    }

    /**
     * The batch is sent without waiting for the result; the response and any error are only
     * written to the log.
     */
    private fun sendEvents(commonParams: CommonParams, eventDataList: List<EventData>?) {
        val request = ReportV1ReportRequest()
        request.commonParams = commonParams
        request.eventDataList = eventDataList

        ApiProvider.newApi()
                .reportEvent(request)
                .subscribe({ response ->
                    ExLog.d(TAG, "reportEvent errNo: ${response.errNo}, errTip: ${response.errTips}")
                }, { t ->
                    ExLog.e(TAG, t, "reportEvent error")
                })
    }

    /**
     * Builds one EventData; it is queued for the batch API when reportV1Event and
     * supportReportEvent are both true, and sent to the analytics reporter right away when
     * reportAppLog is true.
     */
    private fun trackEvent(
            eventName: String,
            paramMap: MutableMap<String, Long>?,
            paramStr: Map<String, String>?,
            reportV1Event: Boolean,
            reportAppLog: Boolean
    ) {
        val header = buildHeader()
        val user = buildUserParams()
        val data = EventData()
        // The event time is in seconds; for example 12345678 ms becomes 12345.
        val ts = System.currentTimeMillis() / 1000
        data.time = ts
        data.event = eventName
        data.header = header
        data.user = user
        // If the caller passes a map, sample_ts and network_acceleration are written into that
        // same map.
        val param = paramMap ?: mutableMapOf()
        param["sample_ts"] = ts
        param["network_acceleration"] = 0
        data.param = param
        data.paramStr = paramStr

        if (supportReportEvent && reportV1Event) {
            synchronized(pendingEvents) {
                pendingEvents.add(data)
            }
        }

        if (reportAppLog) {
            val commonParam = mutableMapOf<String, String>()
            commonParam.putAll(header)
            commonParam.putAll(user)
            commonParam["class_mode"] = classMode
            commonParam["course_type"] = courseType ?: ""
            paramStr?.let {
                commonParam.putAll(it)
            }

            // Starts from the string maps, then adds every numeric param as a string; a numeric
            // key with the same name replaces the string value.
            val json = JSONObject(commonParam)
            param.entries.forEach {
                json.put(it.key, it.value.toString())
            }

            AnalyticsReporter.onEvent(eventName, json)
            ExLog.d(TAG, "cacheTrackEvent: $eventName, $json")
        }
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun setRoomId(roomId: String) {
        this.roomId = roomId
    }

    fun setClassMode(mode: Int) {
        this.classMode = mode.toString()
    }

    /**
     * 上报剩余日志并结束上报线程
     */
    fun exit() {
        // The exit message goes into the handler queue, so it runs after any message already
        // queued.
        handler?.sendEmptyMessage(exitMsgId)
    }

    fun trackEnterClassroom(
            errorCode: Long,
            connectCost: Long,
            connectWhere: Long,
            code: Int?,
            error: String?,
            ignore: Int
    ) {
        val param = mutableMapOf<String, Long>()
        param["status"] = errorCode
        param["connect_cost"] = connectCost
        // connect_times is always 0, and ignore is only added when it is positive.
        param["connect_times"] = 0
        param["where"] = connectWhere
        if (ignore > 0) {
            param["ignore"] = ignore.toLong()
        }

        val paramStr = mutableMapOf<String, String>()
        paramStr["reason"] = "code: $code, error: $error"

        trackEvent(EVENT_NAME_ENTER_CLASSROOM, param, paramStr, true, true)
    }

    fun trackNetworkVideo(
            other_peerid: String,
            upDown: Long,
            videoBitrate: Long,
            videoDelay: Long,
            videoLossrate: Long,
            fps: Long
    ) {
        val paramStr = mutableMapOf<String, String>()
        paramStr["other_peerid"] = other_peerid

        val param = mutableMapOf<String, Long>()
        param["up_down"] = upDown
        // shl 10 multiplies by 1024; for example a bitrate of 3 becomes 3072.
        param["video_bitspersecond"] = (videoBitrate shl 10)
        param["video_currentdelay"] = videoDelay
        param["video_lossrate"] = videoLossrate
        param["frame"] = fps

        trackEvent(EVENT_NAME_NETWORK_VIDEO, param, paramStr, true, false)
    }

    fun trackNetworkAudio(
            other_peerid: String,
            upDown: Long,
            audioBitrate: Long,
            audioDelay: Long,
            audioLossrate: Long
    ) {
        val paramStr = mutableMapOf<String, String>()
        paramStr["other_peerid"] = other_peerid

        val param = mutableMapOf<String, Long>()
        param["up_down"] = upDown
        // The same times-1024 scaling is used for audio.
        param["audio_bitspersecond"] = (audioBitrate shl 10)
        param["audio_currentdelay"] = audioDelay
        param["audio_lossrate"] = audioLossrate

        trackEvent(EVENT_NAME_NETWORK_AUDIO, param, paramStr, true, false)
    }

    /**
     * Stutter events go to both sinks, while the video and audio samples go only to the batch
     * queue.
     */
    fun trackNetworkKadun(other_peerid: String, upDown: Long, kadunCt: Long, kadunTime: Long) {
        val paramStr = mutableMapOf<String, String>()
        paramStr["other_peerid"] = other_peerid

        val param = mutableMapOf<String, Long>()
        param["up_down"] = upDown
        param["kadun_ct"] = kadunCt
        param["kadun_time"] = kadunTime

        trackEvent(EVENT_NAME_NETWORK_KADUN, param, paramStr, true, true)
    }

    /**
     * 远端视频首帧耗时
     */
    fun trackRemoteFirstVideoFrame(elapsedMs: Long) {
        ExLog.d(TAG, "onTrackRemoteFirstVideoFrame: $elapsedMs")
        val paramStr = mutableMapOf<String, String>()
        // The duration travels as a string; with a null param map, the numeric params hold only
        // sample_ts and network_acceleration.
        paramStr["duration"] = elapsedMs.toString()

        trackEvent(EVENT_NAME_REMOTE_VIDEO_FIRST_FRAME, null, paramStr, true, true)
    }

    companion object {
        /**
         * The log tag matches the name of the reporting thread.
         */
        private const val TAG = "ExClassCenterTrackManager"

        private const val EVENT_NAME_ENTER_CLASSROOM = "enter_classroom"
        private const val EVENT_NAME_NETWORK_VIDEO = "network_video"
        private const val EVENT_NAME_NETWORK_AUDIO = "network_audio"
        private const val EVENT_NAME_NETWORK_KADUN = "network_kadun"
        private const val EVENT_NAME_REMOTE_VIDEO_FIRST_FRAME = "remote_video_first_frame"
    }
}
