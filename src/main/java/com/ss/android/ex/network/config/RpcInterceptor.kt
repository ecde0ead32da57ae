/*
 * Rewrites each outgoing HTTP request before it proceeds. The request's url, streaming flag and
 * body go to HttpHeaderResolver.resolve, that result goes to NetworkUtil.removeSpecialParams, and
 * the request is rebuilt with the returned URL. A throw anywhere in that rewrite leaves the
 * original request in place. Unless patched, the RpcCallback hooks answer true and onError does
 * nothing. onResponse converts the response header map into Header objects only when data is
 * present. Every method first offers itself to PatchProxy with the shared changeQuickRedirect
 * field.
 */
package com.ss.android.ex.network.config

import com.bytedance.frameworks.baselib.network.http.HttpHeaderResolver
import com.bytedance.http.Response
import com.bytedance.http.intercept.Interceptor
import com.bytedance.f.request.Header
import com.bytedance.rpc.RequestModifier
import com.bytedance.rpc.RpcError
import com.bytedance.rpc.a.b_2 as RpcCallback
import com.bytedance.rpc.transport.ResponseListener
import com.bytedance.rpc.transport.RpcResult
import com.bytedance.rpc.transport.TransportRequest
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.network.NetworkUtil
import java.lang.reflect.Method

internal class RpcInterceptor : Interceptor, RpcCallback, ResponseListener {
    companion object {
        /**
         * Shared by all instances and passed to every PatchProxy check in this class.
         */
        @JvmField var changeQuickRedirect : ChangeQuickRedirect? = null
    }
    override fun intercept(chain: Interceptor.Chain): Response<*> {
        // ouUrl holds the Response from either the patch dispatch or chain.proceed, and it is cast
        // to Response<*> on return.
        val ouUrl = if (PatchProxy.isSupport(arrayOf<Any>(chain),this,changeQuickRedirect,false,30681,arrayOf<Class<*>>(Interceptor.Chain::class.java),Response::class.java)){PatchProxy.accessDispatch(arrayOf<Any>(chain),this,changeQuickRedirect,false,30681,arrayOf<Class<*>>(Interceptor.Chain::class.java),Response::class.java)
        }else{var request = chain.request()
        try {
            // The request's streaming flag is used as isRpc, the second argument to
            // HttpHeaderResolver.resolve.
            val isRpc = request.streaming
            val rpcUrl = request.url
            val rpcBody = request.body
            // resolve takes the URL, the flag and the body. Its return is what removeSpecialParams
            // turns into the new URL string.
            val headers = HttpHeaderResolver.resolve(rpcUrl, isRpc, rpcBody)
            val newUrl = NetworkUtil.removeSpecialParams(headers)
            // The request is rebuilt through its builder, not changed in place. If any step above
            // throws, this assignment is skipped and the unmodified request is used.
            request = request.toBuilder().setUrl(newUrl).build()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // chain.proceed sits outside the try and runs once per intercept, so a failed rewrite
        // still sends the request.
        chain.proceed(request)}
        return ouUrl as Response<*>
    }

    override fun onResponse(result: RpcResult, request: TransportRequest) {
        if (PatchProxy.isSupport(arrayOf<Any>(result,request),this,changeQuickRedirect,false,30685,arrayOf<Class<*>>(RpcResult::class.java,TransportRequest::class.java),Void.TYPE)){PatchProxy.accessDispatch(arrayOf<Any>(result,request),this,changeQuickRedirect,false,30685,arrayOf<Class<*>>(RpcResult::class.java,TransportRequest::class.java),Void.TYPE)
        }else{
            // A response without mData stops here, so header conversion runs only when data is
            // present.
            if (result.mData == null) {
                return
            }
            toHeaderList(result.mHeaders)}
    }

    /**
     * Builds one Header per map entry, in the map's iteration order. A null map gives an empty
     * list, not null. For example, two entries become a list of size two.
     */
    private fun toHeaderList(map: Map<String, String>?):List<Header>{
        return if (PatchProxy.isSupport(arrayOf(map),this,changeQuickRedirect,false,30686,arrayOf<Class<*>>(Map::class.java),List::class.java)){PatchProxy.accessDispatch(arrayOf(map),this,changeQuickRedirect,false,30686,arrayOf<Class<*>>(Map::class.java),List::class.java) as List<Header>
        }else{
            val headerList = mutableListOf<Header>()
            if (map != null) {
                for ((key, value) in map) {
                    headerList += Header(key, value)
                }
            }
            headerList}
    }

    override fun onError(serviceClass: Class<*>, method: Method, error: RpcError, operationType: String) {
        // Unless a patch takes the call, the error is ignored here.
        if (PatchProxy.isSupport(arrayOf(serviceClass, method, error, operationType),this,changeQuickRedirect,false,30684,arrayOf<Class<*>>(Class::class.java,Method::class.java,RpcError::class.java,String::class.java),Void.TYPE)){PatchProxy.accessDispatch(arrayOf(serviceClass, method, error, operationType),this,changeQuickRedirect,false,30684,arrayOf<Class<*>>(Class::class.java,Method::class.java,RpcError::class.java,String::class.java),Void.TYPE)
        }else{}
    }

    override fun handleResult(
        serviceClass: Class<*>,
        method: Method,
        result: Any,
        resultReset: ThreadLocal<*>,
        headers: Map<String, String>,
        operationType: String
    ): Boolean {
        // The local path returns true without looking at the result, resultReset or headers.
        return if (PatchProxy.isSupport(arrayOf(serviceClass, method, result, resultReset, headers, operationType),this,changeQuickRedirect,false,30683,arrayOf<Class<*>>(Class::class.java,Method::class.java,Any::class.java,ThreadLocal::class.java,Map::class.java,String::class.java),Boolean::class.java)){PatchProxy.accessDispatch(arrayOf(serviceClass, method, result, resultReset, headers, operationType),this,changeQuickRedirect,false,30683,arrayOf<Class<*>>(Class::class.java,Method::class.java,Any::class.java,ThreadLocal::class.java,Map::class.java,String::class.java),Boolean::class.java) as Boolean}
        else true
    }

    override fun onBeforeInvoke(
        serviceClass: Class<*>,
        method: Method,
        parameters: Array<Any>,
        modifier: RequestModifier,
        operationType: String
    ): Boolean {
        // The local path returns true and leaves parameters and modifier unchanged.
        return if (PatchProxy.isSupport(arrayOf(serviceClass, method, parameters, modifier, operationType),this,changeQuickRedirect,false,30682,arrayOf<Class<*>>(Class::class.java,Method::class.java,Array<Any>::class.java,RequestModifier::class.java,String::class.java),Boolean::class.java)){PatchProxy.accessDispatch(arrayOf(serviceClass, method, parameters, modifier, operationType),this,changeQuickRedirect,false,30682,arrayOf<Class<*>>(Class::class.java,Method::class.java,Array<Any>::class.java,RequestModifier::class.java,String::class.java),Boolean::class.java) as Boolean}
        else true
    }
}
