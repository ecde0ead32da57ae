/*
 * Keeps a stack of live activities through lifecycle callbacks that init registers, and turns the
 * first resume, and a stop that leaves the app out of the foreground, into AppStateNotifier
 * events. Analytics and log flushing run only when privacy consent was recorded at init and the
 * foreground flag, which is set from outside, is true. init must run before any stack accessor.
 */
package com.ss.android.ex.monitor.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ss.android.agilelogger.AgileLogger
import com.ss.android.common.applog.AppLog
import com.ss.android.common.lifecycle.LifecycleDispatcher
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.apputil.AppUtil
import java.util.Stack

object ActivityTracker {

    private lateinit var lifecycleCallbacks: ActivityStackCallbacks
    /**
     * Volatile so a value written by setForeground on any thread is seen by the lifecycle
     * callbacks on the main thread.
     */
    @Volatile
    private var foreground = false

    val isForeground: Boolean
        get() = foreground

    fun setForeground(foreground: Boolean) {
        ActivityTracker.foreground = foreground
    }

    /**
     * Each call builds fresh callbacks with an empty stack and reads the privacy flag at that
     * moment.
     */
    fun init(application: Application) {
        lifecycleCallbacks = ActivityStackCallbacks(AppStateNotifier)
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * 如果Stack为空会直接抛异常
     */
    @Deprecated("如果Stack为空会直接抛异常", ReplaceWith("getForeGroundActivityOrNull"))
    fun getTopActivity(): Activity {
        return lifecycleCallbacks.activityStack.peek()
    }

    fun getForegroundActivityOrNull(): Activity? {
        return if (lifecycleCallbacks.activityStack.isEmpty()) {
            null
        } else {
            lifecycleCallbacks.activityStack.peek()
        }
    }

    /**
     * Returns the live stack itself, so changes a caller makes affect tracking.
     */
    fun getActivityStack(): Stack<Activity> {
        return lifecycleCallbacks.activityStack
    }

    /**
     * Skips activities already present (by equals), so a push after onActivityCreated adds no
     * duplicate.
     */
    fun pushActivity(activity: Activity) {
        if (!lifecycleCallbacks.activityStack.contains(activity)) {
            lifecycleCallbacks.activityStack.push(activity)
        }
    }

    fun popActivity(activity: Activity) {
        if (lifecycleCallbacks.activityStack.contains(activity)) {
            lifecycleCallbacks.activityStack.remove(activity)
        }
    }

    private class ActivityStackCallbacks(val appMonitor: AppStateNotifier) : Application.ActivityLifecycleCallbacks {

        private var firstResumeDone: Boolean = false
        var activityStack = Stack<Activity>()
        private var loggingEnabled: Boolean = AppPrefs.instance.hadShowPrivacy

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (loggingEnabled && ActivityTracker.isForeground) {
                AppLog.onActivityCreate(activity)
            }
            activityStack.push(activity)
        }


        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            // Example: A resumes, so foreground is sent; B then resumes, so nothing is sent; a
            // stop that leaves the app in the background resets the flag, so the next resume sends
            // foreground again.
            if (!firstResumeDone) {
                firstResumeDone = true
                appMonitor.notifyForeground()
            }
            if (loggingEnabled && ActivityTracker.isForeground) {
                LifecycleDispatcher.onResume(activity)

                //进入前台，调用onActive
                AppLog.activeUser(activity)
            }

        }

        override fun onActivityPaused(activity: Activity) {
            if (loggingEnabled) {
                if (ActivityTracker.isForeground) {
                    LifecycleDispatcher.onPause(activity)
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // Stopping one activity while another is still visible does not count as going to the
            // background.
            if (!AppUtil.isAppInForeground(activity)) {
                firstResumeDone = false
                appMonitor.notifyBackground()
                if (loggingEnabled && ActivityTracker.isForeground) {
                    AgileLogger.flush()
                    AgileLogger.flushPending()
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            // Without this the stack would keep destroyed activities, and peek could return one.
            activityStack.remove(activity)
        }

    }
}
