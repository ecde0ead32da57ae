/*
 * When the fly animation ends, plays the given animators together as one set. After that set ends,
 * it hands itself to GemRemoveViewAction, which reads the public outer, frameLayout and callback
 * properties to remove the gem layer and notify the caller.
 */
package com.ss.android.ex.classroom.awardbox

import android.animation.Animator
import android.animation.AnimatorSet
import android.widget.FrameLayout
import com.ss.android.ex.ui.utils.onAnimationEnd

internal class GemFlyEndAction(val outer: GroupClassAwardBoxView,
                               val frameLayout: FrameLayout, val onDiamondAnimationEndCallback: Function0<Unit>,
                               private val animators: List<Animator>
) : (Animator) -> Unit {
    override fun invoke(animation: Animator) {
        // A fresh set is built on each invocation, so invoking twice starts the same animators
        // twice.
        val flyEndSet: AnimatorSet = AnimatorSet()
        flyEndSet.onAnimationEnd(GemRemoveViewAction(this))
        flyEndSet.playTogether(animators)
        flyEndSet.start()
    }
}
