/*
 * On each frame, applies one animated scale value to every gem image in the array, so all of them
 * stay the same size.
 */
package com.ss.android.ex.classroom.awardbox

import android.animation.ValueAnimator
import android.widget.ImageView

internal class GemArrayScaleUpdateListener(private val views: Array<ImageView>
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value : Float = animation.animatedValue as Float
        // An empty array leaves nothing to update.
        views.forEach { view ->
            view.scaleX = value
            view.scaleY = value
        }
    }
}
