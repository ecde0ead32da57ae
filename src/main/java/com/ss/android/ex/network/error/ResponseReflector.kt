/*
 * Reads errNo and errTips from any response object by reflection, falling back to -1 or an empty
 * string when the read throws an Exception.
 */
package com.ss.android.ex.network.error

import com.bytedance.common.utility.reflect.Reflect

object ResponseReflector {
    /** Callers reach the members as ResponseReflector.instance.x(). */
    val instance: ResponseReflector
        get() = this

    fun <T> getErrNo(response: T): Int {
        return try {
            // The !! turns a null from Reflect.on into a NullPointerException, which the catch
            // also maps to -1.
            Reflect.on(response)!!.get("errNo", Int::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    fun <T> getErrTips(response: T): String {
        return try {
            Reflect.on(response)!!.get("errTips", String::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
