/*
 * Routes a WebView's navigation and load events to an optional PageListener, and sends JS bridge
 * urls to JsBridgeManager instead of loading them. Page start, page finish and every error
 * callback log through ExLog and then call the listener. Both onReceivedError overloads and
 * onReceivedHttpError all funnel into the single four-argument onReceivedError. onPageFinished
 * also dismisses the DialogManager dialog, which ProgressChromeClient hides too once progress
 * passes 50. Each override first offers its call to PatchProxy and skips its own body when that
 * check passes.
 */
package com.ss.android.ex.webview.client

import android.graphics.Bitmap
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bytedance.sdk.bridge.js.JsBridgeManager
import com.bytedance.sdk.bridge.js.webview.a_2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.dialog.DialogManager

/**
 * pageListener is a mutable public field, so it can be swapped or cleared after construction;
 * every callback reads it with ?. and skips the listener while it is null.
 */
class ExWebViewClient(@JvmField var pageListener: PageListener?) : WebViewClient() {

    companion object {
        /**
         * Shared by all instances and passed to each PatchProxy call below, together with a number
         * that differs per method.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        // When the check passes, the dispatched result is cast to Boolean and returned to WebView,
        // so the bridge check below is skipped.
        if (PatchProxy.isSupport(
                arrayOf(view, url),
                this,
                changeQuickRedirect,
                false,
                36781,
                arrayOf(WebView::class.java, String::class.java),
                Boolean::class.javaPrimitiveType
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf(view, url),
                this,
                changeQuickRedirect,
                false,
                36781,
                arrayOf(WebView::class.java, String::class.java),
                Boolean::class.javaPrimitiveType
            ) as Boolean
        }
        // JS bridge calls go to the bridge, everything else is loaded in place
        if (url != null && JsBridgeManager.isBridgeUrl(url)) {
            // Bridge urls are handed to JsBridgeManager.dispatchMessage with the view and are not passed to loadUrl here.
            JsBridgeManager.dispatchMessage(view, url)
        } else {
            // Ordinary urls are logged and then loaded into this same view, so navigation stays
            // inside it.
            ExLog.d("ExWebClient", "shouldOverrideUrlLoading: ${url!!}")
            view.loadUrl(url)
        }
        // Returning true tells WebView that this client has handled the url itself, for bridge
        // urls and ordinary ones alike; returning false would let WebView also load a bridge url
        // as a normal navigation.
        return true
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        if (PatchProxy.isSupport(
                arrayOf(view, url, favicon),
                this,
                changeQuickRedirect,
                false,
                36782,
                arrayOf(WebView::class.java, String::class.java, Bitmap::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(view, url, favicon),
                this,
                changeQuickRedirect,
                false,
                36782,
                arrayOf(WebView::class.java, String::class.java, Bitmap::class.java),
                Void.TYPE
            )
            return
        }
        // The a_2 view gets the url through setPageStartUrl before super, the log and the listener
        // run, so the listener is only called after that setter.
        if (view is a_2) {
            (view as a_2).setPageStartUrl(url)
        }
        super.onPageStarted(view, url, favicon)
        ExLog.i("ExWebClient", "onPageStarted: $url")
        pageListener?.onPageStarted(view, url)
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        if (PatchProxy.isSupport(
                arrayOf(view, detail),
                this,
                changeQuickRedirect,
                false,
                36783,
                arrayOf(WebView::class.java, RenderProcessGoneDetail::class.java),
                Boolean::class.javaPrimitiveType
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf(view, detail),
                this,
                changeQuickRedirect,
                false,
                36783,
                arrayOf(WebView::class.java, RenderProcessGoneDetail::class.java),
                Boolean::class.javaPrimitiveType
            ) as Boolean
        }
        // Whenever a listener is set, its answer is returned, even when that answer is false;
        // super is used only if pageListener is null. For example, a listener returning true
        // reports the render process loss as handled, and super is never called.
        return pageListener?.onRenderProcessGone(view, detail) ?: super.onRenderProcessGone(
            view,
            detail
        )
    }

    override fun onPageFinished(view: WebView, url: String) {
        if (PatchProxy.isSupport(
                arrayOf(view, url),
                this,
                changeQuickRedirect,
                false,
                36784,
                arrayOf(WebView::class.java, String::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(view, url),
                this,
                changeQuickRedirect,
                false,
                36784,
                arrayOf(WebView::class.java, String::class.java),
                Void.TYPE
            )
            return
        }
        super.onPageFinished(view, url)
        ExLog.i("ExWebClient", "onPageFinished: $url")
        pageListener?.onPageFinished(view, url)
        // Dismissal follows the listener call; ProgressChromeClient also dismisses the same dialog
        // once progress passes 50, so both calls can happen for one page.
        DialogManager.instance.disMissDialog()
    }


    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        if (PatchProxy.isSupport(
                arrayOf(view, Integer.valueOf(errorCode), description, failingUrl),
                this,
                changeQuickRedirect,
                false,
                36785,
                arrayOf(
                    WebView::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(view, Integer.valueOf(errorCode), description, failingUrl),
                this,
                changeQuickRedirect,
                false,
                36785,
                arrayOf(
                    WebView::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            )
            return
        }
        // This older overload passes the error to super first, then logs it and forwards the same
        // four values unchanged.
        super.onReceivedError(view, errorCode, description, failingUrl)
        ExLog.i("ExWebClient", "onReceivedError: $failingUrl\n$description")
        pageListener?.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (PatchProxy.isSupport(
                arrayOf(view, request, error),
                this,
                changeQuickRedirect,
                false,
                36786,
                arrayOf(
                    WebView::class.java,
                    WebResourceRequest::class.java,
                    WebResourceError::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(view, request, error),
                this,
                changeQuickRedirect,
                false,
                36786,
                arrayOf(
                    WebView::class.java,
                    WebResourceRequest::class.java,
                    WebResourceError::class.java
                ),
                Void.TYPE
            )
            return
        }
        // This overload does not call super. It converts the CharSequence description to a String,
        // uses the request's url as failingUrl, and forwards errors for any request, with no check
        // for the main frame.
        ExLog.i("ExWebClient", "onReceivedError: ${error.errorCode}\n${error.description}")
        pageListener?.onReceivedError(
            view,
            error.errorCode,
            error.description.toString(),
            request.url.toString()
        )
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        if (PatchProxy.isSupport(
                arrayOf(view, request, errorResponse),
                this,
                changeQuickRedirect,
                false,
                36787,
                arrayOf(
                    WebView::class.java,
                    WebResourceRequest::class.java,
                    WebResourceResponse::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(view, request, errorResponse),
                this,
                changeQuickRedirect,
                false,
                36787,
                arrayOf(
                    WebView::class.java,
                    WebResourceRequest::class.java,
                    WebResourceResponse::class.java
                ),
                Void.TYPE
            )
            return
        }
        super.onReceivedHttpError(view, request, errorResponse)
        ExLog.i("ExWebClient", "onReceivedError: ${errorResponse.reasonPhrase}")
        // The HTTP status, such as 404, goes into the errorCode slot and the reason phrase into
        // description; WebView's own ERROR_ codes are negative, so a listener can tell the two
        // kinds apart by sign.
        pageListener?.onReceivedError(
            view,
            errorResponse.statusCode,
            errorResponse.reasonPhrase,
            request.url.toString()
        )
    }
}
