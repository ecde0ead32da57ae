/*
 * Runs function at once when l.oU() is true, otherwise schedules it on the RxAndroid main-thread
 * scheduler.
 */
package com.dallaren.android.thread

import com.bytedance.common.utility.l
import io.reactivex.android.schedulers.AndroidSchedulers

fun runOnMainThread(function: () -> Unit) {
    if (l.oU()) {
        function()
    } else {
        AndroidSchedulers.mainThread().scheduleDirect(function)
    }
}
