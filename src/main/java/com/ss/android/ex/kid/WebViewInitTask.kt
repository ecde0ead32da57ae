/*
 * Prepares WebView at startup, then initializes WebView stats and cancels the launch trace.
 */
package com.ss.android.ex.kid

import android.os.Build
import android.webkit.WebView
import com.ss.android.ex.monitor.slardar.LaunchTraceHelper
import com.ss.android.ex.webview.whitescreen.WebViewStats

class WebViewInitTask : InitTask {
  override fun onCreate() {
    // The suffix API exists only from API 28 and must run before the first WebView in the process.
    if (Build.VERSION.SDK_INT >= 28) {
      WebView.setDataDirectorySuffix("web")
    }

    WebViewStats.init()
    LaunchTraceHelper.cancelTrace()
  }
}
