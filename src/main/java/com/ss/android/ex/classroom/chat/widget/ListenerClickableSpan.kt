/*
 * Forwards a tap on the spanned text to a SpanClickListener, and leaves the paint untouched, so
 * the span is drawn like the surrounding text.
 */
package com.ss.android.ex.classroom.chat.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ListenerClickableSpan(private val spanClickListener: SpanClickListener) : ClickableSpan() {

    override fun onClick(widget: View) {
        spanClickListener.onSpanClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        // 不设置链接颜色和下划线
    }

    interface SpanClickListener {
        fun onSpanClick()
    }
}
