/*
 * An Application class that traces and times cold start and hands startup work to
 * AppStartupManager at fixed points around the framework's attachBaseContext and onCreate.
 * attachBaseContext stores the base context first, because the lazily computed process name and
 * main-process flag read it through getAppContext; only then does it build the startup manager,
 * which onCreate needs to exist. AppAgent.onTrace start and end calls and MonitorPoints markers
 * bracket each stage. COLD_START and APP_TO_ACTIVITY are started here but not ended in this class.
 */
package com.ss.android.ex.kid

import android.app.Application
import android.content.Context
import com.bytedance.apm.agent.v2.instrumentation.AppAgent
import com.bytedance.lego.init.e.c_2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.apputil.ExActivityLifecycleCallbacks
import com.ss.android.ex.apputil.ProcessUtils
import com.ss.android.ex.kid.application.SimpleAppEnvironment
import com.ss.android.ex.monitor.MonitorPoints
import com.ss.android.ex.startup.AppStartupManager
import com.ss.android.ex.startup.AppStartupStages

open class ExApplication : Application() {

    init {
        AppAgent.onTrace("<init>", true)
    }

    @JvmField
    var mContext: Context? = null

    /**
     * Set only in attachBaseContext. If onCreate ran first, reading this field would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleCallback: AppStartupStages

    /**
     * Computed once on first access and reused after that. It needs mContext to be set, because
     * getAppContext throws while mContext is null.
     */
    private val processNameLazy: Lazy<String> = lazy {
        AppUtil.getProcessName(getAppContext(this))
    }

    private val mainProcessLazy: Lazy<Boolean> = lazy {
        ProcessUtils.isMainProcess(getAppContext(this), getMProcessName())
    }

    init {
        AppAgent.onTrace("<init>", false)
    }

    private fun isMainProcess(): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28307, arrayOf<Class<*>>(), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28307, arrayOf<Class<*>>(), Boolean::class.java) as Boolean
        }
        return mainProcessLazy.value
    }

    fun getMProcessName(): String {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28306, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28306, arrayOf<Class<*>>(), String::class.java) as String
        }
        return processNameLazy.value
    }

    override fun attachBaseContext(base: Context) {
        if (PatchProxy.isSupport(arrayOf(base), this, changeQuickRedirect, false, 28308, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(base), this, changeQuickRedirect, false, 28308, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
            return
        }
        AppAgent.onTrace("attachBaseContext", true)
        MonitorPoints.startPoint("COLD_START")
        MonitorPoints.startPoint("ATTACH_APP")
        // This must come before isMainProcess() and getMProcessName() below, because their lazies
        // read mContext through getAppContext.
        mContext = base
        val appEnvironment = SimpleAppEnvironment(isMainProcess(), this)
        // Registers appEnvironment under "init_params" through c_2.awQ.xy() before the startup
        // manager is created.
        c_2.awQ.xy()["init_params"] = appEnvironment
        lifecycleCallback = AppStartupManager(this, isMainProcess(), getMProcessName())
        // The order is fixed: both attach-base hooks run before super.attachBaseContext, and both
        // super hooks run after it. onCreate follows the same before-and-after pattern.
        lifecycleCallback.onAttachBaseStart()
        lifecycleCallback.onAttachBaseEnd()
        super.attachBaseContext(base)
        lifecycleCallback.onAttachBaseSuperStart()
        lifecycleCallback.onAttachBaseSuperEnd()
        MonitorPoints.endPoint("ATTACH_APP")
        AppAgent.onTrace("attachBaseContext", false)
    }

    override fun getApplicationContext(): Context {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28309, arrayOf<Class<*>>(), Context::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28309, arrayOf<Class<*>>(), Context::class.java) as Context
        }
        val appContext = super.getApplicationContext()
        // Falls back to this application when the framework returns null, so callers get the
        // application itself instead of null.
        return appContext ?: this
    }

    override fun onCreate() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28310, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28310, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        AppAgent.onTrace("onCreate", true)
        MonitorPoints.startPoint("APP_CREATE")
        lifecycleCallback.onCreateStart()
        lifecycleCallback.onCreateEnd()
        super.onCreate()
        // Registered after super.onCreate() and before the two super-end hooks, so those hooks run
        // with activity lifecycle tracking already in place.
        this.registerActivityLifecycleCallbacks(ExActivityLifecycleCallbacks())
        lifecycleCallback.onCreateSuperEnd()
        lifecycleCallback.onCreateSuperEndFinish()
        MonitorPoints.endPoint("APP_CREATE")
        MonitorPoints.startPoint("APP_TO_ACTIVITY")
        AppAgent.onTrace("onCreate", false)
    }
    companion object {
        @JvmStatic
        fun getAppContext(application: ExApplication): Context {
            if (PatchProxy.isSupport(arrayOf(application), null, changeQuickRedirect, true, 28311, arrayOf<Class<*>>(ExApplication::class.java), Context::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(application), null, changeQuickRedirect, true, 28311, arrayOf<Class<*>>(ExApplication::class.java), Context::class.java) as Context
            }
            // mContext stays null until attachBaseContext stores it, so any call before that point
            // throws here.
            return application.mContext
                ?: throw UninitializedPropertyAccessException("lateinit property mContext has not been initialized")
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
