/*
 * A LegoTask that logs its thread, reads init params from InitConfig and runs FrankieInit through
 * wrapRecordPerf under the FrankieInit label.
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.config.InitConfig
import com.bytedance.lego.init.task.LegoTask
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.kid.init.FrankieInit
import com.ss.android.ex.kid.init.wrapRecordPerf
import com.ss.android.ex.kid.task.getInitParams

class FrankieInitTask : LegoTask() {
    override fun run() {
        val currentThread = Thread.currentThread()
        ExLog.e("InitTask", "Frankie初始化 curThread=${currentThread.name}")

        val environment = getInitParams(InitConfig.INSTANCE)
        // FrankieInit is passed as an object, not as a new instance.
        wrapRecordPerf(FrankieInit, "FrankieInit")
            .init(environment)
    }
}
