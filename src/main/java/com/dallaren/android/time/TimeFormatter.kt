/*
 * Formats millisecond timestamps into strings with a caller-supplied SimpleDateFormat pattern.
 */
package com.dallaren.android.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

internal object TimeFormatter {

    private val weekNames = arrayOf("周日","周一", "周二", "周三", "周四", "周五", "周六")
    /**
     * Same as weekNames except indices 0 and 6 share one weekend label.
     */
    private val weekendNames = arrayOf("周末","周一", "周二", "周三", "周四", "周五", "周末")
    private var timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm")
    private var yesterdayFormat: SimpleDateFormat = SimpleDateFormat("昨天 HH:mm")
    private var weekFormat: SimpleDateFormat = SimpleDateFormat("E HH:mm")
    private var dateFormat: SimpleDateFormat = SimpleDateFormat("MM/dd HH:mm")
    private var mDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
    private var mCalendar: Calendar = Calendar.getInstance()

    fun format(time: Long, formatString: String): String {
        // A fresh formatter is built on every call, so callers on different threads share no
        // formatter state. It uses the default locale and time zone, so pattern "HH:mm" prints
        // local hours.
        val commonTimeFormat = SimpleDateFormat(formatString)
        return commonTimeFormat.format(Date(time))
    }

}
