package com.dallaren.android.slardar.appLog

import com.dallaren.android.IAppLogUtil
import com.ss.android.common.c.a_2
import org.json.JSONObject

object AppLogUtilImpl : IAppLogUtil {

    /**
     * getInst gives Java callers a static accessor to this singleton.
     */
    @JvmStatic
    fun getInst() = this

    override fun onEvent(event: String?, params: JSONObject?) {
        a_2.p(event, params)
    }
}
