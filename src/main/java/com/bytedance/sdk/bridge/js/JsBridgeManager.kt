/*
 * Sends WebView bridge traffic to BridgeRouter: attachJavaScriptInterface wires up a WebView,
 * dispatchMessage hands it a URL, and isBridgeUrl checks whether a URL belongs to the bridge.
 * Attach and dispatch both wrap the WebView with BridgeRouter.getBridgeWebView first. They also
 * catch any Exception, print it and report its stack trace to BridgeService. Module registration
 * goes straight to BridgeRegistry.
 */
package com.bytedance.sdk.bridge.js

import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.sdk.bridge.BridgeInterceptor
import com.bytedance.sdk.bridge.api.BridgeService
import com.bytedance.sdk.bridge.js.delegate.BridgeRouter
import com.bytedance.sdk.bridge.js.spec.BridgeSpec
import com.bytedance.sdk.bridge.js.spec.WebBridgeModule

object JsBridgeManager {
    private var bridgeSpec: BridgeSpec? = null

    private var bridgeModuleSpec: WebBridgeModule? = null

    private var bridgeInterceptor: BridgeInterceptor<String>? = null

    fun getBridgeSpec(): BridgeSpec? {
        return bridgeSpec
    }

    fun getBridgeModuleSpec(): WebBridgeModule? {
        return bridgeModuleSpec
    }

    fun getBridgeInterceptor(): BridgeInterceptor<String>? {
        return bridgeInterceptor
    }

    /**
     * Looked up once, when the object is first used. It may be null, so each report uses a safe
     * call and is skipped when no service was found.
     */
    private val bridgeService: BridgeService? =
        ServiceManager.getService(BridgeService::class.java)

    /**
     * 内部模块。WebView 场景注册模块
     */
    fun registerBridgeModule(bridgeModule: Any, lifecycle: Lifecycle) {
        // Here lifecycle must be non-null, unlike attach and dispatch, where it is optional; null
        // is passed as the third argument.
        BridgeRegistry.register(bridgeModule, lifecycle, null)
    }

    /**
     * 给 H5 webView 注册的入口
     */
    fun attachJavaScriptInterface(webView: WebView, lifecycle: Lifecycle? = null) {
        try {
            BridgeRouter.attach(
                webView = BridgeRouter.getBridgeWebView(webView),
                lifecycleOwner = lifecycle
            )
        } catch (e: Exception) {
            e.printStackTrace()
            val errorInfo: String = Log.getStackTraceString(e)
            bridgeService?.reportErrorInfo(
                "JsBridgeManager",
                "delegateJavaScriptInterface = $errorInfo"
            )
        }
    }

    fun dispatchMessage(
        webView: WebView,
        url: String,
        lifecycle: Lifecycle? = null
    ): Boolean {
        return try {
            // True can only come from BridgeRouter.dispatch; an Exception thrown while wrapping or
            // dispatching gives false instead.
            return BridgeRouter.dispatch(BridgeRouter.getBridgeWebView(webView), url, lifecycle)
        } catch (e: Exception) {
            e.printStackTrace()
            val errorInfo: String = Log.getStackTraceString(e)
            bridgeService?.reportErrorInfo(
                "JsBridgeManager",
                "delegateMessage = $errorInfo"
            )
            false
        }
    }

    fun isBridgeUrl(url: String): Boolean {
        return BridgeRouter.checkBridgeUrl(url)
    }
}
