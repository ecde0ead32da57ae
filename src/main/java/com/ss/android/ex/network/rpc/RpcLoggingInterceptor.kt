/*
 * Writes a debug log line for each RPC request, response and failure that passes through this
 * interceptor, all under one tag. Request lines start with -->, responses with <-- END HTTP and
 * failures with <-- FAILED HTTP, so the lines of one call can be matched by method name and
 * operation type. Each method first checks for a Robust patch and, if there is one, returns the
 * patch's result instead of logging.
 */
package com.ss.android.ex.network.rpc

import com.bytedance.rpc.callback.RpcInterceptor
import com.bytedance.rpc.RpcException
import com.bytedance.rpc.RequestModifier
import com.meituan.robust.ChangeQuickRedirect
import java.lang.reflect.Method

class RpcLoggingInterceptor : RpcInterceptor {
    companion object {
        private const val TAG = "RpcLoggingInterceptor"

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun logRequest(rpcServiceClass: Class<*>, method: Method, parameters: Array<Any?>, modifier: RequestModifier, operationType: String): Boolean {
        // When a patch is installed for this method, it replaces the body and its boolean is
        // returned as is.
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(rpcServiceClass, method, parameters, modifier, operationType), this, changeQuickRedirect, false, 30627, arrayOf(Class::class.java, Method::class.java, Array<Any?>::class.java, RequestModifier::class.java, String::class.java), Boolean::class.java)) return com.meituan.robust.PatchProxy.accessDispatch(arrayOf(rpcServiceClass, method, parameters, modifier, operationType), this, changeQuickRedirect, false, 30627, arrayOf(Class::class.java, Method::class.java, Array<Any?>::class.java, RequestModifier::class.java, String::class.java), Boolean::class.java) as Boolean


        // Builds "[(a)(b)]" from each parameter's string form, so a null parameter shows as (null)
        // and an empty array gives "[]".
        var rawPs = "["
        for (p in parameters) {
            rawPs += "($p)"
        }
        rawPs += "]"
        com.ss.android.ex.log.ExLog.d(TAG,
                "--> Method: ${method.name} Parameters: $rawPs Modifier: $modifier OperationType: $operationType")
        // The unpatched body returns true in every case after logging.
        return true
    }

    override fun logResponse(rpcServiceClass: Class<*>, method: Method, result: Any?, resultReset: ThreadLocal<*>, headers: Map<String, String>, operationType: String): Boolean {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(rpcServiceClass, method, result, resultReset, headers, operationType), this, changeQuickRedirect, false, 30628, arrayOf(Class::class.java, Method::class.java, Any::class.java, ThreadLocal::class.java, Map::class.java, String::class.java), Boolean::class.java)) return com.meituan.robust.PatchProxy.accessDispatch(arrayOf(rpcServiceClass, method, result, resultReset, headers, operationType), this, changeQuickRedirect, false, 30628, arrayOf(Class::class.java, Method::class.java, Any::class.java, ThreadLocal::class.java, Map::class.java, String::class.java), Boolean::class.java) as Boolean


        // Each header entry becomes "(key, value)". For example, a single header content-type:
        // json gives "[(content-type, json)]", and an empty map gives "[]".
        var rawHeader = "["
        for (header in headers) {
            rawHeader += "(${header.key}, ${header.value})"
        }
        rawHeader += "]"
        com.ss.android.ex.log.ExLog.d(TAG,
                "<-- END HTTP Method: ${method.name} Header: $rawHeader Result: $result OperationType: $operationType")
        return true
    }

    override fun logError(rpcServiceClass: Class<*>, method: Method, error: RpcException, operationType: String) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(rpcServiceClass, method, error, operationType), this, changeQuickRedirect, false, 30629, arrayOf(Class::class.java, Method::class.java, RpcException::class.java, String::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(rpcServiceClass, method, error, operationType), this, changeQuickRedirect, false, 30629, arrayOf(Class::class.java, Method::class.java, RpcException::class.java, String::class.java), Void.TYPE)
            return
        }

        // Only the exception's string form is logged, not its stack trace.
        com.ss.android.ex.log.ExLog.d(TAG,
                "<-- FAILED HTTP Method: ${method.name} Error: $error OperationType: $operationType")
    }
}
