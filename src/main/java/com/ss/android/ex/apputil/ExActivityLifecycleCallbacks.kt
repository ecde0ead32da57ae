/*
 * Counts the activities that are currently started and fires one registered callback when that
 * count falls back to zero. The count and the listener live in the companion object, so every
 * instance shares them. The count only moves once an instance is registered with an Application.
 */
package com.ss.android.ex.apputil

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ss.android.ex.log.ExLog

class ExActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    companion object {
        private var TAG = "ExActivityLifecycleCallBack"

        var startedActivityCount = 0
            private set

        /**
         * Only one listener is held, so a new registration replaces the old one, and passing null
         * to setAllStoppedListener clears it.
         */
        private var allStoppedListener: (() -> Unit)? = null

        fun setAllStoppedListener(listener: (() -> Unit)?) {
            allStoppedListener = listener
        }

        fun registerAllStoppedListener(listener: () -> Unit) {
            setAllStoppedListener(listener)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // For example, two activities start (count 2) and then both stop (2→1→0); only the second
        // stop notifies.
        startedActivityCount--
        if (startedActivityCount == 0) {
            allStoppedListener?.invoke()
            ExLog.d(TAG, "all activity has stop")
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

}
