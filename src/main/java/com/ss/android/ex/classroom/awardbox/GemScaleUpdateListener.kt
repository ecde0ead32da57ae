/*
 * Scales only the first gem image evenly, using each frame's animated value. The other views in
 * the array keep their scale.
 */
package com.ss.android.ex.classroom.awardbox

import android.animation.Animator
import android.animation.ValueAnimator
import android.widget.ImageView

internal class GemScaleUpdateListener(private val animators: List<Animator>,
                                      private val moveDuration: Long, private val views: Array<ImageView>
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value : Float = animation.animatedValue as Float
        // Requires at least one view: an empty array throws ArrayIndexOutOfBoundsException on the
        // first frame.
        views[0].scaleX = value
        views[0].scaleY = value
    }
}
