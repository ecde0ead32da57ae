/*
 * Runs NtpTimeInitTask through wrapRecordPerf under the label "RealTimeTask", using init
 * parameters that getInitParams builds from the application context.
 */
package com.ss.android.ex.kid.task.init

import com.bytedance.lego.init.provider.InitContextProvider
import com.bytedance.lego.init.task.LegoTask
import com.ss.android.ex.kid.init.NtpTimeInitTask
import com.ss.android.ex.kid.init.wrapRecordPerf
import com.ss.android.ex.kid.task.getInitParams

class RealTimeInitTask : LegoTask() {
    override fun run() {
        wrapRecordPerf(NtpTimeInitTask(), "RealTimeTask").init(getInitParams(InitContextProvider.appContext))
    }
}
