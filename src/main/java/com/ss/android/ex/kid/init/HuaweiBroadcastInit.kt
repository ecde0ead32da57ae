/*
 * Registers the application with com.g.a.a.a_2.a using a callback whose Q ignores both values; any
 * Throwable is printed and logged, never rethrown.
 */
package com.ss.android.ex.kid.init

import com.ss.android.ex.log.ExLog

class HuaweiBroadcastInit : LambdaInitializer({
    try {
        com.g.a.a.a_2.a(it.application, object : com.g.a.a.a_2.c_2 {
            override fun Q(first: Int, second: Int) {
                // Nothing to do here
            }
        })
    } catch (e: Throwable) {
        e.printStackTrace()
        ExLog.e(
            "ExApplication",
            "hookHuaweiTooManyBroadcastPrb: ${e.message}"
        )
    }
})
