/*
 * Reports a splash click event through EventReporter, with the given type string stored in a JSON
 * object under the key "type".
 */
package com.ss.android.ex.splash

import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter

import org.json.JSONObject

/**
 * Reports clicks on the splash screen.
 */
object SplashClickLogger {

    fun logSplashClick(type: String) {
        val obj = JSONObject()
        obj.put("type", type)
        EventReporter.report(EventName.EVENT_SPLASH_CLICK_LOG, obj)
    }
}
