/*
 * Records named Argument values between a start call and a matching finish call. start fills a
 * pooled Argument and stores it under the name, and finish removes and returns it.
 */
package com.dallaren.android.time

import com.dallaren.android.appcontext.AppConfigDelegate
import com.dallaren.android.log.LogDelegator
import java.util.concurrent.ConcurrentHashMap

internal object TimerRecorder {
    private val timers = ConcurrentHashMap<String, Argument>(32)

    @Synchronized
    fun start(name: String,
              arg1: Int = 0,
              text: String = "",
              timestamp: Long = 0L,
              obj: Any? = null) {
        // A duplicate name keeps its first values. The repeat throws in debug builds and is only
        // logged otherwise.
        if (timers.containsKey(name)) {
            if (AppConfigDelegate.isDebug()) {
                throw IllegalArgumentException("this section has recorded please confirm call time")
            } else {
                LogDelegator.e("TimerRecorder", "section = $name has existed")
            }
            return
        }

        val argument = ArgumentPool.obtain()
        argument.arg1 = arg1
        argument.arg2 = text
        argument.arg3 = timestamp
        argument.obj = obj

        timers[name] = argument
    }

    /**
     * Returns null when the name was never started or was already finished.
     */
    fun finish(name: String): Argument? {
        return timers.remove(name)
    }
}
