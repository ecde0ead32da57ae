/*
 * A Runnable that runs HuaweiBroadcastInit on the given environment, wrapped by wrapRecordPerf
 * with taskName as its label, so that the init can be queued on a thread pool.
 */
package com.ss.android.ex.kid.task.common

import com.ss.android.ex.kid.application.SimpleAppEnvironment
import com.ss.android.ex.kid.init.HuaweiBroadcastInit
import com.ss.android.ex.kid.init.wrapRecordPerf

class NamedInitRunnable(
        private val taskName: String,
        private val environment: SimpleAppEnvironment
) : Runnable {
    override fun run() {
        wrapRecordPerf(HuaweiBroadcastInit(), taskName).init(environment)
    }
}
