package com.ss.android.ex.monitor.slardar.analytics

import com.dallaren.android.AppLogUtilDelegator
import com.ss.android.ex.log.Logger2 as ExLog
import org.json.JSONObject

object EventReporter {
    /**
     * Each call that omits params gets a new empty JSONObject.
     */
    fun report(event: EventName, params: JSONObject = JSONObject()) {
        ExLog.i("ExAppLogUtils", "${event.event()} : ${params.toString(2)}")
        AppLogUtilDelegator.onEvent(event.event(), params)
    }

    /**
     * Sends the given string exactly as passed, with no EventName entry needed.
     */
    fun reportEvent(event: String, params: JSONObject) {
        ExLog.i("ExAppLogUtils", "$event : ${params.toString(2)}")
        AppLogUtilDelegator.onEvent(event, params)
    }
}
