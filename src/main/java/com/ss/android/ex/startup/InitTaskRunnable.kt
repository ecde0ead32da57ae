/*
 * A single shared Runnable, reached through instance, whose run only calls f.wO.
 */
package com.ss.android.ex.startup

import com.bytedance.lego.init.f

class InitTaskRunnable private constructor() : Runnable {

    companion object {
        @JvmStatic
        val instance = InitTaskRunnable()
    }

    override fun run() {
        f.wO()
    }
}
