/*
 * Sends classroom diagnostics and slide-loading outcomes as tracker events through
 * TrackerManagerDelegator.teaTrackEvent. A shared map of user, class, room and device ids is
 * wrapped into the extra JSON of most events, so setJoinRoomConfig or initCommonParams should run
 * first or those keys are absent. Join timing is a two-step sequence: startTiming records a start
 * time and a retry flag, then the first reportJoinSuccess or reportJoinFailure sends one event and
 * clears the start. The slide reports build their own params from an OkHttp Response, using -1 for
 * any missing status code.
 */
package com.ss.android.ex.classroom.rtc

import android.os.SystemClock
import com.ss.android.ex.classroom.util.AppInfo
import com.ss.android.ex.classroom.util.firstNonNull
import com.ss.android.ex.event.api.TrackerManagerDelegator
import okhttp3.Response
import org.json.JSONObject

object DevExceptionReporter {

    /**
     * Holds only the four KEY_* entries, overwritten on each join; most reports wrap it in a new
     * JSONObject before adding their own fields.
     */
    private val commonParams = mutableMapOf<String, String>()
    private var joinRoomConfig: JoinRoomConfig? = null
    /**
     * A value of -1 means no join is being timed. The value comes from elapsedRealtime, so changes
     * to the wall clock do not affect the measured elapse.
     */
    private var startTimeMs: Long = -1L
    /**
     * Either 0 or 1, set by startTiming, and sent as "scene" in the join result.
     */
    private var retryFlag: Int = 0

    fun setJoinRoomConfig(joinRoomConfig: JoinRoomConfig) {
        this.joinRoomConfig = joinRoomConfig
        initCommonParams(joinRoomConfig.userId, joinRoomConfig.roomId, joinRoomConfig.classId)
        // Clears any timing left from the previous room, so a late success or failure from that
        // room sends no event.
        startTimeMs = -1L
        retryFlag = 0
    }

    fun initCommonParams(userId: String, roomId: String, classId: String) {
        commonParams[KEY_UID] = userId
        commonParams[KEY_CLASS_ID] = classId
        commonParams[KEY_ROOM_ID] = roomId
        // The device id is read again on every call, not cached here.
        commonParams[KEY_DEVICE_ID] = AppInfo.getDeviceId()
    }

    fun setClassId(classId: String) {
        commonParams[KEY_CLASS_ID] = classId
    }

    /**
     * A second call before a result overwrites the start, so elapse is measured only from the
     * latest attempt.
     */
    fun startTiming(retry: Boolean) {
        startTimeMs = SystemClock.elapsedRealtime()
        retryFlag = if (retry) 1 else 0
    }

    fun reportJoinSuccess() {
        // Without a prior startTiming, or after a result was already sent, this call sends
        // nothing.
        if (startTimeMs < 0) {
            return
        }
        // If startTiming ran at 10000 ms and this runs at 12500 ms, then elapse is 2500.
        val elapse = SystemClock.elapsedRealtime() - startTimeMs
        reportJoinResult(true, retryFlag, elapse, 0, "success")
        // Resetting the start makes a duplicate success or failure callback send nothing.
        startTimeMs = -1L
    }

    fun reportJoinFailure(code: Int, errMsg: String?) {
        if (startTimeMs < 0) {
            return
        }
        val elapse = SystemClock.elapsedRealtime() - startTimeMs
        reportJoinResult(false, retryFlag, elapse, code, errMsg)
        startTimeMs = -1L
    }

    /**
     * Status is 0 on success and 1 on failure. The room id falls back from the config to
     * commonParams and then to an empty string.
     */
    private fun reportJoinResult(success: Boolean, retry: Int, elapse: Long, code: Int, errMsg: String?) {
        val roomId = joinRoomConfig?.roomId ?: commonParams[KEY_ROOM_ID] ?: ""
        // userRole is passed through firstNonNull(2) and sent as a string.
        val role = joinRoomConfig?.userRole.firstNonNull(2)

        // Unlike most other reports, this one puts every field into a single params object instead
        // of separate category and extra objects.
        val params = JSONObject(commonParams)
        params.put("status", if (success) 0 else 1)
        params.put("scene", retry)
        params.put("elapse", elapse)
        params.put("code", code)
        params.put("err_msg", errMsg)
        params.put("os", "Android")
        params.put("vendor", "gogokid")
        params.put("class_key", roomId)
        params.put("role", role.toString())
        TrackerManagerDelegator.teaTrackEvent("dev_exc_enter_classroom", params)
    }

    fun reportInvalidConfig(config: String) {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_invalid_config", extra = JSONObject(commonParams).apply {
            put("config", config)
        })
    }

    fun reportDeviceCheckFail(reason: DisabledDevice, op: SettingsAction) {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_check_device_fail", extra = JSONObject(commonParams).apply {
            put("reason", reason.reason)
            put("op", op.op)
        })
    }

    /**
     * The code is passed both as the second argument and inside category. msg is added to extra
     * only when it is not null.
     */
    fun reportRoomCheck(code: Int, msg: String?, elapse: Long) {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_check_room", code,
            category = JSONObject().apply { put("code", code); put("elapse", elapse) },
            extra = JSONObject(commonParams).apply {
                if (msg != null) {
                    put("msg", msg)
                }
            })
    }

    /**
     * Same shape as reportRoomCheck, under the files event name.
     */
    fun reportFilesFetch(code: Int, msg: String?, elapse: Long) {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_fetch_files", code,
            category = JSONObject().apply { put("code", code); put("elapse", elapse) },
            extra = JSONObject(commonParams).apply {
                if (msg != null) {
                    put("msg", msg)
                }
            })
    }

    /**
     * Same shape as reportRoomCheck, for the fake class template fetch.
     */
    fun reportFakeTemplateFetch(code: Int, msg: String?, elapse: Long) {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_fetch_fake_class_template", code,
            category = JSONObject().apply { put("code", code); put("elapse", elapse) },
            extra = JSONObject(commonParams).apply {
                if (msg != null) {
                    put("msg", msg)
                }
            })
    }

    fun reportReplaySignal(code: Int, msg: String?, elapse: Long) {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_fetch_replay_signal", code,
            category = JSONObject().apply { put("code", code); put("elapse", elapse) },
            extra = JSONObject(commonParams).apply {
                if (msg != null) {
                    put("msg", msg)
                }
            })
    }

    fun reportTeamCheck(code: Int, msg: String?, elapse: Long) {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_check_team", code,
            category = JSONObject().apply { put("code", code); put("elapse", elapse) },
            extra = JSONObject(commonParams).apply {
                if (msg != null) {
                    put("msg", msg)
                }
            })
    }

    fun reportReplayInfo(code: Int, msg: String?, elapse: Long) {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_fetch_replay_info", code,
            category = JSONObject().apply { put("code", code); put("elapse", elapse) },
            extra = JSONObject(commonParams).apply {
                if (msg != null) {
                    put("msg", msg)
                }
            })
    }

    /**
     * Sent with no params, so none of the common ids go with this event.
     */
    fun reportReload() {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_reload")
    }

    fun reportConnectSignal(elapse: Long, frontier: String) {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_connect_signal",
            category = JSONObject().apply {
                put("elapse", elapse)
            },
            extra = JSONObject(commonParams).apply {
                put("frontier", frontier)
            })
    }

    /**
     * The connection state goes in metric and elapse goes in category. The big-team and team
     * variants below differ only in the event name.
     */
    fun reportRtcConnect(state: Int, elapse: Long) {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_connect_rtc",
            metric = JSONObject().apply {
                put("state", state)
            },
            category = JSONObject().apply {
                put("elapse", elapse)
            },
            extra = JSONObject(commonParams))
    }

    fun reportBigTeamRtcConnect(state: Int, elapse: Long) {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_connect_big_team_rtc",
            metric = JSONObject().apply {
                put("state", state)
            },
            category = JSONObject().apply {
                put("elapse", elapse)
            },
            extra = JSONObject(commonParams))
    }

    fun reportTeamRtcConnect(state: Int, elapse: Long) {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_connect_team_rtc",
            metric = JSONObject().apply {
                put("state", state)
            },
            category = JSONObject().apply {
                put("elapse", elapse)
            },
            extra = JSONObject(commonParams))
    }

    fun reportRtcTimeout() {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_connect_rtc_timeout", extra = JSONObject(commonParams))
    }

    /**
     * The error flag is sent as 1 or 0, and elapse is sent under the key "duration".
     */
    fun reportLoadingView(elapse: Long, error: Boolean) {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_loading_view",
            metric = JSONObject().apply { put("error", if (error) 1 else 0) },
            category = JSONObject().apply { put("duration", elapse) },
            extra = JSONObject(commonParams))
    }

    /**
     * The issue type's value goes in metric and the raw code goes in category.
     * reportRtcEngineError has the same layout.
     */
    fun reportRtcEngineWarning(code: Int, type: RtcEngineIssue) {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_rtc_engine_warning",
            metric = JSONObject().apply { put("type", type.value) },
            category = JSONObject().apply { put("code", code) },
            extra = JSONObject(commonParams))
    }

    fun reportRtcEngineError(code: Int, type: RtcEngineIssue) {
        TrackerManagerDelegator.teaTrackEvent("dev_exc_rtc_engine_error",
            metric = JSONObject().apply { put("type", type.value) },
            category = JSONObject().apply { put("code", code) },
            extra = JSONObject(commonParams))
    }

    /**
     * Status is 0 only when the response exists and is successful. A null response gives status 1
     * and -1 for all three codes.
     */
    fun reportSlideCacheIntercept(url: String, response: Response?) {
        val cacheResponse = response?.cacheResponse()
        val netResponse = response?.networkResponse()

        val isImage = isImageUrl(url)
        // For "a/img~300x200.png", the part after the last "~" is "300x200.png", which matches, so
        // has_size is 1. A URL with no "~" checks an empty string and gives 0.
        val matchSize = sizePattern.find(url.substringAfterLast("~", "")) != null
        val isFromCache = isFromCache(response)

        val params = JSONObject()
        params.put("url", url)
        params.put("status", if (response?.isSuccessful.firstNonNull(false)) 0 else 1)
        params.put("status_code", response?.code().firstNonNull(-1))
        params.put("from_cache", if (isFromCache) 1 else 0)
        params.put("is_image", if (isImage) 1 else 0)
        params.put("has_size", if (matchSize) 1 else 0)
        params.put("cache_code", cacheResponse?.code().firstNonNull(-1))
        params.put("net_code", netResponse?.code().firstNonNull(-1))
        TrackerManagerDelegator.teaTrackEvent("slide_cache_intercept", params)
    }

    /**
     * Uses the same fields as reportSlideCacheIntercept, without is_image and has_size.
     */
    fun reportSlidePreload(url: String, response: Response?) {
        val cacheResponse = response?.cacheResponse()
        val netResponse = response?.networkResponse()

        val isFromCache = isFromCache(response)

        val params = JSONObject()
        params.put("url", url)
        params.put("status", if (response?.isSuccessful.firstNonNull(false)) 0 else 1)
        params.put("status_code", response?.code().firstNonNull(-1))
        params.put("from_cache", if (isFromCache) 1 else 0)
        params.put("cache_code", cacheResponse?.code().firstNonNull(-1))
        params.put("net_code", netResponse?.code().firstNonNull(-1))
        TrackerManagerDelegator.teaTrackEvent("slide_preload", params)
    }

    // Served from cache: either no network hit at all, or the network only revalidated it (304).
    fun isFromCache(response: Response?): Boolean {
        // A null response counts as not cached.
        if (response == null) {
            return false
        }
        val cacheResponse = response.cacheResponse()
        val netResponse = response.networkResponse()
        // A cached response with network 304 gives true. A cached response with network 200 means
        // the server sent fresh content, which gives false. No cached response always gives false.
        return cacheResponse != null && (netResponse == null || netResponse.code() == 304)
    }

    private val imageSuffixes = arrayOf(".webp", ".png", ".jpg", ".jpeg", ".gif", ".bmp")
    /**
     * This is a case-sensitive suffix check, so "x.PNG" or "x.png?v=1" returns false.
     */
    fun isImageUrl(url: String): Boolean {
        for (suffix in imageSuffixes) {
            if (url.endsWith(suffix)) {
                return true
            }
        }
        return false
    }

    /**
     * Matches digits, then ':' or 'x', then digits, such as "16:9" or "300x200", anywhere in the
     * searched text.
     */
    private val sizePattern = Regex("(\\d+[:x]\\d+)")

    /**
     * These keys name the entries kept in commonParams.
     */
    private const val KEY_UID = "user_id"
    private const val KEY_CLASS_ID = "class_id"
    private const val KEY_ROOM_ID = "room_id"
    private const val KEY_DEVICE_ID = "device_id"
}
