/*
 * Carries the application, time source, executor and two intervals handed to TimeSync.start and
 * its sync helpers.
 */
package com.dallaren.android.time

import android.app.Application
import java.util.concurrent.Executor

data class InitConfig(
        val context: Application,
        val provider: TimeProvider,
        val executor: Executor,
        val updateInterval: Long,
        val retryInterval: Long,
)
