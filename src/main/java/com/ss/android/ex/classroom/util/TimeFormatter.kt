/*
 * Formats milliseconds as zero-padded "MM:SS"; minutes are not capped, so 125000 gives "02:05" and
 * 6000000 gives "100:00".
 */
package com.ss.android.ex.classroom.util

import java.util.concurrent.TimeUnit

fun formatDuration(millis: Long): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis - TimeUnit.MINUTES.toMillis(minutes))
    return buildString {
        append(if (minutes < 10) "0$minutes" else "$minutes").append(":")
        append(if (seconds < 10) "0$seconds" else "$seconds")
    }
}
