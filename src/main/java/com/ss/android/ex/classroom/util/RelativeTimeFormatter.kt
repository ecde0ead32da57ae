/*
 * Formats a millisecond timestamp with DateUtils. It picks time only, a numeric date with year and
 * time, or an abbreviated month and day with time, depending on how the timestamp relates to now.
 * Two cached Time objects are reused across calls and are only touched while the DateUtils class
 * lock is held.
 */
package com.ss.android.ex.classroom.util

import android.content.Context
import android.text.format.DateUtils
import android.text.format.Time
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.internal.Ref

object RelativeTimeFormatter {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * These are created lazily and shared between calls, so they are read and written only inside
     * the synchronized block.
     */
    private var sNowTime: Time? = null
    private var sThenTime: Time? = null

    fun getRelativeTimeSpanString(context: Context, millis: Long): CharSequence {
        if (PatchProxy.isSupport(arrayOf<Any?>(context, millis), this, changeQuickRedirect, false, 25493, arrayOf<Class<*>>(Context::class.java, java.lang.Long.TYPE), CharSequence::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(context, millis), this, changeQuickRedirect, false, 25493, arrayOf<Class<*>>(Context::class.java, java.lang.Long.TYPE), CharSequence::class.java) as CharSequence
        }
        // Carries the string chosen inside the lock out to the return statement.
        val ref = Ref.ObjectRef<String>()
        val currentTimeMillis = System.currentTimeMillis()
        // The difference is absolute, so future timestamps are classified the same way as past
        // ones.
        val abs = Math.abs(currentTimeMillis - millis)

        synchronized(DateUtils::class.java) {
            run {
                if (sNowTime == null) {
                    sNowTime = Time()
                }
                if (sThenTime == null) {
                    sThenTime = Time()
                }
                sNowTime?.set(currentTimeMillis)
                sThenTime?.set(millis)

                // Time only is shown when the two moments are under 24 hours apart and fall on the
                // same weekday. For example, 23:00 and 01:00 the next day are 2 hours apart but on
                // different weekdays, so they go to the date formats. A different year adds the
                // year to the date.
                ref.element = if (abs < DateUtils.DAY_IN_MILLIS && sNowTime?.weekDay == sThenTime?.weekDay) {
                    // Same day of the week.
                    DateUtils.formatDateRange(context, millis, millis, DateUtils.FORMAT_SHOW_TIME)
                } else if (sNowTime?.year != sThenTime?.year) {
                    // Different years.
                    DateUtils.formatDateRange(context, millis, millis, DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
                } else {
                    // Default
                    DateUtils.formatDateRange(context, millis, millis, DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_DATE
                            or DateUtils.FORMAT_SHOW_TIME)
                }
            }
        }

        return ref.element as CharSequence
    }
}
