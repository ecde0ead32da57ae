/*
 * Forwards every IServerSettingHelper call unchanged to the implementation found through
 * ServiceLookup. Callers can then use one fixed object without referring to the concrete class,
 * while behavior such as the single-fetch rule and threading stays with the delegate.
 */
package com.ss.android.ex.setting

import com.bytedance.news.common.service.manager.lookup.ServiceLookup
import com.dallaren.android.log.ALogModel
import com.ss.android.ex.setting.model.Data
import com.ss.android.ex.setting.model.MapClipBg
import com.ss.android.ex.setting.model.PerfomanceModel
import com.ss.android.ex.setting.model.TrialVideo

import java.io.IOException

object ServerSettingHelperDelegator : IServerSettingHelper {
    /**
     * Resolved once, when the object is first initialized. If no implementation is registered, the
     * !! makes that initialization fail, so the first access to this object throws.
     */
    private val delegate: IServerSettingHelper = ServiceLookup.findService(IServerSettingHelper::class)!!
    /**
     * 获取服务端配置项数据
     */
    @Throws(IOException::class)
    override fun getServerSettings(onServerSettingLoaded: () -> Unit) {
        // No thread switch is added, so onServerSettingLoaded runs wherever the delegate runs it.
        delegate.getServerSettings(onServerSettingLoaded)
    }

    override fun getServerSettingsData(): Data? {
        return delegate.getServerSettingsData()
    }

    override fun getPerfomanceModel(): PerfomanceModel {
        return delegate.getPerfomanceModel()
    }

    override fun getALogModel(): ALogModel {
        return delegate.getALogModel()
    }


    override fun getTrialVideos(): TrialVideo {
        return delegate.getTrialVideos()
    }


    override fun getMapClipBg(): MapClipBg {
        return delegate.getMapClipBg()
    }


    override fun getSettingHelpState(): Int {
        return delegate.getSettingHelpState()
    }

    override fun getSettingAboutUsUrl(): String {
        return delegate.getSettingAboutUsUrl()
    }
}
