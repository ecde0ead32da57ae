/*
 * Supplies a WebViewClient that answers every SSL certificate error by cancelling the load, so
 * those pages never continue.
 */
package com.ss.android.ex.tkclassroom.fragment

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

internal class SslCancelWebViewClient : WebViewClient() {
    override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler, sslError: SslError?) {
        sslErrorHandler.cancel()
    }
}
