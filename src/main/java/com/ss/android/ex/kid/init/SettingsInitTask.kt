/*
 * Registers a settings listener at startup and, once locally stored settings have loaded, applies
 * the startup work that depends on them. init passes SettingsLoadListener to SettingManager.init.
 * Its onLocalSettingLoaded reports quality-stat settings on the common thread pool, switches both
 * view inflaters on or off from the performance model, and then runs the log init task.
 * Server-setting loads trigger nothing. SettingsInitTask is a singleton object, so
 * applyInflaterSetting can also be called directly to flip both inflaters together.
 */
package com.ss.android.ex.kid.init

import android.util.Log
import com.inflate.core.ViewInflater
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.threadpool.PrekThreadPool
import com.ss.android.ex.kid.application.AppEnvironment
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.setting.ServerSettingHelperDelegator
import com.ss.android.ex.setting.SettingManager

object SettingsInitTask : InitTask {
    /**
     * Shared by the PatchProxy checks in init and applyInflaterSetting; it starts null.
     */
    var changeQuickRedirect: ChangeQuickRedirect? =
        null

    override fun init(initParam: AppEnvironment) {
        if (PatchProxy.isSupport(
                arrayOf(initParam),
                this,
                changeQuickRedirect,
                false,
                28384,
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
                28384,
                arrayOf(
                    AppEnvironment::class.java
                ),
                Void.TYPE
            )
            return
        }
        // The listener keeps initParam so that the later log task receives the same
        // AppEnvironment.
        SettingManager.init(initParam.application, SettingsLoadListener(initParam))
    }

    fun applyInflaterSetting(isOpen: Boolean) {
        if (PatchProxy.isSupport(
                arrayOf<Any>((if (isOpen) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                28385,
                arrayOf(java.lang.Boolean.TYPE),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>((if (isOpen) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                28385,
                arrayOf(java.lang.Boolean.TYPE),
                Void.TYPE
            )
            return
        }
        // Both inflaters always receive the same flag, so they are switched on or off together.
        ViewInflater.setEnabled(isOpen)
        com.ss.android.ex.ui.utils.ContentViewInflater.setInflateEnabled(isOpen)
    }

    class SettingsLoadListener(val initParam: AppEnvironment) :
        SettingManager.SettingsListener {
        companion object {
            /**
             * onLocalSettingLoaded and applyInflaterOpenSetting both read this companion field.
             */
            var changeQuickRedirect: ChangeQuickRedirect? =
                null
        }

        override fun onLocalSettingLoaded() {
            if (PatchProxy.isSupport(
                    arrayOf(),
                    this,
                    changeQuickRedirect,
                    false,
                    28386,
                    arrayOf(),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf(),
                    this,
                    changeQuickRedirect,
                    false,
                    28386,
                    arrayOf(),
                    Void.TYPE
                )
                return
            }
            Log.d("exkid", "onLocalSettingLoaded")
            // The quality report runs on the common pool, so it may finish after the inflater
            // setting and log init below, which run on the calling thread.
            PrekThreadPool.common().execute(QualitySettingsRunnable)
            applyInflaterOpenSetting()
            // The log task runs only after the inflater flag has been applied, inside the wrapper
            // named ExLogInit.
            wrapRecordPerf(LogInitTask(), "ExLogInit").init(initParam)
        }

        override fun onServerSettingLoaded() {}

        private object QualitySettingsRunnable : Runnable {
            var changeQuickRedirect: ChangeQuickRedirect? =
                null

            override fun run() {
                if (PatchProxy.isSupport(
                        arrayOf(),
                        this,
                        changeQuickRedirect,
                        false,
                        28388,
                        arrayOf(),
                        Void.TYPE
                    )
                ) {
                    PatchProxy.accessDispatch(
                        arrayOf(),
                        this,
                        changeQuickRedirect,
                        false,
                        28388,
                        arrayOf(),
                        Void.TYPE
                    )
                    return
                }
                // A null anywhere along the settings → app → exkid_config chain makes
                // mQualityStatSettings null, and that null is still passed to EventReporter.
                val mQualityStatSettings = ServerSettingHelperDelegator.getServerSettingsData()
                    ?.app?.exkid_config?.mQualityStatSettings
                EventReporter.reportJsonObject(mQualityStatSettings)
            }
        }

        private fun applyInflaterOpenSetting() {
            if (PatchProxy.isSupport(
                    arrayOf(),
                    this,
                    changeQuickRedirect,
                    false,
                    28387,
                    arrayOf(),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf(),
                    this,
                    changeQuickRedirect,
                    false,
                    28387,
                    arrayOf(),
                    Void.TYPE
                )
                return
            }
            // isAndInflaterOpen from the performance model sets the flag; for example, false turns
            // off both ViewInflater and ContentViewInflater.
            val perfomanceModel = ServerSettingHelperDelegator.getPerfomanceModel()
            val and = perfomanceModel.isAndInflaterOpen
            applyInflaterSetting(and)
        }
    }
}
