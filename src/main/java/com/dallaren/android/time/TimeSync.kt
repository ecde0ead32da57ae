/*
 * Keeps the process-wide current server-time result and starts synchronisation once. start moves
 * all work onto the configured executor and calls initFromCache first. The main process then runs
 * syncTime, whose callback enables or disables a PeriodicSyncTask. Other processes register a
 * receiver instead. updateResult and setBaseTime write the shared reference, and now reads it.
 */
package com.dallaren.android.time

import android.os.SystemClock
import com.dallaren.android.time.internal.PeriodicSyncTask
import com.dallaren.android.time.internal.initFromCache
import com.dallaren.android.time.internal.isMainProcess
import com.dallaren.android.time.internal.registerTimeSavedReceiver
import com.dallaren.android.time.internal.syncTime
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

object TimeSync {

    private val reference = AtomicReference<NetTimeResult?>()
    private val started= AtomicBoolean()

    var logger: TimeSyncLogger? = null

    @JvmStatic
    fun start(config: InitConfig) {
        // Only the first call proceeds; later calls return at once, even with a different config.
        if(!started.compareAndSet(false,true)){
            return
        }

        config.executor.execute {
            initFromCache(config.context, true)

            if (isMainProcess(config.context)) {
                val updateTask = PeriodicSyncTask(config)
                syncTime(config) {
                    updateTask.enable = it
                }
            } else {
                // register the receiver
                registerTimeSavedReceiver(config.context)
            }
        }
    }

    /**
     * get now by current server time
     */
    @JvmStatic
    fun now(): Long {
        // With offset 1,000,000 and elapsedRealtime 5,000 this returns 1,005,000. With no result
        // stored, it returns the device wall clock.
        return reference.get()?.run {
            SystemClock.elapsedRealtime() +clockOffset
        } ?: System.currentTimeMillis()
    }

    @Synchronized
    fun updateResult(bestResult: NetTimeResult?) {
        // A null result leaves the previous one in place. A non-null result replaces it without
        // comparing quality.
        if (bestResult == null) {
            return
        }
        this.reference.set(bestResult)
    }

    /**
     *
     * @param time the base time to init
     */
    @JvmStatic
    @Synchronized
    fun setBaseTime(time: Long) {
        // do init just when reference is null
        if (reference.get() == null) {
            // The offset makes now() return time at this moment. For example, time 1,700,000 at
            // elapsedRealtime 200,000 gives offset 1,500,000.
            val bootTime = SystemClock.elapsedRealtime()
            // These fixed values give the seeded result a combined accuracy plus roundTripTime of
            // 2000 for compareTo.
            val mAccuracy = 1000L
            val mRoundTripTime = 1000L
            val offset = time - bootTime
            val result = NetTimeResult(
                    bootTime = bootTime,
                    clockOffset = offset,
                    roundTripTime = mRoundTripTime,
                    accuracy = mAccuracy)

            reference.set(result)
        }
    }
}
