/*
 * Formats a count of remaining seconds as zero-padded minutes and seconds, so 605 becomes 10:05
 * and 65 becomes 01:05. Minutes never wrap into hours.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet

class CountDownMinuteTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CountDownTextView(context, attrs, defStyleAttr) {
    override fun resetText(totalSec: Long) {
        text = String.format(
            "%s:%s",
            if (totalSec / 60 >= 10) totalSec / 60 else "0" + totalSec / 60,
            if (totalSec % 60 >= 10) totalSec % 60 else "0" + totalSec % 60
        )
    }
}
