/*
 * Sends GET and POST requests through an RPC service. Each call looks up the HttpApi
 * implementation from RpcUtils.getRpcService and forwards url, params and callback to the method
 * of the same verb. Results arrive only through the callback; nothing is returned or stored here.
 */
package com.ss.android.ex.classroom.bridge

import com.bytedance.rpc.callback.a_2
import com.bytedance.rpc.annotation.g
import com.bytedance.rpc.annotation.j
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object RequestClient {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun get(url: String, params: Any?, callback: a_2<String>) {

        // If PatchProxy.isSupport matches this call, accessDispatch runs it instead and the
        // service lookup below is skipped.
        if (PatchProxy.isSupport(arrayOf(url, params, callback), this, changeQuickRedirect, false, 25326,
                arrayOf(String::class.java, Any::class.java, a_2::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(url, params, callback), this, changeQuickRedirect, false, 25326,
                    arrayOf(String::class.java, Any::class.java, a_2::class.java), Void.TYPE);
        } else {
            // The service is fetched again on every call; nothing is cached between requests.
            val impl = RpcUtils.getRpcService(HttpApi::class.java) as HttpApi;
            impl.get(url, params, callback);

        }
    }

    fun post(url: String, params: Any?, callback: a_2<String>) {

        if (PatchProxy.isSupport(arrayOf(url, params, callback), this, changeQuickRedirect, false, 25327,
                arrayOf(String::class.java, Any::class.java, a_2::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(url, params, callback), this, changeQuickRedirect, false, 25327,
                    arrayOf(String::class.java, Any::class.java, a_2::class.java), Void.TYPE);
        } else {
            val impl = RpcUtils.getRpcService(HttpApi::class.java) as HttpApi
            impl.post(url, params, callback)

        }
    }

    /**
     * Private to RequestClient, so it is reached only through get and post; in the annotation
     * strings the backslash only escapes the $ sign for Kotlin.
     */
    private interface HttpApi {

        @g("\$GET {url}")
        fun get(@j("url") url: String, params: Any?, callback: a_2<String>)

        @g("\$POST {url}")
        fun post(@j("url") url: String, params: Any?, callback: a_2<String>)
    }
}
