/*
 * Defines the callbacks that ExWebViewClient forwards page events to, plus a PageListenerHelper
 * object that backs the two default methods. Each implementer must write onPageStarted and
 * onRenderProcessGone. onPageFinished and onReceivedError default to static helper calls that pass
 * the listener itself along. The helper methods only offer the call to PatchProxy as static calls;
 * nothing runs after that check in either method.
 */
package com.ss.android.ex.webview.client

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

interface PageListener {

    fun onPageStarted(view: WebView, url: String)

    /**
     * An override replaces this helper call; ExWebViewClient calls this method after logging the
     * finished page.
     */
    fun onPageFinished(view: WebView, url: String) {
        PageListenerHelper.checkPageUrl(this, view, url)
    }

    /**
     * Receives both WebView error overloads and HTTP errors from ExWebViewClient, so errorCode may
     * be a WebView error constant or an HTTP status.
     */
    fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        PageListenerHelper.checkReceivedError(this, view, errorCode, description, failingUrl)
    }

    /**
     * Has no default: ExWebViewClient passes the returned Boolean straight back to WebView and
     * falls back to super only when no listener is set.
     */
    fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean

    object PageListenerHelper {

        /**
         * Read only by the two static helper methods below.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun checkPageUrl(listener: PageListener?, view: WebView, url: String) {
            // Static form of the check: the target is null and the static flag is true, unlike the
            // instance calls in the client classes, and listener may be null here.
            if (PatchProxy.isSupport(
                    arrayOf(
                        listener,
                        view,
                        url
                    ),
                    null,
                    changeQuickRedirect,
                    true,
                    36778,
                    arrayOf(
                        PageListener::class.java,
                        WebView::class.java,
                        String::class.java
                    ),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf(
                        listener,
                        view,
                        url
                    ),
                    null,
                    changeQuickRedirect,
                    true,
                    36778,
                    arrayOf(
                        PageListener::class.java,
                        WebView::class.java,
                        String::class.java
                    ),
                    Void.TYPE
                )
                return
            }
        }

        @JvmStatic
        fun checkReceivedError(
            listener: PageListener?,
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // errorCode is boxed with Integer.valueOf while its type slot holds the primitive int
            // class; the argument and type arrays must stay in the same order.
            if (PatchProxy.isSupport(
                    arrayOf(
                        listener,
                        view,
                        Integer.valueOf(
                            errorCode
                        ),
                        description,
                        failingUrl
                    ),
                    null,
                    changeQuickRedirect,
                    true,
                    36779,
                    arrayOf(
                        PageListener::class.java,
                        WebView::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java
                    ),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf(
                        listener,
                        view,
                        Integer.valueOf(
                            errorCode
                        ),
                        description,
                        failingUrl
                    ),
                    null,
                    changeQuickRedirect,
                    true,
                    36779,
                    arrayOf(
                        PageListener::class.java,
                        WebView::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java
                    ),
                    Void.TYPE
                )
            }
        }
    }
}
