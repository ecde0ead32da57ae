/*
 * Runs as a LegoTask that brings up core services in a fixed order. It reads init params from
 * InitConfig, sets up AppContext and the launch trace, then builds an AppEnvironmentImpl that the
 * later steps share. Crash monitoring and safe mode come next. Logger, Mira and Godzilla init each
 * run through wrapRecordPerf under a label. Font and class preloading are handed to thread pools
 * at the end.
 */
package com.ss.android.ex.kid.task.common

import com.bytedance.lego.init.config.InitConfig
import com.bytedance.lego.init.task.LegoTask
import com.dallaren.android.slardar.SlardarHelper
import com.dallaren.android.threadpool.PrekThreadPool
import com.melbelor.android.crash.SafeModeHandler
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.kid.ClassPreloadTask
import com.ss.android.ex.kid.FontPreloadTask
import com.ss.android.ex.kid.application.AppEnvironmentImpl
import com.ss.android.ex.kid.init.DebugLogInitTask
import com.ss.android.ex.kid.init.GodzillaInit
import com.ss.android.ex.kid.init.MiraInit
import com.ss.android.ex.kid.init.wrapRecordPerf
import com.ss.android.ex.kid.safemode.SafeModeStrategy
import com.ss.android.ex.kid.task.getInitParams
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.monitor.slardar.LaunchTraceHelper

class AllProcessAttachAsyncTask : LegoTask() {
    override fun run() {
        ExLog.e("InitTask", "所有进程的attachBaseContext同步初始化操作")
        val environment = getInitParams(InitConfig.INSTANCE)

        // 在初始化之前，先初始化AppContext
        AppContext.init(environment.application)

        // 开启启动 trace，放在 AppEnvironmentImpl 构造之前
        LaunchTraceHelper.startTrace()
        // Safe mode and the wrapped init steps below take this appEnvironment, while AppContext
        // and the preload tasks use environment.application directly.
        val appEnvironment = AppEnvironmentImpl(environment.application)
        SlardarHelper.initCrashMonitor()
        //安全模式初始化
        SafeModeHandler(config = SafeModeStrategy()).init(appEnvironment.application)
        // 初始化logger
        wrapRecordPerf(DebugLogInitTask(), "ExLogServiceInit")
            .init(appEnvironment)

        // MiraInit is passed as an object, not as a new instance like the steps above and below.
        wrapRecordPerf(MiraInit, "MiraInit")
                .init(appEnvironment)

        // The start time is marked just before Godzilla init, so it leaves out all the steps
        // above.
        EventReporter.markStartTime()
        wrapRecordPerf(GodzillaInit(), "GodzillaInit")
            .init(appEnvironment)

        // Both preloads are only queued and run returns without waiting for them; fonts go to the
        // io pool and classes to the common pool.
        PrekThreadPool.io().execute(FontPreloadTask(environment.application))
        PrekThreadPool.common().execute(ClassPreloadTask(environment.application))

    }
}
