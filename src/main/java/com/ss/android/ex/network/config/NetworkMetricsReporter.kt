/*
 * Reports the outcome of each monitored HTTP request to ApmMonitor. The RequestMonitor callbacks
 * onSuccess and onFailure cast the response to TimingInfo and pass it to reportSuccess or
 * reportFailure. Those build an extraInfo JSONObject from the URL or error and the retry indices,
 * then call addTimingInfo, which in turn calls addBandwidthInfo, to add timing, byte counts,
 * bandwidth and network-stack flags. A record is sent only when the TimingInfo marks the request
 * as a download, with a fixed status of 200 for success and 400 for failure. Each method first
 * asks PatchProxy whether a replacement is registered under its own id; if so, it dispatches there
 * and skips its body.
 */
package com.ss.android.ex.network.config

import com.bytedance.apm.ApmMonitor
import com.bytedance.common.utility.Logger
import com.bytedance.common.utility.StringUtils
import com.bytedance.frameworks.baselib.network.connectionclass.CdnConnectionClassManager
import com.bytedance.frameworks.baselib.network.connectionclass.ConnectionClassManager
import com.bytedance.frameworks.baselib.network.http.HttpHeaderResolver
import com.bytedance.frameworks.baselib.network.http.HttpResponse
import com.bytedance.ttnet.request.RetryInfo
import com.bytedance.ttnet.request.TimingInfo
import com.bytedance.ttnet.config.AppConfig
import com.ss.android.ex.apputil.AppContext
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import org.json.JSONException
import org.json.JSONObject

/**
 * Receives request results through HttpHeaderResolver.RequestMonitor. ttnetDepend is read only for
 * its isEnabled flag, which is reported as cronet_plugin_install.
 */
class NetworkMetricsReporter(val ttnetDepend: TTNetDependImpl) : HttpHeaderResolver.RequestMonitor {

    companion object {
        /**
         * A static redirect slot that every PatchProxy check in this class passes along. It is a
         * mutable JvmField so that Java code can assign it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onSuccess(duration: Long, startTime: Long, url: String?, tag: String?, response: HttpResponse?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(duration, startTime, url, tag, response), this, changeQuickRedirect, false, 30705, arrayOf<Class<*>>(Long::class.java, Long::class.java, String::class.java, String::class.java, HttpResponse::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(duration, startTime, url, tag, response), this, changeQuickRedirect, false, 30705, arrayOf<Class<*>>(Long::class.java, Long::class.java, String::class.java, String::class.java, HttpResponse::class.java), Void.TYPE)
            return
        }
        // The response is cast to TimingInfo, so a null response reaches reportSuccess as "no
        // timing data". This cast runs outside reportSuccess's try block.
        this.reportSuccess(duration, startTime, url, tag, response as TimingInfo?)
    }

    override fun onFailure(duration: Long, startTime: Long, url: String?, tag: String?, response: HttpResponse?, error: Throwable?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(duration, startTime, url, tag, response, error), this, changeQuickRedirect, false, 30707, arrayOf<Class<*>>(Long::class.java, Long::class.java, String::class.java, String::class.java, HttpResponse::class.java, Throwable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(duration, startTime, url, tag, response, error), this, changeQuickRedirect, false, 30707, arrayOf<Class<*>>(Long::class.java, Long::class.java, String::class.java, String::class.java, HttpResponse::class.java, Throwable::class.java), Void.TYPE)
            return
        }
        this.reportFailure(duration, startTime, url, tag, response as TimingInfo?, error)
    }

    /**
     * Builds the extra fields for a successful request and sends one API sample with status 200.
     * It sends nothing unless timingInfo is present and is a download.
     */
    fun reportSuccess(duration: Long, startTime: Long, url: String?, tag: String?, timingInfo: TimingInfo?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(duration, startTime, url, tag, timingInfo), this, changeQuickRedirect, false, 30704, arrayOf<Class<*>>(Long::class.java, Long::class.java, String::class.java, String::class.java, TimingInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(duration, startTime, url, tag, timingInfo), this, changeQuickRedirect, false, 30704, arrayOf<Class<*>>(Long::class.java, Long::class.java, String::class.java, String::class.java, TimingInfo::class.java), Void.TYPE)
            return
        }
        // Any exception while building or sending the report is swallowed, so reporting can never
        // disturb the caller's request callback.
        try {
            // remoteIP starts out null and is filled from timingInfo.remoteIp below.
            var remoteIP: String? = arrayOfNulls<String>(1)[0]
            val extraInfo = JSONObject()
            // A URL containing the literal text &config_retry=b is marked with log_config_retry =
            // 1.
            if (url != null && url.contains("&config_retry=b")) {
                extraInfo.put("log_config_retry", 1)
            }
            if (StringUtils.isEmpty(remoteIP) && timingInfo != null) {
                remoteIP = timingInfo.remoteIp
                if (timingInfo.requestContext != null) {
                    // requestContext is cast to RetryInfo. If it is any other type, a
                    // ClassCastException is thrown and the outer catch ends the report without
                    // sending anything.
                    val retryInfo = timingInfo.requestContext as RetryInfo
                    // Only positive indices are recorded. For example, index 0 leaves the key out,
                    // while index 2 adds "index": 2. httpIndex below follows the same rule.
                    if (retryInfo.index > 0) {
                        extraInfo.put("index", retryInfo.index)
                    }
                    if (retryInfo.httpIndex > 0) {
                        extraInfo.put("httpIndex", retryInfo.httpIndex)
                    }
                }
            }
            // This call also runs when timingInfo is null; addTimingInfo then adds nothing.
            this.addTimingInfo(timingInfo, extraInfo)
            // Requests that are not downloads are processed but never sampled.
            if (timingInfo != null && timingInfo.download) {
                ApmMonitor.monitorApiSample(duration, startTime, url, remoteIP, tag, 200, extraInfo)
            }
        } catch (ignored: Throwable) {
        }

    }

    /**
     * Same flow as reportSuccess, plus the exception class name. It sends both an error record and
     * a sample, each under status 400.
     */
    fun reportFailure(duration: Long, startTime: Long, url: String?, tag: String?, timingInfo: TimingInfo?,
                      error: Throwable?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(duration, startTime, url, tag, timingInfo, error), this, changeQuickRedirect, false, 30706, arrayOf<Class<*>>(Long::class.java, Long::class.java, String::class.java, String::class.java, TimingInfo::class.java, Throwable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(duration, startTime, url, tag, timingInfo, error), this, changeQuickRedirect, false, 30706, arrayOf<Class<*>>(Long::class.java, Long::class.java, String::class.java, String::class.java, TimingInfo::class.java, Throwable::class.java), Void.TYPE)
            return
        }
        try {
            var remoteIP: String? = arrayOfNulls<String>(1)[0]
            val extraInfo = JSONObject()
            // Records the fully qualified class name of the exception, e.g.
            // java.net.SocketTimeoutException.
            if (error != null && !StringUtils.isEmpty(error.javaClass.name)) {
                extraInfo.put("ex_name", error.javaClass.name)
            }
            if (StringUtils.isEmpty(remoteIP) && timingInfo != null) {
                remoteIP = timingInfo.remoteIp
                if (timingInfo.requestContext != null) {
                    val retryInfo = timingInfo.requestContext as RetryInfo
                    if (retryInfo.index > 0) {
                        extraInfo.put("index", retryInfo.index)
                    }
                    if (retryInfo.httpIndex > 0) {
                        extraInfo.put("httpIndex", retryInfo.httpIndex)
                    }
                }
            }
            this.addTimingInfo(timingInfo, extraInfo)
            // Logs only in debug builds. The message always says 400, whatever the error was.
            if (Logger.debug()) {
                Logger.d("AppConfig", "status = 400 tr = " + error?.message)
            }
            if (timingInfo != null && timingInfo.download) {
                // Both calls share the same extraInfo object, so the error record and the sample
                // carry identical fields.
                ApmMonitor.monitorApiError(duration, startTime, url, remoteIP, tag, 400, extraInfo)
                ApmMonitor.monitorApiSample(duration, startTime, url, remoteIP, tag, 400, extraInfo)
            }
        } catch (ignored: Throwable) {
        }

    }

    /**
     * Adds the current bandwidth estimates from the two connection-class managers, the AppConfig
     * flag showing whether the Cronet stack is open, and the plugin state from ttnetDepend.
     */
    private fun addBandwidthInfo(json: JSONObject?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(json), this, changeQuickRedirect, false, 30708, arrayOf<Class<*>>(JSONObject::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(json), this, changeQuickRedirect, false, 30708, arrayOf<Class<*>>(JSONObject::class.java), Void.TYPE)
            return
        }
        if (json == null) {
            return
        }
        // If a lookup throws, the stack trace is printed and any keys already written stay in
        // json.
        try {
            val connectionClassManager = ConnectionClassManager.getInstance()
            json.put("nt_band_width", connectionClassManager.getBandwidth())
            val cdnConnectionClassManager = CdnConnectionClassManager.getInstance()
            json.put("cdn_nt_band_width", cdnConnectionClassManager.getBandwidth())
            val appConfig = AppConfig.getInstance(AppContext.getContext())
            json.put("cronet_open", appConfig.isCronetOpen())
            json.put("cronet_plugin_install", this.ttnetDepend.isEnabled)
            // Always written as false.
            json.put("cronet_crash", false)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * Copies TimingInfo fields into json. It does nothing unless both arguments are non-null.
     */
    private fun addTimingInfo(timingInfo: TimingInfo?, json: JSONObject?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(timingInfo, json), this, changeQuickRedirect, false, 30709, arrayOf<Class<*>>(TimingInfo::class.java, JSONObject::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(timingInfo, json), this, changeQuickRedirect, false, 30709, arrayOf<Class<*>>(TimingInfo::class.java, JSONObject::class.java), Void.TYPE)
            return
        }
        if (timingInfo != null && json != null) {
            // Bandwidth keys are added first. A failure inside addBandwidthInfo is caught there,
            // so the timing keys below are still written.
            this.addBandwidthInfo(json)

            try {
                json.put("requestStart", timingInfo.requestStart)
                json.put("responseBack", timingInfo.responseBack)
                json.put("completeReadResponse", timingInfo.completeReadResponse)
                json.put("requestEnd", timingInfo.requestEnd)
                json.put("recycleCount", timingInfo.recycleCount)
                // The detailed phase timings, byte counts and socket reuse flag are added only
                // when timingSource is 0. For any other source, only the five coarse timestamps
                // and counters above are sent.
                if (timingInfo.timingSource == 0) {
                    json.put("timing_dns", timingInfo.dnsTime)
                    json.put("timing_connect", timingInfo.connectTime)
                    json.put("timing_ssl", timingInfo.sslTime)
                    json.put("timing_send", timingInfo.sendTime)
                    json.put("timing_waiting", timingInfo.waitingTime)
                    json.put("timing_receive", timingInfo.receiveTime)
                    json.put("timing_total", timingInfo.totalTime)
                    json.put("timing_isSocketReused", timingInfo.isSocketReused)
                    json.put("timing_totalSendBytes", timingInfo.totalSendBytes)
                    json.put("timing_totalReceivedBytes", timingInfo.totalReceivedBytes)
                    json.put("timing_remoteIP", timingInfo.remoteIp)
                }

                // req_info is added only when the request carries extra info, so the key is absent
                // rather than null.
                if (timingInfo.extraInfo != null) {
                    json.put("req_info", timingInfo.extraInfo)
                }

                // Written on every report, so consumers can tell download requests apart. The
                // callers only send reports where this value is true.
                json.put("download", timingInfo.download)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }
}
