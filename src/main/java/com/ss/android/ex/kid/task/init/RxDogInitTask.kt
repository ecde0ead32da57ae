/*
 * Logs which thread it runs on, then runs a new RxDogTagInitTask through wrapRecordPerf labelled
 * "RxDogTagInit".
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.provider.InitContextProvider
import com.bytedance.lego.init.task.LegoTask
import com.ss.android.ex.kid.init.RxDogTagInitTask
import com.ss.android.ex.kid.init.wrapRecordPerf
import com.ss.android.ex.kid.task.getInitParams
import com.ss.android.ex.log.ExLog

class RxDogInitTask : LegoTask() {

    override fun run() {
        val currentThread = Thread.currentThread()
        ExLog.e("InitTask", "RxDog初始化 curThread=${currentThread.name}")
        // The parameters come from getInitParams on the application context, the same way as the
        // sibling tasks here.
        wrapRecordPerf(RxDogTagInitTask(), "RxDogTagInit").init(
            getInitParams(
                InitContextProvider.appContext
            )
        )
    }
}
