package com.ss.android.ex.kid.init

/**
 * Returns a new MonitoredInitTask, labelled with initName, that holds this task.
 */
internal fun InitTask.warpRecordPerf(initName: String): InitTask = MonitoredInitTask(initName, this)
