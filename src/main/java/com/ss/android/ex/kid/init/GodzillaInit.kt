/*
 * Builds a Godzilla builder for the application, adds one plugin for each enabled
 * performance-setting switch, then builds and starts it. All nine switches are read from
 * ServerSettingHelperDelegator.getPerfomanceModel() and logged before any plugin is added.
 * GodzillaCrashConfig supplies the last plugin with the app's version name and update version
 * code.
 */
package com.ss.android.ex.kid.init

import com.ss.android.ex.apputil.ExApkConfig
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.kid.application.AppEnvironment
import com.ss.android.ex.setting.ServerSettingHelperDelegator

class GodzillaInit : InitTask {
    @JvmField
    val TAG = "GodzillaInit"
    override fun init(initParam: AppEnvironment) {
        val cookieSwitch = ServerSettingHelperDelegator.getPerfomanceModel().godzillaCookieManager
        val finalizeSwitch = ServerSettingHelperDelegator.getPerfomanceModel().godzillaFinalizeTimeout
        val dialogBadTokenSwitch = ServerSettingHelperDelegator.getPerfomanceModel().godzillaJsDialogBadToken
        val spBlockSwitch = ServerSettingHelperDelegator.getPerfomanceModel().godzillaSpBlock
        val spDeadObjSwitch = ServerSettingHelperDelegator.getPerfomanceModel().godzillaSpDeadObj
        val stopActivitySwitch = ServerSettingHelperDelegator.getPerfomanceModel().godzillaStopActivityNPE
        val toastBadTokenSwitch = ServerSettingHelperDelegator.getPerfomanceModel().godzillaToastBadToken
        val superUncaughtSwitch = ServerSettingHelperDelegator.getPerfomanceModel().godzillaSuperUncaughtException
        val providerInstallSwitch = ServerSettingHelperDelegator.getPerfomanceModel().godzillaProviderInstallFail
        var builder = com.bytedance.platform.godzilla.a_2.a_3(initParam.application)
        ExLog.d(TAG, "cookieSwitch =${cookieSwitch} finalizeSwitch =${finalizeSwitch}" +
                " dialogBadTokenSwitch= $dialogBadTokenSwitch spBlockSwitch = $spBlockSwitch" +
                " spDeadObjSwitch=$spDeadObjSwitch" +
                "stopActivitySwitch =$stopActivitySwitch " +
                "toastBadTokenSwitch = $toastBadTokenSwitch superUncaughtSwitch=$superUncaughtSwitch" +
                " providerInstallSwitch=$providerInstallSwitch")
        // The switches are independent: with only spBlockSwitch and cookieSwitch true, exactly
        // SpPlugin and godzilla.a.a_2 are added, in the order of these checks.
        if (spBlockSwitch) {
            builder.a(com.bytedance.platform.godzilla.sp.SpPlugin())
        }
        if (spDeadObjSwitch) {
            builder.a(com.bytedance.platform.godzilla.crash.b_2())
        }
        if (providerInstallSwitch) {
            builder.a(com.bytedance.platform.godzilla.crash.a_2())
        }
        if (cookieSwitch) {
            builder.a(com.bytedance.platform.godzilla.a.a_2())
        }
        if (finalizeSwitch) {
            builder.a(com.bytedance.platform.godzilla.crash.a.a_2())
        }
        if (dialogBadTokenSwitch) {
            builder.a(com.bytedance.platform.godzilla.crash.a.b_2())
        }
        if (stopActivitySwitch) {
            builder.a(com.bytedance.platform.godzilla.crash.a.c_2())
        }
        if (toastBadTokenSwitch) {
            builder.a(com.bytedance.platform.godzilla.crash.a.e())
        }
        if (superUncaughtSwitch) {
            // Only this plugin takes extra arguments, namely the crash config below and the
            // application.
            builder.a(com.bytedance.platform.godzilla.crash.a.d(GodzillaCrashConfig(), initParam.application))
        }
        // Bp() runs only after every enabled plugin has been added; its result goes to
        // godzilla.a_2.a, and start() is called on what that returns.
        com.bytedance.platform.godzilla.a_2.a(builder.Bp()).start()
    }

    /**
     * BB() returns null and a ignores any event passed to it, so this config contributes only the
     * version values.
     */
    class GodzillaCrashConfig : com.bytedance.platform.godzilla.crash.a.d.a_2 {
        override fun BB(): MutableList<com.bytedance.platform.godzilla.b.c_2>? {
            return null
        }

        override fun a(godzillaEvent: com.bytedance.platform.godzilla.b.c_2?) {
        }

        override fun BC(): String {
            return ExApkConfig.VERSION_NAME
        }

        override fun BD(): Int {
            return ExApkConfig.UPDATE_VERSION_CODE
        }
    }
}
