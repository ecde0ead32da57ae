/*
 * Forwards IAppLogUtil events, with name and params unchanged, to AppLog.onEventV3. getInst
 * exposes the singleton to Java as a static method.
 */
package com.dallaren.android.slardar.appLog

import com.dallaren.android.IAppLogUtil
import com.ss.android.common.applog.AppLog
import org.json.JSONObject

object AppLogUtilImpl : IAppLogUtil {

    @JvmStatic
    fun getInst() = this

    override fun onEvent(event: String?, params: JSONObject?) {
        AppLog.onEventV3(event, params)
    }
}
