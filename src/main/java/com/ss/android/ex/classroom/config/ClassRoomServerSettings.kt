/*
 * Reads classroom configuration from the server settings data and from local preferences, and
 * exposes it to the classroom code as read-only properties. Device flags (ultimate, low
 * performance) and the courseware CDN url are stored in preferences: checkClassRoomSettings
 * rewrites them from the server values five seconds after it is called, and the getters read them
 * back. OkHttp signal options and the RTC gaming profile are read from the Android settings block
 * each time they are asked for. Every member first asks PatchProxy whether a patch is registered
 * in changeQuickRedirect and, if so, returns the patch's result instead of running its own body.
 */
package com.ss.android.ex.classroom.config

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.format.GsonHolder
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.admin.ClassroomPrefs
import com.ss.android.ex.classroom.env.ClassroomEnv
import com.ss.android.ex.classroom.util.firstNonNull
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.setting.ServerSettingHelperDelegator
import com.ss.android.ex.setting.model.App
import com.ss.android.ex.setting.model.Data
import com.ss.android.ex.setting.model.ExKidConfigAndroidSettings
import com.ss.android.ex.setting.model.ExKidConfigSettings
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random

object ClassRoomServerSettings {

    /**
     * Shared patch slot checked by every member below; while it holds no patch,
     * PatchProxy.isSupport reports no support and the local code runs.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    val androidSettings: ExKidConfigAndroidSettings?
        get() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this,
                            changeQuickRedirect, false, 24851,
                            arrayOfNulls<Class<*>>(0),
                            ExKidConfigAndroidSettings::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this,
                        changeQuickRedirect, false, 24851,
                        arrayOfNulls<Class<*>>(0),
                        ExKidConfigAndroidSettings::class.java) as ExKidConfigAndroidSettings?
            } else {
                // Walks data, then app, then exkid_config_android, and returns null as soon as any
                // link in that chain is missing.
                val data: Data? = ServerSettingHelperDelegator.getServerSettingsData()
                if (data != null) {
                    val app: App? = data.app
                    if (app != null) {
                        return app.exkid_config_android
                    }
                }
                return null as ExKidConfigAndroidSettings?
            }
        }

    val isMiPad: Boolean
        get() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this,
                            changeQuickRedirect, false, 24839,
                            arrayOfNulls<Class<*>>(0),
                            Boolean::class.java)) {
                return (PatchProxy.accessDispatch(arrayOfNulls(0), this,
                        changeQuickRedirect, false, 24839,
                        arrayOfNulls<Class<*>>(0),
                        Boolean::class.java) as Boolean)
            } else {
                val model = Build.MODEL
                // The model string is uppercased with a fixed locale so that differently cased
                // model names still compare equal to the two exact strings below; a model with any
                // extra suffix does not match.
                val upperModel = model.uppercase(Locale.US)
                return TextUtils.equals(upperModel, "MI PAD 4") || TextUtils.equals(upperModel, "MI PAD 4 PLUS")
            }
        }

    val isNotUltimateDevice: Boolean
        get() {
            return if (PatchProxy.isSupport(arrayOfNulls(0), this,
                            changeQuickRedirect, false, 24840,
                            arrayOfNulls<Class<*>>(0),
                            Boolean::class.java)) {
                PatchProxy.accessDispatch(arrayOfNulls(0),
                        this, changeQuickRedirect, false, 24840,
                        arrayOfNulls<Class<*>>(0),
                        Boolean::class.java) as Boolean
            } else {
                // Negates isUltimateDevice, so it follows the same stored flag and also writes the
                // same log line on every read.
                !isUltimateDevice
            }
        }

    val isUltimateDevice: Boolean
        get() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this,
                            changeQuickRedirect, false, 24841,
                            arrayOfNulls<Class<*>>(0), Boolean::class.java)) {
                return (PatchProxy.accessDispatch(arrayOfNulls(0), this,
                        changeQuickRedirect, false, 24841,
                        arrayOfNulls<Class<*>>(0),
                        Boolean::class.java) as Boolean)
            } else {
                // When the preference has never been saved, the default depends on the OS level:
                // true on API 26 or newer, so a device on API 25 with nothing stored reads false.
                val value = AppPrefs.instance.getBoolean("sp_key_classroom_ultimate_device",
                        Build.VERSION.SDK_INT >= 26)
                ExLog.i("ClassRoomServerSettings",
                        "isUltimateDevice: " + value)
                return value
            }
        }

    fun setUltimateDevice(value: Boolean) {
        // The boolean argument is handed to the patch dispatch as a byte, 1 for true and 0 for
        // false, with Boolean as the declared parameter type.
        if (PatchProxy.isSupport(arrayOf<Any?>((if (value) 1 else 0).toByte()), this,
                        changeQuickRedirect, false, 24842,
                        arrayOf<Class<*>?>(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>((if (value) 1 else 0).toByte()), this,
                    changeQuickRedirect, false, 24842,
                    arrayOf<Class<*>?>(Boolean::class.java), Void.TYPE)
            return
        }
        ExLog.i("ClassRoomServerSettings",
                "setUltimateDevice: " + value)
        AppPrefs.instance.save("sp_key_classroom_ultimate_device", value)
    }

    val isLowPerformanceDevice: Boolean
        get() {
            return if (PatchProxy.isSupport(arrayOfNulls(0), this,
                            changeQuickRedirect, false, 24843,
                            arrayOfNulls<Class<*>>(0),
                            Boolean::class.java)) {
                PatchProxy.accessDispatch(arrayOfNulls(0),
                        this, changeQuickRedirect, false, 24843,
                        arrayOfNulls<Class<*>>(0),
                        Boolean::class.java) as Boolean
            } else {
                // Unlike the ultimate flag, this one defaults to false on every device until
                // setLowPerformanceDevice has stored a value.
                val value =
                        AppPrefs.instance.getBoolean("sp_key_classroom_low_performance_device",
                                false)
                ExLog.i("ClassRoomServerSettings",
                        "isLowPerformanceDevice = " + value)
                value
            }
        }

    fun setLowPerformanceDevice(value: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any?>((if (value) 1 else 0).toByte()), this,
                        changeQuickRedirect, false, 24844,
                        arrayOf<Class<*>?>(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>((if (value) 1 else 0).toByte()), this,
                    changeQuickRedirect, false, 24844,
                    arrayOf<Class<*>?>(Boolean::class.java), Void.TYPE)
            return
        }
        ExLog.i("ClassRoomServerSettings",
                "setLowPerformanceDevice: " + value)
        AppPrefs.instance.save("sp_key_classroom_low_performance_device", value)
    }

    // Always on in the debug environment, otherwise on for a random share given by the server factor
    val isOkHttpSignalEnabled: Boolean
        get() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this,
                            changeQuickRedirect, false, 24845,
                            arrayOfNulls<Class<*>>(0),
                            Boolean::class.java)) {
                return (PatchProxy.accessDispatch(arrayOfNulls(0), this,
                        changeQuickRedirect, false, 24845,
                        arrayOfNulls<Class<*>>(0),
                        Boolean::class.java) as Boolean)
            }
            if (ClassroomEnv.isDebug()) {
                return true
            }
            // With no Android settings block the result is false outside debug builds.
            val settings = androidSettings
            if (settings != null) {
                val okHttpSignalFactor = settings.okHttpSignalFactor
                // Random.nextFloat returns a value in [0, 1), so a factor of 0.3 enables the
                // signal on roughly 30% of reads, 0 or less never does and 1 or more always does;
                // a new number is drawn on each read, so two reads can disagree.
                if (Random.nextFloat() < okHttpSignalFactor) {
                    return true
                }
            }
            return false
        }

    val isRtcUseGamingProfile: Boolean
        get() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this,
                            changeQuickRedirect, false, 24846, arrayOfNulls<Class<*>>(0),
                            Boolean::class.java)) {
                return (PatchProxy.accessDispatch(arrayOfNulls(0), this,
                        changeQuickRedirect, false, 24846, arrayOfNulls<Class<*>>(0),
                        Boolean::class.java) as Boolean)
            } else {
                val settings = androidSettings
                // The value handed to firstNonNull is null when there is no settings block, with
                // false as the second candidate, and the result is then cast to Boolean.
                return if (firstNonNull<Any>(if (settings != null) settings.rtcUseGamingProfile else null,
                                false) as Boolean) true else false
            }
        }

    // Applies the device flags and the courseware CDN url from the server settings after a delay
    fun checkClassRoomSettings() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this,
                        changeQuickRedirect, false, 24847,
                        arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this,
                    changeQuickRedirect, false, 24847,
                    arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        // The work runs on the computation scheduler five seconds after this call returns, so the
        // preferences read by the getters keep their old values until then.
        PrekScheduler.computation().scheduleDirect(Runnable {
            try {
                ExLog.i("ClassRoomServerSettings", "checkClassRoomSettings")
                // Without an Android settings block nothing is changed, including the CDN url.
                val settings = androidSettings ?: return@Runnable
                val ultimateDeviceRegex = settings.mUltimateDeviceRegex
                if (!ultimateDeviceRegex.isNullOrEmpty()) {
                    // Both the pattern and the model are uppercased, and containsMatchIn accepts a
                    // match anywhere in the model. For example, a server pattern "pad" becomes
                    // "PAD" and matches a model named "XYZ PAD 5". A null or empty pattern leaves
                    // the stored flag as it was.
                    val regex = Regex(ultimateDeviceRegex.uppercase(Locale.US))
                    setUltimateDevice(regex.containsMatchIn(Build.MODEL.uppercase(Locale.US)))
                }
                val lowPerformanceDeviceRegex = settings.mLowPerformanceDeviceRegex
                if (!lowPerformanceDeviceRegex.isNullOrEmpty()) {
                    val regex = Regex(lowPerformanceDeviceRegex.uppercase(Locale.US))
                    // The low-performance flag is handled after the ultimate flag, so an invalid
                    // low-performance pattern throws here after the ultimate flag has already been
                    // saved, and it also skips the CDN step.
                    setLowPerformanceDevice(regex.containsMatchIn(Build.MODEL.uppercase(Locale.US)))
                }
                val configSettings = exKidConfigSettings
                val cdnUrl = if (configSettings != null) configSettings.coursewareCdnUrl else null
                // The url is only written when the server sends one and it differs from the stored
                // value, which avoids rewriting an unchanged preference.
                if (cdnUrl == null || ClassroomPrefs.getCoursewareCdnUrl() == cdnUrl) {
                    return@Runnable
                }
                try {
                    val parsed = Uri.parse(cdnUrl)
                    if (parsed.isHierarchical) {
                        ClassroomPrefs.setCoursewareCdnUrl(cdnUrl)
                    }
                } catch (e: Exception) {
                    // An unparsable url keeps the stored one
                }
            } catch (e: Throwable) {
                // Any failure in the task ends it and is logged only when the throwable has a
                // message; nothing is rethrown to the scheduler.
                val message = e.message
                if (message != null) {
                    ExLog.e("checkClassRoomSettings", message)
                }
            }
        }, 5L, TimeUnit.SECONDS)
    }

    val coursewareCdnUrl: String?
        get() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this,
                            changeQuickRedirect, false, 24848,
                            arrayOfNulls<Class<*>>(0),
                            String::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this,
                        changeQuickRedirect, false, 24848,
                        arrayOfNulls<Class<*>>(0),
                        String::class.java) as String?
            }
            // Returns the stored preference rather than the server value, so it reflects the
            // server only after checkClassRoomSettings has run and accepted a url.
            return ClassroomPrefs.getCoursewareCdnUrl()
        }

    val okHttpSignalConfig: OkHttpSignalConfig
        get() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this,
                            changeQuickRedirect, false, 24849,
                            arrayOfNulls<Class<*>>(0),
                            OkHttpSignalConfig::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this,
                        changeQuickRedirect, false, 24849,
                        arrayOfNulls<Class<*>>(0),
                        OkHttpSignalConfig::class.java) as OkHttpSignalConfig
            } else {
                val settings: ExKidConfigAndroidSettings? = androidSettings
                if (settings != null) {
                    val signalConfig: JsonObject? = settings.okHttpSignalConfig
                    if (signalConfig != null) {
                        val parsed: OkHttpSignalConfig? = try {
                            // The JSON object is mapped field by field onto OkHttpSignalConfig, so
                            // keys missing from it keep the constructor defaults. For example,
                            // {"ping_interval": 5000} gives connectTimeout 10000 and retryInterval
                            // 2000.
                            GsonHolder.gson.fromJson(signalConfig,
                                    OkHttpSignalConfig::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        // A parse failure is printed and replaced by the all-default config, as is
                        // a missing settings block or signal object, so callers never receive
                        // null.
                        return parsed ?: OkHttpSignalConfig()
                    }
                }
                return OkHttpSignalConfig()
            }
        }

    val exKidConfigSettings: ExKidConfigSettings?
        get() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this,
                            changeQuickRedirect, false, 24850,
                            arrayOfNulls<Class<*>>(0),
                            ExKidConfigSettings::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this,
                        changeQuickRedirect, false, 24850,
                        arrayOfNulls<Class<*>>(0),
                        ExKidConfigSettings::class.java) as ExKidConfigSettings?
            }
            // Same lookup chain as androidSettings, but it ends at app.exkid_config; the result
            // supplies the courseware CDN url used by checkClassRoomSettings.
            val data: Data? = ServerSettingHelperDelegator.getServerSettingsData()
            if (data != null) {
                val app: App? = data.app
                if (app != null) {
                    return app.exkid_config
                }
            }
            return null
        }
}
