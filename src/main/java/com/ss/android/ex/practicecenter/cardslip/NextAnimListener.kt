/*
 * Finishes a forward turn started by CardTurnView.autoNextView once its animation set ends.
 */
package com.ss.android.ex.practicecenter.cardslip

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

internal class NextAnimListener(private val view: View,
                                private val animScaleX: ObjectAnimator,
                                private val animScaleY: ObjectAnimator,
                                private val animRotY: ObjectAnimator,
                                private val animTranZ: ObjectAnimator,
                                private val cardTurnView: CardTurnView,
                                private val nextView: View?,
                                private val onAnimEnd: (position: Int) -> Unit) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // The position goes up by one and the card that turned away is removed from the layout.
        // The flag is cleared before the callback runs, so the callback can start another turn at
        // once.
        cardTurnView.mCurItemPos = cardTurnView.mCurItemPos + 1
        cardTurnView.removeView(view)
        cardTurnView.mIsTurning = false
        onAnimEnd.invoke(cardTurnView.mCurItemPos)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
