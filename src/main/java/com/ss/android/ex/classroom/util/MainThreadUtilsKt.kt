/*
 * Runs the callback at once on the main thread, else posts it there.
 */
package com.ss.android.ex.classroom.util

import android.os.Looper

fun runOnMainThread(callback: () -> Unit) {
    if (Looper.getMainLooper().isCurrentThread) {
        callback.invoke()
    } else {
        MainThreadHandler.post(CallbackRunnable(callback))
    }
}
