/*
 * Reports video play and video-over events with shared context (enterFrom, series) held in the
 * singleton, and measures watch time. trackVideoPlay stores a start time per videoId.
 * trackVideoOver reads the course set by setCurrentCourse, then looks up and removes that course's
 * start time. If no matching start exists, the reported duration is 0. setCurrentCourse must
 * therefore name the played course before trackVideoOver runs.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import android.os.SystemClock
import com.bytedance.ex.common.proto.CourseExtStruct
import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONObject
import java.net.URLEncoder

object VideoTracker {

    private var enterFrom: String = ""

    private var series: String = ""

    /**
     * Maps videoId to a start time; playing the same video again overwrites the earlier start.
     */
    private val startTimeMap = hashMapOf<String, Long>()

    /**
     * 设置当前的 enterFrom
     */
    fun setEnterFrom(enterFrom: String) {
        this.enterFrom = enterFrom
    }

    fun getSeries(): String = series

    fun setSeries(series: String) {
        this.series = series
    }

    private var currentCourse : CourseExtStruct? = null // 当前播放的视频

    fun setCurrentCourse(course: CourseExtStruct?) {
        currentCourse = course
    }

    fun trackGuestHome() {
        EventReporter.report(EventName.EVENT_GUEST_HOME)
    }

    fun trackVideoPlay(course: CourseExtStruct, categoryName: String, levelText: String) {
        val params = JSONObject().apply {
            put("group_id", course.videoId)
            // The English name is URL-encoded as UTF-8, while level and unit are sent as given.
            put("name", URLEncoder.encode(course.enName, "UTF-8"))
            put("level", levelText)
            put("unit", course.unitNo)
            put("series", series)
            // is_new is always 0 in both play and over events.
            put("is_new", 0)
            put("enter_from", enterFrom)
            put("category_name", categoryName)
        }
        EventReporter.report(EventName.EVENT_VIDEO_PLAY, params)
        startTimeMap[course.videoId] = SystemClock.elapsedRealtime()
    }

    fun trackVideoOver(categoryName: String, percent: Float, levelTextFormat: (Int, Int) -> String) {
        // Without a current course nothing is reported and the start map is left as it is.
        if (currentCourse == null){
            return
        }
        val course = currentCourse!!
        val duration =
            (SystemClock.elapsedRealtime() - (startTimeMap[course.videoId] ?: SystemClock.elapsedRealtime()))
        // Because the entry is removed, a second over event for the same video reports a duration
        // of 0.
        startTimeMap.remove(course.videoId)
        // Level text comes from the caller's formatter applied to levelType and levelNo, whereas
        // trackVideoPlay receives ready text.
        val levelText : String = levelTextFormat(course.levelType, course.levelNo)
        val params = JSONObject().apply {
            put("group_id", course.videoId)
            put("name", URLEncoder.encode(course.enName, "UTF-8"))
            put("level", levelText)
            put("unit", course.unitNo)
            put("series", series)
            put("is_new", 0)
            put("enter_from", enterFrom)
            put("category_name", categoryName)
            put("duration", duration)
            // NaN is left out because JSONObject rejects NaN numbers.
            if (!percent.isNaN()) {
                put("percent", percent)
            }
        }
        EventReporter.report(EventName.EVENT_VIDEO_OVER, params)
    }

    fun trackEnterSongCartoon(name: String) {
        val params = JSONObject().apply {
            put("name", name)
        }
        EventReporter.report(EventName.EVENT_ENTER_SONG_CARTOON, params)
    }
}
