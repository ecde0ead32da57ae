/*
 * Reports two home screen events: entering the medal store, sent with no parameters, and entering
 * a tab, sent with the tab's category name.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONObject

object HomeEventLogger {

    fun reportMedalStore(){
        EventReporter.report(EventName.EVENT_MEDAL_STORE)
    }

    fun reportHomeEnterTab(categoryName: String){
        JSONObject().apply {
            put("category_name",categoryName)
        }.also {
            EventReporter.report(EventName.EVENT_HOME_ENTER_TAB, it)
        }
    }
}
