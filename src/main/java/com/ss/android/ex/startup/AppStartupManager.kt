/*
 * Runs the app's startup stages. At the first stage it builds a TaskConfig that uses the common
 * thread pool, passes it to f.a, and then queues InitTaskRunnable on the io pool. Later stages
 * call f.a or f.b with an i key, and each key goes to a at one stage and to b at a later one. At
 * onCreateSuperEnd it runs an InitTask chosen by process kind.
 */
package com.ss.android.ex.startup

import android.app.Application
import android.content.Context
import com.bytedance.lego.init.b.i
import com.bytedance.lego.init.f
import com.dallaren.android.threadpool.PrekThreadPool
import com.ss.android.ex.apputil.ProcessUtils
import com.ss.android.ex.kid.AsyncCookieInitTask
import com.ss.android.ex.kid.InitTask
import com.ss.android.ex.kid.NetworkInitTask
import com.ss.android.ex.kid.WebViewInitTask
import java.util.concurrent.ThreadPoolExecutor

class AppStartupManager(
    val context: Context,
    val isMainProcess: Boolean,
    private val processName: String
) : AppStartupStages {

    /**
     * The cast throws at construction unless context is the Application object itself.
     */
    val application: Application = context as Application

    override fun onAttachBaseStart() {
        // The config is built and handed to f.a before the runnable that calls f.wO is queued.
        initLegoTasks()
        PrekThreadPool.io().execute(InitTaskRunnable.instance)
        f.a(i.APP_ATTACHBASE2SUPER)
    }

    override fun onAttachBaseEnd() {
        f.b(i.APP_ATTACHBASE2SUPER)
    }

    override fun onAttachBaseSuperStart() {
        f.a(i.APP_SUPER2ATTACHBASEEND)
    }

    override fun onAttachBaseSuperEnd() {
        f.b(i.APP_SUPER2ATTACHBASEEND)
    }

    override fun onCreateStart() {
        f.a(i.APP_ONCREATE2SUPER)
    }

    override fun onCreateEnd() {
        f.b(i.APP_ONCREATE2SUPER)
    }

    override fun onCreateSuperEnd() {
        f.a(i.APP_SUPER2ONCREATEEND)
        createModule()?.onCreate()
    }

    override fun onCreateSuperEndFinish() {
        f.b(i.APP_SUPER2ONCREATEEND)
        f.wP()
    }

    private fun initLegoTasks() {
        val builder = com.bytedance.lego.init.config.TaskConfig.Builder(
            context,
            isMainProcess,
            processName
        ).setDebug(false)
            .setTimeout(1000)

        // The cast throws at runtime if the common pool is not a ThreadPoolExecutor.
        val prekExecutor = PrekThreadPool.common() as ThreadPoolExecutor
        builder.setExecutor(prekExecutor).also {
            val config = it.setEnabledAsync(false).build()
            f.a(config)
        }
    }

    /**
     * The checks run in order: main process first, then push, then web. Any other process gets
     * null, and onCreateSuperEnd then runs nothing.
     */
    private fun createModule(): InitTask? = when {
        isMainProcess -> AsyncCookieInitTask(application)
        ProcessUtils.isPushProcess(context, processName) -> NetworkInitTask()
        ProcessUtils.isWebProcess(context, processName) -> WebViewInitTask()
        else -> null
    }
}
