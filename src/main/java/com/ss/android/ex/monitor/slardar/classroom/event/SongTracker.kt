/*
 * Sends three song analytics events through EventReporter. Each builds a fresh JSONObject from the
 * same SongBaseParams fields. Only the circulation event adds patterns, and only the closure
 * option event adds button.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONObject

/**
 * Keeps no state of its own. Callers fill SongBaseParams, and because its fields are var, each
 * report sends whatever values they hold at call time.
 */
object SongTracker {
    /**
     * 音符相关数据结构
     */
    data class SongBaseParams(
        var group_id: String = "",
        var name: String = "",
        var level: String = "",

        // 第几个乐谱
        var unit: Int = 0,
        var series: String = "")

    /**
     * 音符定时上报 -> 音符流转
     */
    fun reportSongCirculation(baseParams: SongBaseParams, patterns: String) {
        /**
         * patterns is put first, then the five base keys that all three reports write, so the
         * three payloads differ only in patterns and button.
         */
        val jsonObject = JSONObject()
        jsonObject.put("patterns", patterns)
        jsonObject.put("group_id", baseParams.group_id)
        jsonObject.put("name", baseParams.name)
        jsonObject.put("level", baseParams.level)
        jsonObject.put("unit", baseParams.unit)
        jsonObject.put("series", baseParams.series)
        EventReporter.reportEvent(EventName.EVENT_SONG_CIRCULATION, jsonObject)
    }

    /**
     * 音符定时上报 -> 音符定时闭环
     */
    fun reportSongTimingClosure(baseParams: SongBaseParams) {
        val jsonObject = JSONObject()
        jsonObject.put("group_id", baseParams.group_id)
        jsonObject.put("name", baseParams.name)
        jsonObject.put("level", baseParams.level)
        jsonObject.put("unit", baseParams.unit)
        jsonObject.put("series", baseParams.series)
        EventReporter.reportEvent(EventName.EVENT_SONG_TIMING_CLOSURE, jsonObject)
    }

    /**
     * 音符定时上报 -> 音符定时闭环操作
     */
    fun reportSongTimingClosureOption(baseParams: SongBaseParams, button: String) {
        val jsonObject = JSONObject()
        jsonObject.put("group_id", baseParams.group_id)
        jsonObject.put("name", baseParams.name)
        jsonObject.put("level", baseParams.level)
        jsonObject.put("unit", baseParams.unit)
        jsonObject.put("series", baseParams.series)
        // button is the only field that sets this payload apart from the timing closure one.
        jsonObject.put("button", button)
        EventReporter.reportEvent(EventName.EVENT_SONG_TIMING_CLOSURE_OPTION, jsonObject)
    }
}
