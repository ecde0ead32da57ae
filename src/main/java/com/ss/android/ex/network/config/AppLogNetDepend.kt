/*
 * Adds region and carrier-region values to outgoing requests, then hands the common network
 * parameters to the app-log utilities, for a URL string or for a parameter map. It also passes
 * URLs through unchanged and waits on device init when asked. The success and failure callbacks
 * cast the result to TTNetCallback and forward it to reportSuccess or reportFailure. Each override
 * first offers the call to PatchProxy along with the shared changeQuickRedirect field. The local
 * body runs only when PatchProxy.isSupport declines.
 */
package com.ss.android.ex.network.config

import com.bytedance.frameworks.baselib.network.http.HttpHeaderResolver
import com.bytedance.frameworks.baselib.network.http.HttpResult
import com.bytedance.ttnet.http.TTNetCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.common.applog.NetUtil
import com.ss.android.ex.apputil.AppContext

internal class AppLogNetDepend : HttpHeaderResolver.NetDepend {
    companion object {
        /**
         * Shared by all instances and passed to every PatchProxy check in this class. The object
         * it holds decides whether a call leaves the local body.
         */
        @JvmField var changeQuickRedirect : ChangeQuickRedirect? = null
    }
    override fun addCommonParams(url: String?, isApi: Boolean): String {
        // The Boolean isApi enters the argument array as a Byte, 1 for true and 0 for false. The
        // dispatched result is cast back to String.
        return if (PatchProxy.isSupport(arrayOf<Any?>(url,(if (isApi) 1 else 0).toByte()),this,changeQuickRedirect,false,30687,arrayOf<Class<*>>(String::class.java,Boolean::class.java),String::class.java)){PatchProxy.accessDispatch(arrayOf<Any?>(url,(if (isApi) 1 else 0).toByte()),this,changeQuickRedirect,false,30687,arrayOf<Class<*>>(String::class.java,Boolean::class.java),String::class.java) as String}
        else{
            // Both custom params are set again on every call, just before the common-param step.
            // They take the values AppContext returns at that moment, not values fixed at first
            // use.
            NetUtil.addCustomParams("region", AppContext.getCountry())
            NetUtil.addCustomParams("carrier_region", AppContext.getCountryIso())
            com.ss.android.common.applog.AppLog.addCommonParams(url, isApi)}
    }

    /**
     * A null result stays null through the nullable cast to TTNetCallback before it reaches
     * reportSuccess.
     */
    override fun onSuccess(key: String?, time: Long, result: HttpResult?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(key,time,result),this,changeQuickRedirect,false,30689,arrayOf<Class<*>>(String::class.java,Long::class.java,HttpResult::class.java),Void.TYPE)){PatchProxy.accessDispatch(arrayOf<Any?>(key,time,result),this,changeQuickRedirect,false,30689,arrayOf<Class<*>>(String::class.java,Long::class.java,HttpResult::class.java),Void.TYPE)}
        else{reportSuccess(key, time, result as TTNetCallback?)}
    }

    override fun onFailure(key: String?, error: Throwable?, time: Long, result: HttpResult?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(key,error,time,result),this,changeQuickRedirect,false,30688,arrayOf<Class<*>>(String::class.java,Throwable::class.java,Long::class.java,HttpResult::class.java),Void.TYPE)){PatchProxy.accessDispatch(arrayOf<Any?>(key,error,time,result),this,changeQuickRedirect,false,30688,arrayOf<Class<*>>(String::class.java,Throwable::class.java,Long::class.java,HttpResult::class.java),Void.TYPE)}
        else{reportFailure(key, error, time, result as TTNetCallback?)}
    }

    /**
     * Without a dispatched patch, the URL comes back exactly as given, and isForce and extra are
     * ignored. The vararg extra goes into the argument array as a single Array<Any>.
     */
    override fun resolveUrl(originUrl: String?, isForce: Boolean, vararg extra: Any): String? {
        return if (PatchProxy.isSupport(arrayOf<Any?>(originUrl,(if (isForce) 1 else 0).toByte(),extra),this,changeQuickRedirect,false,30691,arrayOf<Class<*>>(String::class.java,Boolean::class.java,Array<Any>::class.java),String::class.java)){PatchProxy.accessDispatch(arrayOf<Any?>(originUrl,(if (isForce) 1 else 0).toByte(),extra),this,changeQuickRedirect,false,30691,arrayOf<Class<*>>(String::class.java,Boolean::class.java,Array<Any>::class.java),String::class.java) as String?}
        else originUrl
    }

    /**
     * Sets up region and carrier_region the same way as addCommonParams. The params then go into
     * the caller's map through NetUtil.putCommonParams instead of onto a URL string.
     */
    override fun putCommonParams(params: MutableMap<String, Any?>?, isApi: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any?>(params,(if (isApi) 1 else 0).toByte()),this,changeQuickRedirect,false,30690,arrayOf<Class<*>>(MutableMap::class.java,Boolean::class.java),Void.TYPE)){PatchProxy.accessDispatch(arrayOf<Any?>(params,(if (isApi) 1 else 0).toByte()),this,changeQuickRedirect,false,30690,arrayOf<Class<*>>(MutableMap::class.java,Boolean::class.java),Void.TYPE)}
        else{NetUtil.addCustomParams("region", AppContext.getCountry())
        NetUtil.addCustomParams("carrier_region", AppContext.getCountryIso())
        NetUtil.putCommonParams(params, isApi)}
    }

    /**
     * The wait is delegated to AppLog.tryWaitDeviceInit, which decides whether to block and for
     * how long.
     */
    override fun waitForDeviceInit() {
        if (PatchProxy.isSupport(arrayOf<Any>(),this,changeQuickRedirect,false,30692,arrayOf<Class<*>>(),Void.TYPE)){PatchProxy.accessDispatch(arrayOf<Any>(),this,changeQuickRedirect,false,30692,arrayOf<Class<*>>(),Void.TYPE)}
        else{com.ss.android.common.applog.AppLog.tryWaitDeviceInit()}
    }

    /**
     * Called from onSuccess with the elapsed time in milliseconds and the result already cast to
     * TTNetCallback.
     */
    fun reportSuccess(key: String?, responseTimeMillis: Long, result: TTNetCallback?) {
    }

    fun reportFailure(key: String?, error: Throwable?, responseTimeMillis: Long, result: TTNetCallback?) {
    }
}
