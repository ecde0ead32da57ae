/*
 * Implements g_2 by supplying the user id, device id and session key from AppLog and TeaAgent,
 * plus a map of build fields from AppConfigDelegate. The two other overrides return new empty
 * collections.
 */
package com.dallaren.android.slardar.crashinfo

import com.bytedance.crash.g_2
import com.dallaren.android.appcontext.AppConfigDelegate
import com.ss.android.common.applog.AppLog
import com.ss.android.common.applog.TeaAgent

class CrashInfoProvider : g_2 {


    override fun qy(): MutableList<String> {
        return mutableListOf()
    }

    override fun qx(): MutableMap<String, Int> {
        return mutableMapOf()
    }

    override fun getUserId(): Long {
        return AppLog.getUserId().toLong();
    }

    override fun getDeviceId(): String? {
        return TeaAgent.getServerDeviceId();
    }

    /**
     * Builds a fresh HashMap with six fixed keys on each call, so a caller that changes the map
     * does not affect later results.
     */
    override fun jj(): MutableMap<String, Any> {
        val customContexts: MutableMap<String, Any> = HashMap()
        customContexts["aid"] = AppConfigDelegate.aid
        customContexts["update_version_code"] = AppConfigDelegate.updateVersionCode
        customContexts["version_code"] = AppConfigDelegate.versionCode
        customContexts["app_version"] = AppConfigDelegate.versionName
        customContexts["channel"] = AppConfigDelegate.channel
        customContexts["release_build"] = AppConfigDelegate.buildInfo
        return customContexts
    }

    override fun getSessionId(): String {
        return TeaAgent.getSessionKey()
    }
}
