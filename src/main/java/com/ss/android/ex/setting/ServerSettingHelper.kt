/*
 * Keeps one in-memory copy of the server settings. init fills it from the locally saved JSON, and
 * getServerSettings can later replace it with a network result and save that back for the next
 * start. init parses on an IO thread and calls back on the main thread, while getServerSettings
 * does its work and calls back on the calling thread. Every typed getter goes through
 * getAndroidSettings and falls back to a default-constructed model, 0 or an empty string when any
 * level of the data is missing.
 */
package com.ss.android.ex.setting

import android.os.Handler
import android.os.Looper

import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder
import com.bytedance.http.Response
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dallaren.android.log.ALogModel
import com.dallaren.android.threadpool.PrekThreadPool
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.setting.model.Data
import com.ss.android.ex.setting.model.ExKidConfigAndroidSettings
import com.ss.android.ex.setting.model.MapClipBg
import com.ss.android.ex.setting.model.PerfomanceModel
import com.ss.android.ex.setting.model.SettingsResponseBody
import com.ss.android.ex.setting.model.TrialVideo

import java.io.IOException

import kotlin.jvm.JvmStatic

/**
 * 负责统一管理服务端配置项
 * 获取: ServerSettingHelper.getServerSettings
 * 缓存: ServerSettingSharedPreferences.saveSettings
 */
object ServerSettingHelper : IServerSettingHelper {
    /**
     * Set before the request is sent, so any later call returns at once, even if the first attempt
     * produced no usable data.
     */
    private var mTryLoaded = false //防止重复加载
    private var mHasLoaded = false

    /**
     * Null until either the local parse or a network fetch succeeds; all getters read it through
     * getAndroidSettings.
     */
    private var mServerSettingsData: Data? = null

    private val gson: Gson = Gson()
    /**
     * Bound to the main looper so that init's callback runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getInst(): ServerSettingHelper = this

    fun init(onLocalSettingLoaded: () -> Unit) {
        // The saved string is read on the calling thread; only the parsing moves to the IO pool.
        val settings = ServerSettingSharedPreferences.getSettings()
        try {
            // 在IO线程解析本地缓存, 完成后回到主线程回调
            PrekThreadPool.io().submit(Runnable {
                try {
                    // If parsing throws, the field keeps whatever value it already had.
                    mServerSettingsData = gson.fromJson(settings, Data::class.java)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    ExLog.d("ServerSettingHelper", exception.message ?: exception.toString())
                }
                // Posted whether or not the parse succeeded, so the caller is still notified when
                // the cache is unreadable.
                handler.post { onLocalSettingLoaded.invoke() }
            })
        } catch (exception: Exception) {
            exception.printStackTrace()
            ExLog.d("ServerSettingHelper", exception.message ?: exception.toString())
        }
    }

    @Throws(IOException::class)
    override fun getServerSettings(onServerSettingLoaded: () -> Unit) {
        if(mTryLoaded) return

        mTryLoaded = true
        val urlBuilder = UrlBuilder()
        urlBuilder.mUrl = "https://www.settings.example/service/settings/v2/"
        urlBuilder.addString("app", "1")
        // The Response is used directly below, so parsing starts only after this call returns.
        val response: Response<String> = RequestDisposableFactory.getRequestHelper().executeGet(
            urlBuilder.build(),
            true,
            20 * 1024
        )
        var body: SettingsResponseBody? = null
        // Only JsonSyntaxException is caught here; on that error body stays null and the method
        // ends without calling back.
        try {
            body = gson.fromJson<SettingsResponseBody>(
                response.body,
                SettingsResponseBody::class.java
            )

        } catch (exception: JsonSyntaxException) {
            exception.printStackTrace()
            ExLog.d("ServerSettingHelper", exception.message ?: exception.toString())
        }
        if (body != null) {
            val app = body.data?.app
            // A response is accepted only when data.app.exkid_config_android is present. Otherwise
            // the old copy stays, nothing is saved and the callback is skipped.
            if (app?.exkid_config_android != null) {
                mServerSettingsData = body.data
                // Saved as JSON in the same form that init later parses with Data::class.java.
                ServerSettingSharedPreferences.saveSettings(
                    gson.toJson(
                        mServerSettingsData,
                        Data::class.java
                    )
                )
                // Runs on the thread that called getServerSettings, after the new data is already
                // stored and saved.
                onServerSettingLoaded.invoke()
                mHasLoaded = true
            }
        }
    }

    override fun getServerSettingsData() = mServerSettingsData

    override fun getPerfomanceModel(): PerfomanceModel {
        getAndroidSettings()?.perfomanceModel?.let {
            return it
        }
        return PerfomanceModel()
    }

    override fun getALogModel(): ALogModel {
        getAndroidSettings()?.alogModel?.let {
            return it
        }
        return ALogModel()
    }

    override fun getTrialVideos(): TrialVideo {
        getAndroidSettings()?.trialPrepareVideos?.let {
            return it
        }
        return TrialVideo()
    }

    override fun getMapClipBg(): MapClipBg {
        getAndroidSettings()?.mapClipBg?.let {
            return it
        }
        return MapClipBg()
    }

    override fun getSettingHelpState(): Int {
        // For example, with no settings loaded, getAndroidSettings gives null and this returns 0.
        return getAndroidSettings()?.deviceCheckState ?: 0
    }

    override fun getSettingAboutUsUrl(): String {
        getAndroidSettings()?.settingAboutUsUrl?.let {
            return it
        }
        return ""
    }

    /**
     * Walks mServerSettingsData, then app, then exkid_config_android, and returns null at the
     * first missing level.
     */
    private fun getAndroidSettings(): ExKidConfigAndroidSettings? {
        mServerSettingsData?.let {
            it.app?.let { app ->
                return app.exkid_config_android
            }
        }
        return null
    }
}
