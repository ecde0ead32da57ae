/*
 * Serializes any object to JSON through one shared Gson instance.
 */
package com.ss.android.ex.classroom.util

import com.google.gson.Gson

object GsonHelper {

    private val gson = Gson()

    fun toJson(obj: Any): String {
        return gson.toJson(obj)
    }
}
