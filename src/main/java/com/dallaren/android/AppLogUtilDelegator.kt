/*
 * Passes app-log events unchanged to an IAppLogUtil taken from IAppLogUtil::class.c() when this
 * object initializes; a null result throws NullPointerException there.
 */
package com.dallaren.android

import com.bytedance.news.common.service.manager.lookup.c
import org.json.JSONObject

object AppLogUtilDelegator : IAppLogUtil {
    private val delegate: IAppLogUtil = IAppLogUtil::class.c().let { it!! }
    override fun onEvent(event: String?, params: JSONObject?) {
       delegate.onEvent(event,params)
    }
}
