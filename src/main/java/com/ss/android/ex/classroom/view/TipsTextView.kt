/*
 * Text view that shows a message and hides itself again after a given delay.
 */
package com.ss.android.ex.classroom.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ss.android.ex.ui.utils.gone
import com.ss.android.ex.ui.utils.show

class TipsTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Each call schedules its own hide, and an earlier call's pending hide is not removed. A
     * second tip shown within the first duration is hidden when the first timer fires.
     */
    fun showTips(text: String, duration: Long) {
        setText(text)
        show()
        postDelayed({
            gone()
        }, duration)
    }
}
