package com.ss.android.ex.webview.whitescreen

import android.os.SystemClock

/**
 * Counts web page launches since the process's web view setup (WebViewInitTask), for the white
 * screen checks.
 */
object WebViewStats {

    var initTime = 0L
        private set

    var launchCount = 0
        private set

    fun init() {
        initTime = SystemClock.elapsedRealtime()
        launchCount = 0
    }

    fun onLaunch() {
        launchCount++
    }
}
