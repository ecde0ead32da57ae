package com.ss.android.ex.kid.init

import com.ss.android.ex.kid.application.AppEnvironment
import com.ss.android.ex.log.ExLog

/**
 * Runs the task it holds and logs, under initName, the thread it ran on and how long it took.
 */
class MonitoredInitTask(private val initName: String, private val task: InitTask) : InitTask {
    override fun init(initParam: AppEnvironment) {
        val start = System.currentTimeMillis()
        task.init(initParam)
        ExLog.i("InitTaskPerf", "$initName took ${System.currentTimeMillis() - start} ms on ${Thread.currentThread().name}")
    }
}
