package com.ss.android.ex.monitor.slardar.analytics

import com.dallaren.android.AppLogUtilDelegator
import com.ss.android.ex.log.ExLog
import org.json.JSONObject

object EventReporter {
    /**
     * Each call that omits params gets a new empty JSONObject.
     */
    fun report(eventName: EventName, params: JSONObject = JSONObject()) {
        ExLog.i("ExAppLogUtils", "${eventName.event()} : ${params.toString(2)}")
        AppLogUtilDelegator.onEvent(eventName.event(), params)
    }

    /**
     * Sends the given string exactly as passed, with no EventName entry needed.
     */
    fun reportEvent(event: String, params: JSONObject) {
        ExLog.i("ExAppLogUtils", "$event : ${params.toString(2)}")
        AppLogUtilDelegator.onEvent(event, params)
    }

    /** The names callers also use for [report]: an EventName with its params. */
    fun reportEvent(event: EventName, params: JSONObject = JSONObject()) = report(event, params)

    fun reportClassRoomEvent(event: EventName, params: JSONObject) = report(event, params)

    fun logEvent(event: EventName, params: JSONObject) = report(event, params)

    /** The names callers also use for [reportEvent] with a plain event string. */
    fun reportCustomEvent(event: String, params: JSONObject) = reportEvent(event, params)

    fun reportRawEvent(event: String, params: JSONObject) = reportEvent(event, params)
}
