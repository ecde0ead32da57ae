/*
 * Vertical scroll view with a rubber-band overscroll. While the content sits at its top or bottom
 * edge, a drag past that edge moves the whole view by a third of the finger travel instead of
 * scrolling. startDragY anchors the drag from the first edge move, with 0 meaning not captured
 * yet. Release or cancel snaps the view back and clears startDragY. The listener hears the offset
 * only for the top-edge pull.
 */
package com.ss.android.ex.integralmall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class ExVerticalScrollview : NestedScrollView {
    private var startDragY: Int = 0
    private var startX: Int = 0

    private var translateListener: ScrollTranslateListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setScrollTranslateListener(translateListener: ScrollTranslateListener) {
        this.translateListener = translateListener
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_MOVE -> when {
                // The top check runs first, so content shorter than the view only gets the
                // pull-down effect. Example: a start at rawY 400 and a finger at 700 give
                // translationY 100.
                scrollY <= 0 -> {
                    if (startDragY == 0) {
                        startDragY = e.rawY.toInt()
                    }
                    if (e.rawY - startDragY > 0) {
                        translationY = (e.rawY - startDragY) / 3
                        translateListener?.onTranslate(translationY)
                        // Consuming the event stops NestedScrollView from scrolling while the view
                        // is offset.
                        return true
                    } else {
                        translationY = 0f
                        translateListener?.onTranslate(translationY)
                    }
                }
                // This needs a child at index 0. The bottom pull gives a negative offset and does
                // not notify the listener.
                scrollY + height >= getChildAt(0).measuredHeight -> {
                    if (startDragY == 0) {
                        startDragY = e.rawY.toInt()
                    }
                    if (e.rawY - startDragY < 0) {
                        translationY = (e.rawY - startDragY) / 3
                        return true
                    } else {
                        translationY = 0f
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The listener gets the reset only after a downward offset, which matches the
                // top-edge case that reports to it.
                if (translationY > 0) {
                    translateListener?.onTranslate(0f)
                }
                if (translationY != 0f) {
                    translationY = 0f
                }
                startDragY = 0
            }
        }
        return super.onTouchEvent(e)
    }

    interface ScrollTranslateListener {
        fun onTranslate(translation: Float)
    }
}
