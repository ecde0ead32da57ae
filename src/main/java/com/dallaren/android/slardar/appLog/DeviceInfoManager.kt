/*
 * Holds a device id that loadDeviceId reads from the TelephonyManager. Callers may read deviceId,
 * but only this object sets it.
 */
package com.dallaren.android.slardar.appLog

import android.content.Context
import android.telephony.TelephonyManager
import com.dallaren.android.appcontext.AppConfigDelegate
import com.dallaren.android.log.LogDelegator

object DeviceInfoManager {
    var deviceId: String? = ""
        private set

    fun loadDeviceId() {
        try {
            val tmgr = AppConfigDelegate.application
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            deviceId = tmgr.deviceId
        } catch (e: Exception) {
            LogDelegator.e("DeviceInfoManager", "get deviceId error " + e.message)
        }
    }
}
