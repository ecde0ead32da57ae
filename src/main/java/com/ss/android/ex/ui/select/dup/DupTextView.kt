/*
 * Gives a TextView press feedback: a touch going down fades it to 0.6 alpha over 80 ms and
 * switches the text to the pressed colour, and an up or cancel restores white text and fades back
 * to full alpha over 120 ms. The event is then handed to super.onTouchEvent, whose result is
 * returned, so click handling stays with TextView.
 */
package com.ss.android.ex.ui.select.dup

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.log.LogDelegator

class DupTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    val TAG = "DupTextView"

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (PatchProxy.isSupport(arrayOf(event), this, changeQuickRedirect, false, 35839, arrayOf(MotionEvent::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(event), this, changeQuickRedirect, false, 35839, arrayOf(MotionEvent::class.java), Boolean::class.java) as Boolean
        }

        // A null event matches no branch. UP and CANCEL only arrive after the DOWN was consumed,
        // which super.onTouchEvent decides, typically when the view is clickable.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> downAnim()
            MotionEvent.ACTION_UP -> upAnim()
            MotionEvent.ACTION_CANCEL -> upAnim()
        }

        LogDelegator.d(TAG, "action = ${event?.action}")
        return super.onTouchEvent(event)
    }

    private fun downAnim() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 35840, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 35840, arrayOf(), Void.TYPE)
            return
        }

        // Each press starts a fresh animator on the alpha property, while the colour change takes
        // effect at once rather than animating.
        val animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.6f)
        animator.duration = 80
        setTextColor(Color.parseColor("#FF880B"))
        animator.start()
    }

    private fun upAnim() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 35841, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 35841, arrayOf(), Void.TYPE)
            return
        }

        setTextColor(Color.parseColor("#FFFFFF"))
        val animator = ObjectAnimator.ofFloat(this, "alpha", 0.6f, 1f)
        animator.duration = 120
        animator.start()
    }

}
