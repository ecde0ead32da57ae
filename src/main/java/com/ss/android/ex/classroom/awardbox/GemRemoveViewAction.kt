/*
 * Final step of the gem flight: removes the gem frame layout from the outer view's content area,
 * then fires the end callback.
 */
package com.ss.android.ex.classroom.awardbox

import android.animation.Animator

internal class GemRemoveViewAction(private val flyEnd: GemFlyEndAction) : (Animator) -> Unit {
    override fun invoke(downAnimator: Animator) {
        flyEnd.outer.contentSafeAreaLayout.removeView(flyEnd.frameLayout)
        // The callback runs after removal, so the layout is already detached when it is called.
        flyEnd.onDiamondAnimationEndCallback.invoke()
    }
}
