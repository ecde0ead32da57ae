/*
 * Shows the remaining seconds with an s suffix, padded to two digits below ten, so 7 gives 07s and
 * 125 gives 125s.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet

class CountDownSecondTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CountDownTextView(context, attrs, defStyleAttr) {
    override fun resetText(totalSec: Long) {
        text = if (totalSec >= 10) "${totalSec}s" else "0${totalSec}s"
    }
}
