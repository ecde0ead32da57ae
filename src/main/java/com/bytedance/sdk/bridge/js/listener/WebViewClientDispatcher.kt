/*
 * Forwards WebView client callbacks to each listener in the shared registry, in list order.
 * Nothing is dispatched while the registry reports not ready.
 */
package com.bytedance.sdk.bridge.js.listener

import android.graphics.Bitmap
import android.webkit.WebView

object WebViewClientDispatcher {

    fun dispatchShouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (!ListenerRegistry.isReady()) return false
        var intercepted = false
        for (listener in ListenerRegistry.listeners) {
            // Once one listener intercepts, the || short-circuits, so later listeners are not
            // asked but the loop still runs to the end.
            if (intercepted || listener.shouldOverrideUrlLoading(view, url)) {
                intercepted = true
            }
        }
        return intercepted
    }

    fun dispatchPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (!ListenerRegistry.isReady()) return
        for (listener in ListenerRegistry.listeners) {
            listener.onPageStarted(view, url, favicon)
        }
    }
}
