/*
 * Logs its start and runs a new VideoEngineInitTask through wrapRecordPerf labelled "TTVideoInit".
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.provider.InitContextProvider
import com.bytedance.lego.init.task.LegoTask
import com.ss.android.ex.kid.init.VideoEngineInitTask
import com.ss.android.ex.kid.init.wrapRecordPerf
import com.ss.android.ex.kid.task.getInitParams
import com.ss.android.ex.log.ExLog

class TTVideoInitTask : LegoTask() {

    override fun run() {
        ExLog.e("InitTask", "初始化TTVideoInitTask")
        // Unlike its siblings, this task does not log the current thread name.
        wrapRecordPerf(VideoEngineInitTask(), "TTVideoInit").init(getInitParams(InitContextProvider.appContext))
    }
}
