/*
 * A LegoTask that logs its thread and starts Mira only in plugin builds.
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.task.LegoTask
import com.bytedance.mira.Mira
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.log.ExLog

class MiraHookTask : LegoTask() {
    override fun run() {
        val currentThread = Thread.currentThread()
        ExLog.e("InitTask", "MiraHook初始化 curThread=${currentThread.name}")

        // When isBuildPlugin is false, this task does nothing beyond logging.
        if (ExApkConfigDelegator.isBuildPlugin()) {
            Mira.start()
        }
    }
}
