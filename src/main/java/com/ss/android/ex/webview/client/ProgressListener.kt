/*
 * Callback that ProgressChromeClient calls with each WebView progress value.
 */
package com.ss.android.ex.webview.client

import android.webkit.WebView

interface ProgressListener {
    fun onProgressChanged(view: WebView, newProgress: Int)
}
