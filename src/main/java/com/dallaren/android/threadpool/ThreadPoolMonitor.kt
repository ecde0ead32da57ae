/*
 * Monitor for ExecutorManager that only logs. Among its flags, only execution monitoring is on,
 * and every report callback writes its JSON payload as a warning under one tag.
 */
package com.dallaren.android.threadpool

import android.util.Log
import org.json.JSONObject

/**
 * 一个默认实现
 * */
class ThreadPoolMonitor() :
    com.ss.android.ugc.aweme.executor.ThreadPoolMonitor {

    companion object {
        private const val TAG = "ThreadPool-Monitor"
    }

    override fun isDispatchMonitorEnabled(): Boolean {
        return false
    }

    /**
     * This is the only flag returning true; dispatch monitoring and both debug modes stay off.
     */
    override fun isExecuteMonitorEnabled(): Boolean {
        return true
    }

    override fun isDispatchDebugEnabled(): Boolean {
        return false
    }

    override fun isExecuteDebugEnabled(): Boolean {
        return false
    }

    override fun reportDispatchTimeout(json: JSONObject) {
        Log.w(TAG, "monitorTaskWaitTimeOut: $json")
    }

    override fun reportExecuteTimeout(json: JSONObject) {
        Log.w(TAG, "monitorTaskExecuteTimeOut: $json")
    }

    override fun reportSlowDispatch(json: JSONObject) {
        Log.w(TAG, "monitorTaskBlocked: $json")
    }

    /**
     * Each report puts the JSONObject's string form into the message.
     */
    override fun reportSlowExecute(json: JSONObject) {
        Log.w(TAG, "monitorTaskRejected: $json")
    }
}
