/*
 * Finishes a backward turn started by CardTurnView.autoPreView when its rotation and scale set
 * ends.
 */
package com.ss.android.ex.practicecenter.cardslip

import android.animation.Animator
import android.animation.ObjectAnimator

internal class PreAnimListener(private val animScaleX: ObjectAnimator, private val animScaleY: ObjectAnimator, private val animRotY: ObjectAnimator,
                               private val animTranZ: ObjectAnimator, private val currScaleX: ObjectAnimator, private val currScaleY: ObjectAnimator,
                               private val currTranZ: ObjectAnimator, private val cardTurnView: CardTurnView,
                               private val onAnimEnd: (position: Int) -> Unit) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Steps the position back by one and clears the flag before calling back, so the callback
        // may start another turn. No view is removed: the card that was in front stays, shrunk,
        // behind the returned one.
        cardTurnView.mCurItemPos = cardTurnView.mCurItemPos - 1
        cardTurnView.mIsTurning = false
        onAnimEnd.invoke(cardTurnView.mCurItemPos)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
