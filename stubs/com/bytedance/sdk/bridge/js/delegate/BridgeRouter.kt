/*
 * Stand-in for the JS bridge SDK's web router (com.bytedance.sdk.bridge.js.delegate). A page calls
 * native code either through the "JS2NativeBridge" JavaScript interface,
 *   JS2NativeBridge._invokeMethod('{"func":"app.toast","params":{...},"__callback_id":"7"}')
 * or by loading "<schema>://<func>?params=<json>&__callback_id=<id>" (schema "nativeapp" unless the
 * init parameters name another). Results go back to window.JSBridge._handleMessageFromApp.
 */
package com.bytedance.sdk.bridge.js.delegate

import android.app.Activity
import android.content.ContextWrapper
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import com.bytedance.sdk.bridge.js.BridgeRegistry
import com.bytedance.sdk.bridge.subscribe.BridgeHost
import com.bytedance.sdk.bridge.subscribe.BridgeProvider
import com.bytedance.sdk.bridge.subscribe.c_2
import org.json.JSONObject

object BridgeRouter {
    const val JS_INTERFACE = "JS2NativeBridge"

    var schema: String = "nativeapp"

    private val main = Handler(Looper.getMainLooper())

    fun getBridgeWebView(webView: WebView): WebView = webView

    fun attach(webView: WebView, lifecycleOwner: Lifecycle?) {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(JsInterface(webView), JS_INTERFACE)
    }

    fun checkBridgeUrl(url: String): Boolean = url.startsWith("$schema://")

    fun dispatch(webView: WebView, url: String, lifecycle: Lifecycle?): Boolean {
        if (!checkBridgeUrl(url)) return false
        val uri = Uri.parse(url)
        val func = uri.host ?: return false
        val params = uri.getQueryParameter("params")?.let { runCatching { JSONObject(it) }.getOrNull() }
        call(webView, func, params, uri.getQueryParameter("__callback_id"))
        return true
    }

    private fun call(webView: WebView, func: String, params: JSONObject?, callbackId: String?) {
        val host = WebBridgeHost(webView, callbackId)
        if (!BridgeRegistry.call(func, params, host, webView)) {
            host.a(c_2.aUt.k("no bridge method $func", null))
        }
    }

    private class JsInterface(val webView: WebView) {
        @JavascriptInterface
        fun _invokeMethod(message: String) {
            val json = runCatching { JSONObject(message) }.getOrNull() ?: return
            main.post {
                call(webView, json.optString("func"), json.optJSONObject("params"),
                    json.optString("__callback_id").ifEmpty { null })
            }
        }
    }

    /** The call context handed to bridge methods: the page's activity and the way back to the page. */
    private class WebBridgeHost(val webView: WebView, val callbackId: String?) : BridgeHost {
        private val providers = mutableListOf<BridgeProvider>()

        override fun getActivity(): Activity? {
            var context = webView.context
            while (context is ContextWrapper) {
                if (context is Activity) return context
                context = context.baseContext
            }
            return null
        }

        override fun register(provider: BridgeProvider) {
            providers.add(provider)
        }

        override fun a(result: c_2?) {
            if (callbackId == null || result == null) return
            val message = JSONObject()
                .put("__msg_type", "callback")
                .put("__callback_id", callbackId)
                .put("__params", result.toJSON())
            main.post {
                webView.evaluateJavascript(
                    "window.JSBridge && window.JSBridge._handleMessageFromApp($message)", null)
            }
        }
    }
}
