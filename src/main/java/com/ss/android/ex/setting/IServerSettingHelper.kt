/*
 * Contract for fetching server-side settings and reading typed sections of the cached result.
 * ServerSettingHelper implements it, and ServerSettingHelperDelegator forwards each call to
 * whichever implementation service lookup returns.
 */
package com.ss.android.ex.setting

import com.bytedance.news.common.service.manager.IService
import com.dallaren.android.log.ALogModel
import com.ss.android.ex.setting.model.Data
import com.ss.android.ex.setting.model.MapClipBg
import com.ss.android.ex.setting.model.PerfomanceModel
import com.ss.android.ex.setting.model.TrialVideo

import java.io.IOException

interface IServerSettingHelper : IService {
    /**
     * 获取服务端配置项数据
     */
    @Throws(IOException::class)
    fun getServerSettings(onServerSettingLoaded: () -> Unit)

    /**
     * 取得服务端配置数据缓存
     */
    fun getServerSettingsData(): Data?

    fun getPerfomanceModel(): PerfomanceModel

    fun getALogModel(): ALogModel

    fun getTrialVideos(): TrialVideo

    fun getMapClipBg(): MapClipBg

    /**
     * The shown implementation returns 0 when no settings are cached.
     */
    fun getSettingHelpState(): Int

    fun getSettingAboutUsUrl(): String
}
