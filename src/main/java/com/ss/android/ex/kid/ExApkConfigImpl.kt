/*
 * Supplies app-wide configuration through a single object that serves as both IAppConfig and
 * IExApkConfig. Many values are fixed constants. The rest are read from AppContext, TeaAgent,
 * ExApkConfig or ApiEnvironment on every call, so they follow the current state of those sources
 * and are never cached here. Each getter with a body first asks PatchProxy whether
 * changeQuickRedirect holds a patch for it; if it does, the patch's result is returned and the
 * getter's own body does not run.
 */
package com.ss.android.ex.kid

import android.app.Application
import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.appcontext.IAppConfig
import com.ss.android.common.applog.TeaAgent
import com.ss.android.ex.apputil.ExApkConfig
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.IExApkConfig
import com.ss.android.ex.network.config.ApiEnvironment

object ExApkConfigImpl: IAppConfig,
    IExApkConfig {

    /**
     * Lets Java code call ExApkConfigImpl.getInst() as a static method, and it returns the same
     * singleton on every call.
     */
    @JvmStatic
    fun getInst(): ExApkConfigImpl = this

    override fun getChannel(): String = "official"
    override fun getChannelId(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28305, arrayOf<Class<*>>(), Int::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28305, arrayOf<Class<*>>(), Int::class.java) as Int
        }
        // Runs the default body declared in IExApkConfig. The super<IExApkConfig> qualifier names
        // that interface's implementation explicitly, and the patch check above still runs before
        // it.
        return super<IExApkConfig>.getChannelId()
    }

    override fun getFeedBackAppKey(): String = "YOUR_FEEDBACK_APP_KEY"
    override fun getAid(): Int = 1280
    override fun getPid(): Int = ExApkConfig.PROCESS_ID

    override fun getServerDeviceId(): String {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28296, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28296, arrayOf<Class<*>>(), String::class.java) as String
        }
        // The value comes from TeaAgent on every call, with no caching or fallback in this method.
        val devId = TeaAgent.getServerDeviceId()
        return devId
    }

    override fun getVersionCode(): Int = 40601
    override fun getUpdateVersionCode(): Int = 40601
    override fun getVersionName(): String = "4.6.1"
    /**
     * This fixed string is independent of getApkBuildDateFromProperties below, which reads
     * ExApkConfig.APK_BUILD_DATE, so the two results can differ.
     */
    override fun getApkBuildDate(): String = "2021-04-06 21:18"
    override fun getApkBuildDateFromProperties(): String {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28297, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28297, arrayOf<Class<*>>(), String::class.java) as String
        }
        val apkBuildTime = ExApkConfig.APK_BUILD_DATE
        return apkBuildTime
    }

    override fun getApplication(): Application {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28298, arrayOf<Class<*>>(), Application::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28298, arrayOf<Class<*>>(), Application::class.java) as Application
        }
        // getPackageName below goes through this method, so both depend on AppContext already
        // holding the application.
        val application = AppContext.getApplication()
        return application
    }

    override fun getContext(): Context {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28299, arrayOf<Class<*>>(), Context::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28299, arrayOf<Class<*>>(), Context::class.java) as Context
        }
        val context = AppContext.getContext()
        return context
    }

    override fun getPackageName(): String {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28300, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28300, arrayOf<Class<*>>(), String::class.java) as String
        }
        val packageName = getApplication().packageName
        return packageName
    }

    override fun isDebug(): Boolean = false
    override fun isBuildPlugin(): Boolean = true
    override fun getAppName(): String = "GOGOKID\u5b66\u4e60\u7aef"
    override fun getLanguage(): String {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28301, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28301, arrayOf<Class<*>>(), String::class.java) as String
        }
        // Language here, and region in getRegion below, are read from AppContext when called, so a
        // change there shows up on the next call.
        val displayLanguage = AppContext.getDisplayLanguage()
        return displayLanguage
    }

    override fun getRegion(): String {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28302, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28302, arrayOf<Class<*>>(), String::class.java) as String
        }
        val country = AppContext.getCountry()
        return country
    }

    override fun reportJavaCrash(): Boolean = true
    override fun isAdminMode(): Boolean = false

    override fun getBuildInfo(): String {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28303, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28303, arrayOf<Class<*>>(), String::class.java) as String
        }
        val buildInfo = ExApkConfig.BUILD_INFO
        return buildInfo
    }

    override fun isUseBoe(): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28304, arrayOf<Class<*>>(), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28304, arrayOf<Class<*>>(), Boolean::class.java) as Boolean
        }
        // Reads the current ApiEnvironment each time, so switching the environment while the app
        // runs changes the answer.
        return ApiEnvironment.environment.isBoeEnv()
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
