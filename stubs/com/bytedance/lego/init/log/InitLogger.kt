// Stand-in for the init scheduler's (lego init) logger.
package com.bytedance.lego.init.log

import android.util.Log

object InitLogger {
    @JvmStatic
    fun log(tag: String = "InitScheduler", message: String) {
        Log.i(tag, message)
    }
}
