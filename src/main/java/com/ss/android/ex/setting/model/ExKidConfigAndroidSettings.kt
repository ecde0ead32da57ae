/*
 * Holds Android-only settings that Gson parses from a mix of snake-case and camel-case keys: grey
 * release lists and texts, device regexes, RTC and OkHttp tuning, and nested models. Fields start
 * at fixed defaults, and those defaults remain whenever a key is missing. Two setters first ask
 * PatchProxy whether a redirect is registered for their id, and if one is, they hand the value to
 * it instead of storing it.
 */
package com.ss.android.ex.setting.model

import com.melbelor.android.CrashMatcher
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.log.ALogModel

class ExKidConfigAndroidSettings {

    @SerializedName("map_clip_bg")
    var mapClipBg: MapClipBg? = null

    @SerializedName("rtcUseGamingProfile")
    var rtcUseGamingProfile: Boolean = false

    @SerializedName("alogModel")
    var alogModel: ALogModel? = null

    @SerializedName("crash_free_list")
    var crashFreeList: List<CrashMatcher>? = null

    @SerializedName("grey_list")
    var mGreyList: List<String>? = null

    @SerializedName("grey_black_list")
    var mGreyBlackList: List<String>? = null

    @SerializedName("grey_policy")
    var mGreyPlocy: String? = null

    /**
     * 不在白名单里的灰度文案
     */
    @SerializedName("grey_not_on_white_list_text")
    var mGreyNotOnWhiteListText: String? = null

    /**
     * 在灰度黑名单里的灰度文案
     */
    @SerializedName("grey_black_text")
    var mGreyBlackText: String? = null

    @SerializedName("open_grey_switch")
    var mOpenGreySwitch: Boolean = false

    @SerializedName("low_performance_device_regex")
    var mLowPerformanceDeviceRegex: String? = null

    @SerializedName("ultimate_device_regex")
    var mUltimateDeviceRegex: String? = null

    @SerializedName("setting_device_check_help_status")
    var deviceCheckState: Int = 0

    @SerializedName("trial_prepare_videos")
    var trialPrepareVideos: TrialVideo? = null

    @SerializedName("perfomance_model")
    var perfomanceModel: PerfomanceModel? = null

    /**
     * Starts at -1 and stays there when the key is absent, which keeps it apart from a sent 0.
     */
    @SerializedName("okHttpSignalFactor")
    var okHttpSignalFactor = -1f

    /**
     * Gson writes the backing field directly, so the guarded setter below runs only on assignments
     * made from Kotlin code. The default is an empty object, not null.
     */
    @SerializedName("okHttpSignalConfig")
    var okHttpSignalConfig = JsonObject()
        set(value) {
            // When PatchProxy reports a redirect for this method id, the call is dispatched there
            // and the field keeps its old value.
            if (PatchProxy.isSupport(arrayOf<Any?>(value), this, changeQuickRedirect, false, 32695, arrayOf<Class<*>>(JsonObject::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(value), this, changeQuickRedirect, false, 32695, arrayOf<Class<*>>(JsonObject::class.java), Void.TYPE)
            } else {
                field = value
            }
        }

    /**
     * The -1 default is kept when audioSource is missing.
     */
    @SerializedName("audioSource")
    var audioSource = -1

    /**
     * 关于我们下的协议链接地址
     */
    @SerializedName("setting_about_us_url")
    var settingAboutUsUrl: String = ""
        set(value) {
            // Same PatchProxy guard as okHttpSignalConfig, under its own id.
            if (PatchProxy.isSupport(arrayOf<Any?>(value), this, changeQuickRedirect, false, 32696, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(value), this, changeQuickRedirect, false, 32696, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
            }
        }

    /**
     * Shared by all instances; both guarded setters pass it to PatchProxy.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
