/*
 * Configures the Slardar helper in the main process and, once a server device id comes back
 * through a callback, runs the SDK setup that depends on it. init builds a network client, reads
 * the AdminStore event flag and hands both to SlardarHelper.configure together with a
 * DeviceIdCallback. When onServerDeviceId fires, the callback does its work in this order: it
 * initialises the security SDK, refreshes settings through updateAppLogConfig, shuts down
 * FrankieInit, prepares the plugin bridge in plugin builds and starts GeckoManager. x86 devices
 * skip all of that follow-up work.
 */
package com.ss.android.ex.kid.init

import android.util.Log
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.slardar.SlardarHelper
import com.ss.android.ex.GeckoManager
import com.ss.android.ex.account.captcha.SecSdkConfig
import com.ss.android.ex.admin.AdminStore
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.kid.application.AppEnvironment
import com.ss.android.ex.setting.SettingManager
import com.ss.android.ugc.aweme.dynamicfeature.base.InstallBootstrap

class AppLogInitTask : InitTask {
    companion object {
        /**
         * Shared by the PatchProxy checks in init and updateAppLogConfig; it starts null.
         */
        var changeQuickRedirect: ChangeQuickRedirect? =
            null
    }

    override fun init(initParam: AppEnvironment) {
        // When PatchProxy.isSupport returns true for these arguments and changeQuickRedirect, the
        // call is handed to accessDispatch and the body below never runs.
        if (PatchProxy.isSupport(
                arrayOf(initParam),
                this,
                changeQuickRedirect,
                false,
                28389,
                arrayOf(
                    AppEnvironment::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(initParam),
                this,
                changeQuickRedirect,
                false,
                28389,
                arrayOf(
                    AppEnvironment::class.java
                ),
                Void.TYPE
            )
            return
        }
        // Other processes return without configuring Slardar, so the device-id callback and
        // everything it starts happen only in the main process.
        if (initParam.isMainProcess) {
            val httpClient = com.ss.android.ex.network.SlardarNetworkClient()
            val eventEnabled = AdminStore.isSendLogToEt
            SlardarHelper.configure(
                httpClient,
                eventEnabled,
                DeviceIdCallback(initParam, this, initParam)
            )
            Log.e("ExAppliction", "channel: ${AppConstants.CHANNEL}")
        }
    }

    /**
     * Called from DeviceIdCallback right after the security SDK init. Any Exception from
     * SettingManager is caught and printed, so the callback still goes on to FrankieInit and
     * Gecko.
     */
    fun updateAppLogConfig(initParam: AppEnvironment) {
        if (PatchProxy.isSupport(
                arrayOf(initParam),
                this,
                changeQuickRedirect,
                false,
                28390,
                arrayOf(
                    AppEnvironment::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(initParam),
                this,
                changeQuickRedirect,
                false,
                28390,
                arrayOf(
                    AppEnvironment::class.java
                ),
                Void.TYPE
            )
            return
        }
        try {
            SettingManager.onApplogConfigUpdate(initParam.application)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * init passes the same AppEnvironment as both initParam and appEnv. owner lets the callback
     * reach updateAppLogConfig.
     */
    private class DeviceIdCallback(
        private val initParam: AppEnvironment,
        private val owner: AppLogInitTask,
        private val appEnv: AppEnvironment
    ) : SlardarHelper.DeviceIdCallback {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? =
                null
        }

        override fun onServerDeviceId(deviceId: String) {
            if (PatchProxy.isSupport(
                    arrayOf(deviceId),
                    this,
                    changeQuickRedirect,
                    false,
                    28393,
                    arrayOf(String::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf(deviceId),
                    this,
                    changeQuickRedirect,
                    false,
                    28393,
                    arrayOf(String::class.java),
                    Void.TYPE
                )
                return
            }
            // On x86 devices the whole block is skipped, so the security SDK, the settings refresh
            // and Gecko are never initialised from here.
            if (!AppContext.isX86Device()) {
                //初始化SDK，在applog初始化之后
                SecSdkConfig.getInstance().init()
                owner.updateAppLogConfig(initParam)
                FrankieInit.shutdown()
                if (ExApkConfigDelegator.isBuildPlugin()) {
                    InstallBootstrap.prepareBridge()
                }
                GeckoManager.init(appEnv.application)
            }
        }
    }
}
