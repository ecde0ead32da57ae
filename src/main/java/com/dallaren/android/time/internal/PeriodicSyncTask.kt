/*
 * Runs syncTime repeatedly on the main looper while enable is true. It waits updateInterval after
 * a successful fetch and retryInterval after a failure. Setting enable to true starts an attempt
 * at once, and setting it to false drops any pending post.
 */
package com.dallaren.android.time.internal

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import com.dallaren.android.time.InitConfig

import kotlin.math.max

class PeriodicSyncTask(private val config: InitConfig) : Runnable {

    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Elapsed-realtime deadline for the next fetch; while it is 0, the first run always fetches.
     */
    var nextSyncTime = 0L

    var enable: Boolean = false
        set(value) {
            field = value
            if (!field){
                mHandler.removeCallbacks(this)
            } else {
                run()
            }
        }

    override fun run() {
        val currentTime = SystemClock.elapsedRealtime();
        if (currentTime >= nextSyncTime) {
            syncTime(config) {
                // Disabling cannot stop a fetch already running on the executor, so this check
                // keeps that fetch from rescheduling.
                if (!enable){
                    return@syncTime
                }
                val interval = if (it) config.updateInterval else config.retryInterval
                // The callback may run on the executor thread; posting through the main-looper
                // handler brings the next run back to the main thread.
                mHandler.postDelayed(this, interval)
                // The deadline counts from before the fetch. A currentTime of 10000 with
                // updateInterval 60000 gives 70000, so a run at 40000 takes the else branch and
                // posts a 30000 delay.
                nextSyncTime = currentTime + interval
            }
        } else {
            // 等待到下次同步时间
            mHandler.postDelayed(this, max(0L, nextSyncTime - currentTime))
        }
    }

}
