/*
 * Starts background time syncing from a composite time source and routes the sync library's logs
 * and events into the app's own logging and tracking. init builds a provider from two NTP servers
 * followed by the device clock. It wraps that provider in an InitConfig with the application, the
 * network thread pool and two durations, installs RealTimeLogger on TimeSync and then starts it.
 * RealTimeLogger is the bridge back into the app: log calls go to ExLog by priority and report
 * calls become tracker events.
 */
package com.ss.android.ex.kid.init

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.threadpool.PrekThreadPool
import com.dallaren.android.time.InitConfig
import com.dallaren.android.time.TimeSyncLogger
import com.dallaren.android.time.TimeProvider
import com.dallaren.android.time.TimeSync
import com.ss.android.ex.event.api.TrackerManagerDelegator
import com.ss.android.ex.kid.application.AppEnvironment
import com.ss.android.ex.log.ExLog
import org.json.JSONObject

class NtpTimeInitTask : InitTask {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? =
            null
    }

    override fun init(initParam: AppEnvironment) {
        // When PatchProxy.isSupport returns true, accessDispatch handles the call and the setup
        // below is skipped.
        if (PatchProxy.isSupport(
                arrayOf(initParam),
                this,
                changeQuickRedirect,
                false,
                28379,
                arrayOf(
                    AppEnvironment::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(initParam),
                this,
                changeQuickRedirect,
                false,
                28379,
                arrayOf(
                    AppEnvironment::class.java
                ),
                Void.TYPE
            )
            return
        }
        // The providers are given in this order: the two NTP hosts, then createSystemProvider for
        // the local clock.
        TimeProvider.run {
            createCompositeProvider(
                createNtpProvider("ntp.ntsc.ac.cn"),
                createNtpProvider("ntp.aliyun.com"),
                createSystemProvider()
            )
        }.let {
            // The two Long arguments work out to 20 × 60 × 1000 = 1,200,000 ms (20 minutes) and 5
            // × 1000 = 5,000 ms (5 seconds). They are passed by position after the thread pool.
            val config = InitConfig(
                initParam.application,
                it,
                PrekThreadPool.network(),
                20 * 60 * 1000L,
                5 * 1000L
            )
            // The logger is assigned before start is called, so it is already set when syncing
            // begins.
            TimeSync.logger = RealTimeLogger()
            TimeSync.start(config)
        }
    }

    class RealTimeLogger : TimeSyncLogger {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? =
                null
        }

        override fun log(priority: Int, tag: String, msg: String) {
            if (PatchProxy.isSupport(
                    arrayOf(priority, tag, msg),
                    this,
                    changeQuickRedirect,
                    false,
                    28380,
                    arrayOf(Integer.TYPE, String::class.java, String::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf(priority, tag, msg),
                    this,
                    changeQuickRedirect,
                    false,
                    28380,
                    arrayOf(Integer.TYPE, String::class.java, String::class.java),
                    Void.TYPE
                )
                return
            }
            // Only the five android.util.Log levels are mapped. Any other value, such as
            // Log.ASSERT (7), matches no branch and the message is dropped.
            when (priority) {
                android.util.Log.VERBOSE -> ExLog.v(tag, msg)
                android.util.Log.DEBUG -> ExLog.d(tag, msg)
                android.util.Log.INFO -> ExLog.i(tag, msg)
                android.util.Log.WARN -> ExLog.w(tag, msg)
                android.util.Log.ERROR -> ExLog.e(tag, msg)
            }
        }

        override fun report(event: String, params: Map<String, String>) {
            if (PatchProxy.isSupport(
                    arrayOf(event, params),
                    this,
                    changeQuickRedirect,
                    false,
                    28381,
                    arrayOf(String::class.java, Map::class.java),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf(event, params),
                    this,
                    changeQuickRedirect,
                    false,
                    28381,
                    arrayOf(String::class.java, Map::class.java),
                    Void.TYPE
                )
                return
            }
            // The string map is copied into a JSONObject for the tracker, and the same event is
            // echoed to the debug log.
            TrackerManagerDelegator.teaTrackEvent(event, JSONObject(params))
            ExLog.d("RealTime", "onEvent(event=${event}, params=${params})")
        }
    }
}
