/*
 * Holds one Handler on the application's main looper, created on first access, for posting work to
 * the UI thread.
 */
package com.ss.android.ex.apputil

import android.os.Handler

object MainHandler {
    val mainHandler: Handler

    init {
        val application = AppContext.getApplication()
        mainHandler = Handler(application.mainLooper)
    }
}
