/*
 * Makes the dialog's content layout visible the moment the entrance scale animation starts, so the
 * layout appears as it begins growing from zero. CommonDialog attaches it to the scale AnimatorSet
 * in initView. The other callbacks do nothing.
 */
package com.ss.android.ex.ui.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ContentShowListener(private val layout: ConstraintLayout, private val scaleXAnim: ObjectAnimator, private val scaleYAnim: ObjectAnimator) : Animator.AnimatorListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    /**
     * Fires once when the scale set starts, before its first frame is drawn.
     */
    override fun onAnimationStart(animation: Animator?) {
        if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 34877, arrayOf(Animator::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 34877, arrayOf(Animator::class.java), Void.TYPE)
            return
        }
        layout.visibility = View.VISIBLE
    }

}
