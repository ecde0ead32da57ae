/*
 * Gson model of the shared kid config. Nullable flags and texts stay null when their keys are
 * missing, so null means the value was not sent rather than false. A few fields have private
 * setters: other code can only read them, while this class and Gson, through reflection, can fill
 * them.
 */
package com.ss.android.ex.setting.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect

class ExKidConfigSettings {
    /**
     * 强制升级
     */
    @SerializedName("forced_upgrade")
    var forced_upgrade: Boolean? = null

    /**
     * 眼保护
     */
    @SerializedName("eye_protection_enable")
    var eye_protection_enable: Boolean? = null

    /**
     * 是否拥有最新版本标志
     */
    @SerializedName("has_new_version")
    var has_new_version: Boolean? = null

    /**
     * 如何兑换课时
     */
    @SerializedName("shop_exchange_introduction")
    var shop_exchange_introduction: String? = null

    @SerializedName("supported_gogokid_classroom")
    var supported_gogokid_classroom: Boolean? = null

    /**
     * 音视频设备采样调研配置
     */
    @SerializedName("quality_stat_settings")
    var mQualityStatSettings: JsonObject? = null

    /**
     * The setter is private, so other code can only read this rate; 0 remains when network_audio
     * is absent.
     */
    @SerializedName("network_audio")
    var networkAudioSamplingRate: Float = 0f
        private set

    @SerializedName("network_video")
    var networkVideoSamplingRate: Float = 0f
        private set

    /**
     * 课件 CDN Url
     */
    @SerializedName("courseware_cdn_url")
    var coursewareCdnUrl: String? = null
        /**
         * Private setter as well; stays null without courseware_cdn_url.
         */
        private set

    /**
     * 版本描述信息
     */
    @SerializedName("version_desc")
    var version_desc: String? = null

    /**
     * 爱课应用集成方式
     */
    @SerializedName("aikid_integration")
    var aikid_integration: Boolean? = null

    /**
     * 配置音视频参数
     */
    @SerializedName("video_configuration")
    var video_configuration: String? = null

    /**
     * 课程费用
     */
    @SerializedName("register_price")
    val registerPrice: Int = 298

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
