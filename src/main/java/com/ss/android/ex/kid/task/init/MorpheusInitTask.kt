/*
 * A LegoTask that logs its thread, reads init params from InitConfig and runs AwemeDfInit through
 * wrapRecordPerf.
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.config.InitConfig
import com.bytedance.lego.init.task.LegoTask
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.kid.init.AwemeDfInit
import com.ss.android.ex.kid.init.wrapRecordPerf
import com.ss.android.ex.kid.task.getInitParams

class MorpheusInitTask : LegoTask() {
    override fun run() {
        val currentThread = Thread.currentThread()
        ExLog.e("InitTask", "插件下载器初始化 curThread=${currentThread.name}")

        val environment = getInitParams(InitConfig.INSTANCE)
        // The timing label is MorpheusInit, not the name of the wrapped AwemeDfInit class.
        wrapRecordPerf(AwemeDfInit(), "MorpheusInit")
                .init(environment)
    }
}
