/*
 * Writes a debug line under the "plugin" tag joining the install string, convert status and JSON,
 * and writes nothing if either nullable argument is null.
 */
package com.ss.android.ugc.aweme.df.base.monitor

import com.dallaren.android.log.LogDelegator
import org.json.JSONObject

object DfMonitor {
    fun monitorStatusRate(dfDeferredInstall: String?, convertStatus: Int, jsonObject: JSONObject?) {
        if (dfDeferredInstall == null || jsonObject == null) {
            return
        }
        LogDelegator.d(
            "plugin",
            "$dfDeferredInstall convertStatus $convertStatus $jsonObject"
        )
    }
}
