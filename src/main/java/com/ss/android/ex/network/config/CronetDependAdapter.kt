/*
 * Supplies the Cronet network stack with app identity, logging switches and a monitor sink.
 * registerCronetAdapters hands this object to both Cronet managers; after that, Cronet pulls the
 * device, install, user and app ids from AppLog, the version and channel from ExApkConfig, and the
 * region from AppContext. Monitor logs come back through sendAppMonitorEvent, which parses them
 * and forwards them to LegacyMonitor, and ws_all logs also go to the IApmAgent service. The A/B
 * getters all return empty strings, and setAdapter does nothing.
 */
package com.ss.android.ex.network.config

import com.bytedance.common.utility.Logger
import com.bytedance.monitor.compat.LegacyMonitor
import com.bytedance.frameworks.baselib.network.http.cronet.ICronetDepend
import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.services.apm.api.IApmAgent
import com.ss.android.common.applog.AppLog
import com.ss.android.ex.apputil.ExApkConfig
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.log.ExLog
import org.chromium.CronetAppProviderManager
import org.chromium.CronetDependManager
import org.json.JSONObject
import java.util.HashMap

/**
 * 为cronet 组件依赖的adapter实现
 */
@Suppress("CAST_NEVER_SUCCEEDS")
class CronetDependAdapter(val adapter: TTNetDependImpl) : com.bytedance.ttnet.b.a_2() {

    override fun loggerDebug(): Boolean {
        return ExApkConfig.IS_ADMIN_OR_DEBUG
    }

    override fun loggerD(tag: String, info: String) {
        ExLog.d(tag, info)
    }

    /**
     * Sets this object on CronetDependManager and then on CronetAppProviderManager; any failure is
     * logged as a warning and rethrown, so if the first call throws, the second is never made.
     */
    @Throws(Throwable::class)
    fun registerCronetAdapters() {
        try {
            CronetDependManager.inst().setAdapter(this as ICronetDepend)

            CronetAppProviderManager.inst().setAdapter(this)

        } catch (e: Throwable) {
            Logger.w("CronetDependAdapter", "load CronetDependManager exception: $e")
            throw e
        }
    }

    /**
     * Both arguments must be non-null and logContent must parse as a JSON object, otherwise
     * nothing is reported; parse or report errors are caught and printed rather than passed back
     * to Cronet.
     */
    override fun sendAppMonitorEvent(logContent: String?, logType: String?) {
        try {
            if (Logger.debug()) Logger.d("CronetDependAdapter", "Get monitor json = $logContent logType = $logType")

            if (logType != null && logContent != null) {
                val logExtr = JSONObject(logContent)
                LegacyMonitor.monitorCommonLog(logType, logExtr)
                // Only ws_all logs are sent to the IApmAgent service as well.
                if ("ws_all" == logType) {
                    reportMonitorEvent(logType, logExtr)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 通过IApmAgent服务上报Cronet监控日志
     */
    fun reportMonitorEvent(logType: String, logExtr: JSONObject) {
        // If no IApmAgent service is registered, the log is dropped silently.
        val agent = ServiceManager.getService(IApmAgent::class.java)
        if (agent != null) {
            Logger.e("CronetDependAdapter", "Cronet logType: $logType content: $logExtr")
            agent.monitorCommonLog(logType, logExtr)
        }
    }

    override fun getIId(): String {
        return AppLog.getInstallId()
    }

    override fun getDeviceId(): String {
        return AppLog.getServerDeviceId()
    }

    override fun getUserId(): String {
        return AppLog.getUserId()
    }

    override fun getAppId(): String {
        return AppLog.getAppId().toString()
    }

    override fun getChannel(): String {
        return ExApkConfig.CHANNEL
    }

    override fun getVersionCode(): String {
        return ExApkConfig.VERSION_CODE.toString()
    }

    override fun getVersionName(): String {
        return ExApkConfig.VERSION_NAME
    }

    override fun getUpdateVersionCode(): String {
        return ExApkConfig.UPDATE_VERSION_CODE.toString()
    }

    override fun getManifestVersionCode(): String {
        return ExApkConfig.VERSION_CODE.toString()
    }

    /**
     * Reuses the server device id as the UUID, so this getter and getDeviceId return the same
     * value.
     */
    override fun getUUID(): String {
        return AppLog.getServerDeviceId()
    }

    /**
     * AppLog fills the map with its ids; a missing or empty openudid entry yields an empty string,
     * never null.
     */
    override fun getOpenUdid(): String {
        val bundle = HashMap<String, String>()
        AppLog.getSSIDs(bundle)
        val openUdid = bundle["openudid"]
        return if (openUdid.isNullOrEmpty()) "" else openUdid
    }

    override fun getRegion(): String {
        return AppContext.getCountry()
    }

    override fun getCarrierRegion(): String {
        return AppContext.getCountryIso()
    }

    override fun getSysRegion(): String {
        return AppContext.getCountry()
    }

    override fun getAbClient(): String? {
        return ""
    }

    override fun getAbFeature(): String? {
        return ""
    }

    override fun getAbFlag(): String? {
        return ""
    }

    override fun getAbVersion(): String? {
        return ""
    }

    override fun getAppName(): String? {
        return "DemoApp学习端"
    }

    override fun getSsCookieKey(): String {
        return "X-SS-Cookie"
    }

    override fun setAdapter(cronetDepend: ICronetDepend?) {
        // no op
    }
}
