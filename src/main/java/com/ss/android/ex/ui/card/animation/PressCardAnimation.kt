/*
 * show builds an animator set for the view and installs a touch listener that plays it; hide
 * undoes both.
 */
package com.ss.android.ex.ui.card.animation

import android.animation.AnimatorSet
import android.view.View
import com.ss.android.ex.ui.animation.BounceScaleAnimator

class PressCardAnimation(viewId: Int? = null) : CardAnimation(viewId) {

    private var animatorSet: AnimatorSet? = null

    override fun show(view: View, offset: Int) {
        animatorSet = BounceScaleAnimator(view).buildScaleSet()
        view.setOnTouchListener(PressTouchListener(animatorSet))
    }

    override fun hide(view: View, offset: Int) {
        view.setOnTouchListener(null)
        // Only a set that has started is ended before the reference is dropped.
        animatorSet?.takeIf { it.isStarted }?.end()
        animatorSet = null
    }
}
