/*
 * Logs its thread name and runs SettingsInitTask through wrapRecordPerf under the label
 * "SettingManagerInit".
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.provider.InitContextProvider
import com.bytedance.lego.init.task.LegoTask
import com.ss.android.ex.kid.init.SettingsInitTask
import com.ss.android.ex.kid.init.wrapRecordPerf
import com.ss.android.ex.kid.task.getInitParams
import com.ss.android.ex.log.ExLog

class SettingsTask : LegoTask() {

    override fun run() {
        val currentThread = Thread.currentThread()
        ExLog.e("InitTask", "Settings初始化 curThread=${currentThread.name}")
        // SettingsInitTask is passed without a constructor call, so the same object is used on
        // every run, unlike the sibling tasks that create a new instance.
        wrapRecordPerf(SettingsInitTask, "SettingManagerInit").init(getInitParams(InitContextProvider.appContext))
    }
}
