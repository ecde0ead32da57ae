/*
 * Keeps one web view inside the given ViewGroup and finds it again by a per-instance generated id
 * instead of holding a reference. loadUrl builds and attaches the view on first use and reuses it
 * afterwards. release detaches and destroys it, so the next loadUrl builds a fresh one. Each
 * method first offers the call to a Robust patch through PatchProxy.
 */
package com.ss.android.ex.classroom.chat.contract

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.webkit.WebSettings
import android.webkit.WebView
import com.bytedance.common.utility.reflect.Reflect
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R
import com.ss.android.ex.ui.utils.removeFromParent
import im.delight.android.webview.AdvancedWebView

class WebContainer(private val container: ViewGroup) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val context: Context = container.context
    /**
     * Generated once per instance, so container lookups match only the view this object added.
     */
    private val viewId = View.generateViewId()

    fun loadUrl(url: String) {
        if (PatchProxy.isSupport(arrayOf(url), this, changeQuickRedirect, false, 22033, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(url), this, changeQuickRedirect, false, 22033, arrayOf(String::class.java), Void.TYPE)
            return
        }
        val webView = container.findViewById<WebView>(viewId)
        if (webView != null) {
            // Skips a reload when the current page was first requested with this exact URL;
            // originalUrl ignores redirects, so a redirected page still counts as the same.
            if (webView.originalUrl == url) {
                return
            }
            webView.loadUrl(url)


        } else {
            createWebView().loadUrl(url)

        }

    }

    fun release() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 22034, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 22034, arrayOf(), Void.TYPE)
            return
        }
        // If loadUrl never ran or release already ran, nothing is found and this does nothing.
        val webView = container.findViewById<WebView>(viewId)
        if (webView != null) {
            // Removing the view from the container also means a later loadUrl no longer finds it
            // and creates a new one.
            webView.removeFromParent()
            webView.stopLoading()
            webView.destroy()

        }

    }

    private fun createWebView(): WebView {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 22035, arrayOf(), WebView::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 22035, arrayOf(), WebView::class.java) as WebView
        }
        val webView = AdvancedWebView(context)
        // This id is what lets loadUrl and release find the view through the container.
        webView.id = viewId
        webView.settings.setSavePassword(false)
        webView.settings.setAllowFileAccess(false)
        webView.settings.setAllowFileAccessFromFileURLs(false)
        webView.settings.setAllowUniversalAccessFromFileURLs(false)
        webView.settings.javaScriptEnabled = false
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)

        webView.settings.setUseWideViewPort(true)
        webView.settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webView.settings.setDisplayZoomControls(true)
        webView.settings.setSupportZoom(true)
        webView.settings.setLoadWithOverviewMode(true)
        webView.settings.setMediaPlaybackRequiresUserGesture(false)
        Reflect.on(webView.settings).call("setAllowFileAccess", arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), true)
        Reflect.on(webView.settings).call("setJavaScriptEnabled", arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), true)
        Reflect.on(webView.settings).call("setAllowContentAccess", arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), true)
        webView.setBackgroundColor(webView.context.getColor(R.color.colorClassroomContentBgBlue))
        // Alpha 0xff keeps the background drawable fully opaque.
        webView.background?.alpha = 0xff
        // The view is attached to fill the container before loadUrl gives it a URL.
        container.addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        return webView
    }
}
