/*
 * Formats an epoch-millisecond begin time in the default locale. It gives month, a resource label,
 * day, another resource label, short weekday and HH:mm.
 */
package com.ss.android.ex.card.classcard

import android.content.Context
import com.ss.android.exo.kid.R
import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatHelper {

    fun formatBeginTime(context: Context, beginTime: Long): String {
        return SimpleDateFormat(
            "MM" + context.getResources().getString(R.string.global_month) + "dd" +
                context.getResources().getString(R.string.global_sun) + " E HH:mm",
            Locale.getDefault()
        ).format(beginTime)
    }
}
