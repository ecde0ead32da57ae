/*
 * Static helpers that return identifiers. Device and install ids come from AppLog and get
 * fallbacks when they are null, and local ids are built from the clock plus a counter shared by
 * the whole process.
 */
package com.ss.android.ex.classroom.util

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.common.applog.AppLog
import java.util.concurrent.atomic.AtomicInteger

class AppInfo {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        fun getDeviceId(): String {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25509, arrayOf<Class<*>>(), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25509, arrayOf<Class<*>>(), String::class.java) as String
            }
            // A null server device id becomes an empty string, so callers never receive null.
            return AppLog.getServerDeviceId() ?: ""
        }
        fun getInstallId(): String {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25510, arrayOf<Class<*>>(), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25510, arrayOf<Class<*>>(), String::class.java) as String
            }
            // Unlike getDeviceId, a null install id falls back to the literal "unknown".
            return AppLog.getInstallId() ?: "unknown"
        }

        private val idCounter = AtomicInteger(0)
        /**
         * 生成唯一的 id
         */
        fun createUniqueId(): String {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25511, arrayOf<Class<*>>(), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25511, arrayOf<Class<*>>(), String::class.java) as String
            }
            // The counter is added to the millisecond time, not appended to it. For example, time
            // 1000 with counter 3 gives "1003", and time 1001 with counter 4 gives "1005". Within
            // one run the sum grows on every call as long as the clock does not go back.
            return "${System.currentTimeMillis() + idCounter.incrementAndGet()}"
        }
    }
}
