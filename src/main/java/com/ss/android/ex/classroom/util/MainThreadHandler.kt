package com.ss.android.ex.classroom.util

import android.os.Handler
import android.os.Looper

/**
 * 主线程Handler
 */
object MainThreadHandler : Handler(Looper.getMainLooper())
