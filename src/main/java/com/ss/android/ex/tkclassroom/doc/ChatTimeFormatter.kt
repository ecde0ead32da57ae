/*
 * Formats an epoch-millisecond timestamp as a 24-hour "HH:mm" string through one SimpleDateFormat
 * shared by all callers.
 */
package com.ss.android.ex.tkclassroom.doc

import java.text.SimpleDateFormat
import java.util.Date

class ChatTimeFormatter {
    companion object Formatter {
        @JvmField
        val chatTimeFormat = SimpleDateFormat("HH:mm")

        fun formatTime(timestamp: Long): String =
            chatTimeFormat.format(Date(timestamp))
    }
}
