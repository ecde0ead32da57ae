package com.ss.android.ex.kid.init

/**
 * Returns a new MonitoredInitTask, labelled with initName, that holds the task.
 */
internal fun wrapRecordPerf(task: InitTask, initName: String): InitTask = MonitoredInitTask(initName, task)
