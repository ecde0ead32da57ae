/*
 * Exposes the app's configuration through one singleton: ids, channel, version, region, build
 * info, flags, and the Application and Context. Each IExApkConfig call is forwarded to an
 * implementation that is looked up once, on first access. The resource extensions get their
 * Context through this object, so that implementation must be resolvable before they run.
 */
package com.ss.android.ex.apputil

import android.app.Application
import android.content.Context
import com.bytedance.news.common.service.manager.lookup.a_2

object ExApkConfigDelegator : IExApkConfig {

    /**
     * Initialization throws NullPointerException if the lookup returns null, or ClassCastException
     * if the result is not an IExApkConfig. Either failure surfaces on the first access to this
     * object.
     */
    private val delegate: IExApkConfig = a_2.c(IExApkConfig::class)!! as IExApkConfig

    override fun getAid(): Int = delegate.getAid()

    override fun getApkBuildDate(): String = delegate.getApkBuildDate()

    override fun getApkBuildDateFromProperties(): String = delegate.getApkBuildDateFromProperties()

    override fun getAppName(): String = delegate.getAppName()

    override fun getApplication(): Application = delegate.getApplication()

    override fun getChannel(): String = delegate.getChannel()

    /**
     * Forwarding means an implementation that overrides getChannelId wins over the interface's
     * default of 0.
     */
    override fun getChannelId(): Int = delegate.getChannelId()

    /**
     * Unlike the other string getters, this result is nullable, so callers must handle a missing
     * value.
     */
    override fun getBuildInfo(): String? = delegate.getBuildInfo()

    override fun getContext(): Context = delegate.getContext()

    override fun getFeedBackAppKey(): String = delegate.getFeedBackAppKey()

    override fun getLanguage(): String = delegate.getLanguage()

    override fun getPackageName(): String = delegate.getPackageName()

    override fun getPid(): Int = delegate.getPid()

    override fun getRegion(): String = delegate.getRegion()

    override fun getServerDeviceId(): String = delegate.getServerDeviceId()

    override fun getUpdateVersionCode(): Int = delegate.getUpdateVersionCode()

    override fun getVersionCode(): Int = delegate.getVersionCode()

    override fun getVersionName(): String = delegate.getVersionName()

    override fun isAdminMode(): Boolean = delegate.isAdminMode()

    override fun isBuildPlugin(): Boolean = delegate.isBuildPlugin()

    override fun isDebug(): Boolean = delegate.isDebug()

    override fun isUseBoe(): Boolean = delegate.isUseBoe()

    override fun reportJavaCrash(): Boolean = delegate.reportJavaCrash()

}
