/*
 * Supplies FrankieConfig with what it needs from the host app: the update version code as text,
 * whether periodic updates run, the process name and the Application. It also sends the config
 * request for it. sendRequest posts the local patch info bytes to the server URL with common
 * params added, but only once a server device id exists, and returns the response body or null.
 * Periodic updates follow the mainProcess flag given at construction.
 */
package com.ss.android.ex.kid.init

import android.app.Application
import android.text.TextUtils
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.frankie.FrankieConfig
import com.bytedance.frankie.FrankieManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.common.applog.NetUtil
import com.ss.android.common.applog.TeaAgent
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.network.NetworkUtil

class AppInfoProvider(private val mainProcess: Boolean, private val application: Application) : FrankieConfig {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getUpdateVersionCode(): String {
        // When a Robust redirect supports this method, its result is returned in place of the code
        // below; the same guard opens each guarded method here.
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 28360, arrayOfNulls<Class<*>>(0), String::class.java)) {
            return (PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 28360, arrayOfNulls<Class<*>>(0), String::class.java) as String)
        } else {
            // The version code is turned into its decimal text, e.g. 123 becomes "123".
            return ExApkConfigDelegator.getUpdateVersionCode().toString()
        }
    }

    override fun isPeriodicUpdate(): Boolean {
        // Only the main process asks for periodic updates; other processes get false.
        return mainProcess
    }

    override fun getCustomProcessName(): String {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 28361, arrayOfNulls<Class<*>>(0), String::class.java)) {
            return (PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 28361, arrayOfNulls<Class<*>>(0), String::class.java) as String)
        } else {
            // Resolves the name through FrankieManager with the same Application that
            // getApplication returns.
            return FrankieManager.getProcessName(getApplication())
        }
    }

    override fun getApplication(): Application {
        return application
    }

    @Throws(Exception::class)
    override fun sendRequest(method: Int, pluginConfigServerUrl: String, localPatchInfoBytes: ByteArray, compress: NetworkUtils.CompressType,
                             contentType: String): String? {
        if (PatchProxy.isSupport(arrayOf(method, pluginConfigServerUrl, localPatchInfoBytes, compress, contentType), this,
                changeQuickRedirect, false, 28362,
                arrayOf(Int::class.java, String::class.java, ByteArray::class.java, NetworkUtils.CompressType::class.java, String::class.java),
                String::class.java)) {
            return (PatchProxy.accessDispatch(arrayOf(method, pluginConfigServerUrl, localPatchInfoBytes, compress, contentType),
                this, changeQuickRedirect, false, 28362,
                arrayOf(Int::class.java, String::class.java, ByteArray::class.java, NetworkUtils.CompressType::class.java, String::class.java),
                String::class.java) as String?)
        } else {
            // Stays null when no request is sent, so callers must handle a null response.
            var result: String? = null
            // Without a server device id the post is skipped; TextUtils.isEmpty treats both a null
            // and an empty id as missing, so either returns null at once.
            if (!TextUtils.isEmpty(TeaAgent.getServerDeviceId())) {
                // Common params are added to the URL first, then the bytes are posted with the
                // caller's method, compression and content type. Exceptions from the post
                // propagate, as the method declares.
                result = NetworkUtil.postBody(method, NetUtil.addCommonParams(pluginConfigServerUrl, true),
                    localPatchInfoBytes, compress, contentType)
            }
            return result
        }
    }
}
