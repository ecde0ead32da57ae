/*
 * Logs its thread name and runs a new RouterInitTask through wrapRecordPerf under
 * "SmartRouterInit".
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.provider.InitContextProvider
import com.bytedance.lego.init.task.LegoTask
import com.ss.android.ex.kid.init.RouterInitTask
import com.ss.android.ex.kid.init.wrapRecordPerf
import com.ss.android.ex.kid.task.getInitParams
import com.ss.android.ex.log.ExLog

class SmartRouterInitTask : LegoTask() {

    override fun run() {
        val currentThread = Thread.currentThread()
        ExLog.e("InitTask", "smartrouter初始化 curThread=${currentThread.name}")

        // The init parameters are built by getInitParams from the application context.
        wrapRecordPerf(RouterInitTask(), "SmartRouterInit").init(getInitParams(InitContextProvider.appContext))
    }
}
