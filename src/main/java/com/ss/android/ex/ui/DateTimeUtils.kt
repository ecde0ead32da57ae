/*
 * Formats durations and dates for display and parses a dashed date back to a timestamp, using
 * formatter instances shared in the companion object with the default locale and time zone. The
 * class holds no state of its own; every helper is a companion function that first offers the call
 * to PatchProxy.
 */
package com.ss.android.ex.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateTimeUtils {

    companion object {
        @JvmField
        @Suppress("UNUSED_DECLARATION")
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun formatDuration(duration: Long): String {
            return if (PatchProxy.isSupport(arrayOf(duration), this, changeQuickRedirect, false, 34319, arrayOf(java.lang.Long.TYPE), String::class.java))
                PatchProxy.accessDispatch(arrayOf(duration), this, changeQuickRedirect, false, 34319, arrayOf(java.lang.Long.TYPE), String::class.java) as String
            else {
                // Sub-second milliseconds are dropped and hours never wrap at 24: 3,725,000 ms
                // gives 1 h 2 min 5 s and "01:02:05", while 125,000 ms has zero hours and gives
                // "02:05".
                val mSeconds = (duration / 1000).rem(60)
                val mMins = (duration / 1000 / 60).rem(60)
                val mHour = (duration / 1000 / 60 / 60)
                if (0L == mHour) {
                    java.lang.String.format(Locale.getDefault(), "%02d:%02d", mMins, mSeconds)
                } else {
                    java.lang.String.format(Locale.getDefault(), "%02d:%02d:%02d", mHour, mMins, mSeconds)
                }
            }
        }

        /**
         * Used by formatChineseDate to render epoch milliseconds in the default time zone.
         */
        @JvmField
        val YEAR_FORMAT1 = SimpleDateFormat("yyyy年MM月dd日")

        fun formatChineseDate(date: Long): String {
            return if (PatchProxy.isSupport(arrayOf(date), this, changeQuickRedirect, false, 34320, arrayOf(java.lang.Long.TYPE), String::class.java))
                PatchProxy.accessDispatch(arrayOf(date), this, changeQuickRedirect, false, 34320, arrayOf(java.lang.Long.TYPE), String::class.java) as String
            else {
                YEAR_FORMAT1.format(Date(date))
            }
        }

        @JvmField
        val YEAR_FORMAT2 = SimpleDateFormat("yyyy-MM-dd")

        //将字符串转为时间戳
        fun parseDate(date: String): Long {
            return if (PatchProxy.isSupport(arrayOf(date), this, changeQuickRedirect, false, 34321, arrayOf(String::class.java), java.lang.Long.TYPE))
                (PatchProxy.accessDispatch(arrayOf(date), this, changeQuickRedirect, false, 34321, arrayOf(String::class.java), java.lang.Long.TYPE) as Long).toLong()
            else {
                // Gives midnight of that date in the default time zone, as epoch milliseconds.
                // Text that does not begin with the yyyy-MM-dd pattern makes parse throw
                // ParseException.
                return YEAR_FORMAT2.parse(date).time
            }
        }

        @JvmField
        val TIME_FORMAT_3 = SimpleDateFormat("yyyy.MM.dd")

        fun formatDotDate(date: Long): String {
            return if (PatchProxy.isSupport(arrayOf(date), this, changeQuickRedirect, false, 34322, arrayOf(java.lang.Long.TYPE), String::class.java))
                PatchProxy.accessDispatch(arrayOf(date), this, changeQuickRedirect, false, 34322, arrayOf(java.lang.Long.TYPE), String::class.java) as String
            else {
                TIME_FORMAT_3.format(Date(date))
            }
        }

        fun isSameWeek(time: Long): Boolean {
            return if (PatchProxy.isSupport(arrayOf(time), this, changeQuickRedirect, false, 34323, arrayOf(java.lang.Long.TYPE), java.lang.Boolean.TYPE))
                PatchProxy.accessDispatch(arrayOf(time), this, changeQuickRedirect, false, 34323, arrayOf(java.lang.Long.TYPE), java.lang.Boolean.TYPE) as Boolean
            else {
                // Week numbers come from a calendar in the default locale, so which day starts a
                // week follows that locale.
                val calendar = Calendar.getInstance()
                val currentWeekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)
                val now = calendar.timeInMillis
                // For a time one year before now that has the same week number, the week check
                // passes but the eight-day distance check fails, so the result is false.
                calendar.time = Date(time)
                // Distinct weeks less than eight days apart never share a week number.
                return calendar.get(Calendar.WEEK_OF_YEAR) == currentWeekOfYear &&
                        Math.abs(time - now) < 8L * 24 * 60 * 60 * 1000
            }
        }
    }
}
