/*
 * Recycler view that lets the user pull the list upward past its last item, with elastic feedback.
 * Touch moves track raw screen Y as start, previous and current values. An upward drag past the
 * touch slop, with no room left to scroll down, lifts the whole view by the move delta. A child
 * with id footer is then shifted back by half that lift. Such moves are consumed instead of
 * scrolling. On release or cancel, the view and the footer animate back to zero over 180 ms.
 */
package com.ss.android.ex.ui.widget.loadmore

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bytedance.common.utility.l
import com.ss.android.ex.ui.mvrx.MvRxConfigProxy
import com.ss.android.exo.kid.R

class DragRecyclerView : EpoxyRecyclerView {

    /**
     * -1 means no gesture is being tracked; up and cancel restore it.
     */
    private var mDownY = -1f
    private var mCurrentY = -1f
    private var mLastY = -1f
    private var mScaleTouchSlop = 0

    private var mScrollState = -1

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val vc = ViewConfiguration.get(context)
        mScaleTouchSlop = vc.scaledTouchSlop
    }

    override fun onScrollStateChanged(state: Int) {
        mScrollState = state
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownY = e.rawY
                mCurrentY = mDownY
                mLastY = mDownY
            }
            MotionEvent.ACTION_MOVE -> {
                mLastY = mCurrentY
                mCurrentY = e.rawY

                // A move with no tracked start becomes the start itself, so the first delta is
                // zero.
                if (mDownY < 0) {
                    mDownY = mCurrentY
                    mLastY = mCurrentY
                }
                // Example: slop 16, down at 800, previous 790, now 780. The drag is 20 > 16 and
                // still rising with no room below, so the lift takes over.
                if (mDownY - mCurrentY > mScaleTouchSlop
                    && mCurrentY < mLastY
                    && !canScrollVertically(1)) {
                    handleTouchMove(true)
                    return true
                }

                // While lifted, any downward move also goes to handleTouchMove, letting the list
                // settle back before release.
                if (translationY < 0 && mCurrentY > mLastY) {
                    handleTouchMove(false)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                resetTransState()
                mDownY = -1f
            }
        }
        return super.onTouchEvent(e)
    }

    private fun resetTransState() {
        this.footer?.let {
            ViewCompat.animate(it).translationY(0f).setDuration(180).start()
        }
        ViewCompat.animate(this).translationY(0f).setDuration(180).start()
    }

    private fun handleTouchMove(up: Boolean) {
        // Only upward growth stops past MAX_TRANSLATE_Y; downward moves are never capped.
        if (up && Math.abs(translationY) > MAX_TRANSLATE_Y) {
            return
        }

        // The clamp stops the view from going below rest: at -30, a move down by 50 gives 20,
        // clamped to 0. At -30 the footer gets +15.
        translationY = (translationY + mCurrentY - mLastY).coerceAtMost(0f)
        this.footer?.let {
            it.translationY = -translationY / 2
        }
    }

    /**
     * Looked up on every access, so it is null whenever no child with that id is attached.
     */
    private val footer: View?
        get() = findViewById(R.id.footer)

    companion object {
        @JvmField
        val MAX_TRANSLATE_Y = l.c(MvRxConfigProxy.context, 100f).toFloat()
    }
}
