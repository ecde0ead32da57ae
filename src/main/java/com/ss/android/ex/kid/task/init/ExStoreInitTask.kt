/*
 * A LegoTask that logs its thread, reads init params from InitConfig and runs StoreInitTask
 * through wrapRecordPerf.
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.config.InitConfig
import com.bytedance.lego.init.task.LegoTask
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.kid.init.StoreInitTask
import com.ss.android.ex.kid.init.wrapRecordPerf
import com.ss.android.ex.kid.task.getInitParams

class ExStoreInitTask : LegoTask() {
    override fun run() {
        val currentThread = Thread.currentThread()
        ExLog.e("InitTask", "MMKV初始化 curThread=${currentThread.name}")

        val environment = getInitParams(InitConfig.INSTANCE)
        // The timing label is ExStoreInit, not the name of the wrapped task class.
        wrapRecordPerf(StoreInitTask(), "ExStoreInit")
            .init(environment)
    }
}
