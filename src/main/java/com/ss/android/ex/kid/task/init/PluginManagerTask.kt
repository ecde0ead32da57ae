/*
 * A LegoTask that logs its thread, reads init params from InitConfig and runs ClassRoomInit
 * through wrapRecordPerf.
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.config.InitConfig
import com.bytedance.lego.init.task.LegoTask
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.kid.init.ClassRoomInit
import com.ss.android.ex.kid.init.wrapRecordPerf
import com.ss.android.ex.kid.task.getInitParams

class PluginManagerTask : LegoTask() {
    override fun run() {
        val currentThread = Thread.currentThread()
        ExLog.e("InitTask", "Plugin Manager task init  curThread=${currentThread.name}")

        val environment = getInitParams(InitConfig.INSTANCE)
        // The timing label is "plugin manager", with a space, and does not match the wrapped class
        // name.
        wrapRecordPerf(ClassRoomInit(), "plugin manager")
            .init(environment)
    }
}
