/*
 * A LegoTask that logs its thread, reads init params from InitConfig and runs UiInitTask through
 * wrapRecordPerf with the CompatSolutionInit label.
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.config.InitConfig
import com.bytedance.lego.init.task.LegoTask
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.kid.init.UiInitTask
import com.ss.android.ex.kid.init.wrapRecordPerf
import com.ss.android.ex.kid.task.getInitParams

class CompatSolutionTask : LegoTask() {
    override fun run() {
        val currentThread = Thread.currentThread()
        ExLog.e("InitTask", "屏幕尺寸获取 curThread=${currentThread.name}")

        // The params come from the shared InitConfig.INSTANCE.
        val environment = getInitParams(InitConfig.INSTANCE)
        // 适配操作
        wrapRecordPerf(UiInitTask(), "CompatSolutionInit")
            .init(environment)
    }
}
