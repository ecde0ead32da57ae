/*
 * Reports each RPC request and response as an APM event named rpc_request_monitor. Each event is
 * tagged with the API name and an action value saying whether it is a request or a response, and
 * response events also carry the errNo read from the result object. logRequest and logResponse
 * work out the API name from operationType and pass it to reportRequest or reportResponse, which
 * build the JSON payload. Any exception while working out the name, reading errNo or sending the
 * event is caught and discarded, and the hook still returns true.
 */
package com.ss.android.ex.network.rpc

import com.bytedance.apm.ApmMonitor
import com.bytedance.common.utility.reflect.Reflect
import com.bytedance.rpc.callback.RpcInterceptor
import com.bytedance.rpc.RpcException
import com.bytedance.rpc.RequestModifier
import com.meituan.robust.ChangeQuickRedirect
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * 功能：
 * 1.上报rpc请求 和 响应
 */
class RpcMonitorInterceptor : RpcInterceptor {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Event name and JSON keys shared by both reports, so requests and responses land under one
     * event and are told apart by the action value.
     */
    private val monitorEventName          = "rpc_request_monitor"
    private val apiNameKey                = "rpc_request_api_name"
    private val actionKey                 = "rpc_request_action"
    private val errNoKey                  = "rpc_request_errno"
    private val requestAction             = "request"
    private val responseAction            = "response"

    override fun logRequest(rpcServiceClass: Class<*>, method: Method, parameters: Array<Any?>, modifier: RequestModifier, operationType: String): Boolean {
        // With a Robust patch installed for this method, the patch's result is returned and no
        // event is sent.
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(rpcServiceClass, method, parameters, modifier, operationType), this, changeQuickRedirect, false, 30630, arrayOf(Class::class.java, Method::class.java, Array<Any?>::class.java, RequestModifier::class.java, String::class.java), Boolean::class.java)) return com.meituan.robust.PatchProxy.accessDispatch(arrayOf(rpcServiceClass, method, parameters, modifier, operationType), this, changeQuickRedirect, false, 30630, arrayOf(Class::class.java, Method::class.java, Array<Any?>::class.java, RequestModifier::class.java, String::class.java), Boolean::class.java) as Boolean


        try {
            // Takes the text after the first space, so "POST getUser" gives "getUser". If there is
            // no space, indexOf returns -1 and the whole string is used.
            var actionMethodName = operationType.substring(operationType.indexOf(" ") + 1)
            reportRequest(actionMethodName)
        } catch (e: Exception) {}

        return true
    }

    override fun logResponse(rpcServiceClass: Class<*>, method: Method, result: Any?, resultReset: ThreadLocal<*>, headers: Map<String, String>, operationType: String): Boolean {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(rpcServiceClass, method, result, resultReset, headers, operationType), this, changeQuickRedirect, false, 30631, arrayOf(Class::class.java, Method::class.java, Any::class.java, ThreadLocal::class.java, Map::class.java, String::class.java), Boolean::class.java)) return com.meituan.robust.PatchProxy.accessDispatch(arrayOf(rpcServiceClass, method, result, resultReset, headers, operationType), this, changeQuickRedirect, false, 30631, arrayOf(Class::class.java, Method::class.java, Any::class.java, ThreadLocal::class.java, Map::class.java, String::class.java), Boolean::class.java) as Boolean


        try {
            var actionMethodName = operationType.substring(operationType.indexOf(" ") + 1)
            // Reads a field named errNo from the response object by reflection. If it cannot be
            // read, control lands in the catch and no response event is sent for that call.
            val errNo = Reflect.on(result)!!.get("errNo", Int::class.java)
            reportResponse(actionMethodName, errNo)
        } catch (e: Exception) {}

        return true
    }

    override fun logError(rpcServiceClass: Class<*>, method: Method, error: RpcException, operationType: String) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(rpcServiceClass, method, error, operationType), this, changeQuickRedirect, false, 30632, arrayOf(Class::class.java, Method::class.java, RpcException::class.java, String::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(rpcServiceClass, method, error, operationType), this, changeQuickRedirect, false, 30632, arrayOf(Class::class.java, Method::class.java, RpcException::class.java, String::class.java), Void.TYPE)
            return
        }

    }


    /**
     * Sends a request event whose payload holds only the API name and the request action.
     */
    private fun reportRequest(actionMethodName: String) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(actionMethodName), this, changeQuickRedirect, false, 30633, arrayOf(String::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(actionMethodName), this, changeQuickRedirect, false, 30633, arrayOf(String::class.java), Void.TYPE)
            return
        }

        val info = JSONObject()
        info.put(apiNameKey, actionMethodName)
        info.put(actionKey, requestAction)
        ApmMonitor.monitorEvent(monitorEventName, info, null, null)
    }

    private fun reportResponse(actionMethodName: String, errNo: Int) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(actionMethodName, errNo), this, changeQuickRedirect, false, 30634, arrayOf(String::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(actionMethodName, errNo), this, changeQuickRedirect, false, 30634, arrayOf(String::class.java, Int::class.javaPrimitiveType), Void.TYPE)
            return
        }

        val info = JSONObject()
        info.put(apiNameKey, actionMethodName)
        info.put(actionKey, responseAction)
        // errNo is added only to response events, as an int, for example {api name: getUser,
        // action: response, errno: 0}.
        info.put(errNoKey, errNo)
        ApmMonitor.monitorEvent(monitorEventName, info, null, null)
    }
}
