/*
 * A LegoTask that logs its thread, reads init params from InitConfig and runs ResourceInitTask
 * through wrapRecordPerf.
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.config.InitConfig
import com.bytedance.lego.init.task.LegoTask
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.kid.init.ResourceInitTask
import com.ss.android.ex.kid.init.wrapRecordPerf
import com.ss.android.ex.kid.task.getInitParams

class ExPathInitTask : LegoTask() {
    override fun run() {
        val currentThread = Thread.currentThread()
        ExLog.e("InitTask", "创建EX常用目录 curThread=${currentThread.name}")

        val environment = getInitParams(InitConfig.INSTANCE)
        // The timing label is ExPathInit, not the name of the wrapped task class.
        wrapRecordPerf(ResourceInitTask(), "ExPathInit")
            .init(environment)

    }
}
