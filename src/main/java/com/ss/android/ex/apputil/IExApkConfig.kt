package com.ss.android.ex.apputil

import com.bytedance.news.common.service.manager.IService
import com.dallaren.android.appcontext.IAppConfig

/**
 * Extends IService so the delegators can look it up by this interface.
 */
interface IExApkConfig : IService, IAppConfig {
    /**
     * Apk 打包时间
     */
    fun getApkBuildDate(): String

    /**
     * Apk 打包时间
     */
    fun getApkBuildDateFromProperties(): String

    /**
     * true 代表这是plugin产物
     */
    fun isBuildPlugin(): Boolean

    /**
     * 是否上报异常
     */
    fun reportJavaCrash() : Boolean

    /**
     * No channel id is configured for this build.
     */
    override fun getChannelId(): Int = 0
}
