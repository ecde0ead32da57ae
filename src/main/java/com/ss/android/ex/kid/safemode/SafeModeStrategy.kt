/*
 * Configures safe mode and reports the crashes it sees. The crash window is 8 seconds, the load
 * window is ten times that, crash filters come from server settings, and the safe mode screen uses
 * a fixed layout. Crashes inside safe mode become a monitor event. Child process crash events are
 * built into a report and sent on the crash runtime handler while the caller waits up to 3
 * seconds. Other crash events go through ensureNotReachHere.
 */
package com.ss.android.ex.kid.safemode

import com.bytedance.crash.event.EventBody
import com.bytedance.crash.runtime.RuntimeHolder
import com.bytedance.crash.upload.ReportQueue
import com.bytedance.crash.util.StackUtils
import com.melbelor.android.CrashInfo
import com.melbelor.android.CrashMatcher
import com.melbelor.android.safemode.SafeModeConfig
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.ThrowableUtilDelegator
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.event.api.TrackerManagerDelegator
import com.ss.android.ex.setting.ServerSettingHelper
import com.ss.android.exo.kid.R
import org.json.JSONObject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class SafeModeStrategy : SafeModeConfig{
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getCrashWindowMillis(): Long = 8000
    override fun getLoadWindowMillis(): Long {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 28341, arrayOfNulls<Class<*>>(0), Long::class.java)) {
            return (PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 28341, arrayOfNulls<Class<*>>(0), Long::class.java) as Long)
        } else {
            // Derived from the crash window: 8000 ms times 10 gives 80000 ms, so changing the
            // crash window changes this too.
            return getCrashWindowMillis() * 10
        }
    }

    override fun getCrashFilters(): MutableList<CrashMatcher>? {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 28342, arrayOfNulls<Class<*>>(0), MutableList::class.java)) {
            return (PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 28342, arrayOfNulls<Class<*>>(0), MutableList::class.java) as MutableList<CrashMatcher>?)
        } else {
            // Any null link in the settings chain yields null rather than a list; otherwise a
            // mutable copy of crashFreeList is returned.
            return ServerSettingHelper.getServerSettingsData()?.app?.exkid_config_android?.crashFreeList?.toMutableList()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_safemode_layout

    /**
     *SafeMode中发生的crash, 在这里进行打点
     */
    override fun onSafeModeCrash(throwable: Throwable) {
        if (PatchProxy.isSupport(arrayOf<Any>(throwable), this, changeQuickRedirect, false, 28343, arrayOf(Throwable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(throwable), this, changeQuickRedirect, false, 28343, arrayOf(Throwable::class.java), Void.TYPE)
        } else {
            try {
                val paramsJson = JSONObject()
                val serviceJson = JSONObject()
                val metricJson = JSONObject()
                paramsJson.put("environment", if (ExApkConfigDelegator.isDebug()) 0 else 1)
                serviceJson.put("crash_class", throwable::class.java.name)
                // A null message is sent as an empty string, so the key is always present.
                metricJson.put("crash_message", throwable.message ?: "")
                TrackerManagerDelegator.monitorEvent("dev_safe_fix_crash", common = paramsJson, metric = serviceJson, category = metricJson)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 发生了crash事件, 在这里进行上报
     */
    override fun onCrashEvent(crashProfile: CrashInfo) {
        if (PatchProxy.isSupport(arrayOf<Any>(crashProfile), this, changeQuickRedirect, false, 28344, arrayOf(CrashInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(crashProfile), this, changeQuickRedirect, false, 28344, arrayOf(CrashInfo::class.java), Void.TYPE)
        } else {
            if (crashProfile.isChildProcess) {
                // The posted task counts this down, letting the current thread wait for the report
                // to be sent.
                val signal = CountDownLatch(1)
                RuntimeHolder.getHandler().post(object : Runnable {
                    override fun run() {
                        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 28345, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 28345, arrayOfNulls<Class<*>>(0), Void.TYPE)
                        } else {
                            val stackTraceElement = StackTraceElement(this@SafeModeStrategy::class.java.name,
                                "", "", 0)
                            val stackTraceList = StackUtils.getStackTrace(crashProfile.throwable)
                            val threadName = crashProfile.thread?.name ?: "unKnow"
                            val payload = EventBody.wrapEnsure(stackTraceElement, stackTraceList,
                                "childProcess",
                                threadName,
                                true,
                                "EnsureNotReachHere", "safe_monitor_crash")
                            // Tags the payload with filter_key "crash" before sendImmediately
                            // hands it to the report queue.
                            payload.put("filter_key", "crash")
                            ReportQueue.getInstance().sendImmediately(payload)
                        }
                        // Counted down outside the redirect check, so the waiting thread is
                        // released on either branch. If building or sending throws first, this
                        // line is not reached and the wait ends by timeout.
                        signal.countDown()
                    }

                })

                try {
                    // Waits at most 3000 ms; a timeout or an interrupt just lets crash handling
                    // continue.
                    signal.await(3000, TimeUnit.MILLISECONDS)
                } catch (e: InterruptedException) {

                }
            } else {
                // Reported with a message such as "launch true count 2 second false", built from
                // the crash info, along with the throwable.
                ThrowableUtilDelegator.ensureNotReachHere("launch ${crashProfile.isLaunchCrash} count ${crashProfile.crashCount} second ${crashProfile.isDuplicateCrash}", crashProfile.throwable)
            }
        }
    }
}
