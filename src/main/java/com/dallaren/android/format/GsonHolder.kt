/*
 * Holds one shared Gson instance; toJson returns the JSON text "null" whenever serialization
 * throws.
 */
package com.dallaren.android.format

import com.google.gson.Gson
import com.google.gson.JsonNull
import kotlin.jvm.JvmStatic

object GsonHolder {

    @JvmStatic
    val gson: Gson = Gson()

    @JvmStatic
    fun toJson(src: Any?): String {
        return try {
            gson.toJson(src)
        } catch (e: Exception) {
            gson.toJson(JsonNull.INSTANCE)
        }
    }

}
