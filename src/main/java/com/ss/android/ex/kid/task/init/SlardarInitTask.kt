/*
 * Moves its work onto PrekScheduler's main scheduler, so the task returns right after scheduling.
 * The action then runs AppLogInitTask and AccountInitTask in that order, posts a SplashPlaceholder
 * on RxBus and marks ActivityTracker as foreground.
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.provider.InitContextProvider
import com.bytedance.lego.init.task.LegoTask
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.bus.RxBus
import com.ss.android.ex.kid.init.AccountInitTask
import com.ss.android.ex.kid.init.AppLogInitTask
import com.ss.android.ex.kid.init.wrapRecordPerf
import com.ss.android.ex.kid.task.getInitParams
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.activity.ActivityTracker
import com.ss.android.ex.splash.SplashPlaceholder

class SlardarInitTask : LegoTask() {
    override fun run() {
        // The result of scheduleDirect is not kept, so the scheduled action cannot be cancelled
        // from here.
        PrekScheduler.main().scheduleDirect(SlardarInitAction)
    }

    object SlardarInitAction : Runnable {
        override fun run() {
            val currentThread = Thread.currentThread()
            ExLog.e("InitTask", "Slardar 初始化 curThread=${currentThread.name}")

            wrapRecordPerf(AppLogInitTask(), "SlardarInit").init(getInitParams(InitContextProvider.appContext))
            val accountInitThread = Thread.currentThread()
            ExLog.e("InitTask", "账号SDK初始化 curThread=${accountInitThread.name}")
            wrapRecordPerf(AccountInitTask(), "AccountInit").init(getInitParams(InitContextProvider.appContext))

            // This is posted only after both init calls have returned, so subscribers see it once
            // logging and account setup have finished.
            RxBus.post(SplashPlaceholder())
            ActivityTracker.setForeground(true)
        }
    }
}
