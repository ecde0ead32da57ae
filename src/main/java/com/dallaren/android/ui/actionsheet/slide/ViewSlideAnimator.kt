/*
 * Slides a view vertically. It animates a fraction from startY to endY over 400 ms and sets the
 * view's translationY to that fraction times the view's measured height. startOnView is the entry
 * point: it skips hidden views, waits for a layout pass if the view has no size yet, and otherwise
 * starts at once.
 */
package com.dallaren.android.ui.actionsheet.slide

import android.animation.ValueAnimator
import android.view.View
import com.dallaren.android.ui.animation.AnimInterpolators

/**
 * startY and endY are fractions of the view height, not pixels. With startY 1 and endY 0 on a 300
 * px tall view, translationY runs from 300 to 0.
 */
class ViewSlideAnimator(val startY: Float, val endY: Float) : ValueAnimator() {

    var targetView: View? = null

    init {
        duration = 400
        interpolator = AnimInterpolators.standard

        setFloatValues(startY, endY)
    }

    fun startOnView(view: View) {
        if (view.visibility == View.GONE || view.visibility == View.INVISIBLE) {
            // A hidden view is not animated, so the end is reported right away
            listeners?.forEach { it.onAnimationEnd(this) }
            return
        }

        targetView = view

        targetView?.let { v ->
            if (v.measuredHeight == 0 || v.measuredWidth == 0) {
                // A zero size means the view is not measured yet, so every translation would come
                // out as zero. The listener removes itself on the first layout and then starts.
                v.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        changedView: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        targetView?.removeOnLayoutChangeListener(this)

                        updateTranslation(view.measuredHeight)

                        start()
                    }
                })
            } else {
                updateTranslation(view.measuredHeight)

                start()
            }
        }
    }

    fun updateTranslation(height: Int) {
        addUpdateListener {
            val delta = (it.animatedValue as Float) * height
            targetView?.translationY = delta
        }
    }
}
