/*
 * Makes Long ids by adding a running counter to the current wall-clock time in milliseconds. There
 * are two ids, primary and secondary, and each has its own counter, so calls to one never move the
 * other.
 */
package com.ss.android.ex.classroom.connection.frontier

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.concurrent.atomic.AtomicInteger

object FrontierIdGenerator {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Each counter starts at 0, and its first increment gives 1.
     */
    private val primaryCounter = AtomicInteger(0)
    private val secondaryCounter = AtomicInteger(0)

    @JvmStatic
    fun nextPrimaryId(): Long {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 20614, arrayOf(), Long::class.javaPrimitiveType)){
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 20614, arrayOf(), Long::class.javaPrimitiveType) as Long
        }else{
            // incrementAndGet is atomic, so calls made at the same time each get a different
            // counter value. For example, if the clock reads 5000 on the third call, the result is
            // 5003.
            return System.currentTimeMillis() + primaryCounter.incrementAndGet()
        }
    }

    @JvmStatic
    fun nextSecondaryId(): Long {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 20615, arrayOf(), Long::class.javaPrimitiveType)){
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 20615, arrayOf(), Long::class.javaPrimitiveType) as Long
        }else{
            return System.currentTimeMillis() + secondaryCounter.incrementAndGet()
        }
    }
}
