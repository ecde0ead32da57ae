package com.ss.android.ex.classroom.rtc

import android.os.Handler
import android.os.Looper

/**
 * The main-thread handler the RTC callbacks are posted to.
 */
class UIHandler private constructor() : Handler(Looper.getMainLooper()) {
    companion object {
        private val handler by lazy { UIHandler() }

        @JvmStatic
        fun getInstance(): UIHandler = handler
    }
}
