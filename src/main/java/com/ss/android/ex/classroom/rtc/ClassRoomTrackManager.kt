/*
 * Collects classroom telemetry for an RTC session and sends it two ways. Each tracked event goes
 * straight to the analytics reporter as a JSON object, and most events are also queued as a
 * protobuf EventData that a background handler thread sends in batches every five seconds.
 * enterRoom must come first: it sets the room, user and session that trackEvent needs, fills the
 * shared header and user maps, and starts the periodic tick. requestStop sends what is queued and
 * then clears the session. Room, connection, signal and stream-stats callbacks update state fields
 * (connect timing, entry-source flags, stall depth, quality snapshot), and those fields become
 * named events such as enter_classroom, network_kadun and remote_video_first_frame. Only the
 * pending queue is accessed under a lock; every other field is a plain var.
 */
package com.ss.android.ex.classroom.rtc

import android.Manifest
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import com.bytedance.ex.channel_v1_get_msgs.proto.Pb_ChannelV1GetMsgs
import com.bytedance.ex.report_v1_report_event.proto.Pb_ReportV1ReportEvent
import com.dallaren.android.threadpool.PrekThreadPool
import com.ss.android.common.applog.AppLog
import com.ss.android.common.lifecycle.AnalyticsReporter
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.classroom.UserIdProvider
import com.ss.android.ex.classroom.signal.SignalSendingPool
import com.ss.android.ex.classroom.util.firstNonNull
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomCommonParams
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomEventHandler
import com.ss.android.ex.setting.ServerSettingHelperDelegator
import com.ss.video.rtc.oner.stats.LocalAudioStats
import com.ss.video.rtc.oner.stats.LocalVideoStats
import com.ss.video.rtc.oner.stats.RemoteAudioStats
import com.ss.video.rtc.oner.stats.RemoteVideoStats
import com.tt.exkid.Common
import kotlin.random.Random
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import java.io.File

/**
 * A singleton that also acts as the Callback of its own handler, so handleMessage runs on the
 * looper thread started in init, not on the caller's thread.
 */
object ClassRoomTrackManager : Handler.Callback {

    /**
     * Start of the open classing period in milliseconds; zero means no period is open.
     * reportClassing turns it into a duration and sets it back to zero.
     */
    private var classingStartTime: Long = 0L
    private var roomId: String = ""
    private var userId: String = ""
    private var teacherId: String = ""
    /**
     * The last value given to setLifecycleState, or -1 after init and after the room is left;
     * reportClassing reports only while it is 1.
     */
    private var lifecycleState: Int = -1
    /**
     * These three flags choose the "where" value of the next enter_classroom report.
     * reportConnectResult reads and clears all three, and enterRoom clears them only when the user
     * or room changes.
     */
    private var refreshLeaving: Boolean = false
    private var techOperating: Boolean = false
    private var techOperationEnded: Boolean = false

    /**
     * Set when a connect or reconnect starts; the connect cost is the current time minus this
     * value.
     */
    private var connectStartTime: Long = 0L
    /**
     * True after the first CONNECTED since enterRoom. It makes the connect report fire only once
     * and keeps onConnectStateChanged idle until then.
     */
    private var hasConnected: Boolean = false

    /**
     * Time of the last log upload attempt; uploadLogs skips any request made within ten minutes of
     * it.
     */
    private var lastUploadTime: Long = 0L

    /**
     * -1 while no disconnect is pending. CONNECT_CLOSED sets it to the close time, so a later
     * reconnect can report how long the outage lasted.
     */
    private var disconnectStartTime: Long = -1L

    /**
     * 断流总次数统计
     */
    private var kadunCount: Long = 0L
    /**
     * 卡顿嵌套深度：画面卡住时加一，恢复解码时减一
     */
    private var kadunDepth: Int = 0
    /**
     * 最近一次卡顿开始时间
     */
    private var kadunStartTime: Long = 0L

    private var userRole: Int = 0
    /**
     * Fixed keys (region, os, vendor, classroom_type) are set in init; user_id, class_key and
     * class_id are set by enterRoom and blanked by reset. The map is merged into the analytics
     * JSON and into every queued event header.
     */
    private val commonHeader: MutableMap<String, String>
    /**
     * Non-null from enterRoom until reset. trackEvent and the session report methods do nothing
     * while it is null.
     */
    private var currentSession: ClassRoomCommonParams? = null

    /**
     * Holds peerid and role, filled by enterRoom and blanked by reset; attached as the user of
     * each queued event and merged into the analytics fields.
     */
    private val userInfo: MutableMap<String, String>

    /**
     * Latest qualities from setKadunQuality. The saved* fields below copy them, with the network
     * type, when a stall starts, so network_kadun reports the conditions at the start of the
     * stall, not at recovery.
     */
    private var txQuality: Int = 0
    private var rxQuality: Int = 0
    private var networkType = -1L
    private var savedTxQuality = 0L
    private var savedRxQuality = 0L
    private var savedNetworkType = -1L

    /**
     * Handler message codes: a tick sends the queue and reschedules itself, and a stop sends the
     * queue and then resets the session.
     */
    private var tickMessageWhat: Int = 1
    private var stopMessageWhat: Int = 2
    private var tickIntervalMillis: Long = 5000
    private var handler: Handler? = null


    /**
     * The looper thread is started before the Handler is built because the Handler needs its
     * looper.
     */
    init {
        val handlerThread = HandlerThread("ExClassCenterTrackManager")
        handlerThread.start()
        handler = Handler(handlerThread.looper, this)
        commonHeader = mutableMapOf()
        userInfo = mutableMapOf()
        // The region is read once here and is not refreshed later.
        val region = AppContext.getCountry()
        commonHeader["region"] = region
        commonHeader["os"] = "Android"
        commonHeader["vendor"] = "gogokid"
        commonHeader["classroom_type"] = "gogokid"
        roomId = ""
        userId = ""
        teacherId = ""
        lifecycleState = -1
        disconnectStartTime = -1L
        networkType = -1L
        savedNetworkType = -1L
    }


    /**
     * A tick first removes any other pending tick, so repeated enterRoom calls do not speed up the
     * timer. Example: ticks queued for 5 s and 6 s; the 5 s tick removes the 6 s one and schedules
     * the next at 10 s.
     */
    override fun handleMessage(msg: Message?): Boolean {
        when (msg?.what) {
            tickMessageWhat -> {
                handler?.removeMessages(tickMessageWhat)
                flushEvents()
                handler?.sendEmptyMessageDelayed(tickMessageWhat, tickIntervalMillis)
                return true
            }
            stopMessageWhat -> {
                // Cancelling the tick before the final send means no send runs after reset, and
                // ticks start again only from the next enterRoom.
                handler?.removeMessages(tickMessageWhat)
                flushEvents()
                // The queue is sent before reset, so events already queued go out before the
                // session is cleared. Any trackEvent after this is dropped because the session is
                // null.
                reset()
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Only posts the stop; the send and reset happen later on the handler thread. A stop still
     * pending is cancelled if enterRoom runs first.
     */
    fun requestStop() {
        handler?.sendEmptyMessage(stopMessageWhat)
    }

    /**
     * 上传事件
     */
    private fun flushEvents() {
        if (pendingEvents.size > 0) {
            val temp = mutableListOf<Pb_ReportV1ReportEvent.EventData>()
            synchronized(pendingEvents) {
                temp.addAll(pendingEvents)
                pendingEvents.clear()
            }
            val request =
                Pb_ReportV1ReportEvent.ReportV1ReportRequest().apply {
                    // Common params are built fresh for each batch, so their ts is the send time,
                    // not the time of any event in it.
                    commonParams = buildCommonParams()
                    eventDataList = temp
                }
            reportEvent(request) {
                ExLog.e("ClassRoomTrackManager", it, "reportEvent")
            }
        }
    }

    /**
     * 各接口需要上传的通用参数，通用字段，如机型, 渠道等.
     */
    private fun buildCommonParams(): Common.CommonParams {
        val result = Common.CommonParams()
        result.deviceId = AppLog.getServerDeviceId()
        // An install id that is not numeric becomes 0.
        result.iid = AppLog.getInstallId().toLongOrNull() ?: 0L
        result.ac = AppUtil.getNetworkType(AppContext.getContext())
        result.channel = AppConstants.CHANNEL
        result.aid = 1280
        result.devicePlatform = if (AppUtil.isLargeScreen(AppContext.getContext())) {
            "AndroidPad"
        } else {
            "AndroidPhone"
        }
        result.language = AppContext.getLanguage()
        result.osVersion = Build.VERSION.SDK_INT.toString()
        result.versionCode = AppConstants.VERSION_CODE.toLong()
        result.deviceType = Build.MODEL
        result.deviceBrand = Build.BRAND
        result.appName = "GOGOKID\u5b66\u4e60\u7aef"
        result.abVersion = ""
        result.fp = ""
        result.ts = System.currentTimeMillis()
        return result
    }


    /**
     * 待上传事件，由定时消息批量上报
     */
    private val pendingEvents: MutableList<Pb_ReportV1ReportEvent.EventData> = mutableListOf()

    /**
     * Returns without tracking before the first enterRoom (empty roomId) and while no session
     * exists. The caller's param map is changed in place: sample_ts, network_acceleration and
     * network_type are added. When param is null, those keys reach only the analytics JSON,
     * because the queued event takes param itself, which is null.
     */
    fun trackEvent(
        event: String,
        param: MutableMap<String, Long>? = null,
        paramStr: MutableMap<String, String>? = null,
        map: MutableMap<String, String>? = null,
        isDevTracker: Boolean = true
    ) {
        if (TextUtils.isEmpty(roomId)) {
            return
        }
        // Seconds, not milliseconds: 12_345_678 ms becomes 12_345.
        val currentTime = System.currentTimeMillis() / 1000L
        val rtcParams = param ?: mutableMapOf()
        rtcParams["sample_ts"] = currentTime
        rtcParams["network_acceleration"] = 0L //暂无加速
        rtcParams["network_type"] = networkType

        currentSession?.apply {
            try {
                // fillParams writes into the caller's paramStr map when one is given. The queued
                // event's paramStr then holds the session, header and user fields as well.
                val extraParams = fillParams(this, paramStr ?: mutableMapOf())
                // Later puts win. Numeric params overwrite same-named string fields, and entries
                // from map overwrite both.
                val jsonObject = JSONObject(extraParams).apply {
                    for ((key, value) in rtcParams) {
                        put(key, value.toString())
                    }
                    map?.forEach {
                        put(it.key, it.value)
                    }
                }
                AnalyticsReporter.onEvent(event, jsonObject)
            } catch (e: Exception) {
                ExLog.e("ClassRoomTrackManager", e, "trackEvent applog")
            }

            // false sends to analytics only, which is how trackDevEvent's default path keeps dev
            // events out of the queue.
            if (isDevTracker) {
                try {
                    synchronized(pendingEvents) { pendingEvents.add(Pb_ReportV1ReportEvent.EventData().also { eventData ->
                        val tempHeader = map?: mutableMapOf()
                        tempHeader.putAll(commonHeader)
                        eventData.time = currentTime
                        eventData.event = event
                        eventData.header = tempHeader
                        eventData.user = userInfo
                        eventData.param = param
                        eventData.paramStr = paramStr
                    }) }
                } catch (e: Exception) {
                    ExLog.e("ClassRoomTrackManager", e, "trackEvent report")
                }
            }
        }
    }

    /**
     * Writes happen in order: session fields, then commonHeader, then userInfo. A later write
     * wins, so the commonHeader user_id (the id given to enterRoom) replaces session.userId (the
     * id from UserIdProvider).
     */
    private fun fillParams(
        session: ClassRoomCommonParams,
        map: MutableMap<String, String>
    ): MutableMap<String, String> {
        map["classroom_type"] = "gogokid"
        map["os"] = session.os
        map["rule"] = session.role
        map["region"] = session.region
        map["user_id"] = session.userId
        map["class_id"] = session.classId
        map["class_mode"] = session.classMode
        map["course_type"] = session.courseType
        map.putAll(commonHeader)
        map.putAll(userInfo)
        return map
    }

    /**
     * The old user and room are compared before being overwritten, so re-entering the same room
     * keeps the flags. A refresh then still reports where = 2. The session user id comes from
     * UserIdProvider, not from the userId argument.
     */
    fun enterRoom(
        userId: String,
        classId: String,
        roomId: String,
        classMode: Int,
        userRole: Int,
        courseFree: Boolean
    ) {
        // 用户或房间变化时，重置进房来源状态
        if (this.userId != userId || this.roomId != roomId) {
            refreshLeaving = false
            techOperating = false
            techOperationEnded = false
        }
        currentSession = ClassRoomCommonParams(
            userId = UserIdProvider.getStudentId(),
            classId = classId,
            courseType = if (courseFree) "0" else "1",
            classMode = "$classMode"
        )
        this.userId = userId
        this.roomId = roomId
        this.userRole = userRole
        commonHeader["user_id"] = userId
        commonHeader["class_key"] = roomId
        commonHeader["class_id"] = classId
        userInfo["peerid"] = userId
        userInfo["role"] = userRole.toString()
        // Cleared so that the next CONNECTED reports enter_classroom again for this entry.
        hasConnected = false
        disconnectStartTime = -1L
        // Cancels a stop that is still pending, so it cannot clear the session that has just been
        // set up.
        handler?.removeMessages(stopMessageWhat)
        handler?.sendEmptyMessageDelayed(tickMessageWhat, tickIntervalMillis)
    }

    /**
     * Ignores an empty id and does nothing without a session; the session is replaced by a copy
     * with the new class id.
     */
    fun setClassId(classId: String) {
        if (classId.isEmpty()) {
            return
        }
        currentSession?.apply {
            currentSession = copy(classId = classId)
            commonHeader["class_id"] = classId
        }
    }

    /**
     * roomId, userId and the entry-source flags are kept. trackEvent therefore passes its roomId
     * check but drops events for lack of a session, and the next enterRoom for the same user and
     * room still sees the flags.
     */
    private fun reset() {
        currentSession = null
        userRole = 0
        teacherId = ""
        commonHeader["user_id"] = ""
        commonHeader["class_key"] = ""
        commonHeader["class_id"] = ""
        userInfo["peerid"] = ""
        userInfo["role"] = userRole.toString()
    }


    /**
     * RTC 房间连接状态变化
     */
    fun onRoomStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {
        ExLog.d("ClassRoomTrackManager", "onRoomStateChanged: $oldState - $newState")
        when (newState) {
            // Both first connects and reconnects restart the connect timer that
            // reportConnectResult measures against.
            RoomConnectionState.CONNECTING, RoomConnectionState.RECONNECTING -> {
                connectStartTime = System.currentTimeMillis()
            }
            RoomConnectionState.CONNECTED -> {
                if (!hasConnected) {
                    hasConnected = true
                    reportConnectResult(true, -1, "")
                }
            }
            RoomConnectionState.LEAVED -> {
                // Must run before lifecycleState is set to -1, because reportClassing reports only
                // while the state is 1.
                reportClassing()
                lifecycleState = -1
                connectStartTime = 0L
                kadunStartTime = 0L
                kadunCount = 0
                classingStartTime = 0L
            }

            RoomConnectionState.REFRESH_LEAVING -> {
                refreshLeaving = true
            }
            else -> {
            }
        }
    }

    /**
     * teacherId set here is what updateKadun, onTeacherActivity and onUserLeft compare against.
     * beginTime is in seconds and is multiplied to milliseconds to give the time elapsed since the
     * class began.
     */
    fun onRoomInfo(info: Common.RoomInfo) {
        teacherId = info.teacherUid.toString()

        currentSession?.apply {
            ClassRoomEventHandler.reportStudentEnterRoom(
                this,
                System.currentTimeMillis() - info.beginTime * 1000
            )
        }
    }

    fun onRoomError(code: Int, reason: String) {
        ExLog.d("ClassRoomTrackManager", "onRoomError: $code, $reason")
        // Only these codes produce a failed enter_classroom; other codes are only logged.
        if (code == 0 ||
            code == 2 ||
            code == 3 ||
            code == 4
        ) {
            reportConnectResult(false, code.toLong(), reason)
        }
    }

    /**
     * The state is stored before tracking. trackDevEvent with its defaults goes through trackEvent
     * without queueing, so these lifecycle events reach analytics only.
     */
    fun setLifecycleState(state: Int) {
        lifecycleState = state
        when (state) {
            0 -> {
                trackDevEvent("lifecycle_class_created")
            }

            1 -> {
                classingStartTime = System.currentTimeMillis()
                trackDevEvent("lifecycle_class_classing")
            }

            2 -> {
                trackDevEvent("lifecycle_class_finished")
            }
        }
    }

    /**
     * 用于检测技术操作
     */
    fun onSignalMessage(message: Common.Message, payload: Any?) {
        // Type 23 with a payload of type 1 marks a technical operation in progress, but only when
        // it is addressed to everyone ("" or "0") or to this user. Type 26 marks it ended.
        // Payloads of any other class are ignored by the safe cast.
        when (message.msgType) {
            23 -> {
                val techOperationMsg = payload as? Common.TechOperationMsg
                if (techOperationMsg != null) {
                    if (techOperationMsg.type == 1) {
                        if (!arrayOf("", "0", userId).contains(message.toId)) {
                            return
                        }
                        techOperating = true
                        techOperationEnded = false
                    }
                }
            }
            26 -> {
                techOperationEnded = true
                techOperating = false
            }
        }
    }

    /**
     * Restarts the classing clock, so the reported classing duration counts from the latest
     * activity by the teacher.
     */
    fun onTeacherActivity(activeUserId: String) {
        if (TextUtils.equals(teacherId, activeUserId)) {
            classingStartTime = System.currentTimeMillis()
        }
    }

    /**
     * When the teacher or this user leaves during an open stall, one stall level is closed so its
     * report is sent before the classing duration is reported.
     */
    fun onUserLeft(leftUserId: String) {
        if (TextUtils.equals(teacherId, leftUserId) || TextUtils.equals(userId, leftUserId)) {
            if (kadunDepth > 0) {
                updateKadun(teacherId, 1)
            }
            reportClassing()
        }
    }

    fun endClassing() {
        reportClassing()
    }

    /**
     * Fires at most once per period. Example: start 1000, now 4500, state 1 reports 3500 ms and
     * then sets the start to 0, so a second call reports nothing.
     */
    private fun reportClassing() {
        if (classingStartTime > 0
            && lifecycleState == 1
        ) {
            trackFirstFrame(System.currentTimeMillis() - classingStartTime)
            classingStartTime = 0
        }
    }

    private fun reportConnectResult(result: Boolean, err: Long, errTips: String) {
        // 进房来源：5 技术操作结束后，4 技术操作中，2 刷新重进，1 首次进入
        val where = if (techOperationEnded) {
            5L
        } else if (techOperating) {
            4L
        } else if (refreshLeaving) {
            2L
        } else {
            1L
        }
        // Cleared after each report, so the next one is 1 unless a flag is set again.
        refreshLeaving = false
        techOperating = false
        techOperationEnded = false
        trackEnterClassroom(
            result,
            System.currentTimeMillis() - connectStartTime,
            where,
            err,
            errTips
        )
    }

    /**
     * status is 0 on success. connect_cost is sent only on success; the error type and reason are
     * sent only on failure.
     */
    private fun trackEnterClassroom(
        result: Boolean,
        duration: Long,
        where: Long,
        err: Long,
        errTips: String
    ) {
        val param = mutableMapOf<String, Long>()
        val paramStr = mutableMapOf<String, String>()
        param["status"] = if (result) 0L else 1L
        param["connect_times"] = 0L
        param["where"] = where
        if (result) {
            param["connect_cost"] = duration
        } else {
            param["type"] = err
            paramStr["reason"] = errTips
        }
        trackEvent("enter_classroom", param, paramStr)
    }

    /**
     * 连接状态变化，前提是先有一次CONNECTED
     */
    fun onConnectStateChanged(newState: ConnectionState) {
        if (!hasConnected) {
            return
        }
        if (newState == ConnectionState.CONNECTED) {
            if (disconnectStartTime > 1) {
                // 进房来源 3：断线后重连
                trackEnterClassroom(
                    true,
                    System.currentTimeMillis() - disconnectStartTime,
                    3L,
                    -1,
                    ""
                )
                disconnectStartTime = -1L
            }
        } else if (newState == ConnectionState.CONNECT_CLOSED) {
            disconnectStartTime = System.currentTimeMillis()
        }
    }

    /**
     * status 1 marks the start and status 2 the stop, under the same event name.
     */
    fun reportSubpubStarted() {
        val param = mutableMapOf<String, Long>()
        param["status"] = 1L
        trackEvent("video_audio_subpub", param)
    }

    fun reportSubpubStopped() {
        val param = mutableMapOf<String, Long>()
        param["status"] = 2L
        trackEvent("video_audio_subpub", param)
    }

    fun onRemoteVideoStats(stats: RemoteVideoStats?) {
        stats?.apply {
            trackNetworkVideo(
                uid.firstNonNull("[NULL]"),
                receivedKBitrate.toLong(),
                networkTransportDelay.toLong(),
                videoLossRate.toLong(),
                decoderOutputFrameRate.toLong()
            )
        }
    }

    fun onRemoteAudioStats(stats: RemoteAudioStats?) {
        stats?.apply {
            trackNetworkAudio(
                uid.firstNonNull("[NULL]"),
                receivedKBitrate.toLong(),
                networkTransportDelay.toLong(),
                audioLossRate.toLong()
            )
        }
    }

    /**
     * The uid is this user's own, so up_down becomes 0. Delay and loss are sent as 0 for local
     * video.
     */
    fun onLocalVideoStats(stats: LocalVideoStats?) {
        stats?.apply {
            trackNetworkVideo(
                userId,
                sentKBitrate.toLong(),
                0,
                0,
                sentFrameRate.toLong()
            )
        }
    }

    fun onLocalAudioStats(stats: LocalAudioStats?) {
        stats?.apply {
            trackNetworkAudio(
                userId,
                sentKBitrate.toLong(),
                0,
                audioLossRate.toLong()
            )
        }
    }

    /**
     * state: 2 画面卡住，1 恢复解码
     */
    fun updateKadun(uid: String, state: Int) {
        if (!TextUtils.equals(uid, teacherId)) {
            return
        }
        when (state) {
            2 -> {
                // With the depth at -1 after an unmatched recovery, the next stall is not counted,
                // and the depth returns to 0.
                if (kadunDepth >= 0
                ) {
                    kadunCount++
                }
                kadunStartTime = System.currentTimeMillis()
                savedTxQuality = txQuality.toLong()
                savedRxQuality = rxQuality.toLong()
                savedNetworkType = networkType
                kadunDepth++
            }
            1 -> {
                val totalKadunCount: Long
                val totalKadunTime: Long
                // A recovery with no open stall counts one stall with a fixed 500 ms, logs a chaos
                // report and leaves the depth at -1.
                if (kadunDepth <= 0) {
                    kadunCount++
                    totalKadunCount = kadunCount
                    totalKadunTime = 500L
                    ClassRoomDevLogger.reportRtcVideoStatusChaos(roomId)
                } else {
                    totalKadunCount = kadunCount
                    totalKadunTime = System.currentTimeMillis() - kadunStartTime
                    kadunCount = 0
                    kadunStartTime = 0
                }
                if (totalKadunCount > 0 && totalKadunTime > 0) {
                    trackKadun(
                        teacherId,
                        totalKadunCount,
                        totalKadunTime
                    )
                }
                kadunDepth--
            }
            else -> {
            }
        }
    }

    /**
     * Takes effect only at the next stall start, when it is copied into the saved fields.
     */
    fun setKadunQuality(txQuality: Int, rxQuality: Int) {
        this.txQuality = txQuality
        this.rxQuality = rxQuality
    }

    /**
     * Sent as network_type with every event and copied at each stall start.
     */
    fun setNetworkType(networkType: Long) {
        this.networkType = networkType
    }

    /**
     * Runs on the IO pool, and all exceptions are caught and logged. The time is recorded before
     * the file and permission checks, so a skipped attempt also starts the ten-minute (600000 ms)
     * window. The uploaded name is roomId_userId.log.
     */
    fun uploadLogs(roomId: String, userId: String) {
        PrekThreadPool.io().execute {
            try {
                if (System.currentTimeMillis() - lastUploadTime < 10 * 60 * 1000) {
                    return@execute
                }
                ExLog.d("ClassRoomTrackManager", "uploadLogFile $roomId start")
                lastUploadTime = System.currentTimeMillis()
                val srcPath = Environment.getExternalStorageDirectory().absolutePath.toString() +
                        "/" + AppContext.getPackageName() + "/agorasdk.log"
                val source = File(srcPath)
                //无文件 或 无权限不上传日志
                if (!source.exists()
                    || !EasyPermissions.hasPermissions(
                        AppContext.getContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    ExLog.w(
                        "ClassRoomTrackManager",
                        "uploadLogFile end: no file or permission"
                    )
                    return@execute
                }
                val fileName = "${roomId}_$userId.log"
                uploadReportFile(
                    uploadFile = source,
                    fileName = fileName,
                    vendor = "gogokid",
                    classKey = roomId
                ) {
                    ExLog.d("ClassRoomTrackManager", "uploadLogFile result: $it")
                }
            } catch (e: Exception) {
                ExLog.e("ClassRoomTrackManager", e, "uploadLogFile")
            }
        }
    }

    /**
     * The form the room, RTC and signal code calls: string fields only.
     */
    fun trackEvent(event: String, extra: Map<String, String>?) = trackEvent(event, null, extra?.toMutableMap())

    /**
     * With report true, the event goes to analytics with only the extra fields, no common fields
     * and no room or session check. Otherwise it goes through trackEvent without queueing.
     */
    fun trackDevEvent(event: String, extra: Map<String, String>? = null, report: Boolean = false) {
        if (report) {
            try {
                val jsonObject = JSONObject(extra ?: mutableMapOf<String, String>())
                AnalyticsReporter.onEvent(event, jsonObject)
            } catch (e: Exception) {
                ExLog.e("ClassRoomTrackManager", e, "devTrackEvents")
            }
        } else {
            trackEvent(event, null, extra?.toMutableMap(), null, false)
        }
    }

    private fun trackNetworkVideo(
        uid: String,
        bitRate: Long,
        delay: Long,
        pktLoss: Long,
        frameRate: Long
    ) {
        // Missing settings stop the report. A rate under 0.0001 never reports; any other rate
        // keeps about that share of samples, so 0.25 keeps roughly one in four.
        val samplingRate = ServerSettingHelperDelegator.getServerSettingsData()
            ?.app
            ?.exkid_config
            ?.networkVideoSamplingRate
            ?: return
        if (samplingRate < 1e-4f || Random.nextFloat() > samplingRate) {
            return
        }
        val param = mutableMapOf<String, Long>()
        val paramStr = mutableMapOf<String, String>()
        paramStr["other_peerid"] = uid
        param["up_down"] = if (TextUtils.equals(userId, uid)) 0L else 1L
        // Kilobits become bits using 1024: 300 becomes 307200.
        param["video_bitspersecond"] = bitRate * 1024
        param["video_currentdelay"] = delay
        param["video_lossrate"] = pktLoss
        param["frame"] = frameRate
        trackEvent("network_video", param, paramStr)
    }

    private fun trackNetworkAudio(
        uid: String,
        bitRate: Long,
        delay: Long,
        pktLoss: Long
    ) {
        val samplingRate = ServerSettingHelperDelegator.getServerSettingsData()
            ?.app
            ?.exkid_config
            ?.networkAudioSamplingRate
            ?: return
        if (samplingRate < 1e-4f || Random.nextFloat() > samplingRate) {
            return
        }
        val param = mutableMapOf<String, Long>()
        val paramStr = mutableMapOf<String, String>()
        paramStr["other_peerid"] = uid
        param["up_down"] = if (TextUtils.equals(userId, uid)) 0L else 1L
        param["audio_bitspersecond"] = bitRate * 1024
        param["audio_currentdelay"] = delay
        param["audio_lossrate"] = pktLoss
        trackEvent("network_audio", param, paramStr)
    }

    /**
     * Sends the quality snapshot taken at stall start, not the current values.
     */
    private fun trackKadun(peerId: String, count: Long, duration: Long) {
        val param = mutableMapOf<String, Long>()
        val paramStr = mutableMapOf<String, String>()
        paramStr["other_peerid"] = peerId
        param["up_down"] = if (TextUtils.equals(userId, peerId)) 0L else 1L
        param["kadun_ct"] = count
        param["kadun_time"] = duration
        param["kadun_tx_quality"] = savedTxQuality
        param["kadun_rx_quality"] = savedRxQuality
        param["kadun_network_type"] = savedNetworkType
        trackEvent("network_kadun", param, paramStr)
    }

    /**
     * Carries the classing duration measured by reportClassing.
     */
    private fun trackFirstFrame(duration: Long) {
        val param = mutableMapOf<String, Long>()
        param["duration"] = duration
        trackEvent("remote_video_first_frame", param)
    }

    /**
     * elapse runs from timeAtSend to now, first_elapse from timeAtSend to firstResponseTime, and
     * first_type is 0 when sendByFrontier is set.
     */
    fun trackSignalSend(
        success: Boolean, item: SignalSendingPool.SendingItem, reason: String, errTips: String
    ) {
        val duration = System.currentTimeMillis() - item.timeAtSend
        val retryTimes = item.retryTimes
        val firstType = if (item.sendByFrontier) 0 else 1
        val firstElapse = item.firstResponseTime - item.timeAtSend
        val param = mutableMapOf<String, Long>()
        val paramStr = mutableMapOf<String, String>()
        param["status"] = if (success) 0L else 1L
        param["elapse"] = duration
        param["retry_times"] = retryTimes.toLong()
        param["first_type"] = firstType.toLong()
        param["first_elapse"] = firstElapse
        paramStr["reason"] = reason
        paramStr["domain"] = item.domain
        paramStr["client_id"] = item.clientId
        param["message_type"] = item.message.msgType.toLong()
        paramStr["error_tips"] = errTips
        trackEvent("signal", param, paramStr)
    }

    fun trackChannelFrontierBroken() {
        val param = mutableMapOf<String, Long>()
        val paramStr = mutableMapOf<String, String>()
        param["type"] = 0L
        paramStr["type"] = "0"
        trackEvent("channel_frontier_broken", param, paramStr)
    }

    fun trackChannelFailed(
        isSend: Boolean,
        isLongConnect: Boolean,
        clientId: String = "0",
        sequenceId: String = "0",
        errNo: Int,
        retryTime: Int = 0
    ) {
        val param = mutableMapOf<String, Long>()
        val paramStr = mutableMapOf<String, String>()
        // op_method is 0 for a send, 1 otherwise; type is 0 for the long connection, 1 otherwise.
        param["op_method"] = if (isSend) 0L else 1L
        param["type"] = if (isLongConnect) 0L else 1L
        param["err_no"] = errNo.toLong()
        // The ids are sent only for a send; retryTime only for a send that did not go over the
        // long connection.
        if (isSend) {
            paramStr["client_id"] = clientId
            paramStr["sequence_id"] = sequenceId
            if (!isLongConnect) {
                param["retryTime"] = retryTime.toLong()
            }
        }
        trackEvent("channel_failed", param, paramStr)
    }

    fun trackConnectSwitch(connected: Boolean) {
        val param = mutableMapOf<String, Long>()
        param["type"] = if (connected) 0L else 1L
        trackEvent("channel_connect_swtich", param)
    }

    fun trackCustomEvent(
        event: String,
        extra: MutableMap<String, String>?,
        param: MutableMap<String, Long>?
    ) {
        // extra is passed as the header map, not as paramStr, so its keys reach the JSON and the
        // queued header.
        trackEvent(event, param, map = extra)
    }

    /**
     * This method and the ones below each pass the current session to the ClassRoomEventHandler
     * call in its body, and do nothing without a session.
     */
    fun setSessionFlag(hasFloatBall: Boolean) {
        currentSession?.let {
            ClassRoomEventHandler.reportClickDiscussZone(it, hasFloatBall)
        }
    }

    fun setSessionColor(color: String) {
        currentSession?.let {
            ClassRoomEventHandler.reportChangeColor(it, color)
        }
    }

    fun finishSession() {
        currentSession?.let {
            ClassRoomEventHandler.reportClickNewMsg(it)
        }
    }

    fun cancelSession() {
        currentSession?.let {
            ClassRoomEventHandler.reportClickChatTranslate(it)
        }
    }

    fun setSessionStatus(status: String) {
        currentSession?.let {
            ClassRoomEventHandler.reportClickFocusTeacher(it, status)
        }
    }

    fun setSessionType(type: String) {
        currentSession?.let {
            ClassRoomEventHandler.reportSendMsg(it, type)
        }
    }

    fun markSessionJoined() {
        currentSession?.let {
            ClassRoomEventHandler.reportPreVideoPlay(it)
        }
    }

    fun markSessionLeft() {
        currentSession?.let {
            ClassRoomEventHandler.reportPreVideoPause(it)
        }
    }

    fun markSessionFailed() {
        currentSession?.let {
            ClassRoomEventHandler.reportClickHelpWindowsShow(it)
        }
    }

    fun markSessionReconnected() {
        currentSession?.let {
            ClassRoomEventHandler.reportChooseHelp(it)
        }
    }

    fun setSessionQuestion(questionKey: String) {
        currentSession?.let {
            ClassRoomEventHandler.reportSendHelp(it, questionKey)
        }
    }

    fun markSessionDone() {
        currentSession?.let {
            ClassRoomEventHandler.reportRefreshRoomInHelp(it)
        }
    }


    fun trackWebsocketEvent(
        actionName: String,
        domain: String,
        opResult: Boolean,
        costTime: Long
    ) {
        // Returns Unit with or without a session.
        return currentSession?.let {
            val param = mutableMapOf<String, Long>()
            val paramStr = mutableMapOf<String, String>()
            param["status"] = if (opResult) 0 else 1L
            param["elapse"] = costTime
            paramStr["action_name"] = actionName
            paramStr["domain"] = domain
            trackEvent("websocket_event", param, paramStr)
        } ?: Unit
    }

    /**
     * Each listed message and the notify message are tracked with the response's sequence id as
     * received over WebSocket (conn_type 0).
     */
    fun onChannelResponse(msg: Common.ChannelResponse) {
        val sequenceId = msg.sequenceId ?: ""
        msg.msgsRes?.msgs?.forEach {
            trackSignalReceive(sequenceId, it, true)
        }
        msg.notify?.apply {
            trackSignalReceive(sequenceId, this, true)
        }
    }

    /**
     * Tracked with an empty sequence id and conn_type 1.
     */
    fun onGetMsgsResponse(msg: Pb_ChannelV1GetMsgs.ChannelV1GetMsgsResponse) {
        msg.msgsRes?.msgs?.forEach {
            trackSignalReceive("", it, false)
        }
    }

    private fun trackSignalReceive(sequenceId: String, item: Common.Message, isWebSocket: Boolean) {
        // Messages of types 1 and 41 are not tracked.
        if (item.msgType == 1 || item.msgType == 41) {
            return
        }
        val param = mutableMapOf<String, Long>()
        val paramStr = mutableMapOf<String, String>()
        param["msg_type"] = item.msgType.toLong()
        // receive_ts is the local time in milliseconds; create_ts is taken from the message as it
        // is.
        param["receive_ts"] = System.currentTimeMillis()
        param["create_ts"] = item.createTime
        paramStr["sequence_id"] = sequenceId
        paramStr["client_id"] = item.clientId
        paramStr["msg_id"] = item.msgId
        paramStr["pre_msg_id"] = item.preMsgId
        paramStr["conn_type"] = if (isWebSocket) "0" else "1"
        paramStr["from_id"] = item.fromId
        paramStr["team_id"] = item.teamId
        trackEvent("signal_receive", param, paramStr)
    }

    fun trackCloseOrder(ccId: String) {
        trackEvent(
            "enter_classroom_video_close_order", paramStr = mutableMapOf(
                "cc_id" to ccId
            )
        )
    }

    fun trackCloseOrderPayGuide(ccId: String) {
        trackEvent(
            "enter_classroom_video_close_order_pay_guide", paramStr = mutableMapOf(
                "cc_id" to ccId
            )
        )
    }

    /**
     * The result is sent as "done" or "fail".
     */
    fun trackSignInSubmit(result: Boolean) {
        trackEvent(
            "student_sign_in_submit_result", paramStr = mutableMapOf(
                "result" to if (result) "done" else "fail"
            )
        )
    }

    fun trackRewardShown() {
        trackEvent("finish_ai_class_show_reward_result")
    }

    fun trackQuitPopup() {
        trackEvent("ai_class_quit_pop_up")
    }

    fun trackQuitButtonClick(click: String) {
        trackEvent("click_ai_class_quit_pop_up", paramStr = mutableMapOf(
            "button" to click
        ))
    }

    /**
     * status is "0" on success and "1" on failure, sent as a string field.
     */
    fun trackEffectDownload(effectId: String, success: Boolean, reason: String) {
        trackEvent("effect_download", paramStr = mutableMapOf(
            "effect_id" to effectId,
            "status" to if (success) "0" else "1",
            "reason" to reason
        ))
    }

}
