/*
 * Animates a view's translation as a PointF moving through given points, using one property holder
 * on the inherited objectAnimator that targets the view. Points can be set directly, or
 * animatePath works out the offset from this view to another view for an alignment. It waits until
 * both views are laid out, then writes a from-to pair that starts at the current translation.
 */
package com.ss.android.ex.ui.animation

import android.animation.PointFEvaluator
import android.animation.PropertyValuesHolder
import android.graphics.PointF
import android.view.View
import com.ss.android.ex.ui.utils.getLocationOffsetFor
import com.ss.android.ex.ui.utils.plus
import com.ss.android.ex.ui.utils.toPointF

public class TranslationAnimator<ViewType : View> internal constructor(val view: ViewType)
    : AnimatorConfig(), PathAnimatorSettings {

    /**
     * Marker instance: animatePath passes it, and == compares coordinates, so any from at (0, 0)
     * also starts from the live translation.
     */
    private val currentPoint: PointF = PointF()

    init {
        objectAnimator.target = view
    }

    override fun setPoints(from: PointF, to: PointF) =
            setPointValues(from, to)

    fun setPointValues(vararg points: PointF) {
        val pointHolder = PropertyValuesHolder.ofObject(
                transformXY,
                PointFEvaluator(PointF()),
                *points)
        objectAnimator.setValues(pointHolder)
    }

    override fun animatePath(to: View, alignment: Alignment) {
        animateFromPoint(currentPoint, to, alignment)
    }

    fun animateFromPoint(from: PointF,
                         to: View,
                         alignment: Alignment) {
        // reset any previously assigned values
        objectAnimator.setValues(createEmptyHolder())

        whenAllLaidOut(arrayOf(view, to)) {
            val offsetForToView = view.getLocationOffsetFor(to, alignment).toPointF()
            val currentPoint = if (from == this@TranslationAnimator.currentPoint) {
                translationPoint
            } else from
            // Example: a translation of (10, 0) plus an offset of (40, 25) gives a target of (50,
            // 25).
            val nextPoint = currentPoint + offsetForToView

            setPointValues(currentPoint, nextPoint)
        }
    }

    /**
     * Read fresh on each access, so it reflects the translation at layout time, not at call time.
     */
    val translationPoint: PointF
        get() = PointF(view.translationX, view.translationY)
}
