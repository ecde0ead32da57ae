/*
 * Reports classroom entry results, per-stream video and audio network events, event interval
 * timing and first-frame latency, all through one ClassroomTrackManager. Callers set session info
 * first, then call startRound before each entry attempt and reportResult after it. While paused,
 * every reporting method except the page-timing pair returns early. markEventStart and
 * markEventEnd share loadStartTime and eventCount to measure one interval, and page timing keeps
 * its own start mark.
 */
package com.ss.android.ex.center.report

import android.text.TextUtils

class StatsTracker(
    val vender: String,
    val supportReportEvent: Boolean
) {

    private val sender = ClassroomTrackManager(vender, supportReportEvent)
    private var loadStartTime = 0L
    private var pageStartTime = 0L
    private var isRefresh = false
    private var hasReported = false
    private var retryCount = 0L
    /**
     * Set at construction, so reportResult yields a duration even before any startRound.
     */
    private var enterTime = System.currentTimeMillis()
    /**
     * Stays empty until setSessionInfo, so before that no stream id matches and every stream is
     * tagged 1.
     */
    private var userId = ""
    private var hasRendered = false
    private var isPaused = false
    private var isFirst = true
    private var isError = false
    private var refreshType = 0
    private var durationMs = 0L
    private var lastState = -1
    private var eventCount = 0L

    fun exit() {
        sender.exit()
    }

    fun setSessionInfo(userId: String, roomId: String, classId: String?, courseType: String?, classMode: Int) {
        this.userId = userId
        sender.setUserId(userId)
        sender.setRoomId(roomId)
        sender.classId = classId
        sender.courseType = courseType
        sender.setClassMode(classMode)
    }

    fun startRound(refresh: Boolean) {
        enterTime = System.currentTimeMillis()
        isRefresh = refresh
        // 重置本轮会话的相关状态
        loadStartTime = 0L
        eventCount = 0
        hasReported = false
        hasRendered = false
        retryCount = 0
        durationMs = 0L
        isError = false
        isFirst = false
        isPaused = false
    }

    /**
     * Drops any half-open interval so an interval begun before the pause is not closed against
     * this resume.
     */
    fun resumeTiming() {
        loadStartTime = 0L
        eventCount = 0
        isPaused = false
    }

    fun pauseReport() {
        isPaused = true
    }

    fun reportResult(success: Boolean, errorCode: Int?, errorMsg: String?) {
        if (isPaused) return

        // Checks run in order, so retries win over refresh. For example, refresh with refreshType
        // 0 and retryCount 0 gives 4. The duration falls back to the time elapsed since enterTime
        // when durationMs is not positive.
        val state = when {
            retryCount > 1 -> 3L
            isRefresh && refreshType == 0 -> 4L
            isRefresh -> 2L
            else -> 1L
        }

        // 0 表示成功，1 表示失败
        sender.trackEnterClassroom(
            if (success) 0L else 1L,
            if (durationMs > 0) durationMs else (System.currentTimeMillis() - enterTime),
            state,
            errorCode,
            errorMsg,
            refreshType
        )

        // Later results in this round report state 1 unless retries exceed one or startRound sets
        // refresh again.
        isRefresh = false
    }

    fun reportEvent(streamId: String?, networkType: Long, isZhuMai: Long, isDuanKong: Long, isRelay: Long) {
        if (isPaused) return

        // 当前用户自己的流记为 0，其他人的流记为 1
        sender.trackNetworkVideo(
            streamId ?: "",
            if (TextUtils.equals(userId, streamId)) 0L else 1L,
            networkType,
            isZhuMai,
            isDuanKong,
            isRelay
        )
    }

    fun reportTiming(streamId: String?, networkType: Long, isZhuMai: Long, isDuanKong: Long) {
        if (isPaused) return

        sender.trackNetworkAudio(
            streamId ?: "",
            if (TextUtils.equals(userId, streamId)) 0L else 1L,
            networkType,
            isZhuMai,
            isDuanKong
        )
    }

    fun markEventStart(apiName: String?) {
        if (isPaused) return

        apiName?.let {
            // Every start adds to the count, but only the first sets the time. Starts at 1000 and
            // 1200 followed by an end at 1500 give a count of 2 and a cost of 500.
            eventCount++
            if (loadStartTime <= 0) {
                loadStartTime = System.currentTimeMillis()
            }
        }
    }

    fun markEventEnd(apiName: String?) {
        if (isPaused) return

        apiName?.let {
            // An end without a prior start is ignored.
            if (loadStartTime > 0) {
                val costMs = System.currentTimeMillis() - loadStartTime
                reportEventTiming(apiName, eventCount, costMs)
                loadStartTime = 0L
                eventCount = 0
            }
        }
    }

    private fun reportEventTiming(apiName: String?, timeCount: Long, timeCostMs: Long) {
        // An interval that ends in the same millisecond it started is dropped.
        if (timeCount > 0 && timeCostMs > 0) {
            sender.trackNetworkKadun(
                apiName ?: "",
                if (TextUtils.equals(userId, apiName)) 0L else 1L,
                timeCount,
                timeCostMs
            )
        }
    }

    fun markPageStart() {
        pageStartTime = System.currentTimeMillis()
    }

    fun markPageEnd() {
        // A repeated end is ignored because the start mark is cleared after reporting.
        if (pageStartTime > 0) {
            val costMs = System.currentTimeMillis() - pageStartTime
            sender.trackRemoteFirstVideoFrame(costMs)
            pageStartTime = 0L
        }
    }
}
