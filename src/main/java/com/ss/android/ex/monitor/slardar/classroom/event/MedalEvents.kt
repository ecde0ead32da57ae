/*
 * Reports medal-related interactions to EventReporter, turning numeric codes and flags into the
 * string labels that the payloads carry. popMedal and clickPopMedal build the same payload shape
 * with the same two label helpers and differ only in event name. Nothing is stored between calls.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONObject

object MedalEvents {
    fun reportAllMedal(hasNew: Boolean, position: String, medalCount: Int) {
        val extras = JSONObject()
        // The new-medal flag is sent as dot or not_dot rather than as a boolean.
        extras.put("status", if (hasNew) "dot" else "not_dot")
        extras.put("position", position)
        extras.put("medal_cnt", medalCount)
        EventReporter.reportEvent(EventName.EVENT_CLICK_ALL_MEDAL, extras)
    }

    fun clickAllMedalExplain() {
        EventReporter.reportEvent(EventName.EVENT_CLICK_ALL_MEDAL_EXPLAIN)
    }

    fun clickAllMedalDetail(medalType: String, state: Int) {
        val extras = JSONObject()
        extras.put("medal_type", medalType)
        // Any state other than 2 or 3, such as 1, stays not_get.
        var medalStates = "not_get"
        when (state) {
            2 -> medalStates = "not_check"
            3 -> medalStates = "check"
        }
        extras.put("medal_status", medalStates)
        EventReporter.reportEvent(EventName.EVENT_CLICK_ALL_MEDAL_DETAIL, extras)
    }

    fun popMedal(position: String?, medalType: Int?, level: Int?) {
        val extras = JSONObject()
        // A null type or level is replaced by 0, which yields title for the type and the else
        // label for the level.
        extras.put("medal_type", getMedalTypeName(medalType ?: 0))
        extras.put("position", position)
        extras.put("medal_level", getLevelName(level ?: 0))
        EventReporter.reportEvent(EventName.EVENT_POP_MEDAL, extras)
    }

    fun clickPopMedal(position: String?, medalType: Int?, level: Int?) {
        val extras = JSONObject()
        extras.put("medal_type", getMedalTypeName(medalType ?: 0))
        extras.put("position", position)
        extras.put("medal_level", getLevelName(level ?: 0))
        EventReporter.reportEvent(EventName.EVENT_CLICK_POP_MEDAL, extras)
    }

    /**
     * Only levels 1 to 3 have names; every other value falls through to else.
     */
    private fun getLevelName(level: Int) =
        when (level) {
            1 -> "first"
            2 -> "second"
            3 -> "third"
            else -> ""
        }

    /**
     * Only type 7 maps to flame; every other value, including 0, maps to title.
     */
    fun getMedalTypeName(medalType: Int) =
        if (medalType == 7) "flame" else "title"
}
