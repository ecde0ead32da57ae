/*
 * Formats timestamps with a date pattern and turns objects into JSON through GsonHolder, falling
 * back to JSON null.
 */
package com.dallaren.android.format

import com.google.gson.JsonNull
import java.text.SimpleDateFormat

object FormatUtils {

@JvmStatic
fun formatDate(timeStamp: Long, format: String): String {
    // A new formatter per call uses the default locale and time zone; an invalid pattern throws
    // IllegalArgumentException.
    val simpleDateFormat = SimpleDateFormat(format)
    return simpleDateFormat.format(timeStamp)
}


@JvmStatic
fun toJsonSafe(any: Any?): String {
    return try {
         GsonHolder.toJson(any)
    } catch (e: Exception) {
        GsonHolder.toJson(JsonNull.INSTANCE)
    }
}
}
