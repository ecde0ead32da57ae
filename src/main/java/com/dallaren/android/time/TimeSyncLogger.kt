package com.dallaren.android.time

interface TimeSyncLogger {
    /**
     * 日志打印
     * @param priority Log.VERBOSE
     */
    fun log(priority: Int, tag: String, msg: String)

    /**
     * 事件上报
     */
    fun report(event: String, params: Map<String, String>)
}
