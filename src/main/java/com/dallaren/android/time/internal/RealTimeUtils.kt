/*
 * Ties the sync schedule, the time providers, the cache file and the TimeSync holder together.
 * syncTime first checks connectivity, then on config.executor loads the cache and asks
 * config.provider for a time. When the new result wins, it updates TimeSync, broadcasts the result
 * inside the app and stores it in the cache. Other processes pick the result up through
 * registerTimeSavedReceiver. The report helpers send named events with string maps to
 * TimeSync.logger and do nothing when it is null.
 */
package com.dallaren.android.time.internal

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.Log

import com.dallaren.android.time.InitConfig
import com.dallaren.android.time.NetTimeResult
import com.dallaren.android.time.TimeSync

/**
 * Debug output goes at Log.INFO and errors at Log.WARN, under tag "RealTime", with the message
 * parts joined by ",\n".
 */
fun logDebug(vararg message: String) {
    logMessage(Log.INFO, *message)
}

fun logError(vararg message: String) {
    logMessage(Log.WARN, *message)
}

fun logMessage(priority: Int, vararg message: String) {
    TimeSync.logger?.log(priority, "RealTime", message.joinToString(",\n"))
}


/**
 * True only when the entry for this pid carries the application's default process name; false when
 * the pid is not in the running list.
 */
fun isMainProcess(context: Context): Boolean {
    val packageName = context.applicationInfo.processName
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (process in manager.runningAppProcesses) {
        if (process.pid == android.os.Process.myPid()) {
            return packageName == process.processName
        }
    }
    return false
}

/**
 * Lets each process of the app apply a time saved by another. The result carried in the broadcast
 * is applied directly; if it is missing, the receiver reloads the cache file without logging.
 */
fun registerTimeSavedReceiver(context: Context) {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!handleSavedResult(intent)) {
                initFromCache(context, false)
            }
        }
    }
    val intentFilter = IntentFilter("ACTION_ON_TIME_SAVED")
    // From API 33 the receiver is registered as not exported, so only broadcasts from this app,
    // like the one from broadcastTimeSaved, reach it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        context.registerReceiver(receiver, intentFilter)
    }
}

/**
 * From API 21, reports true when a network with internet capability on one of the listed
 * transports becomes available, and false from onUnavailable. Older devices use the
 * CONNECTIVITY_ACTION broadcast, and a missing network extra counts as false.
 */
fun observeNetworkState(
    context: Context,
    callback: (Boolean) -> Unit
) {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val requestBuilder = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                callback(true)
            }

            override fun onUnavailable() {
                callback(false)
            }
        }
        connectivityManager.registerNetworkCallback(requestBuilder.build(), networkCallback)
    } else {
        val receiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val networkInfo = intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
                callback(networkInfo?.isAvailable ?: false)
            }

        }

        context.registerReceiver(receiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}

/**
 *  * 处理从广播当中所获取的时间
 */
fun handleSavedResult(intent: Intent): Boolean {
    // Returns false when the extra is absent or is not a NetTimeResult, so the caller can fall
    // back to the cache.
    val netTimeResult = intent.getSerializableExtra("intent_extra_result") as? NetTimeResult
        ?: return false

    TimeSync.updateResult(netTimeResult)
    return true
}

/**
 * 从缓存文件种获取时间并初始化。
 */
fun initFromCache(context: Context, logResult: Boolean = true) {
    // A missing or rejected cache gives null, which is still passed to updateResult.
    val netTimeResult = TimeCache.loadCache(context)
    TimeSync.updateResult(netTimeResult)
    // The broadcast fallback passes false, so only direct loads are logged and reported.
    if (logResult) {
        logDebug("init from cache,success = ${netTimeResult != null}")
        reportInitFromCache(netTimeResult != null)
    }
}

private fun isNetworkConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From API 23 any active network counts as connected; older versions require the active
    // NetworkInfo to report connected, and no active network means false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        manager.activeNetwork != null
    } else {
        val activeNetworkInfo = manager.activeNetworkInfo
        activeNetworkInfo?.isConnected ?: false
    }
}

/**
 * With no connectivity the callback fires at once, on the caller's thread, with false. Otherwise
 * the fetch and the callback both run on config.executor.
 */
fun syncTime(config: InitConfig, callback: (Boolean) -> Unit) {
    if (!isNetworkConnected(config.context)){
        callback(false)
        return
    }
    config.executor.execute {
        val cacheResult = TimeCache.loadCache(config.context)
        val result = config.provider.fetchTime()
        if (result != null) {
            // The new result is applied, broadcast and persisted only when no valid cache exists
            // or when it orders below the cached result under NetTimeResult's comparison.
            if (cacheResult == null || result < cacheResult) {
                TimeSync.updateResult(result)
                broadcastTimeSaved(config.context, result)
                TimeCache.saveCache(config.context, result)
            }
        }
        // Success means the provider answered, even if its result was not stored because the
        // cached one won.
        callback(result != null)
        reportOnTimeResult(config.context, result)
    }
}

/**
 * 发送时间已保存的广播。
 */
fun broadcastTimeSaved(context: Context, netTimeResult: NetTimeResult) {
    val intent = Intent("ACTION_ON_TIME_SAVED")
    // Setting the package keeps the broadcast inside this app's own processes.
    intent.setPackage(context.packageName)
    intent.putExtra("intent_extra_result", netTimeResult)
    context.sendBroadcast(intent)
}

fun reportRequestResult(
    type: String,
    server: String,
    elapsedTime: Long,
    netTimeResult: NetTimeResult?,
    reason: String? = null
) {
    // roundTrip and clockOffset are added only for a result, and reason only when one is given.
    TimeSync.logger?.report(
        "realtime_request_result",
        mutableMapOf<String, String>().apply {
            this["type"] = type
            this["success"] = (netTimeResult != null).toString()
            this["server"] = server
            this["elapsed"] = elapsedTime.toString()
            if (netTimeResult != null) {
                this["roundTrip"] = netTimeResult.roundTripTime.toString()
                this["clockOffset"] = netTimeResult.clockOffset.toString()
            }
            if (reason != null) {
                this["reason"] = reason
            }
        }
    )
}

fun reportInitFromCache(success: Boolean) {
    TimeSync.logger?.report(
        "realtime_init_from_cache",
        mapOf("success" to success.toString())
    )
}

fun reportLoadCacheFailed(reason: String) {
    TimeSync.logger?.report(
        "realtime_load_cache_failed",
        mapOf("reason" to reason)
    )
}

fun reportStoreCacheFailed(reason: String) {
    TimeSync.logger?.report(
        "realtime_store_cache_failed",
        mapOf("reason" to reason)
    )
}

fun reportOnTimeResult(context: Context, netTimeResult: NetTimeResult?) {
    if (netTimeResult != null) {
        // Adds the offset to elapsed realtime and compares the sum with the wall clock. For
        // example, elapsed 5000 with offset 1000000 gives realtime 1005000, and a system time of
        // 1004800 gives diff 200.
        val elapsedRealtime = SystemClock.elapsedRealtime() + netTimeResult.clockOffset
        val systemTime = System.currentTimeMillis()
        val diff = elapsedRealtime - systemTime
        TimeSync.logger?.report(
            "realtime_on_time_result",
            mapOf(

                "system_time" to systemTime.toString(),
                "realtime" to elapsedRealtime.toString(),
                "diff" to diff.toString(),
                "autoTime" to getAutoTimeSetting(context)
            )
        )
    }
}

fun getAutoTimeSetting(context: Context): String {
    // Settings.Global exists from API 17; older devices report a fixed marker string instead.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        Settings.Global.getString(context.contentResolver, Settings.Global.AUTO_TIME)
    } else {
        "API < 17"
    }
}
